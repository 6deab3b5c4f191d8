/*
 * Maps each server row's style number to a view-holder factory and to a Gson target type. Both are
 * kept in static tables that are filled once, when the class loads. The factory table is handed to
 * EntryAdapter. getItemViewType reports each row's style, and onBindViewHolder decodes the row's
 * data to the registered type before binding it. Decoded payloads are cached per Item in a weak
 * map, so a row is decoded once while its Item stays reachable. View type 999 from EntryAdapter
 * passes through without being bound.
 */
package com.zlw.read.ui.adapter;

import android.util.SparseArray;

import com.google.gson.reflect.TypeToken;
import com.zlw.anime.data.AdvertJson;
import com.zlw.anime.data.ComicFavJson;
import com.zlw.anime.data.ComicJson;
import com.zlw.anime.data.IndexTabJson;
import com.zlw.anime.data.TitleJson;
import com.zlw.anime.data.vs1.WebUrlJson;
import com.zlw.anime.data.vs2.CommentNoData;
import com.zlw.anime.data.vs_pay.FeedJson;
import com.zlw.anime.data.vs_pay.GoldLogJson;
import com.zlw.anime.data.vs_pay.PayOrderJson;
import com.zlw.base.ui.listentry.EntryAdapter;
import com.zlw.base.ui.listentry.EntryViewHolder;
import com.zlw.base.ui.listentry.ListEntryViewHolder;
import com.zlw.read.ui.style.item.ItemCarouselAds50;
import com.zlw.read.ui.style.item.ItemCarouselAds51;
import com.zlw.read.ui.style.item.ItemContainerSilde110;
import com.zlw.read.ui.style.item.ItemCoverHorizontal13;
import com.zlw.read.ui.style.item.ItemCoverHorizontal4;
import com.zlw.read.ui.style.item.ItemCoverHorizontalBig3;
import com.zlw.read.ui.style.item.ItemCoverVerticalBig11;
import com.zlw.read.ui.style.item.ItemCoverVerticalBig12;
import com.zlw.read.ui.style.item.ItemCoverVerticalFav21;
import com.zlw.read.ui.style.item.ItemCoverVerticalMid5;
import com.zlw.read.ui.style.item.ItemCoverVerticalMid6;
import com.zlw.read.ui.style.item.ItemHistory22;
import com.zlw.read.ui.style.item.ItemLoginTip130;
import com.zlw.read.ui.style.item.ItemNull120;
import com.zlw.read.ui.style.item.ItemNull121;
import com.zlw.read.ui.style.item.ItemSearch30;
import com.zlw.read.ui.style.item.ItemStyle208;
import com.zlw.read.ui.style.item.ItemStyle209;
import com.zlw.read.ui.style.item.ItemStyle7;
import com.zlw.read.ui.style.item.ItemTitle100;
import com.zlw.read.ui.style.item.ItemTitle101;
import com.zlw.read.ui.style.item.ItemTitle102;
import com.zlw.read.ui.style.vs1.ItemStyle1000;
import com.zlw.read.ui.style.vs1.ItemStyle201;
import com.zlw.read.ui.style.vs1.ItemStyle202;
import com.zlw.read.ui.style.vs1.ItemStyle203;
import com.zlw.read.ui.style.vs1.ItemStyle204;
import com.zlw.read.ui.style.vs1.ItemStyle205;
import com.zlw.read.ui.style.vs1.ItemStyle206;
import com.zlw.read.ui.style.vs1.ItemStyle207;
import com.zlw.read.ui.style.vs1.ItemStyle71;
import com.zlw.read.ui.style.vs1.ItemStyle72;
import com.zlw.read.ui.style.vs2.ItemNoData150;
import com.zlw.read.ui.style.vs2.ItemNoData64;
import com.zlw.read.ui.style.vs2.ItemNoMore65;
import com.zlw.read.ui.style.vs2.ItemStyle23;
import com.zlw.read.ui.style.vs2.ItemStyle24;
import com.zlw.read.ui.style.vs2.ItemStyle73;
import com.zlw.read.ui.style.vs3.ItemStyle15;
import com.zlw.read.ui.style.vs3.ItemStyle52;
import com.zlw.read.ui.style.vs_pay.ItemStyle300;
import com.zlw.read.ui.style.vs_pay.ItemStyle301;
import com.zlw.read.ui.style.vs_pay.ItemStyle302;
import com.zlw.read.ui.style.vs_pay.ItemStyle303;
import com.zlw.thttp.GsonUtils;
import com.zlw.thttp.data.Item;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The adapter of every server list. Its rows are {@link Item}s; a row's style number picks the
 * holder (the view type) and the type its payload is decoded to before the holder binds it.
 */
public class AnimeAdapter extends EntryAdapter {
    /**
     * These tables are static, so every AnimeAdapter shares them. Each style needs an entry in
     * both this factory map and payloadTypes.
     */
    public static final HashMap<Integer, ListEntryViewHolder> holderFactories = new HashMap<>();
    /**
     * Keyed by style number. The value is the type that the row's data is decoded into.
     */
    public static final SparseArray<Type> payloadTypes = new SparseArray<>();

    static {
        // TypeToken is needed for List types, because a plain Class cannot express
        // List<ComicJson>. Rows with a single object use the class directly.
        Type comic = ComicJson.class, comics = new TypeToken<List<ComicJson>>() {}.getType();
        Type fav = ComicFavJson.class, favs = new TypeToken<List<ComicFavJson>>() {}.getType();
        Type ads = new TypeToken<List<AdvertJson>>() {}.getType();
        // Styles that share a layout family can still differ in payload. For example, 71 decodes
        // one ComicJson, while 72 decodes a List<ComicJson>.
        register(3, ItemCoverHorizontalBig3.getCreator(), comic);
        register(4, ItemCoverHorizontal4.getCreator(), comic);
        register(5, ItemCoverVerticalMid5.getCreator(), comic);
        register(6, ItemCoverVerticalMid6.getCreator(), comic);
        register(7, ItemStyle7.getFactory(), comic);
        register(11, ItemCoverVerticalBig11.getCreator(), comic);
        register(12, ItemCoverVerticalBig12.getCreator(), comic);
        register(13, ItemCoverHorizontal13.getCreator(), comic);
        register(15, ItemStyle15.getCreator(), comic);
        register(21, ItemCoverVerticalFav21.getCreator(), fav);
        register(22, ItemHistory22.getCreator(), fav);
        register(23, ItemStyle23.getFactory(), favs);
        register(24, ItemStyle24.getFactory(), favs);
        register(30, ItemSearch30.getFactory(), comic);
        register(50, ItemCarouselAds50.getCreator(), ads);
        register(51, ItemCarouselAds51.getCreator(), ads);
        register(52, ItemStyle52.getCreator(), ads);
        register(64, ItemNoData64.getFactory(), CommentNoData.class);
        register(65, ItemNoMore65.getFactory(), CommentNoData.class);
        register(71, ItemStyle71.getFactory(), comic);
        register(72, ItemStyle72.getFactory(), comics);
        register(73, ItemStyle73.getFactory(), comics);
        register(100, ItemTitle100.getFactory(), TitleJson.class);
        register(101, ItemTitle101.getFactory(), TitleJson.class);
        register(102, ItemTitle102.getFactory(), TitleJson.class);
        // Style 110 decodes to a list of nested Items, so its container holder receives rows of
        // the same shape as this adapter's.
        register(110, ItemContainerSilde110.getCreator(), new TypeToken<List<Item>>() {}.getType());
        register(120, ItemNull120.getFactory(), String.class);
        register(121, ItemNull121.getFactory(), String.class);
        register(130, ItemLoginTip130.getCreator(), String.class);
        register(150, ItemNoData150.getFactory(), CommentNoData.class);
        register(201, ItemStyle201.getFactory(), comic);
        register(202, ItemStyle202.getFactory(), comics);
        register(203, ItemStyle203.getFactory(), ads);
        register(204, ItemStyle204.getFactory(), TitleJson.class);
        register(205, ItemStyle205.getFactory(), fav);
        register(206, ItemStyle206.getFactory(), comic);
        register(207, ItemStyle207.getFactory(), comic);
        register(208, ItemStyle208.getFactory(), IndexTabJson.class);
        register(209, ItemStyle209.getFactory(), comic);
        register(300, ItemStyle300.getCreator(), PayOrderJson.class);
        register(301, ItemStyle301.getCreator(), GoldLogJson.class);
        register(302, ItemStyle302.getCreator(), FeedJson.class);
        register(303, ItemStyle303.getCreator(), FeedJson.class);
        register(1000, ItemStyle1000.getFactory(), WebUrlJson.class);
    }

    /**
     * Registering a style a second time overwrites both its factory and its payload type.
     */
    static void register(int style, ListEntryViewHolder factory, Type payloadType) {
        holderFactories.put(style, factory);
        payloadTypes.put(style, payloadType);
    }

    /** Decoded payloads, so a row rebinds with the same object. */
    public final Map<Item, Object> payloads = new WeakHashMap<>();

    public AnimeAdapter() {
        // The static factory map is what EntryAdapter receives, so instances cannot register
        // styles of their own.
        super(holderFactories);
    }

    @Override
    public int getItemViewType(int position) {
        // Example: a row holding an Item with style 50 reports view type 50. Every row that is not
        // type 999 must be an Item, or the cast fails.
        int type = super.getItemViewType(position);
        return type == 999 ? type : ((Item) items.get(position)).style;
    }

    @Override
    public void onBindViewHolder(EntryViewHolder holder, int position) {
        // Type 999 rows are left unbound. getItemViewType is called again here instead of using
        // the holder's type.
        if (getItemViewType(position) == 999)
            return;
        // bindItem runs before onPositionBound, so the holder already has its payload when it
        // learns its position.
        holder.bindItem(payload((Item) items.get(position)));
        holder.onPositionBound(position);
    }

    public Object payload(Item item) {
        // Lookup uses the Item's equals and hashCode. The entry disappears once the Item is no
        // longer strongly reachable.
        Object payload = payloads.get(item);
        // A decode that yields null is not cached, so it is decoded again on every bind.
        if (payload == null) {
            // The style chooses the target type. The same data decodes differently under styles
            // whose types differ, such as 71 and 72.
            payload = GsonUtils.getGson().fromJson(item.data, payloadTypes.get(item.style));
            payloads.put(item, payload);
        }
        return payload;
    }
}
