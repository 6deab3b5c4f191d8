/*
 * Shows the routed url in a WebView under a toolbar titled with the routed title, with JavaScript
 * and DOM storage enabled and the cache mode chosen by connectivity. URLs starting with the custom
 * prefix are handed to ARouter as routes instead of being loaded. When a page finishes, the
 * loading layout switches to its content.
 */
package com.zlw.read.anime.ui.aty;

import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.zlw.base.ui.aty.BaseActivity;
import com.zlw.base.ui.vm.BaseViewModel;
import com.zlw.read.anime.R;
import com.zlw.read.anime.databinding.ActivityWebBinding;

@Route(path = "/activity/web")
public class WebAty extends BaseActivity<BaseViewModel, ActivityWebBinding> {
    @Autowired
    public String url;
    @Autowired
    public String title;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills url and title from the launch extras. This must come before setTitle and loadUrl,
        // which read them.
        ARouter.getInstance().inject(this);
        setContentView(R.layout.activity_web);
        setAppBarView(binding.appBar);
        setSupportActionBar(binding.toolbar);
        // Enable the Up button
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setTitle(title);
        }
        binding.toolbar.setTitleTextColor(getResources().getColor(R.color.text_black_222222));
        binding.toolbar.setNavigationIcon(R.mipmap.icon_back_black);
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());

        binding.webView.getSettings().setJavaScriptEnabled(true);
        //设置优先级 尽可能提高
        binding.webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        // Connectivity is checked only once, here, so the chosen cache mode holds for the whole
        // visit.
        if (NetworkUtils.isConnected()) {
            //根据cache-control决定是否从网络上取数据
            binding.webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            //没网，则从本地获取，即离线加载
            binding.webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        //设置DOM storage API 是否开启
        binding.webView.getSettings().setDomStorageEnabled(true);
        //设置应用缓存是否开启
        binding.webView.getSettings().setAppCacheEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // onDestroy sets binding to null, so a page that finishes after destruction stops
                // here.
                if (binding == null) {
                    return;
                }
                binding.loadingLayout.showContent();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String requestUrl = request.getUrl().toString();
                // A plain prefix test on the full URL. Returning true keeps the WebView from
                // loading it, and the parsed Uri becomes the ARouter route.
                if (requestUrl.startsWith("twinscomics")) {
                    Uri uri = Uri.parse(requestUrl);
                    ARouter.getInstance().build(uri).navigation();
                    return true;
                }
                // Every other URL falls back to the default handling of the single-string
                // overload.
                return super.shouldOverrideUrlLoading(view, requestUrl);
            }
        });
        LogUtils.e(url);
        binding.webView.loadUrl(url);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The WebView is destroyed before binding is cleared, because binding is the only
        // reference held to it.
        binding.webView.destroy();
        binding = null;
    }
}
