/*
 * Sets up the application process when it starts. onCreate stores the instance in static fields,
 * then initApp sets up the tools library, Koin, ARouter, the pull-to-refresh defaults and activity
 * lifecycle tracking, and starts the tracking SDK only if SPManager reports the agreement as
 * accepted. Notifications, push, reporting, Mob, the event bus, sharing and the Baidu map start
 * only when other code calls initSdk. The companion object holds process-wide flags that screens
 * read and reset. signActivityList lets callers collect activities and close them together.
 */
package com.android.develop.app

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import android.webkit.WebView

import cn.jiguang.api.utils.JCollectionAuth

import com.alibaba.android.arouter.launcher.ARouter
import com.android.develop.common.SPManager
import com.android.develop.common.XJTrackManager
import com.android.develop.notify.NotifyManager
import com.android.develop.push.PushManager
import com.android.develop.share.ShareManager
import com.baidu.location.LocationClient
import com.baidu.mapapi.CoordType
import com.baidu.mapapi.SDKInitializer
import com.mob.MobSDK
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.solbetro.develop.library.common.common.ActivityLifecycleManager
import com.solbetro.develop.library.common.common.CSPManager
import com.solbetro.develop.library.common.event.LDEventBus
import com.solbetro.develop.library.common.report.ReportManager
import com.solbetro.develop.library.tools.VMTools
import com.solbetro.develop.library.tools.utils.VMFile
import com.solbetro.develop.library.tools.utils.VMTheme
import com.solbetro.develop.library.tools.utils.logger.VMLog

import java.util.LinkedList

import kotlin.properties.Delegates

import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class App : Application() {


    companion object {
        /**
         * Both app and appContext are assigned in onCreate, so reading either before that throws
         * instead of returning null.
         */
        lateinit var app: App
        var appContext: Context by Delegates.notNull()
        //绑定车辆成功刷新首页的标记
        var bindCarSuccess = false
        //商城购买成功刷新首页标记
        var refreshCarStatus = false
        //是否有商城标记
        var isHasMall = false
        /**
         * Set in initApp from the stored agreement result and stays false until then; it is not
         * updated when initSdk runs later.
         */
        var isShowAgreement = false

        //上一次租户标记
        var lastRoleId = "0"

        //地图h5 参数
        var h5MapParam = ""

        //已绑定的车列表
        var hasBindVinList: MutableList<String> = arrayListOf()

        //金融贷款身份验证的 jwt  Token
        var realNameToken = ""
    }

    // 同一个页面退出多个页面逻辑处理
    var signActivityList: LinkedList<Activity> = LinkedList()

    /**
     * Finishes each listed activity that is not already finishing, but leaves all entries in the
     * list, so the caller must clear or remove them.
     */
    fun finishSignActivitys() {
        signActivityList?.let {
            for (activity in it) {
                activity?.let {
                    if (activity != null && !activity.isFinishing) {
                        activity.finish()
                    }
                }
            }
        }
    }

    //主要隐私权限处理,进app 后根据它来判断进app 是否初始化数据
    override fun onCreate() {
        super.onCreate()
        // These must be assigned before initApp, because initCommon passes appContext to
        // VMTools.init.
        app = this
        appContext = applicationContext
        initApp()
    }

    /**
     * 一些第三方没有隐私合规的可以在这里初始化
     */
    private fun initApp() {
        initCommon()
        initKoin()
        initRouter()
        initRefresh()
        ActivityLifecycleManager.getInstance().init(this)
        // When the agreement is already stored, tracking starts here; initSdk also calls
        // initXJSdk, so a process that runs both calls it twice.
        isShowAgreement = SPManager.isAgreementPolicy()
        if (isShowAgreement) {
            //有权限初始化雪鸡隐私合规
            XJTrackManager.initXJSdk()
        }
    }

    /**
     * 另一些需要隐私权限的在这里初始化
     */
    fun initSdk() {
        // Must run before any WebView is created in this process, because Android rejects
        // setDataDirectorySuffix once WebView has been loaded.
        setWebView9Safe()
        // 设置深色模式
        if (SPManager.isDarkModeSystemSwitch()) {
            // -1 is passed when the app follows the system setting; otherwise the stored manual
            // choice is applied.
            VMTheme.setDarkTheme(-1)
        } else {
            VMTheme.setDarkTheme(SPManager.getDarkModeManual())
        }
        // 创建 VM 模板文件夹
        val path = VMFile.getPictures() + "VMTemplate"
        // The folder is created only if it is missing, so repeated initSdk calls leave an existing
        // folder alone.
        if (!VMFile.isDirExists(path)) {
            VMFile.createDirectory(path)
        }

        initNotify()
        // Collection consent is granted before initPush, so the push SDK starts with consent
        // already set.
        JCollectionAuth.setAuth(this, true)
        initPush()
        initReport()
        initMob()
        LDEventBus.init()
        ShareManager.init()
        initBdMap()
        XJTrackManager.initXJSdk()
    }

    // 通用组件初始化
    private fun initCommon() {

        VMTools.init(appContext)

        // 设置是否开启Debug模式,不包括 Toast
        CSPManager.setDebug(false)
        // 设置是否开启控制台日志
        VMLog.init(4, "sitech")
    }

    // Koin 依赖注入初始化
    private fun initKoin() {
        // 开始Koin容器,注意，要运用Koin,这行是必不可少的
        startKoin {
            // startKoin may run only once per process; a second call throws, so initKoin must not
            // be called again.
            androidContext(this@App)
            modules(appModule)
        }
    }


    private fun initRouter() {
        ARouter.init(this)
    }

    private fun initNotify() {
        NotifyManager.init()
    }

    private fun initPush() {
        PushManager.init(appContext)
    }


    private fun initReport() {
        ReportManager.init(appContext)
    }


    private fun initMob() {
        // Reports the user's consent to Mob; it is only reached through initSdk.
        MobSDK.submitPolicyGrantResult(true)
    }

    private fun initBdMap() {
        //在使用 SDK 各组间之前初始化 context 信息，传入 ApplicationContext
        //在 SDK 各功能组件使用之前都需要调用，因此建议该方法放在 Application 的初始化方法中
        //隐私权限
        LocationClient.setAgreePrivacy(true)
        // Privacy consent must be set before SDKInitializer.initialize, so these three calls must
        // stay in this order.
        SDKInitializer.setAgreePrivacy(this, true)
        SDKInitializer.initialize(this)
        //设置经纬度坐标类型为 BD09LL
        SDKInitializer.setCoordType(CoordType.BD09LL)
    }

    /**
     * Sets process-wide defaults that apply to each SmartRefreshLayout created afterwards; a
     * layout can still override them. Example: header height 96 with max drag rate 2 lets the
     * header be pulled to 192, and trigger rate 1 starts a refresh at 96; the footer allows 112
     * and loads at 56.
     */
    private fun initRefresh() {
        //1.全局替换之 DefaultRefreshInitializer
        SmartRefreshLayout.setDefaultRefreshInitializer { _: Context, layout: RefreshLayout ->
            layout.setDragRate(0.6f)                         //显示下拉高度/手指真实下拉高度=阻尼效果
            layout.setReboundDuration(300)                          //回弹动画时长（毫秒）
            layout.setHeaderHeight(96f)                           //设置 Header 标准高度（显示下拉高度>=标准高度 把 Header 完全显示）
            layout.setFooterHeight(56f)                           //设置 Footer 标准高度（显示上拉高度>=标准高度 把 Footer 完全显示）
            layout.setHeaderMaxDragRate(2f)                         //最大显示下拉高度/Header 标准高度
            layout.setHeaderTriggerRate(1f)                     //触发刷新距离 与 HeaderHeight 的比率
            layout.setFooterMaxDragRate(2f)                         //最大显示下拉高度/Footer 标准高度
            layout.setFooterTriggerRate(1f)                     //触发加载距离 与 FooterHeight 的比率
            layout.setEnableOverScrollBounce(false)                  //是否启用越界回弹
            layout.setEnablePureScrollMode(false)                    //是否启用纯滚动模式
            layout.setEnableScrollContentWhenRefreshed(false)   //是否在刷新时滚动内容
            layout.setEnableScrollContentWhenLoaded(true)        //是否在加载完成时滚动内容显示新的内容
            layout.setEnableRefresh(true)                           //是否启用下拉刷新功能
            layout.setEnableLoadMore(true)                           //是否启用上拉加载功能
        }
        //2.全局替换之 DefaultRefreshHeaderCreator
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context: Context, _: RefreshLayout -> ClassicsHeader(context) }

        //3.全局替换之 DefaultRefreshFooterCreator
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context: Context, _: RefreshLayout ->
            ClassicsFooter(context).setDrawableSize(16f)
        }
    }
    /**
     * WebView 9.0 运行问题
     */
    private fun setWebView9Safe() {
        if (Build.VERSION.SDK_INT >= 28) {
            //当前进程名
            val processName = getProcessName(this)
            //应用包名，即主进程名
            val processDirectory = packageName
            // Only secondary processes get a suffix, for example a process named like
            // "package:push", so they do not share the main process's WebView data directory.
            if (processName != null && processDirectory != processName) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
    }

    /**
     * 获取进程名字
     */
    private fun getProcessName(context: Context?): String? {
        if (context == null) {
            return null
        }
        val manager: ActivityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Matches the running process entries against this process's pid; if none matches, null is
        // returned and no suffix is set.
        for (processInfo in manager.runningAppProcesses) {
            if (processInfo.pid == Process.myPid()) {
                return processInfo.processName
            }

        }
        return null
    }
}
