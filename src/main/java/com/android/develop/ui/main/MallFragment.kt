/*
 * Embeds a web page for the mall screen. initUI injects the web view into the webParent container
 * and registers the page interface, and webBack lets the host step back in web history. The
 * lifecycle overrides forward pause, resume and destroy to the web view.
 */
package com.android.develop.ui.main

import com.android.develop.R
import com.android.develop.request.viewmodel.MallViewModel
import com.android.develop.utils.AgentWebUtils
import com.just.agentweb.AgentWeb
import com.solbetro.develop.library.common.base.BVMFragment
import com.solbetro.develop.library.common.base.BViewModel

import org.koin.androidx.viewmodel.ext.android.getViewModel

class MallFragment : BVMFragment<MallViewModel>() {
    override fun layoutId(): Int = R.layout.frag_mall

    override fun initVM(): MallViewModel = getViewModel()

    override fun initData() {}

    override fun onModelRefresh(model: BViewModel.UIModel) {
    }

    override fun initUI() {
        super.initUI()
        // mAgentWeb is assigned here and stays null until initUI runs, which the safe calls in the
        // lifecycle methods allow for.
        mAgentWeb = AgentWebUtils.injectWebView(requireActivity(), requireView().findViewById(R.id.webParent), url = "https://h5.carapp.example/carindex")
        mAgentWeb?.let {
            // Passing null means messages from the page get no handler here, and the back
            // callback is empty.
            AgentWebUtils.addJsInterface(it, null, goBack = {
            })
        }
    }

    var mAgentWeb: AgentWeb? = null

    /**
     * This uses a non-null assertion, so it must be called only after initUI has created the web
     * view.
     */
    fun webBack(): Boolean {
        return mAgentWeb!!.back()
    }

    override fun onPause() {
        mAgentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }

    override fun onResume() {
        mAgentWeb?.webLifeCycle?.onResume()
        super.onResume()
    }
    /**
     * super.onDestroy runs first and the web view is destroyed afterwards, the reverse of the
     * order used for pause and resume.
     */
    override fun onDestroy() {
        super.onDestroy()
        mAgentWeb?.webLifeCycle?.onDestroy()
    }
}
