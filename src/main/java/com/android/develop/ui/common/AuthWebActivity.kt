/*
 * Shows a web page in an AgentWeb view built into webContainer, using the URL and title from the
 * launching intent's "url" and "title" extras. The activity forwards pause, resume and destroy to
 * the AgentWeb lifecycle. mAgentWeb stays null until initUI runs, so each later use goes through a
 * safe call.
 */
package com.android.develop.ui.common

import android.view.View

import com.android.develop.R
import com.android.develop.request.viewmodel.CommonViewModel
import com.android.develop.utils.AgentWebUtils
import com.just.agentweb.AgentWeb
import com.solbetro.develop.library.common.base.BVMActivity
import com.solbetro.develop.library.common.base.BViewModel

import kotlinx.android.synthetic.main.activity_common_web.*

import org.koin.androidx.viewmodel.ext.android.getViewModel

class AuthWebActivity : BVMActivity<CommonViewModel>() {

    var mAgentWeb: AgentWeb? = null

    var mUrl: String? = ""

    override fun initUI() {
        super.initUI()
        // getStringExtra returns null when the extra is absent, and the injected view then gets an
        // empty URL.
        mUrl = intent.getStringExtra("url")
        setTopTitle(intent.getStringExtra("title") ?: "")
        mAgentWeb = AgentWebUtils.injectWebView(getMActivity(), webContainer, mUrl ?: "")
    }

    override fun initVM() = getViewModel<CommonViewModel>()

    override fun initData() {
        hideEmptyView()
    }

    override fun onModelRefresh(model: BViewModel.UIModel) {}

    override fun layoutId() = R.layout.activity_common_web

    private fun showContent(content: String) {
        hideEmptyView()
        webContainer.visibility = View.VISIBLE
        if (content.indexOf("http", 0) == 0) {
            mAgentWeb?.urlLoader?.loadUrl(content)
        } else {
            mAgentWeb?.urlLoader?.loadData(content, "text/html", "utf-8")
        }
    }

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
