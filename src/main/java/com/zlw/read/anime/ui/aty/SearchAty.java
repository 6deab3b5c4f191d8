/*
 * Runs a debounced keyword search while the user types and fills a weighted grid with the results.
 * Alongside, it shows saved search history and up to four shuffled hot keywords from the cached
 * config. Tapping a history word or a hot keyword opens the matching comic's detail page rather
 * than running a search. Each search answer is checked against the current box text, so only
 * results for the latest keyword are shown.
 */
package com.zlw.read.anime.ui.aty;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.zlw.anime.data.ConfigJson;
import com.zlw.anime.db.CdbHelper;
import com.zlw.anime.db.SearchHistory;
import com.zlw.base.ui.aty.BaseActivity;
import com.zlw.base.ui.utils.RxUtils;
import com.zlw.base.ui.utils.StatManage;
import com.zlw.base.ui.vm.BaseViewModel;
import com.zlw.read.anime.R;
import com.zlw.read.anime.data.Cache;
import com.zlw.read.anime.data.DataConsole;
import com.zlw.read.anime.data.http.HttpErrorHandle;
import com.zlw.read.anime.databinding.ActivitySearchBinding;
import com.zlw.read.anime.ui.fragment.main.vm.SearchWordsHelper;
import com.zlw.read.ui.adapter.AnimeAdapter;
import com.zlw.thttp.ApiManager;
import com.zlw.thttp.data.Data;
import com.zlw.thttp.data.Item;


import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@Keep
@Route(path = "/activity/search")
public class SearchAty extends BaseActivity<BaseViewModel, ActivitySearchBinding> {

    /**
     * Time of the latest edit, read by the delayed check in afterTextChanged.
     */
    public long time;
    public Handler handler = new Handler();

    public SearchWordsHelper historyHelper;
    public SearchWordsHelper hotsHelper;

    public AnimeAdapter adapter;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_search);

        setAppBarView(binding.appBar);
        StatManage.onEvent("page_search");

        initView();

        randomHotKey();

        loadHistory();

        // 初始化搜索结果列表
        initSearchResultRlv();
    }

    private void initView() {
        binding.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Debounce: each edit restamps time and posts a check for 500 ms later, and a
                // check runs only if no newer edit came since. With typing at 0 ms and 300 ms, the
                // first check at 500 ms sees 200 ms and skips, and the second at 800 ms sees 500
                // ms and searches.
                time = System.currentTimeMillis();
                handler.postDelayed(() -> {
                    if ((System.currentTimeMillis() - time) >= 500 && binding != null) {
                        String key = binding.searchEdit.getText().toString().trim();
                        // An empty or blank box hides the result grid instead of searching.
                        if (TextUtils.isEmpty(key)) {
                            binding.searchResultList.setVisibility(View.GONE);
                            return;
                        }
                        search(key);
                    }
                }, 500);
            }
        });
        binding.cancelButton.setOnClickListener((v) -> onBackPressed());
    }

    @SuppressLint("CheckResult")
    private void loadHistory() {
        if (historyHelper == null) historyHelper = new SearchWordsHelper();
        // The history views are hidden only in the delete callback, after CdbHelper reports the
        // deletion.
        binding.deleteButton.setOnClickListener((v) -> {
            CdbHelper.getInstance().deleteSearchHistory((r) -> {
                binding.historyTitle.setVisibility(View.GONE);
                binding.deleteButton.setVisibility(View.GONE);
                binding.historyList.setVisibility(View.GONE);
            });
        });
        CdbHelper.getInstance()
                .getAllHistory()
                .compose(RxUtils.ioToMain())
                .subscribe((histories, throwable) -> {
                    // On an empty list, or on an error where histories is null, the history
                    // section is left untouched.
                    if (histories != null && histories.size() > 0) {
                        binding.historyTitle.setVisibility(View.VISIBLE);
                        binding.deleteButton.setVisibility(View.VISIBLE);
                        binding.historyList.setVisibility(View.VISIBLE);
                        List<String> keys = new ArrayList<>();
                        for (SearchHistory h : histories) keys.add(h.keyword);
                        historyHelper.bindWords(binding.historyList, keys);
                        // keys was built from histories in the same order, so tapped word i opens
                        // the comic of histories[i].
                        historyHelper.setOnItemClickListener((position) -> {
                            Postcard postcard = ARouter.getInstance()
                                    .build("/activity/detail");
                            postcard.withInt("comic_id", histories.get(position).comicId);
                            postcard.navigation();
                        });
                    }
                });
    }

    public List<String> list = new ArrayList<>();

    /**
     * 获取随机热门搜索关键字
     */
    private void randomHotKey() {
        if (hotsHelper == null) hotsHelper = new SearchWordsHelper();
        // Without a cached config or its hot keywords, the hot list is left unbound, though the
        // refresh button is still wired.
        ConfigJson json = Cache.getInstance().get(Cache.Key.CONFIG);
        if (json != null && json.def != null && json.def.hotKeywords != null) {
            list.clear();
            for (ConfigJson.HotJson hotJson : json.def.hotKeywords) {
                list.add(hotJson.name);
            }
            // Shuffling before the cut gives a new random set of at most four names on each call;
            // four or fewer names are all shown, in shuffled order.
            Collections.shuffle(list);
            if (list.size() > 4) list = list.subList(0, 4);
            hotsHelper.bindWords(binding.hotList, list);
            // Looks the tapped name back up in the full keyword list, so with duplicate names the
            // first match wins. Its appUrl.id is parsed as an int for the comic_id extra.
            hotsHelper.setOnItemClickListener((position) -> {
                for (ConfigJson.HotJson hotJson : json.def.hotKeywords) {
                    if (TextUtils.equals(hotJson.name, list.get(position))) {
                        Postcard postcard = ARouter.getInstance().build("/activity/detail");
                        postcard.withInt("comic_id", Integer.valueOf(hotJson.appUrl.id).intValue());
                        postcard.navigation();
                        break;
                    }
                }
            });
        }
        // Refresh reruns this method, which reshuffles and rebinds the hot words.
        binding.refreshButton.setOnClickListener((v) -> randomHotKey());
    }

    private void initSearchResultRlv() {
        adapter = new AnimeAdapter();
        // Twelve spans per row let each item take a share by its weight: weight 4 puts three items
        // in a row, weight 6 two, and weight 12 one.
        final GridLayoutManager manager = new GridLayoutManager(this, 12);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 12;
            }
        });
        // 根据每个Item的重量设置其权重
        binding.searchResultList.setLayoutManager(manager);

        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Only Item entries use their own weight. Anything else, or a position beyond the
                // items list, spans the full row.
                if (position < adapter.items.size() && adapter.items.get(position) instanceof Item) {
                    return ((Item) adapter.items.get(position)).weight;
                } else {
                    return 12;
                }
            }
        });
        binding.searchResultList.setAdapter(adapter);
    }

    @SuppressLint("CheckResult")
    private void search(String key) {
        // The call is bound to the activity lifecycle, so the subscription ends with the screen.
        ApiManager
                .call(DataConsole.searchApi, key, "0")
                .compose(RxUtils.bindLifecycle(bindToLifecycle()))
                .subscribe(result -> {
                    // An answer for a keyword that is no longer in the box is dropped.
                    if (!TextUtils.equals(key, binding.searchEdit.getText().toString().trim())) return;
                    if (result instanceof Data) {
                        Data data = (Data) result;
                        // Results replace the old ones rather than being appended, and the grid
                        // stays hidden when the new list is null or empty.
                        adapter.clearItems();
                        adapter.addItems(data.list);
                        binding.searchResultList.setVisibility(View.VISIBLE);
                        if (data.list == null || data.list.size() <= 0) {
                            binding.searchResultList.setVisibility(View.GONE);
                        }
                    }
                }, e -> {
                    // Errors show their message and are also passed to HttpErrorHandle.
                    ToastUtils.showShort(e.getMessage());
                    HttpErrorHandle.handle(e);
                });
    }
}
