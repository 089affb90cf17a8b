/*
 * Copies routing extras into a SelectDealerActivity when ARouter injects it. inject casts the
 * target and, for each of the five string keys title, type, dealerType, provinceId and cityId,
 * reads the value from the intent's extras bundle into the field of the same name. A field keeps
 * its current value when the intent carries no extras at all.
 */
package com.android.develop.ui.smallnew;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * ARouter 辅助文件
 * 使用 apt 自动生成
 */
public class SelectDealerActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object object) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        SelectDealerActivity substitute = (SelectDealerActivity) object;
        // Bundle.getString(key, default) returns the default when the key is absent, so a missing
        // "title" leaves the field's prior value in place.
        substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("title", substitute.title);
        substitute.type = substitute.getIntent().getExtras() == null ? substitute.type : substitute.getIntent().getExtras().getString("type", substitute.type);
        substitute.dealerType = substitute.getIntent().getExtras() == null ? substitute.dealerType : substitute.getIntent().getExtras().getString("dealerType", substitute.dealerType);
        substitute.provinceId = substitute.getIntent().getExtras() == null ? substitute.provinceId : substitute.getIntent().getExtras().getString("provinceId", substitute.provinceId);
        substitute.cityId = substitute.getIntent().getExtras() == null ? substitute.cityId : substitute.getIntent().getExtras().getString("cityId", substitute.cityId);
    }
}
