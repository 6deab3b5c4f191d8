/*
 * Registers two fragment routes of the "page" group: /page/download, which takes no arguments, and
 * /page/list, which takes four extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zlw.read.anime.ui.fragment.main.DownloadFm;
import com.zlw.read.anime.ui.fragment.main.PageListFm;

import java.util.Map;

/**
 * Routes of group "page", in the shape ARouter's compiler emits.
 */
public class ARouter$$Group$$page implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/page/download", RouteMeta.build(RouteType.FRAGMENT, DownloadFm.class, "/page/download", "page", null, -1, -2147483648));
    // Of the four extras, CATEGORY_TYPE carries a different type code from ID, name and
    // CATEGORY_TYPE_SUB_DEF, so its value type differs from theirs.
    atlas.put("/page/list", RouteMeta.build(RouteType.FRAGMENT, PageListFm.class, "/page/list", "page", new java.util.HashMap<String, Integer>(){{put("ID", 8); put("name", 8); put("CATEGORY_TYPE", 3); put("CATEGORY_TYPE_SUB_DEF", 8); }}, -1, -2147483648));
  }
}
