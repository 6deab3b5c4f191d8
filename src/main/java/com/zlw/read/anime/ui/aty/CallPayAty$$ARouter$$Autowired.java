/*
 * Copies the "goodId" string extra of a CallPayAty's intent into its goodId field when the router
 * injects it.
 */
package com.zlw.read.anime.ui.aty;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CallPayAty$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CallPayAty substitute = (CallPayAty)target;
    // There is no default, so an absent extra leaves goodId null.
    substitute.goodId = substitute.getIntent().getStringExtra("goodId");
  }
}
