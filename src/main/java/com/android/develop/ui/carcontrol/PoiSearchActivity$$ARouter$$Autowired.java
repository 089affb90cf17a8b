package com.android.develop.ui.carcontrol;

import com.alibaba.android.arouter.facade.template.ISyringe;

/**
 * ARouter injector for PoiSearchActivity's @Autowired fields (what arouter-compiler would
 * generate): "type" and "dealerType" from the intent, a field unchanged when absent.
 */
public class PoiSearchActivity$$ARouter$$Autowired implements ISyringe {
    @Override
    public void inject(Object object) {
        PoiSearchActivity substitute = (PoiSearchActivity) object;
        if (substitute.getIntent().getExtras() == null) return;
        substitute.type = substitute.getIntent().getExtras().getString("type", substitute.type);
        substitute.dealerType = substitute.getIntent().getExtras().getString("dealerType", substitute.dealerType);
    }
}
