/*
 * Centralises screen navigation for the app. Each screen is addressed by a path string constant.
 * Helper functions build an ARouter postcard for a path, attach extras under fixed keys and start
 * navigation. Two helpers skip the router and open MainActivity with an explicit Intent. Helpers
 * that take an Activity and a request code start the target for a result, so the outcome comes
 * back to that Activity's onActivityResult.
 */
package com.android.develop.router

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter
import com.android.develop.R
import com.android.develop.model.CarPositionMsg
import com.android.develop.request.bean.Address
import com.android.develop.request.bean.Car
import com.android.develop.request.bean.Dealer
import com.android.develop.request.bean.GrantUser
import com.android.develop.request.bean.MediaFileInfo
import com.android.develop.request.bean.Member
import com.android.develop.request.bean.OcrDrive
import com.android.develop.request.bean.Topic
import com.android.develop.ui.main.MainActivity

/**
 * Stateless singleton. A path only resolves if a destination is registered with ARouter under
 * exactly the same string, and every extra key written here must match the key the destination
 * reads. Renaming either side alone breaks that screen silently. All paths share the "/App" first
 * segment, which ARouter uses as the route group.
 */
object AppRouter {

    //splash
    const val appGuide = "/App/Guide"
    const val appMain = "/App/Main"
    const val appVerifyCode = "/App/VerifyCode"

    //desc：账户相关
    const val appSignIn = "/App/SignIn"
    const val appSignInByCode = "/App/SignInByCode"
    const val appSignInByPassword = "/App/SignInByPassword"
    const val appBindMobile = "/App/BindMobile"
    const val appSignInGetCode = "/App/SignInGetCode"
    const val appBind = "/App/Bind"
    const val appUpdatePwd = "/App/UpdatePwd"

    //desc：个人中心
    const val appPersonal = "/App/Personal"
    const val appPersonality = "/App/AccountPersonality"
    const val appOrder = "/App/myOrder"
    const val appSettings = "/App/Settings"
    const val appSettingsNotify = "/App/SettingsNotify"
    const val appAccountSafe = "/App/AccountSafe"
    const val appAccountUnregister = "/App/AccountUnregister"

    // setting
    const val appContact = "/App/appContact"

    //desc：经销商
    const val appNearDealer = "/App/NearDealer"

    // cache
    const val appCache = "/App/appCache"

    const val appPoiSearch = "/App/appPoiSearch"

    //desc：预约
    const val appBookingExperience = "/App/BookingExperience"
    const val appBookingServe = "/App/BookingServe"
    const val appBookingList = "/App/BookingList"

    //desc：消息
    const val appMsg = "/App/AppMsg"
    const val appMsgList = "/App/AppMsgList"
    const val msgDetail = "/App/MessageDetail"

    const val appHasBuyType = "/App/HasBuyType"
    const val appReceiptManager = "/App/ReceiptManager"

    const val appIntegral = "/App/Integral"
    const val appIntegralTask = "/App/IntegralTask"

    //desc: 客服
    const val appCustomerServe = "/App/CustomerServe"
    const val appFeedback = "/App/Feedback"
    const val appFeedbackResult = "/App/FeedbackResult"
    const val appFeedbackAddReason = "/App/FeedbackAddReason"

    const val appInviteList = "/App/appInviteList"
    const val appInviteResult = "/App/appInviteResult"

    //desc：修改address，member，车辆绑定
    const val appAddress = "/App/AccountAddress"
    const val appAddressCreate = "/App/AccountAddressCreate"
    const val appMember = "/App/member"
    const val appAddMember = "/App/appAddMember"
    const val appGrantUser = "/App/appGrantUser"
    const val experienceMode = "/App/experienceMode"
    const val appBindCar = "/App/appBindCar"
    const val appBindCarOcr = "/App/appBindCarOcr"
    const val appBindCarList = "/App/appBindCarList"
    const val appBindCarPosition = "/App/appBindCarPosition"
    const val appBattery = "/App/appBattery"
    const val appBindMobileByCard = "/App/BindMobileByCard"
    const val appBindNewMobile = "/App/BindNewMobile"
    const val appLeaveResult = "/App/LeaveResult"
    // photo、media
    const val appPreview = "/App/appPreview"
    const val appSinglePreview = "/App/appSinglePreview"

    //desc：其他
    const val appQRScan = "/App/QRScan"
    const val appQRScanResult = "/App/QRScanResult"
    const val appRescue = "/App/appRescue"
    const val appRealName = "/App/appRealName"

    const val appCommonWeb = "/App/appCommonWeb"

    const val appPublish = "/App/appPublish"
    const val appInterest = "/App/AccountInterest"
    const val appCollect = "/App/appCollect"
    const val appCommonHtmlDataWeb = "/App/appCommonHtmlDataWeb"
    //小电控车
    const val appSmallNewDetail = "/App/SmallNewDetail"

    const val appGetCodeCarMobile = "/App/appGetCarMobile"
    const val appCodeInvite = "/App/appCodeInvit"
    const val appInvitePartner = "/App/appInvitePartner"

    /**
     * desc：体验中心
     */
    const val appExperienceCenter = "/App/ExperienceCenter"
    const val appTopic = "/App/appTopic"
    const val appMemberHelp = "/App/appMemberHelp"

    // car Auth
    const val appCarAuth = "/App/appCarAuth"
    const val appCarCharge = "/App/appCarCharge"
    const val appCarDetail = "/App/appCarDetail"
    const val appCarCase = "/App/appCarCase"
    const val appLeaveInformation = "/App/appLeaveInformation"
    // stone
    const val appStoneGoodsDetail = "/App/appStoneGoodsDetail"
    const val appStoneGoodsComment = "/App/appStoneGoodsComment"

    /**
     * Plain navigation with no extras and no request code. ARouter resolves the destination
     * itself, so callers can use it from non-Activity code, but nothing is returned to the caller.
     */
    fun go(path: String) {
        ARouter.getInstance().build(path).navigation()
    }

    /**
     * Bypasses the router so that MainActivity receives the "integralType" extra directly.
     * FLAG_ACTIVITY_NEW_TASK is set because the context may be an application or service context,
     * and Android requires that flag to start an activity from outside an Activity. A null context
     * ends in an exception.
     */
    fun goMainByIntegralTask(context: Context?,task: Int){
        val intent = Intent(context, MainActivity::class.java)
        intent.putExtra("integralType", task)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context!!.startActivity(intent)
        // overridePendingTransition exists only on Activity. Enter animation 0 means none, while
        // the caller slides out with slide_out_from_left. A non-Activity context gets the default
        // transition.
        if (context is Activity) {
            context.overridePendingTransition(0, R.anim.slide_out_from_left)
        }
    }

    /**
     * Same flow as goMainByIntegralTask, but MainActivity receives "smallNewTaskType" = 1 instead
     * of an integral task value.
     */
    fun goMainBySmall(context: Context?){
        val intent = Intent(context, MainActivity::class.java)
        intent.putExtra("smallNewTaskType", 1)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context!!.startActivity(intent)
        if (context is Activity) {
            context.overridePendingTransition(0, R.anim.slide_out_from_left)
        }
    }

    /**
     * CLEAR_TASK together with NEW_TASK empties the current task, so sign-in becomes its only
     * screen and Back cannot return to pages that needed the old session. Android ignores
     * CLEAR_TASK without NEW_TASK, so both flags are required.
     */
    fun goSignInWithClear() {
        ARouter.getInstance().build(appSignIn)
            .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            .navigation()
    }

    /**
     * Same stack-clearing behaviour as goSignInWithClear, but it lands on the password sign-in
     * screen.
     */
    fun goSignByPwdWithClear() {
        ARouter.getInstance().build(appSignInByPassword)
            .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            .navigation()
    }

    /**
     * Every extra is always written, so the destination sees empty strings, never missing keys,
     * when the caller omits arguments.
     */
    fun bindMobile(type: String = "", accessToken: String = "", openid: String = "") {
        ARouter.getInstance().build(appBindMobile)
            .withString("type", type)
            .withString("accessToken", accessToken)
            .withString("openid", openid)
            .navigation()
    }

    /**
     * accessToken and openid may be null from the caller but are coerced to "", keeping the extras
     * non-null for the destination.
     */
    fun goSignInByCode(type: String = "", accessToken: String? = "", openid: String? = "", mobile: String = "") {
        ARouter.getInstance().build(appSignInByCode)
            .withString("type", type)
            .withString("mobile", mobile)
            .withString("accessToken", accessToken ?: "")
            .withString("openid", openid ?: "")
            .navigation()
    }

    /**
     * desc:跳转至验证码界面
     */
    fun goVerifyCode(type: String = "", phone: String = "", vin: String = "") {
        ARouter.getInstance().build(appVerifyCode)
            .withString("type", type)
            .withString("phone", phone)
            .withString("vin", vin)
            .navigation()
    }

    /**
     * type defaults to "1" rather than empty, so a call with no arguments still sends a concrete
     * type value.
     */
    fun goUpdatePwd(code: String = "", type: String = "1") {
        ARouter.getInstance().build(appUpdatePwd)
            .withString("code", code)
            .withString("type", type)
            .navigation()
    }

    /**
     * 通用跳转+结果回调
     */
    fun goResult(activity: Activity, path: String, requestCode: Int){
        // Works for any registered path. The result arrives in the given activity under
        // requestCode, so that activity must handle the code it passed here.
        ARouter.getInstance().build(path).navigation(activity, requestCode)
    }

    /**
     * desc: 通用WebView 跳转页面
     * title param = 标题栏
     * topBarColorId = 标题栏颜色
     * url = 跳转地址
     * goodsId = 评论id
     */
    fun goCommonWeb(
        title: String? = "",
        url: String = "",
        hasTitle: String = "",
        goodsId: String = "",
        topBarColorId: Int = R.color.vm_transparent
    ) {
        // topBarColorId is a color resource id, not an ARGB value, and defaults to
        // R.color.vm_transparent. A null title is sent as "". All five extras are always present.
        ARouter.getInstance().build(appCommonWeb)
            .withString("title", title ?: "")
            .withInt("topBarColorId", topBarColorId)
            .withString("url", url)
            .withString("hasTitle", hasTitle)
            .withString("goodsId", goodsId)
            .navigation()
    }



    fun goSmallNewDetail(type: String = "detail") {
        // type defaults to "detail" when the caller gives none.
        ARouter.getInstance().build(appSmallNewDetail).withString("type",type).navigation()
    }

    /**
     * desc： 最近的经销商
     */
    fun goNearDealer(
        activity: Activity, title: String = "", type: String? = "",
        dealerType: String = "", provinceId: String? = "", cityId: String? = "", requestCode: Int
    ) {
        // requestCode has no default and comes after defaulted parameters. Callers that skip any
        // of those must pass it by name, for example goNearDealer(activity, requestCode = 1). Null
        // type, provinceId and cityId become "".
        ARouter.getInstance().build(appNearDealer)
            .withString("title", title)
            .withString("dealerType",dealerType)
            .withString("type", type ?: "")
            .withString("provinceId", provinceId ?: "")
            .withString("cityId", cityId ?: "")
            .navigation(activity,requestCode)
    }

    /**
     * desc: 地图选点
     */
    fun goPoiSearch(tag: String = "") {
        // The tag argument is stored under the key "type", not "tag".
        ARouter.getInstance().build(appPoiSearch).withString("type",tag).navigation()
    }

    fun goBookingExperience(dealer: Dealer = Dealer()) {
        // A default-constructed Dealer is sent when none is given, so the "dealer" extra is always
        // present.
        ARouter.getInstance().build(appBookingExperience).withParcelable("dealer",dealer).navigation()
    }

    fun goBookingService(dealer: Dealer = Dealer()) {
        ARouter.getInstance().build(appBookingServe).withParcelable("dealer",dealer).navigation()
    }

    /**
     * 预约记录
     */
    fun goBookingList(type: String = "1",title: String="预约记录") {
        // With no arguments it sends type "1" and the title 预约记录.
        ARouter.getInstance().build(appBookingList).withString("type",type).withString("title",title).navigation()
    }


    fun goFeedbackAddReason(type: String) {
        ARouter.getInstance().build(appFeedbackAddReason).withString("type",type).navigation()
    }

    fun goBindCar(ocrDrive: OcrDrive = OcrDrive()) {
        // An empty OcrDrive is the default, so the "ocrDrive" extra is present even when no OCR
        // result exists.
        ARouter.getInstance().build(appBindCar).withParcelable("ocrDrive", ocrDrive).navigation()
    }

    /**
     * 车辆位置地图，位置取自 Constants.carPositionModel
     */
    fun goCarMap() {
        // Uses the same route as goBindCarPosition but adds no "carPosition" extra, so the
        // destination finds nothing under that key.
        go(appBindCarPosition)
    }

    fun goBindCarPosition(carPosition: CarPositionMsg = CarPositionMsg()) {
        // Always attaches a CarPositionMsg, defaulting to an empty one.
        ARouter.getInstance().build(appBindCarPosition).withParcelable("carPosition", carPosition).navigation()
    }
    
    fun goInviteByCode(imgBase64: String,linkUrl: String = "") {
        // The image is passed inline as a Base64 string extra together with an optional link.
        ARouter.getInstance().build(appCodeInvite)
            .withString("imgBase64", imgBase64)
            .withString("linkUrl", linkUrl)
            .navigation()
    }

    fun goInterestResult(activity: Activity,type: String = "",selectIds: ArrayList<String> = arrayListOf(),
        requestCode: Int = 0){
        // Opens the interest screen for a result. selectIds carries the currently chosen ids,
        // empty by default. requestCode defaults to 0, which is what the caller receives back when
        // it passes none.
        ARouter.getInstance().build(appInterest)
            .withString("type", type)
            .withStringArrayList("selectIds", selectIds)
            .navigation(activity,requestCode)
    }

    fun goPublish(activity: Activity,topic: Topic? = Topic(),postId: String = "") {
        // A null topic is replaced with a new Topic(). navigation(activity) passes no request
        // code, so no result returns to the caller.
        ARouter.getInstance().build(appPublish)
            .withParcelable("topic", topic ?: Topic())
            .withString("postId",postId)
            .navigation(activity)
    }

    /**
     * 创建、修改收货地址
     */
    fun goCreateAddressResult(activity: Activity,address: Address = Address(),requestCode: Int) {
        // Opens the address editor for a result. A default Address() is sent when none is given.
        ARouter.getInstance().build(appAddressCreate)
            .withParcelable("address", address)
            .navigation(activity,requestCode)
    }

    fun goAddMember(activity: Activity, member: Member = Member(), requestCode: Int) {
        // Opens the member editor for a result. A default Member() is sent when none is given.
        ARouter.getInstance().build(appAddMember).withParcelable("member",member).navigation(activity,requestCode)
    }

    fun goGrantUser(activity: Activity, grantUser: GrantUser = GrantUser(), requestCode: Int) {
        // Opens the grant-user screen for a result. A default GrantUser() is sent when none is
        // given.
        ARouter.getInstance().build(appGrantUser).withParcelable("grantUser",grantUser).navigation(activity,requestCode)
    }

    fun goHasBuyType(type: Int = 0) {
        // type is an Int extra here, unlike most helpers, which send string types. It defaults to
        // 0.
        ARouter.getInstance().build(appHasBuyType).withInt("type",type).navigation()
    }

    fun goQRScanResult(result: String, isSuccess: Boolean) {
        // Both the result text and the success flag are always sent.
        ARouter.getInstance().build(appQRScanResult).withString("result",result).withBoolean("isSuccess",isSuccess).navigation()
    }

    fun goPublishResult(activity: Activity,path: String,params: String = "",requestCode: Int) {
        // Generic path, like goResult, but it also carries one string under "paramsStr", empty by
        // default.
        ARouter.getInstance().build(path).withString("paramsStr",params).navigation(activity,requestCode)
    }

    fun goPreview(activity: Activity, selectIndex: Int = 0, medias: ArrayList<MediaFileInfo>,withTitle: Boolean = true) {
        // Opens the preview without a request code. selectIndex is sent alongside the medias list;
        // the default 0 matches the first element.
        ARouter.getInstance().build(appPreview).withInt("selectIndex", selectIndex)
            .withBoolean("withTitle",withTitle)
            .withParcelableArrayList("medias", medias).navigation(activity)
    }

    fun goCarDetail(activity: Activity, car: Car = Car(), requestCode: Int) {
        // Opens the car detail for a result. A default Car() is sent when none is given.
        ARouter.getInstance().build(appCarDetail).withParcelable("car",car).navigation(activity,requestCode)
    }

    fun goCarAuthUser(activity: Activity, controlId: String, grantUserId: String = "", grantNickname: String = "",
        grantMobile: String = "",requestCode: Int) {
        // controlId is required. The grant fields default to "", so a call with only controlId
        // still sends all four keys.
        ARouter.getInstance().build(appCarAuth)
            .withString("controlId",controlId)
            .withString("grantUserId",grantUserId)
            .withString("grantNickname",grantNickname)
            .withString("grantMobile",grantMobile)
            .navigation(activity,requestCode)
    }

    fun goLeaveResult(activity: Activity, id: String,orderNo: String) {
        // The id goes under "mId". No request code is passed, so no result comes back.
        ARouter.getInstance().build(appLeaveResult).withString("mId",id).withString("orderNo",orderNo).navigation(activity)
    }

    fun goLeave(activity: Activity, id: String, cove: String){
        // Sends id under "mId" and the cove argument under the key "cover", without a request
        // code.
        ARouter.getInstance().build(appLeaveInformation).withString("mId",id).withString("cover",cove).navigation(activity)
    }
}
