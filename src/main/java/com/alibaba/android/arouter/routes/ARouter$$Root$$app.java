package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Route root of the app module, in the shape ARouter's compiler emits (no annotation processor runs in this build).
 */
public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("activity", ARouter$$Group$$activity.class);
    routes.put("dl", ARouter$$Group$$dl.class);
    routes.put("login", ARouter$$Group$$login.class);
    routes.put("page", ARouter$$Group$$page.class);
    routes.put("select", ARouter$$Group$$select.class);
    routes.put("vip", ARouter$$Group$$vip.class);
  }
}
