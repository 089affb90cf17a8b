/*
 * Picks the icon for an integral task row: setIcons compares the given task code with each
 * IntegralTaskType code in turn and sets the matching drawable on the ImageView passed in. Nothing
 * is cached or shared between calls.
 */
package com.android.develop.utils

import android.widget.ImageView
import com.android.develop.R

/**
 * Stateless singleton, so any adapter or screen can call setIcons without creating an instance.
 */
object IntegralTaskUtils {
    /**
     * setIcons
     *
     * @param iconIv 当前对应的图标
     * @param taskCode 任务类型编码
     */
    fun setIcons(iconIv: ImageView, taskCode: String = "") {
        // Branches are checked top to bottom and the first equal code wins, so if two task types
        // ever shared a code, the earlier branch would decide the icon; == compares the strings by
        // content.
        when {
            taskCode == IntegralTaskType.SIGN_IN.getCode() -> {
                iconIv.setImageResource(R.drawable.ic_integral_sign)
            }
            taskCode == IntegralTaskType.READ.getCode() -> {
                iconIv.setImageResource(R.drawable.ic_integral_look)
            }
            taskCode == IntegralTaskType.LIKE.getCode() -> {
                iconIv.setImageResource(R.drawable.ic_integral_like)
            }
            taskCode == IntegralTaskType.COMMENT_CONTENT.getCode() -> {
                iconIv.setImageResource(R.drawable.ic_integral_comment)
            }
            taskCode == IntegralTaskType.FEATURED_COMMENT.getCode() -> {
                iconIv.setImageResource(R.drawable.ic_integral_super_comment)
            }
            taskCode == IntegralTaskType.COLLECT_ARTICLE.getCode() -> {
                iconIv.setImageResource(R.drawable.ic_integral_collect)
            }
            taskCode == IntegralTaskType.USER_REGISTER.getCode() -> {
                iconIv.setImageResource(R.drawable.ic_integral_register)
            }
            taskCode == IntegralTaskType.COMPLETE_MATERIAL.getCode() -> {
                iconIv.setImageResource(R.drawable.ic_integral_personal)
            }
            taskCode == IntegralTaskType.PREFERENCE.getCode() -> {
                iconIv.setImageResource(R.drawable.ic_integral_like_set)
            }
            taskCode == IntegralTaskType.CERTIFIED_CAR_OWNER.getCode() -> {
                iconIv.setImageResource(R.drawable.ic_integral_auth_car)
            }
            taskCode == IntegralTaskType.READ_PRODUCT_BROCHURE.getCode() -> {
                iconIv.setImageResource(R.drawable.ic_integral_read_book)
            }
            taskCode == IntegralTaskType.ACTIVATE_CAR_CONTROL.getCode() -> {
                iconIv.setImageResource(R.drawable.ic_integral_activation_control)
            }
            taskCode == IntegralTaskType.USE_CAR_CONTROL.getCode() -> {
                iconIv.setImageResource(R.drawable.ic_integral_use_control)
            }
            taskCode == IntegralTaskType.INVITE_FRIENDS_RESERVE_TEST_DRIVE.getCode() -> {
                iconIv.setImageResource(R.drawable.ic_integral_invite_drive)
            }
            taskCode == IntegralTaskType.INVITE_FRIENDS_TO_ORDER.getCode() -> {
                iconIv.setImageResource(R.drawable.ic_integral_invite_order)
            }
            taskCode == IntegralTaskType.INVITE_FRIENDS_SHOP_CAR.getCode() -> {
                iconIv.setImageResource(R.drawable.ic_integral_invite_buy)
            }

            // This is the last branch and there is no else, so a code matching nothing sets no
            // image and the ImageView keeps its previous drawable; in a recycled list row that
            // would be an earlier task's icon.
            taskCode == IntegralTaskType.RELEASE.getCode() -> {
                iconIv.setImageResource(R.drawable.ic_integral_first_publish)
            }
        }
    }
}
