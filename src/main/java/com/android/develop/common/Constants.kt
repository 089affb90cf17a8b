/*
 * Holds app-wide constants: shared key strings, small integer codes for page UI actions and
 * Bluetooth results, timing values, event-name strings, and H5 page addresses built by adding
 * paths to one base URL. It also carries a few mutable globals that any code can overwrite, so
 * readers see whatever value was assigned last. These include the car status detail, local
 * position, car position, blind-box link and H5 picker count. Helper functions build detail-page
 * URLs from an id and a numeric type code.
 */
package com.android.develop.common

import com.android.develop.model.LocalLatLng
import com.android.develop.request.bean.CarPosition
import com.android.develop.request.bean.CarStatusDetail

object Constants {
    /**
     * Plain string keys that both the writer and the reader of a value must use, because a lookup
     * succeeds only on the exact same text.
     */
    const val ID = "id"
    const val TYPE = "type"
    const val CONTENT = "content"
    const val MOBILE = "mobile"
    const val NAME = "name"
    const val MODEL = "model"
    const val STATUS = "status"

    //是否从签退界面跳转签到
    var isSignOutToSingIn = false

    //老车的类型
    const val OLD_CAR_TYPE = "LFP"

    // 隐藏标题栏
    const val hideTopBar = 0

    // 显示标题栏
    const val showTopBar = 1

    // 显示加载框
    const val showLoading = 2

    // 隐藏加载框
    const val dismissLoading = 3

    // 深色状态栏
    const val darkStatusBar = 4

    // 取消深色状态栏
    const val unDarkStatusBar = 5

    /**
     * Continues the 0–5 sequence of UI action codes above with 6. Each code must stay distinct,
     * because the codes are compared as plain ints.
     */
    const val goSmallNew = 6

    // 启动页延时
    const val SPLASH_SECOND = 3000L

    // 1秒
    const val TIME_SECOND = 1000L

    // 1分钟
    const val TIME_MINUTE = 60 * TIME_SECOND

    // 状态接口刷新时间
    const val CAR_STATUS_SECOND = 20 * TIME_SECOND

    //数据库名称
    const val dbName = "wcdb_vmtemplate"

    // 数据库加密密码
    const val dbPass = "YOUR_DB_PASSWORD"

    //事件通信
    const val userSwitch = "userSwitch"

    /**
     * Event names here and below are matched by exact string, so a sender and its receivers must
     * use the same constant.
     */
    const val signOut = "signOut"

    const val signAccount = "signAccount"

    const val unRegister = "UnRegister"

    const val userInfoEvent = "userInfoEvent"

    //通过H5端登录
    const val loginCarByH5 = "loginCarByH5"
    const val loginCarGetCodeByH5 = "loginCarGetByH5"
    const val feedbackSuccess = "feedbackSuccess"

    const val carSignEventSuccess = "carSignEventSuccess"

    const val bindCarInfoEventSuccess = "bindCarInfoEventSuccess"

    const val bindCarInfoEventFail = "bindCarInfoEventFail"

    const val carAuthInfoEvent = "carAuthInfoEvent"

    const val carUnBindDefaultCar = "carUnBindDefaultCar"

    //阿里认证
    const val aliAuthSignToken = "aliAuthSignToken"
    const val aliAuthSignCancel = "aliAuthSignCancel"

    //发布
    const val publish = "publish"

    //通知关闭认证界面
    const val closeVerifyPage = "closeVerifyPage"

    //更新相册
    const val updateAlbum = "updateAlbum"

    //定位  请求定位数据
    const val getMainLatLng = "getMainLatLng"
    //发送首页定位数据
    const val sendMainLatLng = "sendMainLatLng"

    //重置蓝牙钥匙
    const val resetBluetoothKey = "resetBluetoothKey"

    //蓝牙车控界面信息回调
    const val bluetoothCarControlStatus = "bluetoothCarControlStatus"

    //刷新车状态
    const val carStatusRefresh = "carStatusRefresh"

    /**
     * Process-wide mutable snapshots, each starting as a freshly constructed default object. Any
     * code may replace them, so their contents depend on the last writer.
     */
    var carDetail = CarStatusDetail()
    var localLatLnt = LocalLatLng()
    var carPositionModel = CarPosition()

    //蓝牙连接状态
    const val bleConnectStatus = 1
    /**
     * The Bluetooth result codes run 1 to 6 with one distinct value per outcome.
     */
    const val bleDisConnectStatus = 2
    const val bleLockSuccess = 3
    const val bleLockFail = 4
    const val bleUnLockSuccess = 5
    const val bleUnLockFail = 6

    /**
     * This is a mutable list, so its five entries can be added to, removed or changed at runtime
     * through Constants.
     */
    val TOPIC_ARR = mutableListOf("009", "008", "010", "006", "016")

    //项目文件夹名称
    const val projectDir = "VMTemplate"

    //默认的列表获取数据条目
    const val defaultLimit = 20
    /**
     * A larger page size to use instead of defaultLimit: 100 rather than 20.
     */
    const val defaultLimitBig = 100

    //默认页码
    const val defaultPage = 0

    //图片选择的数量
    const val imagePickerCount = 9

    //H5 图片选择的数量
    var h5ImagePickerCount = 1
    /**
     * This must end with a slash, because every H5 address below appends its path directly. For
     * example, privacyLinkUrl becomes the base followed by private.html.
     */
    const val baseH5LinkUrl = "https://apph5.app.example/"

    //隐私协议地址
    const val privacyLinkUrl = "${baseH5LinkUrl}private.html"

    //用户协议地址
    const val userLinkUrl = "${baseH5LinkUrl}user.html"

    //积分规则
    const val h5IntegralRule = "${baseH5LinkUrl}integral.html"

    //盲盒（活动链接 = 基础链接 + 字典值）
    const val h5BlindBoxBase = "${baseH5LinkUrl}mop?sku=xxxx"
    /**
     * Starts equal to h5BlindBoxBase but is a var, so it can be reassigned at runtime.
     */
    var h5BlindBox = h5BlindBoxBase

    //我的动态
    const val h5SelfDynamic = "${baseH5LinkUrl}my/article"

    //我的订单
    const val h5SelfOrder = "${baseH5LinkUrl}myorder"

    //我的足迹
    const val h5MyFoot = "${baseH5LinkUrl}my/footmark/"

    //我的活动
    const val h5SelfActivity = "${baseH5LinkUrl}my/activity"

    //发现
    const val h5DiscoverUrl = "${baseH5LinkUrl}discovery/list"

    //商城
    const val h5MallUrl = "${baseH5LinkUrl}carindex"

    //帮助
    const val helpUrl = "${baseH5LinkUrl}help"

    /**
     * Equal to the base URL itself, with no path appended.
     */
    const val h5GoodsDetail = baseH5LinkUrl

    //客服H5地址
    var serviceH5 =
        "https://webchat-bj.clink.cn/chat.html?accessId=YOUR_ACCESS_ID&language=zh_CN"


    /**
     * Passes type 0 to getContentDetail. For id "42" the result is baseH5LinkUrl followed by
     * discovery/detail?id=42&type=0.
     */
    fun getInformationDetailWeb(id: String): String = getContentDetail(id, 0)

    /**
     * Builds the same detail URL as above, but with type=1.
     */
    fun getActiveDetailWeb(id: String): String = getContentDetail(id, 1)

    //内容 Url
    fun getContentDetail(id: String, type: Int): String =
        "${baseH5LinkUrl}discovery/detail?id=$id&type=$type"

    //商品 Url
    fun getGoodsDetail(id: String): String = "${baseH5LinkUrl}ddwdetail?id=$id"


    //签到 日历
    const val calendarSignScheme = "sign"
    //中奖 日历
    const val calendarAwardScheme = "award"
    //丢失 日历
    const val calendarLoseScheme = "lose"


    const val smallNewTaskType = "smallNewTaskType"


    //积分
    const val integralTaskType = "integralType"

    //资讯
    const val integralInformation = 1

    //超话
    const val integralSuper = 2

    //爱车
    const val integralLoveCar = 3

    //积分商城
    const val integralMall = 4

    //论坛
    const val integralForum = 5

}
