/*
 * Shows the current car's battery state: charge percentage on a range dial, remaining range, and
 * whether it is charging. These values are read once from Constants.carDetail when initData runs.
 * For cars where isAevs is false, initUI also centers the car image, slides it up and then fades
 * in a check mark. onModelRefresh ignores view-model results, so the display keeps the values read
 * in initData.
 */
package com.android.develop.ui.carcontrol

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView

import com.android.develop.R
import com.android.develop.common.Constants
import com.android.develop.request.viewmodel.LoveCarViewModel
import com.android.develop.ui.widget.CircleRangeView
import com.android.develop.utils.isAevs
import com.android.develop.utils.StringUtils
import com.solbetro.develop.library.common.base.BVMActivity
import com.solbetro.develop.library.common.base.BViewModel

import org.koin.androidx.viewmodel.ext.android.getViewModel

class ChargingActivity : BVMActivity<LoveCarViewModel>() {

  override fun initVM(): LoveCarViewModel = getViewModel()

  override fun initUI() {
    super.initUI()
    setTopTitle("充电管理")
    if(!isAevs(Constants.carDetail.production)){
      findViewById<ImageView>(R.id.bgCarCharge).scaleType = ImageView.ScaleType.CENTER
      initAni()
    }
  }


  private fun setChargeData(){
    // With no car detail or no battery data the method returns early, and the views keep their
    // layout defaults.
    val data = Constants.carDetail ?: return
    val battery = data.vehicleStat?.battery ?: return
    // 是否充电中："Yes" 或 "No"
    val ifCharging = battery.charging
    // 电池剩余电量比例
    val soc = battery.stateOfCharge
    findViewById<CircleRangeView>(R.id.progress).setValueWithAnim(soc)
    findViewById<TextView>(R.id.progressTv).text = StringUtils.getBigSmallText("$soc%", 1, 34, 12)
    // 电池可续航距离
    val distance = battery.distanceToEmpty
    findViewById<TextView>(R.id.charge_tip).text =
      StringUtils.getBigSmallText("${distance}km/可续航里程", 8, 18, 13)
    // Only the exact string "Yes" counts as charging. Any other value, including null, shows the
    // current-charge label.
    val ifCharging1 = ifCharging=="Yes"
    findViewById<TextView>(R.id.progress_text_tip).text = if(ifCharging1) "充电中..." else "当前电量"
    // Any earlier animation on bg_roll is cleared, so the rotation runs only while charging.
    findViewById<ImageView>(R.id.bg_roll).clearAnimation()
    if(ifCharging1){
      val anim = AnimationUtils.loadAnimation(mActivity, R.anim.image_rotate)
      anim.duration = 1500

      findViewById<ImageView>(R.id.bg_roll).startAnimation(anim)
      // While charging the foreground image is fully transparent (alpha 0). Otherwise it is fully
      // opaque (alpha 255).
      findViewById<ImageView>(R.id.bg_roll_forground_bg).imageAlpha = 0
    }else{
      findViewById<ImageView>(R.id.bg_roll_forground_bg).imageAlpha = 255

    }
  }


  override fun onModelRefresh(model: BViewModel.UIModel) {
  }


  private fun initAni() {
    // Moves bgCarCharge from 500 px below its place up to its place in 500 ms. Only when that ends
    // does chargingCheck become visible and fade in.
    val anim = ObjectAnimator.ofFloat(findViewById<ImageView>(R.id.bgCarCharge),
      "translationY", 500F, 0F)
    anim.duration = 500
    // 设置动画监听器
    anim.addListener(object : Animator.AnimatorListener {
      override fun onAnimationStart(animation: Animator) {
      }

      override fun onAnimationEnd(animation: Animator) {
        findViewById<ImageView>(R.id.chargingCheck).visibility = View.VISIBLE
        // The fade-in is skipped if mActivity is null when the slide ends.
        mActivity?.let {
          val anim1 = AnimationUtils.loadAnimation(it, R.anim.fade_in)
          findViewById<ImageView>(R.id.chargingCheck).startAnimation(anim1)
        }
      }

      override fun onAnimationCancel(animation: Animator) {
      }

      override fun onAnimationRepeat(animation: Animator) {
      }
    })
    anim.start()
  }
  override fun layoutId(): Int = R.layout.activity_charging
  override fun initData() {
    setChargeData()
  }

}
