/*
 * Fills the route table for the "activity" group. Each put maps a path string to a RouteMeta that
 * holds an Activity class, that same path and the group name. Where the screen takes arguments,
 * the RouteMeta also holds a map from extra name to a type code. The root class in this package
 * maps the name "activity" to this class, so the group argument and the first path segment must
 * stay "activity" for lookups to reach these entries. Every entry passes the same trailing values,
 * -1 and -2147483648 (Integer.MIN_VALUE).
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zlw.read.anime.ui.aty.AboutAty;
import com.zlw.read.anime.ui.aty.AnimeDetailAty;
import com.zlw.read.anime.ui.aty.CallPayAty;
import com.zlw.read.anime.ui.aty.EditUserAty;
import com.zlw.read.anime.ui.aty.FeedbackAty;
import com.zlw.read.anime.ui.aty.FmContainerAty;
import com.zlw.read.anime.ui.aty.GoldRecordsAty;
import com.zlw.read.anime.ui.aty.LoginActivity;
import com.zlw.read.anime.ui.aty.MainActivity;
import com.zlw.read.anime.ui.aty.PageListAty;
import com.zlw.read.anime.ui.aty.PayAty;
import com.zlw.read.anime.ui.aty.RankAty;
import com.zlw.read.anime.ui.aty.ReadAty;
import com.zlw.read.anime.ui.aty.SearchAty;
import com.zlw.read.anime.ui.aty.VipAty;
import com.zlw.read.anime.ui.aty.WebAty;

import java.util.Map;

/**
 * Routes of group "activity", in the shape ARouter's compiler emits.
 */
public class ARouter$$Group$$activity implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Routes that take no arguments pass null for the parameter map.
    atlas.put("/activity/about", RouteMeta.build(RouteType.ACTIVITY, AboutAty.class, "/activity/about", "activity", null, -1, -2147483648));
    // Extra names must match exactly. This route declares "goodId", /activity/detail declares
    // "comic_id" and /activity/pay declares "comicId", so a caller has to use the key of the exact
    // route it opens.
    atlas.put("/activity/call_pay", RouteMeta.build(RouteType.ACTIVITY, CallPayAty.class, "/activity/call_pay", "activity", new java.util.HashMap<String, Integer>(){{put("goodId", 8); }}, -1, -2147483648));
    // The path ends in chapter_select but the target is FmContainerAty. A fragment with the same
    // last segment is registered under /select/chapter_select in the select group, and the
    // different paths keep the two entries apart.
    atlas.put("/activity/chapter_select", RouteMeta.build(RouteType.ACTIVITY, FmContainerAty.class, "/activity/chapter_select", "activity", null, -1, -2147483648));
    atlas.put("/activity/detail", RouteMeta.build(RouteType.ACTIVITY, AnimeDetailAty.class, "/activity/detail", "activity", new java.util.HashMap<String, Integer>(){{put("comic_id", 3); }}, -1, -2147483648));
    atlas.put("/activity/edit_user", RouteMeta.build(RouteType.ACTIVITY, EditUserAty.class, "/activity/edit_user", "activity", null, -1, -2147483648));
    atlas.put("/activity/feedback", RouteMeta.build(RouteType.ACTIVITY, FeedbackAty.class, "/activity/feedback", "activity", null, -1, -2147483648));
    atlas.put("/activity/gold_log", RouteMeta.build(RouteType.ACTIVITY, GoldRecordsAty.class, "/activity/gold_log", "activity", null, -1, -2147483648));
    atlas.put("/activity/login", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/activity/login", "activity", null, -1, -2147483648));
    atlas.put("/activity/main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/activity/main", "activity", null, -1, -2147483648));
    atlas.put("/activity/page_list", RouteMeta.build(RouteType.ACTIVITY, PageListAty.class, "/activity/page_list", "activity", null, -1, -2147483648));
    // Three extras that all share one type code; the order of the puts does not matter because
    // HashMap keeps no order.
    atlas.put("/activity/pay", RouteMeta.build(RouteType.ACTIVITY, PayAty.class, "/activity/pay", "activity", new java.util.HashMap<String, Integer>(){{put("chapterId", 8); put("comicId", 8); put("position", 8); }}, -1, -2147483648));
    atlas.put("/activity/rank", RouteMeta.build(RouteType.ACTIVITY, RankAty.class, "/activity/rank", "activity", null, -1, -2147483648));
    atlas.put("/activity/read", RouteMeta.build(RouteType.ACTIVITY, ReadAty.class, "/activity/read", "activity", new java.util.HashMap<String, Integer>(){{put("chapter_id", 3); put("comic_id", 3); }}, -1, -2147483648));
    atlas.put("/activity/search", RouteMeta.build(RouteType.ACTIVITY, SearchAty.class, "/activity/search", "activity", null, -1, -2147483648));
    // Declares the same three keys as /activity/pay plus VIP_INDEX, whose type code differs from
    // theirs and matches the VIP_INDEX entry on /vip/pay.
    atlas.put("/activity/vip", RouteMeta.build(RouteType.ACTIVITY, VipAty.class, "/activity/vip", "activity", new java.util.HashMap<String, Integer>(){{put("VIP_INDEX", 3); put("chapterId", 8); put("comicId", 8); put("position", 8); }}, -1, -2147483648));
    atlas.put("/activity/web", RouteMeta.build(RouteType.ACTIVITY, WebAty.class, "/activity/web", "activity", new java.util.HashMap<String, Integer>(){{put("title", 8); put("url", 8); }}, -1, -2147483648));
  }
}
