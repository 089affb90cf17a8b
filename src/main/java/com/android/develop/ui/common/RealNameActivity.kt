/*
 * Hosts a real-name verification web page in a DWebView and connects it to native image picking
 * and picture saving. initData configures the WebView, installs the chrome client, loads a URL
 * built from the app name and the current user's phone number and nickname, and registers JsApi in
 * the default namespace. When the page opens a file chooser, its callback is parked in
 * h5filePathCallback while camera permission is asked. That callback is later answered with the
 * picked image's URI, or with null on rejection or a go-to-settings event. Lifecycle overrides
 * pause and resume the WebView, and Back walks web history before closing.
 */
package com.android.develop.ui.common

import android.net.Uri
import android.os.Build
import android.util.Log
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView

import com.android.develop.R
import com.android.develop.common.DownloadCallBack
import com.android.develop.common.SignManager
import com.android.develop.utils.downloadFileByNetWork
import com.just.agentweb.AgentWeb
import com.solbetro.develop.library.common.base.BaseActivity
import com.solbetro.develop.library.common.common.CConstants
import com.solbetro.develop.library.common.common.PermissionManager
import com.solbetro.develop.library.common.event.LDEventBus
import com.solbetro.develop.library.common.image.IMGChoose
import com.solbetro.develop.library.tools.utils.VMStr
import com.ypx.imagepicker.bean.ImageItem

import wendu.dsbridge.DWebView

import java.io.File

/**
 * 用途：实名
 */
class RealNameActivity : BaseActivity() {

    var mAgentWeb: AgentWeb? = null
    /**
     * Pending file-chooser callback shared by the chrome client, selectImage and the event
     * observer; each path that answers it also resets it to null, so it is answered at most once.
     */
    var h5filePathCallback: ValueCallback<Array<Uri>>? = null
    var webChromeClient: WebChromeClient = object : WebChromeClient() {
        override fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: FileChooserParams?
        ): Boolean {
            // Kept in a field because the permission result arrives later through PCallback, not
            // in this call.
            this@RealNameActivity.h5filePathCallback = filePathCallback
            // 权限申请
            PermissionManager.requestCameraPermissions(
                this@RealNameActivity,
                object : PermissionManager.PCallback {
                    override fun onReject() {
                        // Answering null reports a cancelled choice to the page.
                        h5filePathCallback?.onReceiveValue(null)
                        h5filePathCallback = null
                    }

                    override fun onComplete() {
                        selectImage()
                    }
                })
            // True tells the WebView the app handles the chooser itself and will answer
            // filePathCallback.
            return true
        }
    }

    override fun layoutId() = R.layout.activity_real_name



    override fun initData() {
        // Settings are applied before loadUrl so they govern the first load.
        webConfig(findViewById<DWebView>(R.id.dbWebView).settings)

        findViewById<DWebView>(R.id.dbWebView).webChromeClient = webChromeClient
        // A missing user or field falls back to an empty string, so the URL is still built when no
        // one is signed in.
        val host = CConstants.realNameHostUrl(
            VMStr.byRes(R.string.app_name), SignManager.getCurrUser()?.phonenumber ?: "",
            SignManager
                .getCurrUser()?.nickName ?: ""
        )
        findViewById<DWebView>(R.id.dbWebView).loadUrl(host)
        // The lambda becomes JsApi.closeBlock, so a closeWindow call from the page finishes this
        // activity.
        findViewById<DWebView>(R.id.dbWebView).addJavascriptObject(JsApi(this) {
            finish()
        }, null) // 默认namespace

        // Bound to this activity's lifecycle; when the user is sent to permission settings, a
        // pending chooser is cancelled with null instead of left waiting.
        LDEventBus.observe(this, "permissionGoSettingEvent", Boolean::class.java) {
            h5filePathCallback?.onReceiveValue(null)
            h5filePathCallback = null
        }
    }

    /**
     * 选择图片
     */
    fun selectImage() {

        // The picked item is cast to ImageItem and its URI sent as a one-element array; a pick
        // with no pending callback is dropped.
        IMGChoose.singlePicture(getMActivity()) {
            if (h5filePathCallback != null) {
                h5filePathCallback?.onReceiveValue(arrayOf((it as ImageItem).uri))
                h5filePathCallback = null
            }
        }
    }

    /**
     * Enables JS, DOM storage and database, turns off caching so every load comes from the
     * network, and blocks file-URL access.
     */
    private fun webConfig(setting: WebSettings) {
        //允许使用JS
        setting.javaScriptEnabled = true
        // 调整到适合webView大小
        setting.useWideViewPort = true
        // 设置以概览模式加载网页
        setting.loadWithOverviewMode = true
        //支持对此程序进行缩放的控件
        setting.setSupportZoom(true)
        //显示不同比例的页面
        setting.builtInZoomControls = true
        //允许隐藏网页中的控制条
        setting.displayZoomControls = false
        //不使用缓存，都从网络加载
        setting.cacheMode = WebSettings.LOAD_NO_CACHE
        //设置支持内存缓存(网页dom结构信息缓存)
        setting.domStorageEnabled = true
        //允许使用db数据库
        setting.databaseEnabled = true
        //关闭应用缓存
        setting.setAppCacheEnabled(false)
        //设置显示参数
        setting.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        //js执行新窗口
        setting.javaScriptCanOpenWindowsAutomatically = true
        //自动加载图片
        setting.loadsImagesAutomatically = true
        //防止安全漏洞
        // 禁止访问文件
        setting.allowFileAccess = false
        // File协议安全漏洞，限制访问其他源的内容
        setting.allowFileAccessFromFileURLs = false
        //使用setAllowUniversalAccessFromFileURLs方法设置它为false，这个API允许file协议加载页面允许其他资源的跨域访问。
        setting.allowUniversalAccessFromFileURLs = false
    }

    //提供给JS调用的接口类

    internal class JsApi(activity: BaseActivity, close: () -> Unit) {
        var mContext: BaseActivity = activity

        @JavascriptInterface
        fun closeWindow(arg: Any?) {
            closeBlock()
        }

        @JavascriptInterface
        fun getCurrentSystem(arg: Any?):String {

            return ""
        }

        /**
         * Set from the constructor at creation, before the page can call closeWindow.
         */
        var closeBlock = close

        @JavascriptInterface
        fun realNameVerifySavePic(arg: Any?) {
            // Only a String argument, used as the download source, is accepted; anything else
            // returns silently.
            if (arg !is String) {
                return
            }
            Log.e("jdoe", "realNameVerifySavePic")
            // onReject is empty, so the page gets no feedback when storage permission is refused.
            PermissionManager.requestStoragePermissions(mContext, object : PermissionManager.PCallback {
                    override fun onReject() {
                    }

                    override fun onComplete() {
                        // Passes the page's string with a fixed name and a .jpg suffix; results
                        // come back through DownloadCallBack.
                        downloadFileByNetWork(
                            arg, "exampleDownload", ".jpg",
                            object : DownloadCallBack {
                                override fun onSuccess(file: File?) {
                                    // Callbacks hop onto the UI thread with runOnUiThread before
                                    // showing a message.
                                    mContext.runOnUiThread {
                                        // If file is null the string template prints "null" as the
                                        // path.
                                        mContext.show("已保存${file?.absolutePath}")
                                    }

                                }

                                // The error code and msg are not shown; the user sees only a
                                // generic failure.
                                override fun onError(error: Int, msg: String?) {
                                    mContext.runOnUiThread {
                                        mContext.show("保存失败")
                                    }

                                }

                                // Progress updates are ignored.
                                override fun onProgress(progress: Int, msg: String) {
                                }

                            }
                        )
                    }

                })
        }
    }

    override fun onPause() {
        super.onPause()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            findViewById<DWebView>(R.id.dbWebView).onPause()
        }
        // 最小化的时候暂停webview的计时器
        findViewById<DWebView>(R.id.dbWebView).pauseTimers()
    }

    override fun onResume() {
        super.onResume()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            findViewById<DWebView>(R.id.dbWebView).onResume()
        }
        // 恢复计时器
        findViewById<DWebView>(R.id.dbWebView).resumeTimers()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (findViewById<DWebView>(R.id.dbWebView) != null) {
            findViewById<DWebView>(R.id.dbWebView).resumeTimers()
        }
    }


    override fun onBackPressed() {
        // Back steps through the page's history first; only on the first page does the default
        // back close the activity.
        if (findViewById<DWebView>(R.id.dbWebView).canGoBack()) {
            findViewById<DWebView>(R.id.dbWebView).goBack()
            return
        }
        super.onBackPressed()
    }
}
