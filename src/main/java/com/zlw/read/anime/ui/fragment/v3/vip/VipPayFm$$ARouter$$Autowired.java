/*
 * Reads the "VIP_INDEX" integer from a VipPayFm's argument bundle into its vipIndex field when
 * ARouter injects into that fragment.
 */
package com.zlw.read.anime.ui.fragment.v3.vip;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VipPayFm$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VipPayFm substitute = (VipPayFm)target;
    // Bundle.getInt gives 0 when the key is absent.
    substitute.vipIndex = substitute.getArguments().getInt("VIP_INDEX");
  }
}
