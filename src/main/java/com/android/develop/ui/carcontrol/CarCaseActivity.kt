/*
 * Builds the vehicle condition screen from the car snapshot stored in Constants.carDetail, not
 * from the view model: initUI first hides every per-corner exception view, then setView reveals
 * the ones that apply and fills in the door and tyre summaries. For each of the four corners, a
 * row appears when that door is open or that tyre is not normal, and inside it only the matching
 * labels are shown. initData and onModelRefresh are empty, so the screen never redraws after it
 * opens.
 */
package com.android.develop.ui.carcontrol

import android.view.View
import com.android.develop.R
import com.android.develop.common.Constants
import com.android.develop.request.viewmodel.LoveCarViewModel
import com.android.develop.utils.isCarDoorOpen
import com.android.develop.utils.isTirePressureError
import com.solbetro.develop.library.common.base.BVMActivity
import com.solbetro.develop.library.common.base.BViewModel
import com.solbetro.develop.library.tools.utils.VMColor
import kotlinx.android.synthetic.main.activity_car_case.*
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * 车况检测
 */
class CarCaseActivity : BVMActivity<LoveCarViewModel>() {
    /**
     * Door value that counts as open; the check uses equality, so any other value, null included,
     * counts as closed.
     */
    val open = "Open"
    /**
     * Tyre status that counts as fine; any other value, null included, marks that tyre as an
     * exception.
     */
    val wheelNormal = "Normal"
    override fun initVM(): LoveCarViewModel = getViewModel()

    override fun layoutId(): Int {
        return R.layout.activity_car_case
    }

    override fun initUI() {
        super.initUI()
        setTopTitle("车况检测")
        setTopWhiteColor()
        // resetView must run before setView, because setView only ever sets views to VISIBLE;
        // without the reset, a view the layout starts visible would stay shown for a healthy
        // corner.
        resetView()
        setView()
    }

    override fun initData() {


        }


    /**
     * 重置所有的车况信息
     */
    private fun resetView() {
        leftTopExceptionRv.visibility = View.GONE
        rightTopExceptionRv.visibility = View.GONE
        leftBottomExceptionRv.visibility = View.GONE
        rightBottomExceptionRv.visibility = View.GONE

        leftTopDoor.visibility = View.GONE
        leftTopWheel.visibility = View.GONE

        rightTopDoor.visibility = View.GONE
        rightTopWheel.visibility = View.GONE
        leftBottomDoor.visibility = View.GONE
        leftBottomWheel.visibility = View.GONE

        rightBottomDoor.visibility = View.GONE
        rightBottomWheel.visibility = View.GONE
    }

    /**
     * 设置车况数据
     */
    private fun setView() {
        // Reads whatever snapshot was stored in Constants before this screen opened; nothing here
        // reloads it.
        val carDetail = Constants.carDetail
        val doors = carDetail.vehicleStat.doors
        // Every corner follows one pattern: the row shows if either cause applies, then each label
        // shows only for its own cause. For example, door "Closed" with tyre status "Low" shows
        // the row with only the wheel label, whose text is the pressure value followed by "kpa".
        if (doors.frontLeft == open || wheelNormal != carDetail.vehicleStat.tyre.frontLeftStatus) {
            leftTopExceptionRv.visibility = View.VISIBLE
            if (doors.frontLeft == open) {
                leftTopDoor.visibility = View.VISIBLE
            }
            if (wheelNormal != carDetail.vehicleStat.tyre.frontLeftStatus) {
                leftTopWheel.visibility = View.VISIBLE
                // The raw pressure value is shown with "kpa" appended, with no conversion or
                // formatting.
                leftTopWheel.text = carDetail.vehicleStat.tyre.frontLeft + "kpa"
            }
        }
        if (doors.frontRight == open || wheelNormal != carDetail.vehicleStat.tyre.frontRightStatus) {
            rightTopExceptionRv.visibility = View.VISIBLE
            if (doors.frontRight == open) {
                rightTopDoor.visibility = View.VISIBLE

            }
            if (wheelNormal != carDetail.vehicleStat.tyre.frontRightStatus) {
                rightTopWheel.visibility = View.VISIBLE
                rightTopWheel.text = carDetail.vehicleStat.tyre.frontRight + "kpa"

            }
        }
        if (doors.rearLeft == open || wheelNormal != carDetail.vehicleStat.tyre.rearLeftStatus) {
            leftBottomExceptionRv.visibility = View.VISIBLE
            if (doors.rearLeft == open) {
                leftBottomDoor.visibility = View.VISIBLE
            }
            if (wheelNormal != carDetail.vehicleStat.tyre.rearLeftStatus) {
                leftBottomWheel.visibility = View.VISIBLE
                leftBottomWheel.text = carDetail.vehicleStat.tyre.rearLeft + "kpa"

            }
        }
        if (doors.rearRight == open || wheelNormal != carDetail.vehicleStat.tyre.rearRightStatus) {
            rightBottomExceptionRv.visibility = View.VISIBLE
            if (doors.rearRight == open) {
                rightBottomDoor.visibility = View.VISIBLE

            }
            if (wheelNormal != carDetail.vehicleStat.tyre.rearRightStatus) {
                rightBottomWheel.visibility = View.VISIBLE
                rightBottomWheel.text = carDetail.vehicleStat.tyre.rearRight + "kpa"

            }
        }

        // Whether the door summary shows as an exception comes only from isCarDoorOpen; the check
        // inside picks which label to show.
        if (isCarDoorOpen(doors)) {
            doorStatusTv.setTextColor(VMColor.byRes(R.color.red_cc))
            doorStatusIv.setImageResource(R.drawable.ic_case_exception)
            // If isCarDoorOpen reports an exception but none of the four side doors equals "Open",
            // the second label is shown instead of the generic one.
            if (doors.frontLeft == open || doors.frontRight == open || doors.rearLeft == open || doors.rearRight == open) {
                doorStatusTv.text = "异常"
            } else {
                doorStatusTv.text = "后备箱异常"
            }

        } else {
            doorStatusTv.setTextColor(VMColor.byRes(R.color.green_29))
            doorStatusIv.setImageResource(R.drawable.ic_normal)
            doorStatusTv.text = "正常"
        }
        // The tyre summary comes from isTirePressureError over the whole vehicleStat and does not
        // reuse the per-corner status comparisons above.
        if (isTirePressureError(carDetail.vehicleStat)) {
            wheelStatusTv.setTextColor(VMColor.byRes(R.color.red_cc))
            wheelStatusTv.text = "异常"
            wheelStatusIv.setImageResource(R.drawable.ic_case_exception)

        } else {
            wheelStatusIv.setImageResource(R.drawable.ic_case_normal)
            wheelStatusTv.setTextColor(VMColor.byRes(R.color.green_29))
            wheelStatusTv.text = "正常"

        }
    }



    override fun onModelRefresh(model: BViewModel.UIModel) {

    }
}
