/*
 * Copies the comic_id int argument into a ChaptersFm when inject runs, after fetching the router's
 * SerializationService into a field.
 */
package com.zlw.read.anime.ui.fragment.main.detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChaptersFm$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChaptersFm substitute = (ChaptersFm)target;
    // The field's current value is used as the default, so a missing comic_id keeps what the field
    // already holds instead of writing 0.
    substitute.comicId = substitute.getArguments().getInt("comic_id", substitute.comicId);
  }
}
