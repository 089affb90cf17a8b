/*
 * Collects a test-drive booking into one BookExperienceOrder that lives as long as the screen. The
 * current user's id and phone are prefilled, and the calendar writes the chosen time. A dealer,
 * from either the "dealer" extra or the picker started with requestDealerCode, is copied in by
 * setDealerMsg. The book button runs isCanBooking, which checks name, phone, time and store in
 * that order and copies name and phone into the order before bookingExperience is called. A
 * "booking" result confirms, opens the booking list and closes the page.
 */
package com.android.develop.ui.smallnew

import android.content.Intent
import android.text.InputType
import android.text.TextUtils
import android.view.View
import android.widget.Toast

import com.android.develop.R
import com.android.develop.common.CommonCallBack
import com.android.develop.common.SignManager
import com.android.develop.databinding.ActivityBookingExperienceBinding
import com.android.develop.request.bean.BookExperienceOrder
import com.android.develop.request.bean.Dealer
import com.android.develop.request.bean.RouteInfo
import com.android.develop.request.viewmodel.SmallNewViewModel
import com.android.develop.router.AppRouter
import com.android.develop.ui.widget.calendar.CalendarDate
import com.android.develop.utils.DateTimeUtils
import com.android.develop.utils.VerifyStringUtils
import com.android.develop.utils.getMapList
import com.android.develop.utils.requestCallPhone
import com.android.develop.utils.showSelectMapDialog
import com.solbetro.develop.library.common.base.BVMActivity
import com.solbetro.develop.library.common.base.BViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * 预约试驾（路由 /App/BookingExperience，参数 "dealer" 为预选的门店）
 */
class BookingExperienceActivity : BVMActivity<SmallNewViewModel>() {

    /**
     * Request code of the dealer picker; onActivityResult takes a dealer only when the result
     * carries this code together with RESULT_OK.
     */
    private val requestDealerCode = 1
    /**
     * Starts as an empty Dealer, so initData can call setDealerMsg before any dealer is known; the
     * dealer card stays hidden.
     */
    private var dealer = Dealer()
    /**
     * The user id is read once when the activity is created and becomes the empty string if nobody
     * is signed in; the same order object collects every later selection.
     */
    private val order = BookExperienceOrder(userId = SignManager.getCurrUser()?.uuid ?: "")
    /**
     * Casts the base class's binding, so it only works while layoutId returns
     * activity_booking_experience.
     */
    private val binding get() = mBinding as ActivityBookingExperienceBinding

    override fun initVM(): SmallNewViewModel = getViewModel()

    override fun layoutId(): Int = R.layout.activity_booking_experience

    override fun initUI() {
        super.initUI()
        setTopTitle("预约试驾")
        topEndBtnColor = R.color.black3
        setTopEndBtnListener("预约记录") {
            AppRouter.goBookingList()
        }
        binding.subMobile.setInputType(InputType.TYPE_CLASS_PHONE)
        binding.subMobile.setText(SignManager.getCurrUser()?.phonenumber ?: "")
        // Display text only; isCanBooking does not copy it into the order.
        binding.subCar.setText("2023款YOUNG光小新")
        binding.subTime.setClickListener { binding.verticalCalendar.visibility = View.VISIBLE }
        binding.verticalCalendar.addSelectCallBacK(object : CommonCallBack<CalendarDate?> {
            override fun callBack(t: CalendarDate?) {
                t?.let {
                    val time = binding.verticalCalendar.calendarDateToLong(it)
                    // The order keeps the full "yyyy-MM-dd HH:mm:ss" string while the field shows
                    // only "yyyy-MM-dd"; a null date leaves both unchanged.
                    order.makeDateTime = DateTimeUtils.long2strDate("yyyy-MM-dd HH:mm:ss", time)
                    binding.subTime.setText(DateTimeUtils.long2strDate("yyyy-MM-dd", time))
                }
            }
        })
        // 城市随门店而定，点城市与点门店都去选门店
        val selectDealer = View.OnClickListener {
            // Passes the province and city that setDealerMsg last took from a dealer; the choice
            // comes back through onActivityResult under requestDealerCode.
            AppRouter.goNearDealer(mActivity, "选择门店", "select", "1", order.province, order.city, requestDealerCode)
        }
        binding.subCity.setClickListener(selectDealer)
        binding.dealerRv.setOnClickListener(selectDealer)
        binding.bookDealerCall.setOnClickListener {
            // Reachable only when the dealer has a phone, because setDealerMsg hides this button
            // otherwise.
            requestCallPhone(mActivity, dealer.phone ?: "")
        }
        binding.bookDealerRoute.setOnClickListener {
            // The map chooser is opened only when getMapList finds at least one map app.
            if (getMapList(mActivity).isEmpty()) {
                Toast.makeText(mActivity, "未找到地图应用", Toast.LENGTH_SHORT).show()
            } else {
                showSelectMapDialog(mActivity, RouteInfo().apply {
                    // Missing dealer coordinates or name are passed as empty strings.
                    latitude = dealer.latitude ?: ""
                    longitude = dealer.longitude ?: ""
                    startName = dealer.name ?: ""
                })
            }
        }
        binding.bookingTv.setOnClickListener {
            if (isCanBooking()) {
                mViewModel.bookingExperience(order)
            }
        }
    }

    override fun initData() {
        // Without the extra, dealer stays empty, storeId stays "" and booking is blocked until a
        // store is picked.
        intent.getParcelableExtra<Dealer>("dealer")?.let { dealer = it }
        setDealerMsg()
    }

    /**
     * Stops at the first failing check and shows its message; name and phone are written into the
     * order only after all four checks pass.
     */
    private fun isCanBooking(): Boolean {
        if (TextUtils.isEmpty(binding.subName.getText())) {
            show("请输入姓名")
            return false
        }
        if (!VerifyStringUtils.isMobile(binding.subMobile.getText())) {
            show("请输入手机号")
            return false
        }
        // An empty makeDateTime means no day has been picked in the calendar.
        if (order.makeDateTime == "") {
            show("请选择预约时间")
            return false
        }
        // storeId is filled only when setDealerMsg has applied a dealer with a dealerId.
        if (order.storeId == "") {
            show("请选择预约门店")
            return false
        }
        order.name = binding.subName.getText()
        order.phone = binding.subMobile.getText()
        return true
    }

    /**
     * 门店信息写入预约单并显示；有门店时城市取门店所在城市
     */
    private fun setDealerMsg() {
        // Store id and coordinates are overwritten on every call, even with an empty dealer, while
        // province and city change only for a dealer with an id.
        order.storeId = dealer.dealerId ?: ""
        order.latitude = dealer.latitude ?: ""
        order.longitude = dealer.longitude ?: ""
        if (!TextUtils.isEmpty(dealer.dealerId)) {
            order.province = dealer.provinceId ?: ""
            order.provinceName = dealer.provinceName ?: ""
            order.city = dealer.cityId ?: ""
            order.cityName = dealer.cityName ?: ""
            // Empty names are dropped before joining: provinceName "P" with an empty cityName
            // shows "P", and both filled show "P/C".
            binding.subCity.setText(listOf(order.provinceName, order.cityName).filter { it != "" }.joinToString("/"))
        }
        binding.dealerMsgCv.visibility = if (TextUtils.isEmpty(dealer.dealerId)) View.GONE else View.VISIBLE
        binding.dealerNameTv.text = dealer.name ?: ""
        binding.dealerLocalTv.text = dealer.address ?: ""
        binding.bookDealerCall.visibility = if (TextUtils.isEmpty(dealer.phone)) View.GONE else View.VISIBLE
    }

    override fun onModelRefresh(model: BViewModel.UIModel) {
        if (model.type == "booking") {
            show("已预约")
            AppRouter.goBookingList()
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker, missing data or another request code leaves the current dealer
        // untouched.
        if (data != null && resultCode == RESULT_OK && requestCode == requestDealerCode) {
            // The picker returns the dealer under "model"; if that extra is absent nothing
            // changes.
            data.getParcelableExtra<Dealer>("model")?.let {
                dealer = it
                setDealerMsg()
            }
        }
    }
}
