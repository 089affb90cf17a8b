/*
 * Receives JPush broadcasts and reacts to them. Any custom message flags the car status for
 * refresh and posts an event, opening a notification routes to the message screen, and
 * notification-button clicks are told apart by an action extra. Alias operation results go to
 * PushManager before the base receiver runs. The remaining callbacks log their input and, where
 * they override result hooks, defer to the base class.
 */
package com.android.develop.push

import android.content.Context
import android.content.Intent
import cn.jpush.android.api.CmdMessage
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.JPushMessage
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver
import com.android.develop.app.App
import com.android.develop.router.AppRouter
import com.solbetro.develop.library.common.event.LDEventBus
import com.solbetro.develop.library.tools.utils.logger.VMLog

/**
 * 自定义推送广播接收器
 */

class PushReceiver : JPushMessageReceiver() {

    /**
     * 用户收到了自定义消息 Push。
     */
    override fun onMessage(context: Context, customMessage: CustomMessage) {
        VMLog.d("[onMessage] $customMessage")
        try {
            val msg: String = customMessage.message
            val type: String = customMessage.contentType

            // Every custom message sets this flag and posts "carStatusRefresh" with true, whatever
            // its content. An exception in this block is caught and dropped, so no event is posted
            // if reading the message throws.
            App.refreshCarStatus = true
            LDEventBus.post("carStatusRefresh", true)

        } catch (e: Exception) {

        }
    }

    /**
     * 用户点击打开了通知消息
     */
    override fun onNotifyMessageOpened(context: Context, message: NotificationMessage) {
        VMLog.d("[onNotifyMessageOpened] $message")
        // Every opened notification goes to the same route; the message's content is not read.
        AppRouter.go("/App/AppMsg")
    }

    /**
     * 用户收到了一个点击多动作的通知
     */
    override fun onMultiActionClicked(context: Context, intent: Intent) {
        VMLog.d("[onMultiActionClicked] 用户点击了通知栏按钮")
        val extras = intent.extras
        // The !! throws if the intent has no extras, while a missing action string leads to the
        // early return below instead.
        val nActionExtra = extras!!.getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA")

        //开发者根据不同 Action 携带的 extra 字段来分配不同的动作。
        if (nActionExtra == null) {
            VMLog.d("ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null")
            return
        }
        // Only the three known extras get a named log line; any other value falls to else.
        when (nActionExtra) {
            "my_extra1" -> {
                VMLog.d("[onMultiActionClicked] 用户点击通知栏按钮一")
            }
            "my_extra2" -> {
                VMLog.d("[onMultiActionClicked] 用户点击通知栏按钮二")
            }
            "my_extra3" -> {
                VMLog.d("[onMultiActionClicked] 用户点击通知栏按钮三")
            }

            else -> {
                VMLog.d("[onMultiActionClicked] 用户点击通知栏按钮未定义")
            }
        }
    }

    /**
     * 通知消息到达
     */
    override fun onNotifyMessageArrived(context: Context, message: NotificationMessage) {
        VMLog.d("[onNotifyMessageArrived] $message")
    }

    /**
     * 通知消息被清除
     */
    override fun onNotifyMessageDismiss(context: Context, message: NotificationMessage) {
        VMLog.d("[onNotifyMessageDismiss] $message")
    }

    /**
     * 注册成功回调
     *
     * @param context 上下文
     * @param registrationId 极光返回注册id
     */
    override fun onRegister(context: Context, registrationId: String) {
        VMLog.d("[onRegister] $registrationId")
    }

    override fun onConnected(context: Context, isConnected: Boolean) {
        VMLog.d("[onConnected] $isConnected")
    }

    override fun onCommandResult(context: Context, cmdMessage: CmdMessage) {
        VMLog.d("[onCommandResult] $cmdMessage")
    }

    /**
     * Logs the tag result and defers to the base receiver.
     */
    override fun onTagOperatorResult(context: Context, jPushMessage: JPushMessage) {
        VMLog.d("[onTagOperatorResult] $jPushMessage")
        super.onTagOperatorResult(context, jPushMessage)
    }

    override fun onCheckTagOperatorResult(context: Context, jPushMessage: JPushMessage) {
        VMLog.d("[onCheckTagOperatorResult] $jPushMessage")
        super.onCheckTagOperatorResult(context, jPushMessage)
    }

    override fun onAliasOperatorResult(context: Context, jPushMessage: JPushMessage) {
        VMLog.d("[onAliasOperatorResult] $jPushMessage")
        // PushManager is updated before the base receiver handles the result.
        PushManager.checkAliasResult(jPushMessage)
        super.onAliasOperatorResult(context, jPushMessage)
    }

    override fun onMobileNumberOperatorResult(context: Context, jPushMessage: JPushMessage) {
        VMLog.d("[onMobileNumberOperatorResult] $jPushMessage")
        super.onMobileNumberOperatorResult(context, jPushMessage)
    }

    /**
     * 检查通知开关状态
     *
     * @param context
     * @param isOn    是否开启
     * @param source  来源
     */
    override fun onNotificationSettingsCheck(context: Context, isOn: Boolean, source: Int) {
        // The base receiver runs first, then the switch state and source are logged.
        super.onNotificationSettingsCheck(context, isOn, source)
        VMLog.d("[onNotificationSettingsCheck] isOn:$isOn,source:$source")
    }

    private fun processCustomMessage(context: Context, message: CustomMessage) {

    }
}
