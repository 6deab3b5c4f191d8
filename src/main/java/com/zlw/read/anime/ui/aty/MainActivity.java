package com.zlw.read.anime.ui.aty;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zlw.base.ui.aty.BaseActivity;
import com.zlw.base.ui.vm.BaseViewModel;
import com.zlw.read.anime.R;
import com.zlw.read.anime.databinding.ActivityMainBinding;

/**
 * The main screen: the home, category and bookshelf pages behind a bottom navigation, whose
 * item index is the bottom-menu index that the pages pass to showTab.
 */
@Route(path = "/activity/main")
public class MainActivity extends BaseActivity<BaseViewModel, ActivityMainBinding> {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    public void showTab(int index) {
        binding.mainNav.setSelectedItemId(binding.mainNav.getMenu().getItem(index).getItemId());
    }

    public void showMainNav() {
        binding.mainNav.setVisibility(View.VISIBLE);
    }

    public void hideMainNav() {
        binding.mainNav.setVisibility(View.GONE);
    }
}
