/*
 * Drives a service-booking form in which the user picks a city, a date, a dealer store and a
 * service project, then enters a name, a phone number and an SMS code. Every choice accumulates in
 * the shared requesetOrder field; the city picker, the calendar callback, the dealer result and
 * isCanBooking each write part of it. Submission takes two steps: the button verifies the code
 * with type "8", and only a model of type "8" reaching onModelRefresh calls bookingExperience. A
 * "booking" model then opens the booking list and closes the page.
 */
package com.android.develop.ui.carcontrol

import android.content.Intent
import android.text.InputType
import android.text.TextUtils
import android.view.View
import android.widget.DatePicker
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.aigestudio.wheelpicker.WheelPicker
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.android.develop.R
import com.android.develop.common.CommonCallBack
import com.android.develop.common.SignManager
import com.android.develop.model.BookingProject
import com.android.develop.request.bean.BookExperienceOrder
import com.android.develop.request.bean.Dealer
import com.android.develop.request.bean.Province
import com.android.develop.request.bean.RouteInfo
import com.android.develop.request.viewmodel.LoveCarViewModel
import com.android.develop.router.AppRouter
import com.android.develop.ui.widget.AreaPicker
import com.android.develop.ui.widget.SettingInputSubView
import com.android.develop.ui.widget.calendar.CalendarDate
import com.android.develop.ui.widget.calendar.VerticalCalendarView
import com.android.develop.utils.CountDownTimerUtils
import com.android.develop.utils.DateTimeUtils
import com.android.develop.utils.DealerUtils
import com.android.develop.utils.VerifyStringUtils
import com.android.develop.utils.Z5497Workaround
import com.android.develop.utils.getMapList
import com.android.develop.utils.requestCallPhone
import com.android.develop.utils.showSelectMapDialog
import com.solbetro.develop.library.common.base.BItemDelegate
import com.solbetro.develop.library.common.base.BVMActivity
import com.solbetro.develop.library.common.base.BViewModel
import com.solbetro.develop.library.common.common.PermissionManager
import com.solbetro.develop.library.common.widget.UnDoubleClickButton
import com.solbetro.develop.library.tools.utils.VMColor
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Description: 预约服务页面
 */
class BookingServeActivity : BVMActivity<LoveCarViewModel>() {
    /**
     * Filled by ARouter from the "dealer" extra during initUI. Being lateinit, reading it before
     * that throws.
     */
    @Autowired(name = "dealer")
    lateinit var dealer: Dealer
    /**
     * Kept in a field so the item click listener can mark the chosen project through setSelect.
     */
    var projectDelegate: ProjectDelegate? = null
    /**
     * Request code passed to goNearDealer; onActivityResult reads the chosen dealer only when the
     * result comes back with this code.
     */
    val requestDealerCode:Int = 1
    /**
     * True from setTimer's start until the countdown's finish listener runs; finish cancels the
     * timer only while it is true.
     */
    var isDownIng=false
    private var countDownTimerUtils: CountDownTimerUtils? = null
    /**
     * -1 means no project is chosen, and isCanBooking rejects it; otherwise it holds the clicked
     * BookingProject.type, which becomes makeProject.
     */
    var projectId: Int = -1
    var projects = mutableListOf<BookingProject>()
    /**
     * Empty until a "provinces" model arrives; the city field checks its size to decide between
     * re-requesting and opening the picker.
     */
    var provinces = mutableListOf<Province>()
    /**
     * userId is empty when no user is signed in; makeType 0 is a service booking (the list this page
     * opens).
     */
    var requesetOrder: BookExperienceOrder = BookExperienceOrder (userId=SignManager.getCurrUser()?.uuid?:"", makeType = 0)
    /**
     * Resolved through Koin rather than constructed here.
     */
    override fun initVM(): LoveCarViewModel? {
        return getViewModel<LoveCarViewModel>()
    }

    override fun initUI() {
        super.initUI()
        //适配键盘弹起遮挡内容
        Z5497Workaround.assistActivity(this)
        // Injection fills dealer, so it has to run before anything reads that lateinit field.
        ARouter.getInstance().inject(this)
        findViewById<SettingInputSubView>(R.id.subName).findViewById<EditText>(R.id.descInput).setSingleLine()
        findViewById<SettingInputSubView>(R.id.subName).setInputSize(10)
        topEndBtnColor = R.color.black3
        // Opens the booking list with "0", the same argument used after a successful booking.
        setTopEndBtnListener("预约记录") {
            AppRouter.goBookingList("0")
        }
        findViewById<SettingInputSubView>(R.id.subMobile).setInputType(InputType.TYPE_CLASS_PHONE)
        // Prefilled from the signed-in user, or left empty when nobody is signed in.
        findViewById<SettingInputSubView>(R.id.subMobile).setText(
            SignManager.getCurrUser()?.phonenumber?:"")
        initProjectRecycle()
        findViewById<SettingInputSubView>(R.id.subCity).setClickListener {
            // If provinces have not loaded yet, the tap only requests them and no picker appears;
            // the user must tap again after they arrive.
            if (provinces.size == 0) {
                mViewModel.loadRegionProvinces("0")
            } else {
                resetPickerView()
                findViewById<TextView>(R.id.pickerTitleTV).text = "请选择预约城市"
                findViewById<AreaPicker>(R.id.pickerAreaView).visibility = View.VISIBLE
                // The confirm listener is replaced each time the picker opens, so only the latest
                // one runs.
                findViewById<TextView>(R.id.pickerConfirmTV).setOnClickListener {
                    findViewById<LinearLayout>(R.id.pickerMaskLL).visibility = View.GONE
                    // When the confirmed city id differs from the current one, the dealer's id and
                    // name are blanked and setDealerMsg copies the empty id into storeId and hides
                    // the card. For example, picking a store in city A and then confirming city B
                    // leaves storeId "", so isCanBooking asks for a store again.
                    if (requesetOrder.city ?: "" != findViewById<AreaPicker>(R.id.pickerAreaView).getCity().rid ?: "") {
                        requesetOrder.storeId == ""
                        dealer.name=""
                        dealer.dealerId=""
                        setDealerMsg()
                    }
                    requesetOrder.province = findViewById<AreaPicker>(R.id.pickerAreaView).getProvince().rid
                    requesetOrder.provinceName = findViewById<AreaPicker>(R.id.pickerAreaView).getProvince().name
                    requesetOrder.city = findViewById<AreaPicker>(R.id.pickerAreaView).getCity().rid
                    // Stored as "province/city", the same text the field shows; province X with
                    // city Y gives "X/Y".
                    requesetOrder.cityName = findViewById<AreaPicker>(R.id.pickerAreaView).getProvince().name + "/" +
                            findViewById<AreaPicker>(R.id.pickerAreaView).getCity().name
                    setAreaView()
                }
            }
        }
        findViewById<SettingInputSubView>(R.id.subTime).setClickListener {
            findViewById<VerticalCalendarView>(R.id.verticalCalendar).visibility = View.VISIBLE
        }
        findViewById<VerticalCalendarView>(R.id.verticalCalendar).addSelectCallBacK(object :
            CommonCallBack<CalendarDate?> {
            override fun callBack(t: CalendarDate?) {
                t?.run {
                    // The order gets the full timestamp while the field shows only the date, both
                    // taken from the same millisecond value; isCanBooking requires a non-empty
                    // makeDateTime.
                    requesetOrder.makeDateTime=DateTimeUtils.long2strDate("yyyy-MM-dd HH:mm:ss",
                        findViewById<VerticalCalendarView>(R.id.verticalCalendar).calendarDateToLong(t)
                    )

                    findViewById<SettingInputSubView>(R.id.subTime).setText(
                        DateTimeUtils.long2strDate("yyyy-MM-dd",
                            findViewById<VerticalCalendarView>(R.id.verticalCalendar).calendarDateToLong(t)
                        ))
                }
            }
        })
        findViewById<RelativeLayout>(R.id.dealerRv).setOnClickListener {
            // Location permission is requested first, and only after it is granted does the store
            // list open with the current province and city ids; the choice returns through
            // onActivityResult.
            PermissionManager.requestLocalPermissions(mActivity!!,object:PermissionCallback(this){
                override fun onGranted() {
                    AppRouter.goNearDealer(mActivity, "选择门店", "select", "0", requesetOrder.province, requesetOrder.city, requestDealerCode)
                }
            })
        }
        findViewById<UnDoubleClickButton>(R.id.bookingTv).setOnClickListener {
            // isCanBooking also copies the name, phone and project into the order, so the order is
            // complete before verification starts; the order is not sent here.
            if (isCanBooking()){
                mViewModel.verifyCode("8",findViewById<EditText>(R.id.descCodeInput).text.toString())
            }
        }
        findViewById<RelativeLayout>(R.id.bookDealerCall).setOnClickListener {
            dealer?.run {
                // An empty string is passed when the dealer has no phone, though setDealerMsg
                // hides this button in that case.
                requestCallPhone(mActivity!!,phone?:"")
            }
        }
        findViewById<RelativeLayout>(R.id.bookDealerRoute).setOnClickListener {
            if (dealer==null){
                return@setOnClickListener
            }
            // A route needs at least one installed map app; the dialog receives the dealer's
            // coordinates as text and its name as startName.
            val maps = getMapList(mActivity!!)
            if (maps.size == 0) {
                Toast.makeText(mActivity, "未找到地图应用", Toast.LENGTH_SHORT).show()
            } else {
                showSelectMapDialog(mActivity!!,
                    RouteInfo().apply {
                        latitude = dealer!!.latitude.toString()
                        longitude = dealer!!.longitude.toString()
                        startName = dealer!!.name ?: ""
                    }
                )
            }
        }
        findViewById<LinearLayout>(R.id.pickerMaskLL).setOnClickListener {
            // Tapping the mask hides the whole picker without applying the selection.
            findViewById<LinearLayout>(R.id.pickerMaskLL).visibility = View.GONE
        }
        findViewById<TextView>(R.id.getCodeTv).setOnClickListener {
            // The code goes to the signed-in user's phone when there is one, otherwise to the
            // typed number; type "8" matches the verifyCode call.
            mViewModel.getCode(SignManager.getCurrUser()?.phonenumber ?: findViewById<SettingInputSubView>(R.id.subMobile).getText(),"8")
        }
    }

    private fun initProjectRecycle() {
        // The adapter is given the projects list itself, so the items initData adds later are the
        // ones the adapter holds.
        adapter.items = projects

        projectDelegate = ProjectDelegate(object : BItemDelegate.BItemListener<BookingProject> {
            override fun onClick(view: View, data: BookingProject, position: Int) {
                // Tapping the project that is already selected does nothing.
                if (projectId == data.type) {
                    return
                }
                projectId = data.type
                projectDelegate?.setSelect(data.type)
            }
        })
        adapter.register(BookingProject::class.java, projectDelegate!!)

        findViewById<RecyclerView>(R.id.projectRecycleView).adapter = adapter
    }

    override fun initData() {
        // Provinces are requested up front so the city picker can usually open on the first tap.
        mViewModel.loadRegionProvinces("0")
        projects.addAll(DealerUtils.getServes())
        setDealerMsg()
        dealer?.run {
            // When the incoming dealer has an id, its province and city are copied into the order,
            // so the user can book without choosing a city.
            if (!TextUtils.isEmpty(dealerId)) {
                requesetOrder.province=provinceId?:""
                requesetOrder.provinceName=provinceName?:""
                requesetOrder.city=cityId?:""
                requesetOrder.cityName=(provinceName?:"") + "/" + (cityName?:"")
            }
            // Runs whether or not the dealer had an id, showing whatever cityName the order holds.
            setAreaView()
        }
    }

    /**
     * Checks run in a fixed order; the first failure shows its message and returns false. On
     * success, the name, phone and project are copied into the order, a side effect that the later
     * submission relies on. The phone must pass VerifyStringUtils.isMobile.
     */
    private fun isCanBooking(): Boolean {
        if (requesetOrder.province == "") {
            show("请选择城市")
            return false
        }
        if (requesetOrder.makeDateTime == "") {
            show("请选择预约时间")
            return false
        }
        if (requesetOrder.storeId == "") {
            show("请选择预约门店")
            return false
        }
        if (projectId == -1) {
            show("请选择预约项目")
            return false
        }
        if (TextUtils.isEmpty(findViewById<SettingInputSubView>(R.id.subName).getText())) {
            show("请输入姓名")
            return false
        }
        if (!VerifyStringUtils.isMobile(findViewById<SettingInputSubView>(R.id.subMobile).getText())) {
            show("请输入手机号")
            return false
        }
        if(TextUtils.isEmpty(findViewById<EditText>(R.id.descCodeInput).text.toString())){
            show("请输入验证码")
            return false
        }
        requesetOrder.name = findViewById<SettingInputSubView>(R.id.subName).getText()
        requesetOrder.phone = findViewById<SettingInputSubView>(R.id.subMobile).getText()
        requesetOrder.makeProject = projectId
        return true
    }

    private fun setAreaView() {
        findViewById<SettingInputSubView>(R.id.subCity).setText(requesetOrder.cityName)
    }

    /**
     * Shows the mask and hides all three picker kinds; the caller then reveals the one it needs.
     */
    private fun resetPickerView() {
        findViewById<LinearLayout>(R.id.pickerMaskLL).visibility = View.VISIBLE
        findViewById<DatePicker>(R.id.pickerBirthdayView).visibility = View.GONE
        findViewById<AreaPicker>(R.id.pickerAreaView).visibility = View.GONE
        findViewById<WheelPicker>(R.id.wheelPicker).visibility = View.GONE
    }

    override fun onModelRefresh(model: BViewModel.UIModel) {
        when (model.type) {
            "provinces" -> {
                model.data?.let {
                    // The delivered list replaces the field and is handed to the area picker,
                    // after which the city field opens the picker instead of re-requesting.
                    provinces = it as MutableList<Province>
                    findViewById<AreaPicker>(R.id.pickerAreaView).setProvinces(provinces)

                }
            }
            "booking"->{
                show("已预约")
                AppRouter.goBookingList("0")
                finish()
            }
            "getCode"->{
               setTimer()

            }
            "8"->{
                // Submits the order built from the earlier selections and from isCanBooking.
                mViewModel.bookingExperience(requesetOrder)
            }
        }
    }
    override fun finish() {
        super.finish()
        // Cancels a running countdown so it stops updating the code button after the page closes.
        if (isDownIng){
            countDownTimerUtils?.apply {
                cancel()
            }
        }
    }
    /**
     * A countdown of 60000 ms in 1000 ms steps gives 60 ticks; the button turns grey while
     * counting and orange again when the finish listener runs.
     */
    private fun setTimer() {
        findViewById<TextView>(R.id.getCodeTv).setTextColor(VMColor.byRes(R.color.gray_a))
        countDownTimerUtils = CountDownTimerUtils(findViewById<TextView>(R.id.getCodeTv), 60000, 1000)
        countDownTimerUtils?.setFinshLinsenter{
            isDownIng=false
            findViewById<TextView>(R.id.getCodeTv).setTextColor(VMColor.byRes(R.color.orange_fa))
        }
        countDownTimerUtils?.start()
        isDownIng=true
    }
    /**
     * Copies the dealer's coordinates and id into the order and fills the card; an empty dealerId
     * hides the card and leaves storeId empty. The call button is shown only when a phone number
     * exists.
     */
    private fun setDealerMsg(){
        dealer?.run {
            requesetOrder.latitude = latitude.toString()
            requesetOrder.longitude = longitude.toString()
            requesetOrder.storeId = dealerId?:""
            findViewById<ConstraintLayout>(R.id.dealerMsgCv).visibility = if (TextUtils.isEmpty(dealerId)) View.GONE else View.VISIBLE
            findViewById<TextView>(R.id.dealerLocalTv).apply {
                text = address ?: ""
            }
            findViewById<TextView>(R.id.dealerNameTv).apply {
                text = (name ?: "")
            }
            if (TextUtils.isEmpty(phone)){
                findViewById<RelativeLayout>(R.id.bookDealerCall).visibility=View.GONE
            }else{
                findViewById<RelativeLayout>(R.id.bookDealerCall).visibility=View.VISIBLE
            }
        }
    }
    override fun layoutId(): Int = R.layout.activity_booking_serve
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Ignored unless the result is RESULT_OK and carries data.
        if (data!=null && resultCode== RESULT_OK){
            when(requestCode){
                requestDealerCode->{
                    // SelectDealerActivity (select mode) returns the chosen Dealer under "model". setDealerMsg
                    // copies its id and coordinates into the order and refreshes the card.
                    dealer=data.getParcelableExtra<Dealer>("model")!!
                    setDealerMsg()
                }
            }
        }
    }
}
