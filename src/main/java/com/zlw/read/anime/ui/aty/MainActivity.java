package com.zlw.read.anime.ui.aty;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zlw.base.ui.aty.BaseActivity;
import com.zlw.base.ui.vm.BaseViewModel;
import com.zlw.read.anime.R;
import com.zlw.read.anime.databinding.ActivityMainBinding;
import com.zlw.read.anime.ui.fragment.main.TabFm;
import com.zlw.read.anime.ui.fragment.v3.V3IndexFm;
import com.zlw.read.anime.ui.fragment.v3.V3TypeFm;

/**
 * The main screen: the home, category and bookshelf pages behind a bottom navigation, whose
 * item index is the bottom-menu index that the pages pass to showTab. The pages are added once
 * and shown or hidden.
 */
@Route(path = "/activity/main")
public class MainActivity extends BaseActivity<BaseViewModel, ActivityMainBinding> {

    public Fragment[] pages;
    public TabFm tabFm;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        tabFm = new TabFm();
        Bundle args = new Bundle();
        args.putString("name", "subscribed");
        tabFm.setArguments(args);
        pages = new Fragment[]{new V3IndexFm(), new V3TypeFm(), tabFm};
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment page : pages) {
            transaction.add(R.id.container, page);
        }
        transaction.commitNow();
        binding.mainNav.setOnNavigationItemSelectedListener(item -> {
            selectPage(item.getOrder());
            return true;
        });
        selectPage(0);
    }

    private void selectPage(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < pages.length; i++) {
            if (i == index) {
                transaction.show(pages[i]);
            } else {
                transaction.hide(pages[i]);
            }
        }
        transaction.commit();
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

    @Override
    public void onBackPressed() {
        if (!tabFm.dispatchBack()) {
            super.onBackPressed();
        }
    }
}
