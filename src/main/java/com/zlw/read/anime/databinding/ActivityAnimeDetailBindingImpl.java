/*
 * Binds a ComicJson to the comic detail screen: cover image, name, author, uploader, status, heat
 * and favorite counts, synopsis, type list and last chapter time. It also hosts an included
 * item_style_73 binding. setComic stores the comic and sets flag 0x2. executeBindings snapshots
 * and clears the flags under a lock, then reformats every text from string resources when the
 * comic bit or the full-invalidate bit is set. The include is observable local field 0, so its
 * changes set flag 0x1, and invalidation, pending checks, lifecycle owner and execution are all
 * forwarded to it.
 */
package com.zlw.read.anime.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.zlw.anime.data.ChapterJson;
import com.zlw.anime.data.ComicJson;
import com.zlw.read.anime.R;
import com.zlw.read.ui.utils.BindingUtils;

import java.util.List;

public class ActivityAnimeDetailBindingImpl extends ActivityAnimeDetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 35 slots: slot 0 is the root refresh layout, 1 through 11 are views bound without ids,
        // 12 holds the include, and 13 through 34 are the id views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(35);
        // The include sits inside the RelativeLayout of slot 2, and its binding is stored in slot
        // 12 for the item_style_73 layout.
        sIncludes.setIncludes(2, 
            new String[] {"item_style_73"},
            new int[] {12},
            new int[] {R.layout.item_style_73});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading, 13);
        sViewsWithIds.put(R.id.appbar, 14);
        sViewsWithIds.put(R.id.ctl, 15);
        sViewsWithIds.put(R.id.toolbar, 16);
        sViewsWithIds.put(R.id.txt_title, 17);
        sViewsWithIds.put(R.id.image_share, 18);
        sViewsWithIds.put(R.id.ll_num_info, 19);
        sViewsWithIds.put(R.id.fl_synopsis, 20);
        sViewsWithIds.put(R.id.icon_open, 21);
        sViewsWithIds.put(R.id.line, 22);
        sViewsWithIds.put(R.id.ll_chapter_menu, 23);
        sViewsWithIds.put(R.id.btn_sorting, 24);
        sViewsWithIds.put(R.id.rlv, 25);
        sViewsWithIds.put(R.id.rl_2, 26);
        sViewsWithIds.put(R.id.txt_title_1, 27);
        sViewsWithIds.put(R.id.list, 28);
        sViewsWithIds.put(R.id.ll_title_name, 29);
        sViewsWithIds.put(R.id.txt_name, 30);
        sViewsWithIds.put(R.id.btn_fav, 31);
        sViewsWithIds.put(R.id.txt_fav, 32);
        sViewsWithIds.put(R.id.btn_download, 33);
        sViewsWithIds.put(R.id.btn_read, 34);
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView11;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.RelativeLayout mboundView2;

    public ActivityAnimeDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    public ActivityAnimeDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes one local field, the include; views go in the parent's parameter order, so the
        // slot numbers are not ascending.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[24]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[18]
            , (android.view.View) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[19]
            , (com.zlw.read.ui.style.databinding.ItemStyle73Binding) bindings[12]
            , (android.widget.LinearLayout) bindings[29]
            , (ezy.ui.layout.LoadingLayout) bindings[13]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.appcompat.widget.Toolbar) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            );
        this.coverImage.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.refreshLayout.setTag(null);
        this.authorText.setTag(null);
        this.publisherText.setTag(null);
        this.stateText.setTag(null);
        this.synopsisText.setTag(null);
        this.comicNameText.setTag(null);
        this.typeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit and falls inside the 0x6 mask, so every text is
                // rebuilt; the include is invalidated separately because it keeps its own flags.
                mDirtyFlags = 0x4L;
        }
        itemStyle73.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending when only the include has unbound changes, so flushing this binding
        // covers both.
        if (itemStyle73.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the comic variable id; any other id is rejected with false.
        if (4 == variableId) {
            setComic((com.zlw.anime.data.ComicJson) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComic(@Nullable com.zlw.anime.data.ComicJson Comic) {
        this.mComic = Comic;
        synchronized(this) {
            // Sets only the comic bit; notifyPropertyChanged tells observers of this binding, and
            // requestRebind schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so its observations follow this screen's lifecycle.
        itemStyle73.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the include; other field ids are ignored.
                return onChangeItemStyle73(((com.zlw.read.ui.style.databinding.ItemStyle73Binding) object), fieldId);
        }
        return false;
    }
    public final boolean onChangeItemStyle73(com.zlw.read.ui.style.databinding.ItemStyle73Binding ItemStyle73, int fieldId) {
        // Field id 0 stands for a change to any property of the include and sets 0x1; that bit
        // starts no text work here, only the include's own execution.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together under the lock, so a setComic during execution sets
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ComicJson comic = mComic;
        String comicImagePath = null;
        boolean comicEmpty = false;
        String heatString = null;
        String authorString = null;
        String favoriteString = null;
        String synopsisString = null;
        String publisherString = null;
        String stateString = null;
        String chapterTimeString = null;
        String comicName = null;

        // 0x6 combines the comic bit and the full-invalidate bit. After setComic the flags are
        // 0x2, and 0x2 & 0x6 is nonzero, so the texts are rebuilt. A change only in the include
        // gives 0x1, which skips all text work.
        if ((dirtyFlags & 0x6L) != 0) {
            int comicHeatCount = 0;
            String comicAuthor = null;
            int comicFavCount = 0;
            String comicSynopsis = null;
            String comicPublisher = null;
            ChapterJson comicLastChapter = null;
            String comicState = null;

            // With no comic, the counts stay 0 and the strings stay null, and those defaults are
            // still formatted into the resources below.
            if (comic != null) {
                // read comic.heatCount
                comicHeatCount = comic.heatCount;
                // read comic.imagePath
                comicImagePath = comic.imagePath;
                // read comic.author
                comicAuthor = comic.author;
                // read comic.favCount
                comicFavCount = comic.favCount;
                // read comic.des
                comicSynopsis = comic.des;
                // read comic.uploader
                comicPublisher = comic.uploader;
                // read comic.lastChapter
                comicLastChapter = comic.lastChapter;
                // read comic.status
                comicState = comic.status;
                // read comic.name
                comicName = comic.name;
            }

            // read comic == null
            comicEmpty = (comic) == (null);
            // These bits go only into the local snapshot to choose the type text branch below;
            // they never reach mDirtyFlags.
            if(comicEmpty) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }

            // Each value is formatted into its string resource template, so the wording lives in
            // the resources.
            heatString = mboundView4.getResources().getString(R.string.heat, comicHeatCount);
            authorString = authorText.getResources().getString(R.string.author, comicAuthor);
            favoriteString = mboundView5.getResources().getString(R.string.favorite, comicFavCount);
            synopsisString = synopsisText.getResources().getString(R.string.synopsis, comicSynopsis);
            publisherString = publisherText.getResources().getString(R.string.publisher, comicPublisher);
            stateString = stateText.getResources().getString(R.string.state, comicState);
            // A comic without a last chapter formats null as its chapter time.
            String comicLastChapterUpdatedAt = comicLastChapter != null ? comicLastChapter.updatedAt : null;
            chapterTimeString = mboundView11.getResources().getString(R.string.comic_chapter_time, comicLastChapterUpdatedAt);
        }

        // the joined type list is only built when a comic is set
        String typeJoinString = null;
        if ((dirtyFlags & 0x8L) != 0) {
            List comicType = comic != null ? comic.type : null;
            // Joins the type entries with the separator resource, e.g. entries A and B become A,
            // separator, B as one string, then wraps that in the anime_type template.
            String comicTypeJoin = TextUtils.join(typeText.getResources().getString(R.string.style_72_type_brige), comicType);
            typeJoinString = typeText.getResources().getString(R.string.anime_type, comicTypeJoin);
        }
        // With no comic, the anime_type resource is shown unformatted; when neither the comic bit
        // nor the invalidate bit is set, the value goes unused because the setters below are
        // skipped.
        String typeString = (dirtyFlags & 0x6L) != 0
                ? (comicEmpty ? typeText.getResources().getString(R.string.anime_type) : typeJoinString)
                : null;

        if ((dirtyFlags & 0x6L) != 0) {
            // Loads the cover URL with the default small drawable as fallback; a null path from a
            // missing comic is still passed to BindingUtils.
            BindingUtils.bindImageUrl(this.coverImage, comicImagePath, getDrawableFromResource(coverImage, R.drawable.default_h_small));
            TextViewBindingAdapter.setText(this.mboundView11, chapterTimeString);
            TextViewBindingAdapter.setText(this.mboundView4, heatString);
            TextViewBindingAdapter.setText(this.mboundView5, favoriteString);
            TextViewBindingAdapter.setText(this.authorText, authorString);
            TextViewBindingAdapter.setText(this.publisherText, publisherString);
            TextViewBindingAdapter.setText(this.stateText, stateString);
            TextViewBindingAdapter.setText(this.synopsisText, synopsisString);
            TextViewBindingAdapter.setText(this.comicNameText, comicName);
            TextViewBindingAdapter.setText(this.typeText, typeString);
        }
        // Runs on every pass, not only when 0x1 is set, so the include flushes its own pending
        // changes together with this screen.
        executeBindingsOn(itemStyle73);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemStyle73
        flag 1 (0x2L): comic
        flag 2 (0x4L): null
        flag 3 (0x8L): comic != null
        flag 4 (0x10L): comic == null
    flag mapping end*/
}
