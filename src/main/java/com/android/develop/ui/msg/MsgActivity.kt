package com.android.develop.ui.msg

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.develop.R
import com.android.develop.notify.NotifyManager
import com.android.develop.request.bean.MsgType
import com.android.develop.request.bean.MsgTypeResult
import com.android.develop.request.viewmodel.MsgViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.solbetro.develop.library.common.base.BVMActivity
import com.solbetro.develop.library.common.base.BViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * 消息页面
 */
class MsgActivity : BVMActivity<MsgViewModel>() {

    var msgTypes: MutableList<MsgType> = mutableListOf()

    override fun initVM(): MsgViewModel {
        return getViewModel()
    }

    override fun layoutId(): Int {
        return R.layout.activity_msg
    }

    override fun initUI() {
        super.initUI()
        findViewById<TextView>(R.id.vmTopBarCenterTitleTV).text = "我的消息"
        findViewById<ImageButton>(R.id.vmTopBarIconBtn).setImageResource(R.drawable.ic_arrow_back)
        findViewById<ImageButton>(R.id.vmTopBarIconBtn).setOnClickListener {
            onBackPressed()
        }

        findViewById<TextView>(R.id.msgOpenNotify).setOnClickListener {
            // Settings are opened only while notifications are off.
            if (!NotifyManager.checkNotifySetting()){
                NotifyManager.openNotifySetting()
            }
        }
        // Hidden only until the next onResume re-evaluates the setting.
        findViewById<ImageView>(R.id.msgNotifyCloseTip).setOnClickListener {
            findViewById<LinearLayout>(R.id.notifyLayout).visibility = View.GONE
        }
        findViewById<ImageView>(R.id.readMsgIv).setOnClickListener{
            mViewModel.clearUnReadFlag()
        }

        // The indicator is closed after 300 ms whether or not the request has returned.
        findViewById<SmartRefreshLayout>(R.id.msyRecycle).setOnRefreshListener {
            resetRequest()
            mViewModel.getMsgType()
            it.finishRefresh(300)
        }
        initRecycle()
    }

    fun initRecycle(){
        // The delegate must be registered before items are bound and the adapter attached.
        getAdapter().register(MsgType::class.java,MsgTypeDelegate())
        getAdapter().setItems(getItems())
        // 初始化列表
        findViewById<RecyclerView>(R.id.msgTypeRecycle).adapter = getAdapter()
    }

    /**
     * Notification permission is re-checked on every resume, so the banner reflects changes made
     * in system settings. The message summary is refetched each time as well.
     */
    override fun onResume() {
        super.onResume()
        if (!NotifyManager.checkNotifySetting()){
            findViewById<LinearLayout>(R.id.notifyLayout).visibility = View.VISIBLE
        }else{
            findViewById<LinearLayout>(R.id.notifyLayout).visibility = View.GONE
        }
        mViewModel.getMsgType()
    }

    override fun initData() {
        // Order sets the indexes bindMsgType writes to: 0 customer service, 1 system, 2 push.
        // Reordering this list mismatches server data with rows.
        msgTypes = mutableListOf(
                MsgType("2",R.drawable.bg_msg_customer,"客服消息","暂无新消息"),
                MsgType("1",R.drawable.bg_msg_sys,"系统通知","暂无新消息"),
                MsgType("3",R.drawable.bg_msg_push,"推送消息","暂无新消息")
        )

        bindListData(msgTypes)
        // Safe calls leave the list untouched when no adapter is attached yet.
        findViewById<RecyclerView>(R.id.msgTypeRecycle)?.adapter?.notifyDataSetChanged()
    }
    override fun onModelRefresh(model: BViewModel.UIModel) {
        if (model.type == "msgType"){
            model.data?.let {
                // For the "msgType" event, the data is expected to be a MsgTypeResult; anything
                // else fails the cast.
                val msgTypeResult = it as MsgTypeResult
                msgTypeResult.system?.let {
                    bindMsgType(1,it)
                }
                msgTypeResult.customerService?.let {
                    bindMsgType(0,it)
                }
                msgTypeResult.push?.let {
                    bindMsgType(2,it)
                }
                findViewById<RecyclerView>(R.id.msgTypeRecycle)?.adapter?.notifyDataSetChanged()
            }
        }else if (model.type=="clearUnReadFlag"){
            getItems()?.let {
                for (msgType in  it as MutableList<MsgType> ){
                    msgType.unreadFlag = false
                }
            }
            findViewById<RecyclerView>(R.id.msgTypeRecycle)?.adapter?.notifyDataSetChanged()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindMsgType(index:Int,msgType: MsgType){
        // Results for an index beyond the list are dropped. The existing item is updated in place
        // so its icon and title are kept.
        if (getItems().size > index){
            (getItems()[index] as MsgType).lastMessage = msgType.lastMessage
            (getItems()[index] as MsgType).lastTime = msgType.lastTime
            (getItems()[index] as MsgType).unreadCount = msgType.unreadCount
            (getItems()[index] as MsgType).unreadFlag = msgType.unreadFlag
        }
    }
}
