/*
 * Fills accessToken, openid and type on a BindMobileActivity from its launch intent, reading one
 * string extra per field under a key that matches the field name.
 */
package com.android.develop.ui.sign;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Copies the intent extras into the autowired fields of BindMobileActivity.
 */
public class BindMobileActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // target must be a BindMobileActivity, because any other object makes this cast throw
        // ClassCastException.
        BindMobileActivity substitute = (BindMobileActivity) target;
        // If the intent has no extras, or this key is missing, the field keeps the value it
        // already holds.
        substitute.accessToken = substitute.getIntent().getExtras() == null ? substitute.accessToken
                : substitute.getIntent().getExtras().getString("accessToken", substitute.accessToken);
        substitute.openid = substitute.getIntent().getExtras() == null ? substitute.openid
                : substitute.getIntent().getExtras().getString("openid", substitute.openid);
        substitute.type = substitute.getIntent().getExtras() == null ? substitute.type
                : substitute.getIntent().getExtras().getString("type", substitute.type);
    }
}
