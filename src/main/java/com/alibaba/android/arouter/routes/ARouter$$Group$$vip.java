/*
 * Registers the single "vip" group route, /vip/pay, to a fragment that takes one extra.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zlw.read.anime.ui.fragment.v3.vip.VipPayFm;

import java.util.Map;

/**
 * Routes of group "vip", in the shape ARouter's compiler emits.
 */
public class ARouter$$Group$$vip implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // VIP_INDEX uses the same key and type code here as on /activity/vip.
    atlas.put("/vip/pay", RouteMeta.build(RouteType.FRAGMENT, VipPayFm.class, "/vip/pay", "vip", new java.util.HashMap<String, Integer>(){{put("VIP_INDEX", 3); }}, -1, -2147483648));
  }
}
