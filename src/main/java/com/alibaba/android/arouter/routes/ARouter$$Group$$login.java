/*
 * Registers six fragment routes of the "login" group: five under /login/email/ and one at
 * /login/select. The three forgot-password routes declare a growing set of extras. Step 1 takes
 * none, step 2 takes "email", and step 3 takes "code" and "email". A caller opening a later step
 * therefore has to carry forward the values it collected earlier.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zlw.read.anime.ui.fragment.login.SelectFm;
import com.zlw.read.anime.ui.fragment.login.email.EmailForgotPwdOneFm;
import com.zlw.read.anime.ui.fragment.login.email.EmailForgotPwdThreeFm;
import com.zlw.read.anime.ui.fragment.login.email.EmailForgotPwdTwoFm;
import com.zlw.read.anime.ui.fragment.login.email.EmailLoginFm;
import com.zlw.read.anime.ui.fragment.login.email.EmailRegisterFm;

import java.util.Map;

/**
 * Routes of group "login", in the shape ARouter's compiler emits.
 */
public class ARouter$$Group$$login implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/login/email/forgot_pwd_1", RouteMeta.build(RouteType.FRAGMENT, EmailForgotPwdOneFm.class, "/login/email/forgot_pwd_1", "login", null, -1, -2147483648));
    // Declares one extra, "email", so this step needs the address from the step before.
    atlas.put("/login/email/forgot_pwd_2", RouteMeta.build(RouteType.FRAGMENT, EmailForgotPwdTwoFm.class, "/login/email/forgot_pwd_2", "login", new java.util.HashMap<String, Integer>(){{put("email", 8); }}, -1, -2147483648));
    // Declares "code" and "email", both with the same type code.
    atlas.put("/login/email/forgot_pwd_3", RouteMeta.build(RouteType.FRAGMENT, EmailForgotPwdThreeFm.class, "/login/email/forgot_pwd_3", "login", new java.util.HashMap<String, Integer>(){{put("code", 8); put("email", 8); }}, -1, -2147483648));
    atlas.put("/login/email/login", RouteMeta.build(RouteType.FRAGMENT, EmailLoginFm.class, "/login/email/login", "login", null, -1, -2147483648));
    atlas.put("/login/email/register", RouteMeta.build(RouteType.FRAGMENT, EmailRegisterFm.class, "/login/email/register", "login", null, -1, -2147483648));
    // All six entries pass "login" as their group, even though five of the paths have three
    // segments.
    atlas.put("/login/select", RouteMeta.build(RouteType.FRAGMENT, SelectFm.class, "/login/select", "login", null, -1, -2147483648));
  }
}
