/*
 * Hosts the H5 page from Constants.serviceH5 in an AgentWeb view and lets that page pick files.
 * When the page asks for a file, the chrome client stores the web callback, asks for camera
 * permission and then launches the chooser intent. onActivityResult hands the parsed result back
 * and clears the callback. A permission rejection or a missing chooser app answers the callback
 * with null instead.
 */
package com.android.develop.ui.common

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

import com.android.develop.R
import com.android.develop.common.Constants
import com.android.develop.utils.AgentWebUtils
import com.android.develop.utils.Z5497Workaround
import com.just.agentweb.AgentWeb
import com.solbetro.develop.library.common.base.BaseActivity
import com.solbetro.develop.library.common.common.PermissionManager

import kotlinx.android.synthetic.main.activity_custom_serve.*

class CustomServeActivity : BaseActivity() {

    var mAgentWeb: AgentWeb? = null

    // Request code that ties onActivityResult back to the chooser launched in onShowFileChooser.
    var REQUEST_SELECT_FILE = 1000
    //H5文件选择
    var h5filePathCallback: ValueCallback<Array<Uri>>? = null
    var webChromeClient: WebChromeClient = object : WebChromeClient() {
        override fun onShowFileChooser(
            mWebView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: WebChromeClient.FileChooserParams
        ): Boolean {
            // Kept in a field because the permission callback and onActivityResult answer it
            // later. Only one pending callback is held, so a second request replaces the first.
            h5filePathCallback = filePathCallback
            PermissionManager.requestCameraPermissions(this@CustomServeActivity, object : PermissionManager.PCallback {
                override fun onReject() {
                    h5filePathCallback?.onReceiveValue(null)
                }

                override fun onComplete() {
                    val intent = fileChooserParams.createIntent()
                    try {
                        startActivityForResult(intent, REQUEST_SELECT_FILE)
                    } catch (e: ActivityNotFoundException) {
                        h5filePathCallback?.onReceiveValue(null)
                    }
                }
            })
            // Returning true tells WebView the app will call the callback itself, which is why the
            // rejection and failure branches pass null.
            return true
        }
    }

    override fun initUI() {
        super.initUI()
        Z5497Workaround.assistActivity(getMActivity())
        setTopTitle("在线客服")
        mAgentWeb = AgentWebUtils.injectWebView(getMActivity(), webContainer, Constants.serviceH5)
        mAgentWeb?.let {
            // Set after injection so that file requests from the page reach onShowFileChooser
            // above.
            it.webCreator?.webView?.webChromeClient = webChromeClient
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_SELECT_FILE) {
            if (h5filePathCallback == null)
                return
            // parseResult yields null for a cancelled pick. Clearing the field afterwards keeps a
            // later result from answering the same callback twice.
            h5filePathCallback?.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data))
            h5filePathCallback = null
        }
    }

    override fun initData() {
    }

    override fun layoutId() = R.layout.activity_custom_serve

    override fun onPause() {
        mAgentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }

    override fun onResume() {
        mAgentWeb?.webLifeCycle?.onResume()
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        mAgentWeb?.webLifeCycle?.onDestroy()
    }
}
