/*
 * Wraps ShareSDK sharing of images and web links behind a single listener that shows result toasts
 * and reports successful shares. init() must run before any share call, because share() attaches
 * whatever listener init() stored. Each share also records its link in shareUrl for the success
 * report. The listener and shareUrl are shared by every share on this object, so a report always
 * carries the link of the most recent share.
 */
package com.android.develop.share

import android.graphics.Bitmap
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.wechat.utils.WechatClientNotExistException
import com.android.develop.app.App
import com.android.develop.common.SignManager
import com.android.develop.common.XJTrackManager
import com.solbetro.develop.library.common.common.ToastUtils

/**
 * 微信分享（好友、朋友圈）：图片与图文链接
 */
object ShareManager {

    /**
     * Stays null until init() runs. A share started before then gets no toast and no report.
     */
    private var shareListener: PlatformActionListener? = null
    /** 正在分享的链接（图片分享为空），分享成功后随分享事件上报 */
    private var shareUrl: String? = null

    /**
     * 分享结果提示
     */
    fun init() {
        shareListener = object : PlatformActionListener {
            // The report sends the current user's uuid, or null when nobody is signed in, together
            // with platform.name as the source and the shareUrl recorded by the latest share()
            // call.
            override fun onComplete(platform: Platform, action: Int, result: HashMap<String, Any>) {
                ToastUtils.show(App.appContext, "分享成功")
                XJTrackManager.shareReport(SignManager.getCurrUser()?.uuid, from = platform.name, url = shareUrl)
            }

            override fun onError(platform: Platform, action: Int, throwable: Throwable) {
                // A missing WeChat client gets its own prompt to install the app. Any other
                // throwable gets the generic failure text.
                ToastUtils.show(App.appContext, if (throwable is WechatClientNotExistException) "请先安装微信" else "分享失败")
            }

            override fun onCancel(platform: Platform, action: Int) {
                ToastUtils.show(App.appContext, "分享已取消")
            }
        }
    }

    /**
     * 分享图片
     * @param platform Wechat.NAME / WechatMoments.NAME
     */
    fun shareBitmapImage(platform: String, bitmap: Bitmap) {
        val params = Platform.ShareParams()
        params.shareType = Platform.SHARE_IMAGE
        params.imageData = bitmap
        // The image goes out as in-memory bitmap data through imageData. No file path or URL is
        // set, so shareUrl becomes null for this share.
        share(platform, params)
    }

    /**
     * 分享商品等图文链接
     */
    fun sharGoods(platform: String, title: String?, content: String?, coverUrl: String, linkUrl: String?) {
        val params = Platform.ShareParams()
        params.shareType = Platform.SHARE_WEBPAGE
        params.title = title
        params.text = content
        // coverUrl is non-null and is always passed through. title, content and linkUrl may be
        // null and are handed to ShareSDK unchanged.
        params.imageUrl = coverUrl
        params.url = linkUrl
        share(platform, params)
    }

    private fun share(platformName: String, params: Platform.ShareParams) {
        // An unknown platform name returns here without any toast or callback, so the caller gets
        // no feedback.
        val platform = ShareSDK.getPlatform(platformName) ?: return
        // The listener and shareUrl are set before platform.share(). This way the callback for
        // this share reads this share's link.
        platform.platformActionListener = shareListener
        shareUrl = params.url
        platform.share(params)
    }
}
