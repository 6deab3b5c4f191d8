/*
 * Registers the single "select" group route, /select/chapter_select, to a fragment that declares
 * no arguments.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zlw.read.anime.ui.fragment.dl.ChapterSelectFm;

import java.util.Map;

/**
 * Routes of group "select", in the shape ARouter's compiler emits.
 */
public class ARouter$$Group$$select implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The group name differs from /activity/chapter_select, so the shared last segment causes no
    // collision.
    atlas.put("/select/chapter_select", RouteMeta.build(RouteType.FRAGMENT, ChapterSelectFm.class, "/select/chapter_select", "select", null, -1, -2147483648));
  }
}
