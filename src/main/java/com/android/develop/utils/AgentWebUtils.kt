/*
 * Embeds an AgentWeb page in a caller's layout and answers the page's file-chooser requests with a
 * single picked image. The object is a singleton, so h5filePathCallback and REQUEST_SELECT_FILE
 * are shared by every page it creates. injectWebView resets that state, attaches both clients and
 * starts loading the URL. addJsInterface then registers the "android" bridge and applies
 * WebSettings. A chooser request stores the page's callback and asks for camera permission. On
 * refusal the page gets null; on approval selectImage opens the picker, hands over the chosen Uri
 * and then clears the shared state.
 */
package com.android.develop.utils

import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.LinearLayout
import com.android.develop.common.CommonCallBack
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient
import com.solbetro.develop.library.common.common.PermissionManager
import com.solbetro.develop.library.common.image.IMGChoose
import com.ypx.imagepicker.bean.ImageItem

object AgentWebUtils {

    // webview加载事件
    private val mWebViewClient: WebViewClient = object : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        }
    }

    // 加载进度及文件选择
    private val mWebChromeClient: WebChromeClient = object : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
        }

        override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
        ): Boolean {
            // The callback is kept in the shared field because the permission prompt and the
            // picker both answer asynchronously, after this method has returned.
            h5filePathCallback = filePathCallback
            PermissionManager.requestCameraPermissions(webView!!.context, object : PermissionManager.PCallback {

                override fun onReject() {
                    h5filePathCallback?.onReceiveValue(null);
                }

                override fun onComplete() {
                    // The cast assumes the WebView was created with an Activity context, which
                    // injectWebView provides.
                    selectImage(webView.context as Activity)
                }
            })
            // Returning true tells WebView the app will answer filePathCallback itself.
            return true
        }
    }

    var REQUEST_SELECT_FILE = 0  // 选择文件类型，0：未选择 SELECT_IMAGE：选择图片
    val SELECT_IMAGE = 1000

    // WebView选择回调
    var h5filePathCallback: ValueCallback<Array<Uri>>? = null

    /**
     * Clearing the shared callback and flag first keeps a chooser left pending on an earlier page
     * from receiving this page's result. The returned instance is what addJsInterface expects.
     */
    fun injectWebView(activity: Activity, lvWebParent: ViewGroup, url: String): AgentWeb {
        h5filePathCallback = null
        REQUEST_SELECT_FILE = 0
        val mAgentWeb = AgentWeb.with(activity).setAgentWebParent(lvWebParent, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)).closeIndicator().setWebChromeClient(mWebChromeClient).setWebViewClient(mWebViewClient).createAgentWeb().ready().go(url)
        return mAgentWeb
    }


    /**
     * 给WebView添加javascript的对象映射接口
     *
     * 添加JS交互接口。具体用法可查阅agentWeb官方文档
     */
    fun addJsInterface(agentWeb: AgentWeb, commonCallBack: CommonCallBack<Any>?, goBack: () -> Unit = {}) {
        // If jsInterfaceHolder is null, no bridge object is added, but the settings below are
        // still applied.
        agentWeb.jsInterfaceHolder?.addJavaObject("android", CommonAndroidInterface(agentWeb, commonCallBack, goBack = goBack))
        // filterLeak only changes WebSettings on the underlying WebView.
        filterLeak(agentWeb.webCreator.webView)
    }

    /**
     * WebView设置
     * webView启用javascript交互
     */
    private fun filterLeak(webView: WebView) {
        // 启用JS
        val settings = webView.settings
        settings.javaScriptEnabled = true
        settings.useWideViewPort = true //将图片调整到适合webview的大小
        settings.loadWithOverviewMode = true // 缩放至屏幕的大小
        settings.setSupportZoom(true) //支持缩放，默认为true。是下面那个的前提。
        //设置此属性，可任意比例缩放。大视图模式
        settings.builtInZoomControls = true
        //隐藏原生的缩放控件
        settings.displayZoomControls = false
        // With LOAD_NO_CACHE every load goes to the network, and cached copies are not used.
        settings.cacheMode = WebSettings.LOAD_NO_CACHE;//关闭webview中缓存
        settings.domStorageEnabled = true // 开启 DOM storage API 功能
        settings.databaseEnabled = true   //开启 database storage API 功能

        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        settings.javaScriptCanOpenWindowsAutomatically = true//支持通过JS打开新窗口
        settings.loadsImagesAutomatically = true //支持自动加载图片
    }

    /**
     * If h5filePathCallback is already null when the picker returns, the result is dropped and
     * REQUEST_SELECT_FILE stays at SELECT_IMAGE (1000).
     */
    internal fun selectImage(activity: Activity) {
        REQUEST_SELECT_FILE = SELECT_IMAGE
        IMGChoose.singlePicture(activity) { result: Any ->
            if (h5filePathCallback != null) {
                // The picker hands back Any, so this cast expects an ImageItem.
                val uri = (result as ImageItem).uri
                h5filePathCallback?.onReceiveValue(arrayOf(uri))
                //一定要置空，否则webView第一次选择图片里包含之前选过的图片uri，点多张、拍照失败都有影响
                h5filePathCallback = null
                REQUEST_SELECT_FILE = 0
            }
        }
    }
}
