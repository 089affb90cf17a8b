/*
 * Bridges a web page shown in an AgentWeb WebView to native app features: session and user data,
 * WeChat sharing, routing to native screens, location, image picking and saving, and forum
 * publishing. The page calls the @JavascriptInterface methods, and most of them first take the
 * Context from the WebView and quietly return when it is gone. Results reach the page either as
 * return values or later, by loading "javascript:" URLs into the same WebView. Changes the host
 * screen must make are sent as Int, Boolean-derived Int or String values through mCommonCallBack.
 * Slower flows go through LDEventBus, and locationObserved and publishObserved limit each instance
 * to one subscription per topic.
 */
package com.android.develop.utils

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.webkit.JavascriptInterface
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments

import com.android.develop.aliAuth.AuthLoginManager
import com.android.develop.app.App
import com.android.develop.common.CommonCallBack
import com.android.develop.common.Constants
import com.android.develop.common.SignManager
import com.android.develop.model.LocalLatLng
import com.android.develop.request.bean.MediaFileInfo
import com.android.develop.request.bean.Topic
import com.android.develop.request.bean.UserInfo
import com.android.develop.router.AppRouter
import com.android.develop.share.ShareManager
import com.baidu.mapapi.model.LatLng
import com.google.gson.GsonBuilder
import com.just.agentweb.AgentWeb
import com.solbetro.develop.library.common.common.PermissionManager
import com.solbetro.develop.library.common.common.ToastUtils
import com.solbetro.develop.library.common.event.LDEventBus
import com.solbetro.develop.library.common.image.IMGChoose
import com.solbetro.develop.library.common.utils.FileUtils
import com.solbetro.develop.library.common.utils.JsonUtils
import com.solbetro.develop.library.tools.utils.VMSystem
import com.solbetro.develop.library.tools.utils.bitmap.VMBitmap
import com.ypx.imagepicker.utils.PSingleMediaScanner

import java.io.ByteArrayOutputStream

class CommonAndroidInterface(
    agentWeb: AgentWeb,
    commonCallBack: CommonCallBack<Any>? = null,
    nextJsonParam: String = "",
    goBack: () -> Unit
) {
    var mAgentWeb: AgentWeb = agentWeb
    var mJsonParam: String = nextJsonParam
    var mGoBack: () -> Unit = goBack
    var mCommonCallBack: CommonCallBack<Any>? = commonCallBack
    private var locationObserved = false
    private var publishObserved = false

    /**
     * Built with the no-argument constructor, so messages run on the Looper of the thread that
     * creates this object. FileUtils.showLoadingImage reports here: what == 200 means the save
     * succeeded, and any other value counts as a failure.
     */
    var handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val context = mAgentWeb?.webCreator?.webView?.context ?: return
            var path = ""
            // obj is read as the saved file path, and it stays empty when the sender left obj
            // null.
            if (msg.obj != null) {
                path = msg.obj as String
            }
            when {
                msg.what == 200 -> {
                    // Passes 3 to end the state that downLoadImageView began by passing 2. It then
                    // tells other screens through "updateAlbum" and asks the media scanner to
                    // index the new file.
                    mCommonCallBack?.callBack(3)
                    LDEventBus.post("updateAlbum", path)
                    //扫描生成相册
                    ToastUtils.show(context, "图片已保存")
                    PSingleMediaScanner.refresh(context, path, null)

                }
                else -> {
                    ToastUtils.show(context, "图片保存失败")
                }
            }
        }
    }

    @JavascriptInterface
    fun goBack() {
        mGoBack.invoke()
    }

    /**
     * 获取token token
     */
    @JavascriptInterface
    fun getToken(): String = SignManager.getToken() ?: ""

    @JavascriptInterface
    //获取用户手机号
    fun getPhone() = SignManager.getCurrUser()?.phonenumber ?: ""

    /**
     * 获取用户信息
     */
    @JavascriptInterface
    fun getUserInfo(): String {
        val gson = GsonBuilder().disableHtmlEscaping().create()
        // A signed-out user gets the JSON of an empty UserInfo instead of null, so the page always
        // parses an object.
        return gson.toJson(SignManager.getCurrUser() ?: UserInfo())
    }

    /**
     * 关闭webView页面
     */
    @JavascriptInterface
    fun finish() {
        val context = mAgentWeb?.webCreator?.webView?.context ?: return
        // Only an Activity can be finished, so any other Context type is ignored.
        if (context is Activity) context.finish()

    }

    @JavascriptInterface
    fun shareWechat(
        title: String? = "",
        content: String? = "",
        coverUrl: String = "",
        linkUrl: String? = ""
    ) {
        // The WeChat friends and WeChat moments methods differ only in the platform name passed to
        // ShareManager.
        ShareManager.sharGoods(
            Wechat.NAME,
            title, content, coverUrl, linkUrl
        )
    }

    /**
     * 微信朋友圈H5分享
     */
    @JavascriptInterface
    fun shareWechatMoment(
        title: String? = "",
        content: String? = "",
        coverUrl: String = "",
        linkUrl: String? = ""
    ) {

        ShareManager.sharGoods(
            WechatMoments.NAME,
            title,
            content,
            coverUrl,
            linkUrl
        )
    }

    @JavascriptInterface
    fun clipboard(path: String) {
        // Falls back to the application context, so copying works even after the WebView is gone.
        // The toast shows only when copyStr reports success.
        val context = mAgentWeb?.webCreator?.webView?.context ?: App.appContext
        if (StringUtils.copyStr(context, path)) {
            Toast.makeText(App.appContext, "已复制到剪切板", Toast.LENGTH_SHORT).show()
        }
    }

    @JavascriptInterface
    fun initPage(title: String?) {
        mCommonCallBack?.callBack(title ?: "")
    }

    @JavascriptInterface
    fun chooseLocation(): String {
        // A coordinate of exactly 0.0 counts as "no fix yet". Unlike getLocation, this method only
        // reads the cache and never asks for a new fix.
        if (Constants.localLatLnt.lat != 0.0 && Constants.localLatLnt.lng != 0.0) {
            return JsonUtils.toJson(Constants.localLatLnt, LocalLatLng::class.java)
        }
        return ""
    }

    /**
     * 获取地址信息
     */
    @JavascriptInterface
    fun getLocation(): String {
        if (Constants.localLatLnt.lat != 0.0 && Constants.localLatLnt.lng != 0.0) {
            return JsonUtils.toJson(Constants.localLatLnt, LocalLatLng::class.java)
        }
        // Asks for location permission. Once it is granted, getMainLatLng is posted, and the fix
        // comes back later on "sendMainLatLng".
        getLocalPermission()
        val context = mAgentWeb?.webCreator?.webView?.context ?: return ""
        // Registers the observer once per instance. Later calls still request a fix but rely on
        // the observer that already exists.
        if (locationObserved) return ""
        locationObserved = true
        LDEventBus.observe(
            context as AppCompatActivity, "sendMainLatLng",
            LatLng::class.java
        ) {
            // Pushes Constants.localLatLnt, which the producer has refreshed, rather than the
            // LatLng payload. For example, the page receives sendLatLng('{...lat,lng...}').
            val funStr =
                "javascript:sendLatLng('${
                    JsonUtils.toJson(Constants.localLatLnt, LocalLatLng::class.java)
                }')"
            mAgentWeb?.urlLoader?.loadUrl(funStr)
        }
        return ""
    }

    @JavascriptInterface
    fun jumpPage(number: Int) {
        val context = mAgentWeb?.webCreator?.webView?.context ?: return
        // Order matters here: 3200 is tested before the sign-in branch, so it works while signed
        // out. Every other number, 1 included, needs isSignIn to return true. For example, 3204
        // when signed in opens "/App/Integral", and when signed out it stops at the sign-in
        // branch. A number with no branch does nothing.
        when {
            number == 3200 -> {
                AppRouter.go("/App/SmallNewDetail")
            }
            !AuthLoginManager.instance.isSignIn(context as Activity) -> {
                return
            }
            number == 1 -> {
                AuthLoginManager.instance.isSignIn(context)
            }
            number == 3201 -> {
                AppRouter.goBookingExperience()
            }
            number == 3202 -> {
                // Without a car-control access token, the flow asks the app for a car login and
                // waits for "loginCarByH5". A reply of "3202" opens code verification with the
                // current phone number. With a token, the flow goes straight to car binding.
                var isSign = SignManager.getCarControlUser()?.credential?.accessToken
                if (TextUtils.isEmpty(isSign)) {
                    LDEventBus.post("loginCarGetByH5", "3202")
                    LDEventBus.observe(
                        context as AppCompatActivity,
                        "loginCarByH5",
                        String::class.java
                    ) {
                        if (it == "3202") {
                            AppRouter.goVerifyCode("101", SignManager.getCurrUser()?.phonenumber ?: "")
                        }
                    }
                    return
                }
                AppRouter.go("/App/appBindCarOcr")
            }
            number == 3203 -> {
                AppRouter.go("/App/AppMsg")
            }
            number == 3204 -> {
                AppRouter.go("/App/Integral")
            }
            number == 3205 -> {
                AppRouter.go("/App/IntegralTask")
            }
            number == 3206 -> {
                AppRouter.goCommonWeb("", "https://apph5.gyon.cn/my/footmark/", "")
            }
            number == 3207 -> {
                AppRouter.goCommonWeb("", "https://apph5.gyon.cn/myorder", "")
            }
            number == 3208 -> {
                AppRouter.goBookingList("0", "我的服务")
            }
            number == 3209 -> {
                AppRouter.goCommonWeb("", "https://apph5.gyon.cn/my/activity", "")
            }
            number == 3210 -> {
                //门店
                PermissionManager.requestLocalPermissions(
                    mAgentWeb?.webCreator?.webView?.context ?: App.appContext,
                    object : PermissionManager.PCallback {
                        override fun onComplete() {
                            AppRouter.goNearDealer(
                                mAgentWeb?.webCreator?.webView?.context as Activity,
                                "服务/维保站", null,
                                "0", null, null, 1
                            )
                        }

                        override fun onReject() {

                        }

                    }
                )

            }
            number == 3211 -> {
                //充电站
                PermissionManager.requestLocalPermissions(
                    mAgentWeb?.webCreator?.webView?.context ?: App.appContext,
                    object : PermissionManager.PCallback {
                        override fun onComplete() {
                            AppRouter.goPoiSearch("charge")
                        }

                        override fun onReject() {

                        }
                    }
                )
            }
            number == 3212 -> {
                //跳转签到
                AppRouter.goMainByIntegralTask(
                    mAgentWeb?.webCreator?.webView?.context, 4
                )
            }
        }
    }

    @JavascriptInterface
    fun jumpWebPage(url: String) {
        AppRouter.goCommonWeb(null, url)
    }

    @JavascriptInterface
    fun jumpNavWebPage(url: String) {
        // Same as jumpWebPage except that "has" is passed as the third goCommonWeb argument.
        AppRouter.goCommonWeb(null, url, "has")
    }

    @JavascriptInterface
    fun callPhone(mobile: String) {
        val context = mAgentWeb?.webCreator?.webView?.context ?: return
        context.requestCallPhone(mobile)
    }

    @JavascriptInterface
    fun getItem(): String {
        // App.h5MapParam is held at app level, so a value set on one web page can be read on
        // another. An unset value comes back as "".
        return App.h5MapParam ?: ""
    }

    @JavascriptInterface
    fun setItem(jsonParam: String?) {
        App.h5MapParam = jsonParam ?: ""
    }

    @JavascriptInterface
    fun billPay(json: String) {
        Toast.makeText(App.appContext, "去支付", Toast.LENGTH_SHORT).show()
    }

    @JavascriptInterface
    fun showTabbar() {

        // The tab bar methods pass 1 to show it and 0 to hide it.
        mCommonCallBack?.callBack(1)
    }

    @JavascriptInterface
    fun hiddenTabbar() {

        mCommonCallBack?.callBack(0)
    }

    @JavascriptInterface
    fun setMaxCount(selectMaxCount: Int) {
        // Stored globally in Constants and not read by chooseImgs, which takes its own count.
        Constants.h5ImagePickerCount = selectMaxCount
    }

    @JavascriptInterface
    fun isDarkStatusBarBg(isDark: Boolean) {
        // Reports nothing once the WebView is gone. Otherwise it passes 4 for a dark background
        // and 5 for a light one.
        mAgentWeb?.webCreator?.webView?.context ?: return
        mCommonCallBack?.callBack(if (isDark) 4 else 5)

    }

    @JavascriptInterface
    fun goMain() {
        val context = mAgentWeb?.webCreator?.webView?.context ?: return
        AppRouter.goMainByIntegralTask(context, -1)
    }

    @JavascriptInterface
    fun getAppInfo(): String {
        // The !! means this throws if the WebView is gone. The version falls back to "1.0.0".
        val id = DeviceUtils.createNewDeviceID(mAgentWeb?.webCreator?.webView?.context!!)
        val version = VMSystem.getVersionName() ?: "1.0.0"
        // Built by string template with single quotes, for example
        // {'deviceNo':'<id>','version':'<name>'}.
        return "{'deviceNo':'$id','version':'$version'}"
    }

    @JavascriptInterface
    fun download(linkUrl: String?) {
        val context = mAgentWeb?.webCreator?.webView?.context ?: return

        // Saving needs storage permission, and a refusal does nothing. A null link is passed on as
        // "".
        PermissionManager.requestStoragePermissions(
            context,
            object : PermissionManager.PCallback {
                override fun onComplete() {

                    downLoadImageView(context, linkUrl ?: "")
                }

                override fun onReject() {
                }
            }
        )
    }

    @JavascriptInterface
    fun publish() {
        val context = mAgentWeb?.webCreator?.webView?.context ?: return
        if (!AuthLoginManager.instance.isSignIn(context as Activity)) {
            return
        }
        AppRouter.goPublish(context)
        // The publish, publish(topPicJson) and publish_edit methods share this one flag, so
        // whichever runs first registers the only "publish" observer. Each later publish still
        // refreshes the page through that observer.
        if (publishObserved) return
        publishObserved = true
        LDEventBus.observe(
            context as AppCompatActivity,
            "publish", Boolean::class.java
        ) {
            context.runOnUiThread {
                // JavascriptInterface calls and bus callbacks may arrive off the main thread,
                // while WebView.loadUrl must run on the UI thread.
                mAgentWeb?.urlLoader?.loadUrl("javascript:refreshForum()")
            }
        }
    }

    @JavascriptInterface
    fun publish(topPicJson: String) {
        val context = mAgentWeb?.webCreator?.webView?.context ?: return
        if (!AuthLoginManager.instance.isSignIn(context as Activity)) {
            return
        }
        // JSON that cannot be parsed falls back to an empty Topic, so the publish screen still
        // opens.
        val topic = JsonUtils.formJson(topPicJson, Topic::class.java) ?: Topic()
        AppRouter.goPublish(context, topic)
        if (publishObserved) return
        publishObserved = true
        LDEventBus.observe(
            context as AppCompatActivity,
            "publish", Boolean::class.java
        ) {
            context.runOnUiThread {
                mAgentWeb?.urlLoader?.loadUrl("javascript:refreshForum()")
            }
        }
    }

    @JavascriptInterface
    fun publish_edit(postId: String) {
        val context = mAgentWeb?.webCreator?.webView?.context ?: return
        if (!AuthLoginManager.instance.isSignIn(context as Activity)) {
            return
        }
        AppRouter.goPublish(context, null, postId)
        if (publishObserved) return
        publishObserved = true
        LDEventBus.observe(
            context as AppCompatActivity,
            "publish", Boolean::class.java
        ) {
            context.runOnUiThread {
                mAgentWeb?.urlLoader?.loadUrl("javascript:refreshForum()")
            }
        }
    }

    @JavascriptInterface
    fun playVideo(url: String) {
        val context = mAgentWeb?.webCreator?.webView?.context ?: return
        // Opens the preview screen with a one-item list whose entry has mediaType 2, starting at
        // index 0.
        val infoList = ArrayList<MediaFileInfo>()
        val mediaInfo = MediaFileInfo()
        mediaInfo.url = url
        mediaInfo.mediaType = 2
        infoList.add(mediaInfo)
        AppRouter.goPreview(context as Activity, 0, infoList, false)
    }

    @JavascriptInterface
    fun chooseImgs(maxCounts: Int) {
        val context = mAgentWeb?.webCreator?.webView?.context ?: return
        PermissionManager.requestCameraPermissions(
            context,
            object : PermissionManager.PCallback {
                override fun onComplete() {
                    // Starts with no preselected images and lets the user pick up to maxCounts.
                    IMGChoose.multiPictures(
                        context as Activity,
                        ArrayList(),
                        maxCounts
                    ) { infoList ->
                        mCommonCallBack?.callBack(2)
                        val imgList = ArrayList<String>()
                        infoList.forEach {
                            // An image whose bitmap cannot be loaded (at the 1024 size argument)
                            // is skipped. So if 3 images are chosen and 1 fails, the page receives
                            // an array of 2 data URLs.
                            val bitmap = VMBitmap.loadBitmapByFile(it.uri, 1024) ?: return@forEach
                            imgList.add("data:image/png;base64," + bitmapToBase64(bitmap))
                        }
                        mCommonCallBack?.callBack(3)

                        Log.e("webdebug", "imageSize:${imgList.size}")
                        val imgsStr = JsonUtils.toJson(imgList, List::class.java)
                        // The page receives the JSON array of "data:image/png;base64,..." strings
                        // through onChooseImgs.
                        val funStr = "javascript:onChooseImgs('$imgsStr')"
                        context.runOnUiThread {
                            mAgentWeb?.urlLoader?.loadUrl(funStr)
                            Log.e("webdebug", "funStr:${funStr}")
                        }
                    }
                }

                override fun onReject() {

                }
            }
        )
    }


    fun bitmapToBase64(bitmap: Bitmap): String {
        val baos = ByteArrayOutputStream()
        // PNG is lossless, so Android ignores the quality value of 100 for this format.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos)
        val bitmapBytes = baos.toByteArray()
        // NO_WRAP keeps the output on one line so it fits inside a JS string literal. NO_PADDING
        // drops trailing '=' characters, so 4 bytes encode to 6 characters instead of 8.
        return Base64.encodeToString(bitmapBytes, Base64.NO_WRAP or Base64.NO_PADDING)
    }

    fun getLocalPermission() {
        // Falls back to the application context when the WebView is gone. Only a granted
        // permission posts "getMainLatLng", which asks another part of the app to refresh
        // Constants.localLatLnt.
        PermissionManager.requestLocalPermissions(
            mAgentWeb?.webCreator?.webView?.context ?: App.appContext,
            object : PermissionManager.PCallback {
                override fun onComplete() {
                    LDEventBus.post("getMainLatLng", true)
                }

                override fun onReject() {
                }
            })
    }


    private fun downLoadImageView(context: Context, url: String) {
        // Passes 2 before the save starts. The handler later passes 3 on success, and it shows a
        // toast on failure.
        mCommonCallBack?.callBack(2)

        VMSystem.runTask(Runnable {
            FileUtils.showLoadingImage(context, url, "images", handler)
        })
    }
}
