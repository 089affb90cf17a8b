/*
 * Registers every page of the "App" route group with ARouter. The router hands in the atlas map,
 * and loadInto fills it, keying each entry by its path and pairing it with the activity class to
 * start. Every entry goes through page, so all routes share one type, group name and set of
 * trailing arguments, and differ only in class and path. ARouter$$Root$$app maps the group name
 * "App" to this class, and the router calls loadInto when it needs a path from that group. The map
 * key, the path argument and the "/App/" prefix must therefore agree for a lookup to land here.
 */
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
  /**
   * Each put stores one RouteMeta under its path. A second put with the same path would silently
   * replace the first, so a new route needs a path not already used in this method. The comment
   * blocks only group entries for reading: the atlas is a map, so the order of puts has no effect
   * on lookup.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // start, guide, main, library pages
    atlas.put("/App/appSinglePreview", page(com.solbetro.develop.library.common.ui.display.DisplaySingleActivity.class, "/App/appSinglePreview"));
    // The key and the path passed to page are written twice and must match. The key is what a
    // navigation request looks up, and the path is what the resulting RouteMeta carries. For
    // example, "/App/Guide" appears in both places and resolves to GuideActivity.
    atlas.put("/App/Guide", page(com.android.develop.ui.guide.GuideActivity.class, "/App/Guide"));
    atlas.put("/App/Main", page(com.android.develop.ui.main.MainActivity.class, "/App/Main"));
    // end of start, guide, main, library pages

    // sign-in and account pages
    atlas.put("/App/SignIn", page(com.android.develop.ui.sign.SignInActivity.class, "/App/SignIn"));
    // Path names and class names differ in places, so find a page by its path string:
    // "/App/SignInByPassword" opens SignInByPwdActivity, and "/App/SignInByCode" opens
    // SignInByByCodeActivity.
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
    // This path in the account block starts InterestActivity from the ui.mine package, so the
    // blocks here do not follow package boundaries.
    atlas.put("/App/AccountInterest", page(com.android.develop.ui.mine.InterestActivity.class, "/App/AccountInterest"));
    // end of sign-in and account pages

    // mine's pages
    atlas.put("/App/Settings", page(com.android.develop.ui.mine.SettingActivity.class, "/App/Settings"));
    atlas.put("/App/AccountPersonality", page(com.android.develop.ui.mine.PersonalityActivity.class, "/App/AccountPersonality"));
    atlas.put("/App/Feedback", page(com.android.develop.ui.mine.FeedbackActivity.class, "/App/Feedback"));
    atlas.put("/App/FeedbackAddReason", page(com.android.develop.ui.mine.FeedbackAddActivity.class, "/App/FeedbackAddReason"));
    atlas.put("/App/FeedbackResult", page(com.android.develop.ui.mine.FeedbackResultActivity.class, "/App/FeedbackResult"));
    atlas.put("/App/appInvitePartner", page(com.android.develop.ui.mine.InvitePartnerActivity.class, "/App/appInvitePartner"));
    atlas.put("/App/appInviteResult", page(com.android.develop.ui.mine.InviteResultActivity.class, "/App/appInviteResult"));
    atlas.put("/App/appInviteList", page(com.android.develop.ui.mine.InviteListActivity.class, "/App/appInviteList"));
    atlas.put("/App/appCodeInvit", page(com.android.develop.ui.mine.InviteByQrCodeActivity.class, "/App/appCodeInvit"));
    // "/App/appCommonWeb" starts AuthWebActivity and "/App/CustomerServe" starts
    // CustomServeActivity, both from ui.common, though they sit among the mine pages.
    atlas.put("/App/appCommonWeb", page(com.android.develop.ui.common.AuthWebActivity.class, "/App/appCommonWeb"));
    atlas.put("/App/CustomerServe", page(com.android.develop.ui.common.CustomServeActivity.class, "/App/CustomerServe"));
    atlas.put("/App/appRealName", page(com.android.develop.ui.common.RealNameActivity.class, "/App/appRealName"));
    atlas.put("/App/AccountAddress", page(com.android.develop.ui.address.AddressActivity.class, "/App/AccountAddress"));
    atlas.put("/App/AccountAddressCreate", page(com.android.develop.ui.address.CreateAddressActivity.class, "/App/AccountAddressCreate"));
    atlas.put("/App/AppMsg", page(com.android.develop.ui.msg.MsgActivity.class, "/App/AppMsg"));
    atlas.put("/App/AppMsgList", page(com.android.develop.ui.msg.MsgListActivity.class, "/App/AppMsgList"));
    atlas.put("/App/member", page(com.android.develop.ui.member.MemberActivity.class, "/App/member"));
    atlas.put("/App/appAddMember", page(com.android.develop.ui.member.AddMemberActivity.class, "/App/appAddMember"));
    atlas.put("/App/appMemberHelp", page(com.android.develop.ui.member.MemberHelpActivity.class, "/App/appMemberHelp"));
    atlas.put("/App/Integral", page(com.android.develop.ui.integral.IntegralActivity.class, "/App/Integral"));
    atlas.put("/App/IntegralTask", page(com.android.develop.ui.integral.IntegralTaskActivity.class, "/App/IntegralTask"));

    // end of mine's pages

    // car pages
    atlas.put("/App/appBindCarOcr", page(com.android.develop.ui.bindcar.BindCarOcrActivity.class, "/App/appBindCarOcr"));
    // Car pages come from two packages: binding a car uses ui.bindcar, while "/App/appBindCarList"
    // and the rest below use ui.carcontrol.
    atlas.put("/App/appBindCar", page(com.android.develop.ui.bindcar.BindCarActivity.class, "/App/appBindCar"));
    atlas.put("/App/appBindCarList", page(com.android.develop.ui.carcontrol.CarListActivity.class, "/App/appBindCarList"));
    atlas.put("/App/appCarDetail", page(com.android.develop.ui.carcontrol.CarDetailActivity.class, "/App/appCarDetail"));
    atlas.put("/App/appBindCarPosition", page(com.android.develop.ui.carcontrol.CarPositionMapActivity.class, "/App/appBindCarPosition"));
    atlas.put("/App/appCarAuth", page(com.android.develop.ui.carcontrol.CarAuthActivity.class, "/App/appCarAuth"));
    atlas.put("/App/appBattery", page(com.android.develop.ui.carcontrol.BatteryActivity.class, "/App/appBattery"));
    atlas.put("/App/appCarCharge", page(com.android.develop.ui.carcontrol.ChargingActivity.class, "/App/appCarCharge"));
    atlas.put("/App/appCarCase", page(com.android.develop.ui.carcontrol.CarCaseActivity.class, "/App/appCarCase"));
    atlas.put("/App/experienceMode", page(com.android.develop.ui.carcontrol.ExperienceModeActivity.class, "/App/experienceMode"));
    atlas.put("/App/appRescue", page(com.android.develop.ui.carcontrol.RescueActivity.class, "/App/appRescue"));
    atlas.put("/App/appPoiSearch", page(com.android.develop.ui.carcontrol.PoiSearchActivity.class, "/App/appPoiSearch"));
    atlas.put("/App/BookingServe", page(com.android.develop.ui.carcontrol.BookingServeActivity.class, "/App/BookingServe"));
    // end of car pages

    // new-car, dealer and publish pages
    atlas.put("/App/BookingExperience", page(com.android.develop.ui.smallnew.BookingExperienceActivity.class, "/App/BookingExperience"));
    atlas.put("/App/SmallNewDetail", page(com.android.develop.ui.smallnew.SmallNewDetailActivity.class, "/App/SmallNewDetail"));
    atlas.put("/App/ExperienceCenter", page(com.android.develop.ui.smallnew.ExperienceCenterActivity.class, "/App/ExperienceCenter"));
    // "/App/NearDealer" starts SelectDealerActivity; the path does not repeat the class name.
    atlas.put("/App/NearDealer", page(com.android.develop.ui.smallnew.SelectDealerActivity.class, "/App/NearDealer"));
    atlas.put("/App/BookingList", page(com.android.develop.ui.smallnew.BookingListActivity.class, "/App/BookingList"));
    atlas.put("/App/appPublish", page(com.android.develop.ui.publish.PublishActivity.class, "/App/appPublish"));
    atlas.put("/App/appTopic", page(com.android.develop.ui.publish.TopicActivity.class, "/App/appTopic"));
    atlas.put("/App/appPreview", page(com.android.develop.ui.publish.PreviewActivity.class, "/App/appPreview"));

    // end of new-car, dealer and publish pages
  }

  /**
   * Builds the one kind of RouteMeta this group uses: an ACTIVITY route in group "App" for the
   * given class and path. A route to a fragment, service or other target would need its own
   * RouteType and cannot go through this helper. Because classes are passed as literals, renaming
   * or moving a page class fails at compile time here rather than at navigation time.
   */
  private static RouteMeta page(Class<?> page, String path) {
    // The group string must equal the key that ARouter$$Root$$app registers ("App"). The null and
    // the two numbers are the same for every page.
    return RouteMeta.build(RouteType.ACTIVITY, page, path, "App", null, -1, -2147483648);
  }
}
