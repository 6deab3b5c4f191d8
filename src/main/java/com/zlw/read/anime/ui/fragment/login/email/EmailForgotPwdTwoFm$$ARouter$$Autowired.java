/*
 * Copies the email string argument into an EmailForgotPwdTwoFm when inject runs, after fetching
 * the router's SerializationService into a field.
 */
package com.zlw.read.anime.ui.fragment.login.email;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class EmailForgotPwdTwoFm$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EmailForgotPwdTwoFm substitute = (EmailForgotPwdTwoFm)target;
    // getArguments must be non-null here. A missing email key leaves the field null.
    substitute.email = substitute.getArguments().getString("email");
  }
}
