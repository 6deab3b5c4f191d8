/*
 * Shows a comic's description page through data binding. On the first onViewCreated it takes the
 * shared ComicContext for comic_id, registers as its listener and starts a load. When
 * comicInfoSuccess fires, it binds the comic and makes the description tap switch between full
 * text and a two-line ellipsis.
 */
package com.zlw.read.anime.ui.fragment.main.detail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lzy.widget.HeaderScrollHelper;
import com.zlw.anime.data.ComicJson;
import com.zlw.base.ui.fm.BaseFragment;
import com.zlw.base.ui.vm.BaseViewModel;
import com.zlw.read.anime.R;
import com.zlw.read.anime.context.ComicContext;
import com.zlw.read.anime.context.ComicContextManager;
import com.zlw.read.anime.databinding.FragmentDetailBinding;

/**
 * 漫画简介
 */
public class DetailFm extends BaseFragment<BaseViewModel, FragmentDetailBinding> implements HeaderScrollHelper.ScrollableContainer, ComicContext.ComicContextListener {
    public boolean needInit = true;
    /**
     * The value passed as open on the next tap. It starts true, so the first tap shows the full
     * text, and later taps alternate.
     */
    public boolean expanded = true;
    public ComicContext comicContext;
    @Autowired(name = "comic_id")
    public int comicId;

    @Override
    public View getScrollableView() {
        return binding.scrollView;
    }

    @Override
    public void contextError(Throwable throwable) {

    }

    @Override
    public void comicInfoSuccess() {
        if (comicContext != null) {
            ComicJson comicJson = comicContext.comic;
            if (comicJson != null) {
                binding.setComic(comicJson);
                // The listener is set again on each successful load, but the expanded state
                // carries over.
                binding.descriptionText.setOnClickListener(view -> {
                    toggleEllipsis(2, binding.descriptionText, binding.iconOpen, expanded);
                    expanded = !expanded;
                });
            }
        }
    }

    @Override
    public void dbRecordSuccess() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutId(R.layout.fragment_detail);
        // Fills comicId from the route arguments before onViewCreated looks up the context.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (needInit) {
            // Same run-once setup as the chapter list: fetch the shared context, register, then
            // load.
            comicContext = ComicContextManager.get(comicId);
            needInit = false;
            comicContext.addListener(this);
            comicContext.load();
        }
    }

    /**
     * When open is true, it removes the ellipsis and the single-line limit so the text wraps in
     * full, and hides the icon. Otherwise it cuts the text at the end to maxLines and shows the
     * icon. If the text has fewer lines than that, its background is removed; for example, with
     * maxLines 2 and a one-line text, the background is cleared.
     */
    public void toggleEllipsis(int maxLines, TextView textView, ImageView iconView, boolean open) {
        if (open) {
            textView.setEllipsize(null);
            textView.setSingleLine(false);
            iconView.setVisibility(View.GONE);
        } else {
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setLines(maxLines);
            iconView.setVisibility(View.VISIBLE);
            if (textView.getLineCount() < maxLines) {
                textView.setBackground(null);
            }
        }
    }
}
