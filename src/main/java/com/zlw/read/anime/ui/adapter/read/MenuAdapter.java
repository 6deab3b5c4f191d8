/*
 * Recycler adapter for the chapter list in the reading menu. Each row binds a ChapterJson, and a
 * reading icon appears beside the number when that chapter's id matches the current chapter in
 * ComicContext.
 */
package com.zlw.read.anime.ui.adapter.read;

import android.view.ViewGroup;

import com.yatoooon.screenadaptation.ScreenAdapterTools;
import com.zlw.anime.data.ChapterJson;
import com.zlw.base.ui.adapter.BaseRecyclerAdapter;
import com.zlw.read.anime.R;
import com.zlw.read.anime.context.ComicContext;
import com.zlw.read.anime.databinding.ItemMenuChapterBinding;

import java.util.List;

public class MenuAdapter extends BaseRecyclerAdapter<ChapterJson> {
    public ComicContext context;

    public MenuAdapter(List<ChapterJson> list, ComicContext context, OnItemClickListener listener) {
        super(list, R.layout.item_menu_chapter);
        this.context = context;
        setOnItemClickListener(listener);
    }

    @Override
    public void onBindItem(BaseViewHolder holder, int pos) {
        ItemMenuChapterBinding binding = (ItemMenuChapterBinding) holder.binding;
        ChapterJson chapter = getItem(pos);
        binding.setChapter(chapter);

        // The else branch clears the icon too, because a recycled row may still carry it from a
        // previous chapter.
        if (context.currentChapterId == chapter.id) {
            binding.numberText.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_current_reading_gray,0,0,0);
        } else {
            binding.numberText.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = super.onCreateViewHolder(parent, viewType);
        // Each new row view goes through ScreenAdapterTools so its sizes are adapted to the screen
        // before it is bound.
        ScreenAdapterTools.getInstance().loadView(holder.itemView);
        return holder;
    }

}
