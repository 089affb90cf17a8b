/*
 * Starts the JPush client, stores its registration ID and tracks alias requests by sequence
 * number. putAlias records each alias under its hashCode, and PushReceiver passes alias results to
 * checkAliasResult, which drops the entry on success or hands the error to retry. reset requests
 * removal of every tracked entry before emptying the maps.
 */
package com.android.develop.push

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Message
import android.util.Log
import cn.jpush.android.api.JPushInterface
import cn.jpush.android.api.JPushMessage
import com.android.develop.app.App
import com.solbetro.develop.library.tools.utils.logger.VMLog

/**
 * 推送相关操作管理类
 */
object PushManager {
    /**
     * 保存设备推送 id
     */
    var resId: String = ""

    /**
     * Pending alias requests keyed by sequence; an entry stays until a result with error code 0
     * arrives for it.
     */
    private val aliasMap = mutableMapOf<Int, String>()
    private val tagMap = mutableMapOf<Int, String>()

    private val delayHandler: Handler = @SuppressLint("HandlerLeak")
    object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                0 -> {
                }

                1 -> {
                }
            }
        }
    }

    fun init(context: Context) {
        JPushInterface.setDebugMode(false)
        JPushInterface.init(context)
        // Read right after init, so resId keeps whatever ID JPush returns at that moment.
        resId = JPushInterface.getRegistrationID(context)
        Log.e("pushdev", "resId:" + resId)
    }

    /**
     * 设置别名
     */
    fun putAlias(alias: String) {
        // The sequence ties the asynchronous result back to this alias; for example "abc" gives
        // 96354. Two aliases with the same hashCode share one entry, and the later one overwrites
        // it.
        val sequence = alias.hashCode()
        aliasMap[sequence] = alias
        JPushInterface.setAlias(App.appContext, sequence, alias)
        Log.e("putAlias",alias)
    }

    /**
     * 删除别名
     */
    fun removeAlias(alias: String) {
        val sequence = alias.hashCode()
        JPushInterface.deleteAlias(App.appContext, sequence)
    }

    /**
     * 清除已保存的全部别名和标签
     */
    fun reset() {
        // removeAlias leaves aliasMap untouched, so the loop can run before the clear.
        for (value in aliasMap.values) {
            removeAlias(value)
        }
        aliasMap.clear()
        for (value in tagMap.values) {
            removeTag(value)
        }
        tagMap.clear()
    }

    fun putTag(tag: String) {

    }

    fun removeTag(tag: String) {

    }

    /**
     * 设置和删除别名回调
     */
    fun checkAliasResult(pushMessage: JPushMessage) {
        val sequence = pushMessage.sequence
        // Results whose sequence is not tracked here are ignored.
        if (!aliasMap.containsKey(sequence)) {
            return
        }
        if (pushMessage.errorCode == 0) {
            aliasMap.remove(sequence)
        } else {
            retry(pushMessage.errorCode, 0, aliasMap[sequence]!!)
        }
    }

    /**
     * 设置和删除标签签回调
     */
    fun checkTagsResult(pushMessage: JPushMessage) {
        val sequence = pushMessage.sequence
        if (!tagMap.containsKey(sequence)) {
            return
        }

        if (pushMessage.errorCode == 0) {
            tagMap.remove(sequence)
        } else {
            retry(pushMessage.errorCode, 1, tagMap[sequence]!!)
        }
    }

    private fun retry(code: Int, type: Int, content: String) {
        VMLog.e("推送设置错误处理 $code")
        // Only codes 6002 and 6014 build a message, with what set to 0 for alias and 1 for tag to
        // match delayHandler's cases; other codes are just logged.
        if (code == 6002 || code == 6014) {
            // 针对特定错误码构建重试消息
            val message = Message()
            message.what = type
            message.obj = content
        }
    }
}
