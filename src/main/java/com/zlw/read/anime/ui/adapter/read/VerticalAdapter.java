/*
 * Recycler adapter for vertical reading. Each row shows one chapter image at the full screen
 * width, with a height that keeps the image's aspect ratio, plus its index number. Images are
 * bound through the data-binding variable, except local file URLs before Android 7.0, which are
 * loaded directly with Picasso without memory caching. Bitmaps in recycled rows are released
 * through RecycleBitmapInLayout.
 */
package com.zlw.read.anime.ui.adapter.read;

import android.os.Build;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ScreenUtils;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.RequestCreator;
import com.yatoooon.screenadaptation.ScreenAdapterTools;
import com.zlw.anime.data.ChapterImageJson;
import com.zlw.base.ui.adapter.BaseRecyclerAdapter;
import com.zlw.base.ui.utils.RecycleBitmapInLayout;
import com.zlw.read.anime.R;
import com.zlw.read.anime.databinding.ItemChapterImageBinding;
import com.zlw.thttp.HttpManager;

import java.io.File;
import java.util.List;

public class VerticalAdapter extends BaseRecyclerAdapter<ChapterImageJson> {
    public int itemWidth;

    public VerticalAdapter(List<ChapterImageJson> list) {
        super(list, R.layout.item_chapter_image);
        // itemWidth is read only once here; updateItemWidth has to be called after the screen
        // width changes.
        itemWidth = ScreenUtils.getScreenWidth();
    }

    @Override
    public void onBindItem(BaseViewHolder holder, int pos) {
        ChapterImageJson imageJson = getItem(pos);
        holder.binding.setVariable(4, imageJson);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N &&  imageJson.url.startsWith("file")) {
            String path = imageJson.url.substring(7, imageJson.url.length());
            File file = new File(path);
            RequestCreator creator = HttpManager.getInstance().getPicasso().load(file);
            creator.memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE);
            creator.into((ImageView) holder.binding.getRoot().findViewById(R.id.image));
        }else{
            holder.binding.setVariable(4, imageJson);
        }
        ((TextView) holder.binding.getRoot().findViewById(R.id.txt_chapter_index)).setText(String.valueOf(imageJson.index));
        ItemChapterImageBinding binding = (ItemChapterImageBinding) holder.binding;
        ViewGroup.LayoutParams params = binding.root.getLayoutParams();
        params.width = itemWidth;
        // Height scales with width. For a 1080 px screen and an 800×1200 image, 1080 * 1200 / 800
        // = 1620 px; multiplying before dividing keeps integer precision.
        params.height = itemWidth * imageJson.height / imageJson.width;
        binding.root.setLayoutParams(params);
    }

    /**
     * 重新获取屏幕宽度并刷新
     */
    public void updateItemWidth() {
        itemWidth = ScreenUtils.getScreenWidth();
        // notifyDataSetChanged rebinds every row, so each row picks up the new width.
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = super.onCreateViewHolder(parent, viewType);
        ScreenAdapterTools.getInstance().loadView(holder.itemView);
        return holder;
    }

    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {
        if (holder.itemView instanceof ViewGroup) {
            // Images in the row's view tree are recycled before the base adapter handles the
            // holder.
            RecycleBitmapInLayout.getInstance().recycleLayout((ViewGroup) holder.itemView);
        }
        super.onViewRecycled(holder);
        System.gc();
    }
}
