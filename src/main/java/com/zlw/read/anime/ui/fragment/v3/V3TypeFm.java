/*
 * Category page built on PageViewFm: each type in the cached config's def.type list becomes one
 * tab, one page tag and one category list page at the same index. Each page opens through the
 * ARouter route /page/list with name category, the type's id, and the id of its first child as the
 * default subcategory. A missing or empty config yields no tabs or pages. The search button is
 * hidden, and audit, login and logout events recheck tab visibility on the main thread.
 */
package com.zlw.read.anime.ui.fragment.v3;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zlw.anime.data.ConfigJson;
import com.zlw.read.anime.data.Cache;
import com.zlw.read.anime.ui.uievent.Event;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class V3TypeFm extends PageViewFm {

    /**
     * buildTabs appends to this list and returns it, so the adapter holds this same instance.
     */
    public List<TabJson> tabs = new ArrayList<>();

    @Override
    public List<TabJson> buildTabs() {
        ConfigJson json = Cache.getInstance().get(Cache.Key.CONFIG);
        if (json != null && json.def != null && json.def.type != null && !json.def.type.isEmpty()) {
            for (int i = 0; i < json.def.type.size(); i++) {
                TabJson tab = new TabJson();
                tab.title = json.def.type.get(i).name;
                tabs.add(tab);
            }
            // The first tab starts selected, matching the default selectedIndex of 0.
            tabs.get(0).selected = true;
            return tabs;
        }
        return new ArrayList<>();
    }

    @Override
    public String[] getPageTags() {
        ConfigJson json = Cache.getInstance().get(Cache.Key.CONFIG);
        if (json != null && json.def != null && json.def.type != null && !json.def.type.isEmpty()) {
            String[] tags = new String[json.def.type.size()];
            for (int i = 0; i < json.def.type.size(); i++) {
                // Each tag is the class name followed by the type name, which keeps tags distinct
                // from those of V3IndexFm.
                tags[i] = V3TypeFm.class.getName() + json.def.type.get(i).name;
            }
            return tags;
        }
        return new String[]{V3TypeFm.class.getName() + "x",
                V3TypeFm.class.getName() + "xx",
                V3TypeFm.class.getName() + "xxx",
                V3TypeFm.class.getName() + "xxxx"};
    }

    @Override
    public Fragment[] createFragments() {
        ConfigJson json = Cache.getInstance().get(Cache.Key.CONFIG);
        if (json != null && json.def != null && json.def.type != null && !json.def.type.isEmpty()) {
            Fragment[] pages = new Fragment[json.def.type.size()];
            for (int i = 0; i < json.def.type.size(); i++) {
                // 默认选中该分类下的第一个子分类
                Postcard postcard = ARouter.getInstance()
                        .build("/page/list")
                        .withString("name", "category")
                        .withString("CATEGORY_TYPE_SUB_DEF", json.def.type.get(i).children.get(0).id + "")
                        .withInt("CATEGORY_TYPE", json.def.type.get(i).id);
                pages[i] = (Fragment) postcard.navigation();
            }
            return pages;
        }
        return new Fragment[0];
    }

    @Override
    public void initViews() {
        super.initViews();
        // Runs after super.initViews, so the click listener set there remains but the button is
        // hidden.
        binding.searchButton.setVisibility(View.GONE);
    }

    /**
     * Main-thread delivery lets refreshAuditState update the tab adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventAudit(Event.EventAudit e) {
        if (e == null) return;

        refreshAuditState();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserLoginOk(Event.EventLoginOk e) {
        if (e == null) return;
        refreshAuditState();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserLogout(Event.EventLogout e) {
        if (e == null) return;
        refreshAuditState();
    }
}
