/*
 * Copies the current user's nick, sex and birthday into fields at creation. The three dialogs
 * change only those fields and showValues redraws the rows, so nothing reaches the server until
 * submit. Submit sends all three values, with sex as a string, and closes the screen on success.
 * An avatar picked from the chooser is copied into the cache directory and uploaded at once,
 * leaving the screen open. Both paths go through send, which keeps the server's user, rebinds it
 * and posts EventEditOk.
 */
package com.zlw.read.anime.ui.aty;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zlw.anime.data.BR;
import com.zlw.anime.data.UserJson;
import com.zlw.base.ui.aty.BaseActivity;
import com.zlw.base.ui.utils.LoadingProgress;
import com.zlw.base.ui.utils.RxUtils;
import com.zlw.base.ui.vm.BaseViewModel;
import com.zlw.read.anime.R;
import com.zlw.read.anime.data.UserManager;
import com.zlw.read.anime.databinding.ActivityEditUserBinding;
import com.zlw.read.anime.ui.uievent.Event;
import com.zlw.thttp.data.Response;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Calendar;
import java.util.Locale;

import io.reactivex.Observable;

import org.greenrobot.eventbus.EventBus;

/**
 * The profile: the name, gender and birthday rows change the values, submit sends them; the
 * avatar row picks a picture and sends it. The server's answer becomes the current user.
 */
@Route(path = "/activity/edit_user")
public class EditUserAty extends BaseActivity<BaseViewModel, ActivityEditUserBinding> {

    /**
     * The request code the chooser is started with; onActivityResult acts only on results carrying
     * it.
     */
    public static final int REQUEST_AVATAR = 1;

    public String nick;
    /** 0 not set, 1 male, 2 female, as UserJson.sex. */
    public int sex;
    /** yyyy-MM-dd, as UserManager.calcAge reads it. */
    public String birthday;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_user);
        setAppBarView(binding.appBar);
        binding.toolbar.setTitle(R.string.user_profile);
        binding.toolbar.setNavigationIcon(R.mipmap.icon_back_black);
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());

        UserJson user = UserManager.getInstance().getCurrentUser2();
        binding.setVariable(BR.user, user);
        nick = user.nick;
        sex = user.sex;
        birthday = user.birthday;
        showValues();

        binding.btnName.setOnClickListener(v -> {
            EditText edit = new EditText(this);
            edit.setText(nick);
            new AlertDialog.Builder(this)
                    .setTitle(R.string.anime_nickname)
                    .setView(edit)
                    .setPositiveButton(R.string.confirm, (dialog, which) -> {
                        // The name is trimmed, and an empty result is still kept and sent.
                        nick = edit.getText().toString().trim();
                        showValues();
                    })
                    .setNegativeButton(R.string.cancel, null)
                    .show();
        });
        // The checked row is sex - 1: female (2) checks row 1 and male (1) row 0. An unset sex (0)
        // gives -1, which checks no row. A pick maps back as which + 1.
        binding.btnGender.setOnClickListener(v -> new AlertDialog.Builder(this)
                .setTitle(R.string.anime_gender)
                .setSingleChoiceItems(new String[]{getString(R.string.user_gender_male), getString(R.string.user_gender_female)}, sex - 1, (dialog, which) -> {
                    sex = which + 1;
                    showValues();
                    dialog.dismiss();
                })
                .show());
        binding.btnBirthday.setOnClickListener(v -> {
            Calendar day = Calendar.getInstance();
            // Only a full yyyy-MM-dd string seeds the picker. For example, "2001-07-09" gives year
            // 2001, month index 6 (Calendar months count from 0) and day 9. Anything else opens on
            // today.
            if (birthday != null && birthday.matches("\\d{4}-\\d{2}-\\d{2}")) {
                day.set(Integer.parseInt(birthday.substring(0, 4)), Integer.parseInt(birthday.substring(5, 7)) - 1, Integer.parseInt(birthday.substring(8)));
            }
            new DatePickerDialog(this, (picker, year, month, dayOfMonth) -> {
                // The picker's month is 0-based, hence the + 1. Locale.US keeps the digits ASCII,
                // so the stored text stays in the yyyy-MM-dd form.
                birthday = String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, dayOfMonth);
                showValues();
            }, day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH)).show();
        });
        binding.avatarImage.setOnClickListener(v -> startActivityForResult(
                Intent.createChooser(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), getString(R.string.user_pick_avatar)), REQUEST_AVATAR));
        // Sex goes as its number in text, e.g. "2" for female, and unchanged values are sent as
        // well.
        binding.btnSubmit.setOnClickListener(v -> send(UserManager.getInstance().editUserInfo(nick, String.valueOf(sex), birthday), true));
    }

    public void showValues() {
        binding.nameText.setText(nick);
        // Any value other than 1 or 2 shows as unset.
        binding.genderText.setText(sex == 1 ? R.string.user_gender_male : sex == 2 ? R.string.user_gender_female : R.string.user_gender_unset);
        binding.birthdayText.setText(birthday);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other requests, a cancelled pick or a result without a content URI do nothing.
        if (requestCode != REQUEST_AVATAR || resultCode != RESULT_OK || data == null || data.getData() == null) return;
        // The same cache file is reused, so each pick overwrites the previous copy.
        File avatar = new File(getCacheDir(), "avatar");
        try {
            FileIOUtils.writeFileFromIS(avatar, getContentResolver().openInputStream(data.getData()));
        } catch (FileNotFoundException e) {
            ToastUtils.showShort(e.getMessage());
            // A URI that cannot be opened shows the exception's message and uploads nothing.
            return;
        }
        send(UserManager.getInstance().editAvatar(avatar), false);
    }

    /** Sends a change; the user the server answers is kept as refreshProfile keeps it. */
    @SuppressLint("CheckResult")
    private void send(Observable<Response<UserJson>> change, boolean finish) {
        LoadingProgress.showLoading(this, true);
        change.compose(RxUtils.bindLifecycle(bindToLifecycle()))
                .subscribe(response -> {
                    LoadingProgress.hideLoading();
                    // A code other than 1 shows the server's message and changes nothing locally,
                    // and the screen stays open even on submit.
                    if (response.code != 1) {
                        ToastUtils.showShort(response.msg);
                        return;
                    }
                    UserManager.getInstance().keepProfile(response.data);
                    // The layout's user-bound views now show the server's version of the user.
                    binding.setVariable(BR.user, response.data);
                    EventBus.getDefault().post(new Event.EventEditOk());
                    // Only submit closes the screen; an avatar upload passes false.
                    if (finish) finish();
                }, e -> {
                    LoadingProgress.hideLoading();
                    ToastUtils.showShort(R.string.check_network);
                });
    }
}
