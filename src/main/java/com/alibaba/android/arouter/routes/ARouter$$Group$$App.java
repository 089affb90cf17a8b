package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import java.util.Map;

/**
 * What arouter-compiler generates, kept as source like the project's injectors: every path that
 * AppRouter and CRouter use, with its page.
 */
public class ARouter$$Group$$App implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // start, guide, main, library pages
    atlas.put("/App/appSinglePreview", page(com.solbetro.develop.library.common.ui.display.DisplaySingleActivity.class, "/App/appSinglePreview"));
    // end of start, guide, main, library pages

    // sign-in and account pages
    atlas.put("/App/SignIn", page(com.android.develop.ui.sign.SignInActivity.class, "/App/SignIn"));
    atlas.put("/App/SignInByPassword", page(com.android.develop.ui.sign.SignInByPwdActivity.class, "/App/SignInByPassword"));
    atlas.put("/App/SignInGetCode", page(com.android.develop.ui.sign.SignInGetCodeActivity.class, "/App/SignInGetCode"));
    atlas.put("/App/SignInByCode", page(com.android.develop.ui.sign.SignInByByCodeActivity.class, "/App/SignInByCode"));
    atlas.put("/App/BindMobile", page(com.android.develop.ui.sign.BindMobileActivity.class, "/App/BindMobile"));
    atlas.put("/App/AccountSafe", page(com.android.develop.ui.account.AccountSafeActivity.class, "/App/AccountSafe"));
    atlas.put("/App/Personal", page(com.android.develop.ui.account.PersonalActivity.class, "/App/Personal"));
    atlas.put("/App/UpdatePwd", page(com.android.develop.ui.account.UpdatePwdActivity.class, "/App/UpdatePwd"));
    atlas.put("/App/VerifyCode", page(com.android.develop.ui.account.VerifyCodeActivity.class, "/App/VerifyCode"));
    atlas.put("/App/BindNewMobile", page(com.android.develop.ui.account.BindNewMobileActivity.class, "/App/BindNewMobile"));
    atlas.put("/App/BindMobileByCard", page(com.android.develop.ui.account.BindMobileByCardActivity.class, "/App/BindMobileByCard"));
    atlas.put("/App/AccountUnregister", page(com.android.develop.ui.account.UnregisterActivity.class, "/App/AccountUnregister"));
    atlas.put("/App/Bind", page(com.android.develop.ui.account.AccountBindActivity.class, "/App/Bind"));
    atlas.put("/App/appGetCarMobile", page(com.android.develop.ui.account.CarControlMobileActivity.class, "/App/appGetCarMobile"));
    atlas.put("/App/AccountInterest", page(com.android.develop.ui.mine.InterestActivity.class, "/App/AccountInterest"));
    // end of sign-in and account pages

    // mine's pages

    // end of mine's pages

    // car pages

    // end of car pages

    // new-car, dealer and publish pages

    // end of new-car, dealer and publish pages
  }

  private static RouteMeta page(Class<?> page, String path) {
    return RouteMeta.build(RouteType.ACTIVITY, page, path, "App", null, -1, -2147483648);
  }
}
