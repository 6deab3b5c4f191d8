/*
 * Shows a list of image URLs, passed as the "DATA" extra, in a swipeable pager that starts at the
 * "view_num" index. FLAG_SECURE is set so the window content is excluded from screenshots and
 * non-secure displays.
 */
package com.zlw.read.anime.ui.aty;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.jude.rollviewpager.hintview.ShapeHintView;
import com.zlw.base.ui.aty.BaseActivity;
import com.zlw.base.ui.vm.BaseViewModel;
import com.zlw.read.anime.R;
import com.zlw.read.anime.databinding.ActivityAppImagesBinding;
import com.zlw.read.anime.ui.adapter.HighLightAdapter;

import java.util.ArrayList;

public class AppImageActivity extends BaseActivity<BaseViewModel, ActivityAppImagesBinding> {

    public int viewNum;

    /**
     * Builds the intent with both extras. The list must be an ArrayList for
     * putStringArrayListExtra.
     */
    public static void start(Context context, ArrayList<String> images, int num) {
        Intent intent = new Intent(context, AppImageActivity.class);
        intent.putStringArrayListExtra("DATA", images);
        intent.putExtra("view_num", num);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_images);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        binding.closeButton.setOnClickListener(v -> onBackPressed());
        // With no index extra, the viewer starts at the first image.
        viewNum = getIntent().getIntExtra("view_num", 0);
        HighLightAdapter adapter = new HighLightAdapter();
        binding.pager.setAdapter(adapter);
        // The pager's hint view is given no drawables for either the focused or the normal state.
        binding.pager.setHintView(new ShapeHintView(this) {
            @Override
            public Drawable makeFocusDrawable() {
                return null;
            }

            @Override
            public Drawable makeNormalDrawable() {
                return null;
            }
        });
        adapter.setImages(getIntent().getStringArrayListExtra("DATA"));
        // The start page is selected only after the images are set, so the target item exists.
        binding.pager.getViewPager().setCurrentItem(viewNum, true);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
