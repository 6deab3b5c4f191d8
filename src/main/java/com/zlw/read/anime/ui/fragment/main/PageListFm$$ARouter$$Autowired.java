/*
 * Copies PageListFm's argument Bundle into its public fields when ARouter injects the fragment.
 * The keys are "ID", "name", "CATEGORY_TYPE" and "CATEGORY_TYPE_SUB_DEF". A missing int key gives
 * 0 through Bundle.getInt, and a missing string key gives null.
 */
package com.zlw.read.anime.ui.fragment.main;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PageListFm$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PageListFm substitute = (PageListFm)target;
    substitute.id = substitute.getArguments().getString("ID");
    substitute.name = substitute.getArguments().getString("name");
    substitute.categoryType = substitute.getArguments().getInt("CATEGORY_TYPE");
    substitute.typeId = substitute.getArguments().getString("CATEGORY_TYPE_SUB_DEF");
  }
}
