/*
 * Drives the main screen's user page against an in-process AnimeServer started by
 * TestApp.startApp, so each test begins as the guest the start created. The page is reached
 * through MainActivity's fourth tab. Its rows are tapped with next, which reads the Intent the tap
 * started, or with opened, which also builds that screen so the test can work on it. Changes made
 * on the account screens are then checked twice: in the server's state, and on the same page
 * object, which must show them without being rebuilt.
 */
package com.zlw.read.anime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.SPUtils;
import com.zlw.read.anime.data.UserManager;
import com.zlw.read.anime.data.http.LogicApi;
import com.zlw.read.anime.ui.aty.AboutAty;
import com.zlw.read.anime.ui.aty.EditUserAty;
import com.zlw.read.anime.ui.aty.FeedbackAty;
import com.zlw.read.anime.ui.aty.GoldRecordsAty;
import com.zlw.read.anime.ui.aty.LoginActivity;
import com.zlw.read.anime.ui.aty.MainActivity;
import com.zlw.read.anime.ui.aty.PayAty;
import com.zlw.read.anime.ui.aty.VipAty;
import com.zlw.read.anime.ui.aty.WebAty;
import com.zlw.read.anime.ui.fragment.main.UserFm;
import com.zlw.read.anime.ui.fragment.login.SelectFm;
import com.zlw.read.anime.ui.fragment.login.email.EmailLoginFm;
import com.zlw.read.anime.databinding.FragmentEmailLoginBinding;
import com.zlw.server.AnimeServer;
import com.zlw.server.State;
import com.zlw.thttp.HttpManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Map;

import javax.imageio.ImageIO;

/** The main screen's user page and the account screens it opens, as a guest and after an email sign-in. */
@RunWith(RobolectricTestRunner.class)
public class UserPageTest {
    private AnimeServer server;

    @Before
    public void startApp() throws Exception {
        server = TestApp.startApp();
    }

    @After
    public void stopServer() {
        // The fixed port means each test's server must stop before the next test starts one.
        server.stop();
    }

    @Test
    public void guestSignsInByEmailFromTheUserPageWhoseRowsOpenTheAccountScreens() throws Exception {
        // The guest is bound to an email straight through LogicApi, not through the UI.
        // blockingFirst makes that call finish before the page is built, and the page still shows
        // the guest's nick.
        String activeId = SPUtils.getInstance("USER_DB").getString("ACTIVE");
        HttpManager.getInstance().createApi(LogicApi.class).flatMap(h -> h.service.regEmail(activeId, "ann@example.com", "secret1")).blockingFirst();
        UserFm page = userPage();
        assertEquals(server.state.guests.get(activeId).json.get("nick").getAsString(), page.binding.txtNick.getText().toString());
        assertEquals("Not a VIP member", page.binding.txtVip.getText().toString());
        assertEquals("1 days in a row", page.binding.txtCheckIn.getText().toString()); // the start's check-in
        // Each row paired with the screen it must ask for. Map.of has no set order, so every tap
        // is checked on its own.
        Map<View, Class<?>> rows = Map.of(page.binding.btnCoins, PayAty.class, page.binding.btnVip, VipAty.class,
                page.binding.btnRecords, GoldRecordsAty.class, page.binding.btnFeedback, FeedbackAty.class,
                page.binding.btnAbout, AboutAty.class, page.binding.btnLogin, LoginActivity.class);
        for (Map.Entry<View, Class<?>> row : rows.entrySet()) assertEquals(row.getValue().getName(), next(row.getKey()).getComponent().getClassName());

        // Sign-in: pick the email option, then idle so the fragment change commits and
        // EmailLoginFm is attached before its form is filled.
        LoginActivity login = (LoginActivity) opened(page.binding.btnLogin);
        fragment(login, SelectFm.class).binding.emailButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        FragmentEmailLoginBinding form = fragment(login, EmailLoginFm.class).binding;
        form.emailInput.setText("ann@example.com");
        form.passwordInput.setText("secret1");
        form.loginButton.performClick();
        // The login screen finishes on success. awaitQuiet then lets the follow-up calls land, and
        // the page built before the sign-in must now show the server's nick for that email, with
        // the row relabelled to open the profile editor.
        TestApp.await("the sign-in", login::isFinishing);
        TestApp.awaitQuiet();
        assertEquals("ann@example.com", UserManager.getInstance().getCurrentUser2().email);
        assertEquals(server.state.userByEmail("ann@example.com").json.get("nick").getAsString(), page.binding.txtNick.getText().toString());
        assertEquals("Edit profile", page.binding.btnLogin.getText().toString());
        assertEquals(EditUserAty.class.getName(), next(page.binding.btnLogin).getComponent().getClassName());
    }

    @Test
    public void profileChangesReachTheServerAndTheUserPage() throws Exception {
        int[] code = {0};
        // An account made through UserManager.signUp, whose callback code 1 is waited for. The
        // one-slot array lets the lambda write a result the test can read.
        UserManager.getInstance().signUp("bob@example.com", "secret1", (c, msg) -> code[0] = c);
        TestApp.await("the sign-up", () -> code[0] == 1);
        UserFm page = userPage();
        EditUserAty profile = (EditUserAty) opened(page.binding.btnLogin);

        // Name: the dialog's EditText is found by searching its views, filled in, and confirmed
        // with the positive button.
        profile.binding.btnName.performClick();
        AlertDialog name = (AlertDialog) ShadowDialog.getLatestDialog();
        find(name.getWindow().getDecorView(), EditText.class).setText("Bobby");
        name.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // the dialog hands the click on through its handler
        profile.binding.btnGender.performClick();
        AlertDialog gender = (AlertDialog) ShadowDialog.getLatestDialog();
        // Gender: position 1 is chosen. It shows as Female on screen and reaches the server as sex
        // 2.
        gender.getListView().performItemClick(null, 1, 1);
        assertEquals("Female", profile.binding.genderText.getText().toString());
        // Submit finishes the editor once the profile is saved. The server and the page opened
        // before the edit must both hold the new nick.
        profile.binding.btnSubmit.performClick();
        TestApp.await("the saved profile", profile::isFinishing);
        TestApp.awaitQuiet();
        State.User bob = server.state.userByEmail("bob@example.com");
        assertEquals("Bobby", bob.json.get("nick").getAsString());
        assertEquals(2, bob.json.get("sex").getAsInt());
        assertEquals("Bobby", page.binding.txtNick.getText().toString());

        // A second editor shows the gender loaded back from the saved profile.
        EditUserAty again = (EditUserAty) opened(page.binding.btnLogin);
        assertEquals("Female", again.binding.genderText.getText().toString());
        // Tapping the avatar starts a picker for a result. The test answers it with an 8x8 PNG in
        // a temp file, so the app uploads exactly those bytes.
        again.binding.avatarImage.performClick();
        File picture = File.createTempFile("avatar", ".png");
        picture.deleteOnExit();
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", picture);
        Intent pick = shadowOf(again).getNextStartedActivityForResult().intent;
        shadowOf(again).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // The server's stored avatar must have the file's length, and the user's avatar URL must
        // contain the avatar path with the user's id. awaitFrames moves the clock on until the
        // image is in the view.
        TestApp.await("the avatar", () -> bob.avatar != null);
        TestApp.awaitQuiet();
        assertEquals(picture.length(), bob.avatar.length);
        assertTrue(UserManager.getInstance().getCurrentUser2().avatar.contains("avatar/" + bob.id()));
        TestApp.awaitFrames("the avatar on the screen", () -> again.binding.avatarImage.getDrawable() != null);
    }

    @Test
    public void aboutShowsVersionAndWebsiteAndOpensThePrivacyPolicy() throws Exception {
        AboutAty about = (AboutAty) opened(userPage().binding.btnAbout);
        assertEquals("Version 1.4", about.binding.versionText.getText().toString());
        assertEquals("http://127.0.0.1:" + server.port() + "/", about.binding.websiteText.getText().toString());
        Activity web = opened(about.binding.privacyText);
        assertEquals(WebAty.class, web.getClass());
        assertEquals("http://127.0.0.1:" + server.port() + "/page/privacy", ((WebAty) web).url);
        // Lets the calls the screens started finish before the server stops.
        TestApp.awaitQuiet();
    }

    /** The main screen's fourth tab, once the start's calls have been answered. */
    private static UserFm userPage() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Index 3 is the fourth tab, and pages[3] is expected to be the UserFm.
        main.showTab(3);
        UserFm page = (UserFm) main.pages[3];
        // binding exists only once the page's view is made, and the check-in text fills from the
        // start's answer, so both are waited for before the remaining calls settle.
        TestApp.await("the user page", () -> page.binding != null && page.binding.txtCheckIn.length() > 0);
        TestApp.awaitQuiet();
        return page;
    }

    private static <F> F fragment(FragmentActivity activity, Class<F> type) {
        // The first attached fragment of that type. orElseThrow fails the test if none is attached
        // yet.
        return activity.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).map(type::cast).findFirst().orElseThrow();
    }

    private static <V extends View> V find(View view, Class<V> type) {
        // Depth-first, children in order. A view that is not a group and not of the type, or a
        // group with no match below it, gives null.
        if (type.isInstance(view)) return type.cast(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            V found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    /** Taps the view; the screen it asks for. */
    private static Intent next(View view) {
        // The click must start the screen synchronously, or the null Intent fails the test.
        // getNextStartedActivity also removes the Intent from the queue, so each tap is read only
        // once.
        view.performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        return next;
    }

    /** Taps the view and starts the screen it opens. */
    private static Activity opened(View view) {
        // Builds the class the Intent names through setup (create, start and resume), with the
        // same Intent so its extras arrive.
        Intent next = next(view);
        try {
            return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        } catch (ClassNotFoundException e) {
            // An unknown class name fails the test instead of being thrown as a checked exception.
            throw new AssertionError(e);
        }
    }
}
