package com.android.develop.ui.carcontrol;

import com.alibaba.android.arouter.facade.template.ISyringe;

/**
 * ARouter injector for BookingServeActivity's @Autowired field (what arouter-compiler would
 * generate): "dealer" from the intent, the field unchanged when absent.
 */
public class BookingServeActivity$$ARouter$$Autowired implements ISyringe {
    @Override
    public void inject(Object object) {
        BookingServeActivity substitute = (BookingServeActivity) object;
        com.android.develop.request.bean.Dealer dealer = substitute.getIntent().getParcelableExtra("dealer");
        if (dealer != null) substitute.dealer = dealer;
    }
}
