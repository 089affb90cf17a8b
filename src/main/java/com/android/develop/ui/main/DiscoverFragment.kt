/*
 * Hosts a web page inside the fragment and lets that page drive native UI through integer codes.
 * initUI binds the view model, injects the web view into the webParent container and registers a
 * callback for messages from the page. The lifecycle overrides forward pause, resume and destroy
 * to the web view, and switchTab reloads the list page with a type parameter.
 */
package com.android.develop.ui.main

import android.view.View

import com.android.develop.R
import com.android.develop.common.CommonCallBack
import com.android.develop.databinding.FragDiscoverBindingImpl
import com.android.develop.request.viewmodel.DiscoverModel
import com.android.develop.utils.AgentWebUtils
import com.just.agentweb.AgentWeb
import com.solbetro.develop.library.common.base.BVMFragment
import com.solbetro.develop.library.common.base.BViewModel
import com.solbetro.develop.library.tools.utils.VMColor

import org.koin.androidx.viewmodel.ext.android.getViewModel

class DiscoverFragment : BVMFragment<DiscoverModel>() {

    override fun layoutId(): Int = R.layout.frag_discover

    override fun initVM(): DiscoverModel = getViewModel()

    override fun initData() {}

    override fun initUI(){
        super.initUI()

        (mBinding as FragDiscoverBindingImpl).viewModel = mViewModel

        // The web view is placed into the container with id webParent and opens the discovery list
        // page.
        mAgentWeb = AgentWebUtils.injectWebView(requireActivity(), requireView().findViewById(R.id.webParent), url = "https://h5.carapp.example/discovery/list")
        mAgentWeb?.let {
            AgentWebUtils.addJsInterface(it, object : CommonCallBack<Any> {
                override fun callBack(t: Any) {
                    // The work is posted to the UI thread because every branch touches views, and
                    // it is skipped if the fragment has no activity at that moment.
                    activity?.runOnUiThread {
                        // Only Int payloads are handled: 0 and 1 change the tab bar, 2 and 3 show
                        // and dismiss loading, and 4 and 5 recolor commonTopSpace. Any other value
                        // or type does nothing.
                        if (t is Int) {
                            if (t == 0) {
                                // The cast assumes the host is MainActivity. Code 0 passes 8 to
                                // setTabBarView, while code 1 passes View.VISIBLE.
                                activity?.let {activity->
                                    (activity as MainActivity).setTabBarView(8)
                                }
                            } else if (t == 1) {
                                activity?.let {activity->
                                    (activity as MainActivity).setTabBarView(View.VISIBLE)
                                }

                            }else if (t ==2){
                                // Loading stays shown until the page sends code 3.
                                showLoading()
                            }else if (t ==3){
                                dismissLoading()
                            }else if (t ==4){
                                //黑色背景
                                requireView().findViewById<View>(R.id.commonTopSpace)
                                    .setBackgroundColor(VMColor.byRes(R.color.black))
                            }else if (t ==5){
                                //透明色背景
                                requireView().findViewById<View>(R.id.commonTopSpace)
                                    .setBackgroundColor(VMColor.byRes(R.color.vm_transparent))
                            }
                        }
                    }
                }
            }, goBack = {
            })
        }
    }

    override fun onModelRefresh(model: BViewModel.UIModel) {}

    /**
     * Assigned in initUI and null before then, so the lifecycle methods use safe calls that do
     * nothing until the web view exists.
     */
    var mAgentWeb: AgentWeb? = null

    /**
     * Returns whatever AgentWeb.back() reports, so a caller can tell whether the web view handled
     * the back step. It needs initUI to have run first.
     */
    fun webBack(): Boolean {
        return mAgentWeb!!.back()
    }

    /**
     * The web view is paused before the fragment's own onPause and resumed before its onResume,
     * but it is destroyed only after super.onDestroy.
     */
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

    fun switchTab(index: Int) {
        // For example, index 2 reloads the discovery list with type=2 as a query parameter.
        // Nothing loads if the web view is not set up.
        mAgentWeb?.urlLoader?.loadUrl("https://h5.carapp.example/discovery/list?type=$index")
    }

}
