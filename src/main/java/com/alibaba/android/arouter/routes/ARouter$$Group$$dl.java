/*
 * Registers the only route of the "dl" group: /dl/chapter_dl_detail maps to a fragment class that
 * declares no arguments.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zlw.read.anime.ui.fragment.dl.ChapterDlDetailFm;

import java.util.Map;

/**
 * Routes of group "dl", in the shape ARouter's compiler emits.
 */
public class ARouter$$Group$$dl implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key, the path argument and the group name must agree with the root's "dl" entry for this
    // route to be found.
    atlas.put("/dl/chapter_dl_detail", RouteMeta.build(RouteType.FRAGMENT, ChapterDlDetailFm.class, "/dl/chapter_dl_detail", "dl", null, -1, -2147483648));
  }
}
