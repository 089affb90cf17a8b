/*
 * Binds one points-task row: it shows the task name, the points it awards and an icon picked by
 * task code, and makes the row clickable. A task counts as open while taskValidNum is greater than
 * taskExecNum. Open tasks get the theme-coloured points badge and closed ones the grey badge.
 * Clicking an open task either reports a key through the callback given to the constructor or
 * opens a screen through AppRouter. Clicking a closed task does nothing.
 */
package com.android.develop.ui.main

import android.app.Activity
import android.text.TextUtils
import com.android.develop.R
import com.android.develop.common.CommonCallBack
import com.android.develop.common.SignManager
import com.android.develop.databinding.ItemMineIntegralBinding
import com.android.develop.request.bean.IntegralTask
import com.android.develop.router.AppRouter
import com.android.develop.utils.IntegralTaskType
import com.android.develop.utils.IntegralTaskUtils
import com.solbetro.develop.library.common.base.BItemDelegate

class MineIntegralDelegate(commonCallBack: CommonCallBack<String>) : BItemDelegate<IntegralTask, ItemMineIntegralBinding>() {

    /**
     * Receives "SIGN_IN" or "signInCarControl" for the two tasks that the host screen must handle
     * itself instead of this delegate routing them.
     */
    var mCommonCallBack: CommonCallBack<String> = commonCallBack

    override fun layoutId(): Int = R.layout.item_mine_integral

    override fun onBindView(holder: BItemHolder<ItemMineIntegralBinding>, item: IntegralTask) {
        holder.binding.item = item
        holder.binding.executePendingBindings()
        // Only taskType 2 shows progress. For example, taskExecNum 1 and taskValidNum 3 display
        // "Name (1/3)".
        if (item.taskType==2){
            holder.binding.minIntegralTaskTv.text=item.taskName+" ("+item.taskExecNum+"/"+item.taskValidNum+")"
        }else{
            holder.binding.minIntegralTaskTv.text=item.taskName
        }
        holder.binding.minIntegralTaskCountTv.text = "+ ${item.pointNum}"
        IntegralTaskUtils.setIcons(holder.binding.mineIntegralIv,item.taskCode)
        // Uses the same open test as the click handler. With 1/3 the badge is themed and the row
        // reacts to clicks; with 3/3 it is grey and clicks are ignored.
        holder.binding.minIntegralTaskCountTv.setBackgroundResource(if (item.taskValidNum>item.taskExecNum) R.drawable.shape_cor11_app_theme else R.drawable.shape_cor11_gray_a)
        holder.itemView.setOnClickListener {
            if (item.taskValidNum>item.taskExecNum){
                when(item.taskCode){
                    // Codes that match no branch fall through the when without any action.
                    IntegralTaskType.SIGN_IN.getCode()->{
                        //签到
                        mCommonCallBack.callBack("SIGN_IN")
                    }
                    IntegralTaskType.READ.getCode()->{
                        // The integer tells the main screen which section to open. Reading and
                        // collecting go to 1, like and comment tasks to 2, car-control tasks to 3,
                        // and pinning to 5.
                        AppRouter.goMainByIntegralTask(mContext!!,1)
                    }
                    IntegralTaskType.COLLECT_ARTICLE.getCode()->{
                        AppRouter.goMainByIntegralTask(mContext!!,1)
                    }
                    IntegralTaskType.LIKE.getCode()->{
                        // 常规点赞
                        AppRouter.goMainByIntegralTask(mContext!!,2)
                    }
                    IntegralTaskType.COMMENT_CONTENT.getCode()->{
                        // 评论内容
                        AppRouter.goMainByIntegralTask(mContext!!,2)
                    }
                    IntegralTaskType.FEATURED_COMMENT.getCode()->{
                        // 精华评论
                        AppRouter.goMainByIntegralTask(mContext!!,2)
                    }
                    IntegralTaskType.FEATURED_COMMENT.getCode()->{
                        // 精华评论
                        AppRouter.goMainByIntegralTask(mContext!!,2)
                    }
                    IntegralTaskType.COMPLETE_MATERIAL.getCode()->{
                        //完善资料
                        AppRouter.go("/App/Personal")
                    }
                    IntegralTaskType.CERTIFIED_CAR_OWNER.getCode()->{
                        //未登录车控时先登录车控，否则去认证车主
                        if (TextUtils.isEmpty(SignManager.getCarControlUser()?.credential?.accessToken)){
                            mCommonCallBack.callBack("signInCarControl")
                        }else{
                            AppRouter.go("/App/appBindCarOcr")
                        }

                    }
                    IntegralTaskType.ACTIVATE_CAR_CONTROL.getCode()->{
                        AppRouter.goMainByIntegralTask(mContext!!,3)
                    }
                    IntegralTaskType.USE_CAR_CONTROL.getCode()->{
                        AppRouter.goMainByIntegralTask(mContext!!,3)
                    }
                    IntegralTaskType.INVITE_FRIENDS_SHOP_CAR.getCode()->{
                        //邀请车主/经销商
                        AppRouter.go("/App/appInvitePartner")
                    }
                    IntegralTaskType.RELEASE.getCode()->{
                        // 发布内容
                        AppRouter.goPublish(mContext as Activity)
                    }
                    IntegralTaskType.UGC_TOP.getCode()->{
                        // 内容置顶
                        AppRouter.goMainByIntegralTask(mContext!!,5)
                    }
                }
            }
        }
    }



}
