/*
 * Binds one points-task row and sends a tap to the screen where that task can be done. A task
 * counts as unfinished while taskValidNum is greater than taskExecNum. That one comparison drives
 * the button text, background and colour, the progress line, and whether a tap does anything. Rows
 * with taskType other than 1 show an "已完成x/y" progress line. On unfinished tasks the numbers are
 * passed as index ranges for two-colour styling. A tap on an unfinished task dispatches on
 * taskCode to a router destination. For the car-owner task with no access token, the click instead
 * reports true through mCommonCallBack so the host can react.
 */
package com.android.develop.ui.integral

import android.app.Activity
import android.graphics.Point
import android.text.TextUtils
import android.view.View
import com.android.develop.R
import com.android.develop.common.CommonCallBack
import com.android.develop.common.SignManager
import com.android.develop.databinding.ItemInteralTaskBinding
import com.android.develop.request.bean.IntegralTask
import com.android.develop.router.AppRouter
import com.android.develop.utils.IntegralTaskType
import com.android.develop.utils.IntegralTaskUtils
import com.android.develop.utils.SpannableUtils
import com.solbetro.develop.library.common.base.BItemDelegate
import com.solbetro.develop.library.tools.utils.VMColor

/**
 * 积分任务中心
 **/
class IntegralTaskDelegate(var mCommonCallBack: CommonCallBack<@JvmSuppressWildcards Boolean>) :
    BItemDelegate<IntegralTask, ItemInteralTaskBinding>() {

    override fun layoutId(): Int {
        return R.layout.item_interal_task
    }


    override fun onBindView(holder: BItemHolder<ItemInteralTaskBinding>, item: IntegralTask) {
        holder.binding.item = item
        holder.binding.executePendingBindings()
        holder.binding.integralTaskTitle.text = item.taskName
        holder.binding.integralTaskCount.text = "+" + item.pointNum
        holder.binding.integralTaskDesc.text = item.taskDescribption
        // For example, exec 2 of valid 5 shows "去完成", and exec 5 of valid 5 shows "已完成".
        holder.binding.integralFinish.text =
            if (item.taskValidNum > item.taskExecNum) "去完成" else "已完成"
        // taskType 1 hides the progress counter entirely.
        if (item.taskType == 1) {
            holder.binding.integralCount.setVisibility(View.GONE)
        } else {
            // Using >= keeps an exec count above the target on the plain grey, finished display.
            if (item.taskExecNum >= item.taskValidNum) {
                holder.binding.integralCount.setVisibility(View.VISIBLE)
                holder.binding.integralCount.setTextColor(VMColor.byRes(R.color.black9))
                holder.binding.integralCount.setText("已完成" + item.taskExecNum.toString() + "/" + item.taskValidNum.toString())
            } else {
                holder.binding.integralCount.setVisibility(View.VISIBLE)
                // For example, exec 2 and valid 5 give "已完成2/5", where the three leading
                // characters take indices 0 to 2.
                var str = "已完成" + item.taskExecNum.toString() + "/" + item.taskValidNum.toString()
                var lists = mutableListOf<Point>()
                var point = Point()
                // For the example, "2/" is first found at 3, so x is 3 and y is 3 + 1 + 1 - 1 = 4,
                // the index of the slash.
                point.x = str.indexOf(item.taskExecNum.toString() + "/")
                point.y = str.indexOf(item.taskExecNum.toString() + "/") + item.taskExecNum.toString().length + "/".length - 1
                lists.add(point)
                var point1 = Point()
                // For the example, "/5" is found at 4, so x is 5 and y is 4 + 1 + 1 = 6, which
                // equals the string length.
                point1.x = str.indexOf("/" + item.taskValidNum.toString()) + 1
                point1.y = str.indexOf("/" + item.taskValidNum.toString()) + item.taskValidNum.toString().length + 1
                lists.add(point1)
                // The text, both index ranges and two colour resources go to the utility, which
                // applies the colouring to integralCount.
                SpannableUtils.setChangeColorByIndex(
                    holder.binding.integralCount,
                    str,
                    lists,
                    R.color.black9,
                    R.color.orange_f8
                )
            }
        }
        // The button background and text colour below use the same unfinished test as the button
        // text.
        holder.binding.integralFinish.setBackgroundResource(if (item.taskValidNum > item.taskExecNum) R.drawable.shape_cor15_app_theme else R.drawable.shape_con15_f8)
        holder.binding.integralFinish.setTextColor(if (item.taskValidNum > item.taskExecNum) VMColor.byRes(R.color.black3) else VMColor.byRes(R.color.black_cd))
        // The icon is chosen from taskCode alone.
        IntegralTaskUtils.setIcons(holder.binding.integralTaskIcon, item.taskCode)
         holder.itemView.setOnClickListener {
             // Taps on finished tasks fall through and do nothing.
             if (item.taskValidNum > item.taskExecNum) {
                 // Codes are compared in order and the first match wins; a code matching no branch
                 // does nothing.
                 item.taskCode.let {
                     // 签到
                     if (it == IntegralTaskType.SIGN_IN.code) {
                         (mContext as Activity).finish()
                     }
                     // 阅读文章 || 收藏 跳转推荐
                     else if (it == IntegralTaskType.READ.code || it == IntegralTaskType.COLLECT_ARTICLE.code) AppRouter.goMainByIntegralTask(mContext,1)

                     // 点赞 || 发表留言 跳转热点
                     else if (it == IntegralTaskType.LIKE.code || it == IntegralTaskType.COMMENT_CONTENT.code) AppRouter.goMainByIntegralTask(mContext,2)

                     // 精选评论跳转热点
                     else if (it == IntegralTaskType.FEATURED_COMMENT.code) AppRouter.goMainByIntegralTask(mContext,2)

                     // 完善资料
                     else if (it == IntegralTaskType.COMPLETE_MATERIAL.code) AppRouter.go("/App/Personal")
                     // 认证车主
                     else if (it == IntegralTaskType.CERTIFIED_CAR_OWNER.code) {
                        // The safe-call chain yields null when the user or credential is absent.
                        // isEmpty treats that as empty, so the callback fires rather than opening
                        // the bind-car screen.
                        if (TextUtils.isEmpty(SignManager.carControlUser?.credential?.accessToken)) mCommonCallBack.callBack(true) else AppRouter.go(
                            "/App/appBindCarOcr"
                        )
                     } else if (it == IntegralTaskType.ACTIVATE_CAR_CONTROL.code) {
                         // Activating and using car control both go to main tab index 3.
                         AppRouter.goMainByIntegralTask(mContext,3)
                     } else if (it == IntegralTaskType.USE_CAR_CONTROL.code) {// 使用车控
                         AppRouter.goMainByIntegralTask(mContext,3)
                     } else if (it == IntegralTaskType.INVITE_FRIENDS_SHOP_CAR.code) {// 邀请好友购车
                             AppRouter.go("/App/appInvitePartner");
                     } else if (it == IntegralTaskType.RELEASE.code) {// 发表
                             // The publish route takes an Activity, so the context is cast the
                             // same way as in the sign-in branch.
                             com.android.develop.router.AppRouter.goPublish(mContext as Activity)
                     } else if (it == IntegralTaskType.UGC_TOP.code) { // 顶置
                         // Pinning to the top goes to main tab index 5.
                         AppRouter.goMainByIntegralTask(mContext,5)

                     }
                 }
             }
         }
    }

}
