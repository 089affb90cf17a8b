/*
 * Lets the signed-in user edit and save their profile: avatar, nickname, signature, sex, birthday,
 * area, interests, industry and education. initUI copies the current user into mUserInfo and wires
 * each row, and initData asks the view model for the pick lists and the points-task status. All
 * replies come back through onModelRefresh, keyed by a type string, and fill the list fields that
 * the row handlers read. The pickers share one overlay (pickerMaskLL) and one confirm button whose
 * listener is swapped on each open, so confirm applies to the picker opened last. submit checks
 * the fields and then either saves directly or first shows a completion dialog.
 */
package com.android.develop.ui.account

import android.content.Intent
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.widget.DatePicker
import android.widget.TextView
import com.android.develop.R
import com.android.develop.common.SignManager
import com.android.develop.request.bean.BaseListInfo
import com.android.develop.request.bean.IntegralTaskStatus
import com.android.develop.request.bean.Interest
import com.android.develop.request.bean.MediaFileInfo
import com.android.develop.request.bean.Province
import com.android.develop.request.bean.UserInfo
import com.android.develop.request.viewmodel.AccountViewModel
import com.android.develop.router.AppRouter
import com.android.develop.ui.widget.SettingInputView
import com.android.develop.ui.widget.SettingView
import com.android.develop.ui.widget.dialog.AppDialog
import com.android.develop.utils.CommonPickerUtils
import com.android.develop.utils.DateTimeUtils
import com.android.develop.utils.EdittextUtils
import com.android.develop.utils.StringUtils
import com.solbetro.develop.library.common.base.BVMActivity
import com.solbetro.develop.library.common.base.BViewModel
import com.solbetro.develop.library.common.common.PermissionManager
import com.solbetro.develop.library.common.image.IMGChoose
import com.solbetro.develop.library.common.image.IMGLoader
import com.solbetro.develop.library.tools.utils.VMColor
import com.solbetro.develop.library.tools.utils.VMDimen
import com.solbetro.develop.library.tools.utils.VMStr
import com.solbetro.develop.library.tools.utils.logger.VMLog
import java.util.Calendar
import java.util.Date
import kotlinx.android.synthetic.main.activity_personal.*
import org.koin.androidx.viewmodel.ext.android.getViewModel

class PersonalActivity : BVMActivity<AccountViewModel>() {

    /**
     * Working copy of the profile that every picker, input and upload writes into. It is published
     * to SignManager.currUser only after the "userInfo" save reply arrives.
     */
    lateinit var mUserInfo: UserInfo
    //完成任务 获取旧的数据
    var isGetIntegral = false
    //判断是否设置了生日 true不可修改
    var isHasSetBirth = false
    //是否提交完成
    var isSubmited = false
    //是否需要弹窗去资料填完
    var isNeedCompleteDialog = true

    override fun initVM(): AccountViewModel = getViewModel()

    override fun layoutId(): Int {
        return R.layout.activity_personal
    }

    /**
     * Warning icon placed at the end of a row title. It is given explicit bounds in initUI because
     * setCompoundDrawables draws nothing without bounds.
     */
    lateinit var tipDrawable:Drawable

    override fun initUI() {
        super.initUI()
        setTopTitle("个人资料")

        tipDrawable = resources.getDrawable(R.drawable.ic_personal_complete_tip)
        tipDrawable.setBounds(0, 0, tipDrawable.intrinsicWidth, tipDrawable.intrinsicHeight)


        // Falls back to an empty UserInfo when nobody is stored, so later field reads work on
        // blanks rather than null.
        mUserInfo = SignManager.currUser ?: UserInfo()
        isHasSetBirth = !TextUtils.isEmpty(mUserInfo.birthday)
        if (isHasSetBirth) {
            svBirth.ivRightArrow?.visibility = View.GONE
        }
        setTopEndBtnListener("保存") {
            submit()
        }
        // After a save attempt, the tip follows the text as it is typed: blank or whitespace-only
        // text shows it, and anything else clears it.
        EdittextUtils.bindClear(sivNick.input!!, null) {
            if (!isSubmited) return@bindClear
            if (TextUtils.isEmpty(it.trim())) {
                showTipView(sivNick, sivNick.textTitle!!)
            } else {
                hideTipView(sivNick, sivNick.textTitle!!)
            }
        }
        EdittextUtils.bindClear(sivSign.input!!, null) {
            if (!isSubmited) return@bindClear
            if (TextUtils.isEmpty(it.trim())) {
                showTipView(sivSign, sivSign.textTitle!!)
            } else {
                hideTipView(sivSign, sivSign.textTitle!!)
            }
        }

        svInterest.tvDesc?.setSingleLine()
        svInterest.tvDesc?.setEllipsize(TextUtils.TruncateAt.END)
        setViews()

        pickerMaskLL.setOnClickListener {
            pickerMaskLL.visibility = View.GONE
        }

        //选择生日
        svBirth.setOnClickListener {
            // A birthday that was already stored at start-up cannot be changed, and its arrow was
            // hidden above.
            if (isHasSetBirth) return@setOnClickListener
            hideSoftKey()
            pickerMaskLL.visibility = View.VISIBLE
            pickerBirthdayView.visibility = View.VISIBLE
            pickerAreaView.visibility = View.GONE
            wheelPicker.visibility = View.GONE
            // Must run after the overlay is shown, because it replaces the confirm listener and
            // resets the date wheel to today.
            showDatePicker()
            pickerTitleTV.setText("选择生日")
        }
        svBirth.bottomLine?.visibility = View.GONE

        pickerMaskLL.setOnClickListener {
            pickerMaskLL.visibility = View.GONE
        }

        avatarUpdateIv.setOnClickListener {
            chooseAvatar()
        }

//        设置行业
        svIndustry.setOnClickListener {
            hideSoftKey()
            // With no list yet, the handler asks for it again and returns; the user must tap again
            // after the "sys_profession" reply fills industryList.
            if (industryList.size == 0) {
                show("无行业数据")
                mViewModel.loadBaseListByType("sys_profession")
                return@setOnClickListener
            }
            pickerTitleTV.setText("选择行业")
            showCommonWheelPicker()
            val tempList = mutableListOf<String>()
            for (i in industryList) {
                tempList.add(i.dictLabel)
            }
            // tempList keeps the order of industryList, so the wheel's currentItemPosition below
            // indexes straight into industryList.
            CommonPickerUtils.showCommonPicker(wheelPicker, tempList)
            pickerConfirmTV .setOnClickListener {
                hideTipView(svIndustry, svIndustry.tvTitle!!)
                svIndustry.bottomLine?.visibility = View.INVISIBLE
                // The row stores the dictValue as the code and the dictLabel as the display name;
                // the labels are what submit checks.
                industry = industryList[wheelPicker.currentItemPosition]
                pickerMaskLL.visibility = View.GONE
                svIndustry.setText(industry?.dictLabel)
                mUserInfo.profession = industry?.dictValue ?: ""
                mUserInfo.professionName = industry?.dictLabel ?: ""
            }
        }

//        设置学历
        svEducation.setOnClickListener {
            hideSoftKey()
            if (eduList.size == 0) {
                mViewModel.loadBaseListByType("sys_education")
                show("无学历数据")
                return@setOnClickListener
            }
            pickerTitleTV.setText("选择学历")
            showCommonWheelPicker()
            val tempList = mutableListOf<String>()
            for (i in eduList) {
                tempList.add(i.dictLabel)
            }
            // Shares the same wheelPicker as industry, so this confirm listener replaces the
            // industry one.
            CommonPickerUtils.showCommonPicker(wheelPicker, tempList)
            pickerConfirmTV.setOnClickListener {
                hideTipView(svEducation, svEducation.tvTitle!!)
                svEducation.bottomLine?.visibility = View.INVISIBLE
                education = eduList[wheelPicker.currentItemPosition]
                pickerMaskLL.visibility = View.GONE
                svEducation.setText(education?.dictLabel ?: "")
                mUserInfo.education = education?.dictValue ?: ""
                mUserInfo.educationName = education?.dictLabel ?: ""
            }
        }

//        设置地区
        svArea.setOnClickListener {
            hideSoftKey()
            if (provinces.size == 0) {
                mViewModel.loadAllProvinceList()
                show("无地区数据")
                return@setOnClickListener
            }
            pickerTitleTV.setText("选择地区")
            pickerMaskLL.visibility = View.VISIBLE
            pickerBirthdayView.visibility = View.GONE
            pickerAreaView.visibility = View.VISIBLE
            wheelPicker.visibility = View.GONE
            // The area view returns the chosen province and city; their names and rids are copied,
            // and then the row text is rebuilt from them.
            pickerConfirmTV.setOnClickListener {
                hideTipView(svArea, svArea.tvTitle!!)
                pickerMaskLL.visibility = View.GONE
                mUserInfo.provinceName = pickerAreaView.getProvince().name
                mUserInfo.provinceId = pickerAreaView.getProvince().rid
                mUserInfo.cityName = pickerAreaView.getCity().name
                mUserInfo.cityId = pickerAreaView.getCity().rid
                setAreaView()
            }
        }

//        设置兴趣
        svInterest.setOnClickListener {
            // The request code 1 here is the one onActivityResult matches to read back the chosen
            // interests.
            AppRouter.goInterestResult(mActivity, "update", mUserInfo.interests ?: ArrayList(), 1)
        }
    }

    /**
       确认修改
     */
    private fun submit() {
        // Radio state maps to sex 0 for man and 1 otherwise, the same mapping setViews reads.
        mUserInfo.sex = if (radioMan.isChecked) 0 else 1
        mUserInfo.nickName = sivNick.getText()
        mUserInfo.remark = sivSign.getText()
        isSubmited = true
        isNeedCompleteDialog = false
        //昵称 判断
        if (isGetIntegral) {
            // In points-task mode an empty nickname stops the save with a toast, and no other
            // field is checked.
            if (TextUtils.isEmpty(sivNick.getText().trim())) {
                show("请输入昵称")
                return
            }
        }
        //头像 判断
        if (!isGetIntegral && (mUserInfo.avatar == mUserInfo.defaultAvatar)) {
            showTipView(null, avatarTv)
        }
        //昵称 判断
        if (!isGetIntegral && TextUtils.isEmpty(sivNick.getText().trim())) {
            showTipView(sivNick, sivNick.textTitle!!)
        }
        //签名 判断
        if (!isGetIntegral && TextUtils.isEmpty(sivSign.getText().trim())) {
            showTipView(sivSign, sivSign.textTitle!!)
        }
        //生日 判断
        if (!isGetIntegral && TextUtils.isEmpty(mUserInfo.birthday)) {
            isNeedCompleteDialog = true
            // The birthday row's line is a separate view (svBirthLine), so it is turned red here,
            // and the title is passed without a row.
            svBirthLine.setBackgroundColor(VMColor.byRes(R.color.red_e0))
            showTipView(null, svBirth.tvTitle!!)
        }
        //兴趣爱好 判断
        if (!isGetIntegral && TextUtils.isEmpty(mUserInfo.interestsDesc)) {
            showTipView(svInterest, svInterest.tvTitle!!)
        }
        //地区 判断
        if (!isGetIntegral && TextUtils.isEmpty(mUserInfo.cityId)) {
            showTipView(svArea, svArea.tvTitle!!)
        }
        //行业 判断
        if (!isGetIntegral && TextUtils.isEmpty(mUserInfo.professionName)) {
            showTipView(svIndustry, svIndustry.tvTitle!!)
        }
        //学历 判断
        if (!isGetIntegral && TextUtils.isEmpty(mUserInfo.educationName)) {
            showTipView(svEducation, svEducation.tvTitle!!)
        }
        // With any field missing, the user chooses in the dialog whether to keep editing or to
        // save anyway.
        if (isNeedCompleteDialog) {
            showCompleteDialog()
        } else {
            mViewModel.updateUserMsg(mUserInfo)
        }

    }

    /**
     * Either argument may be null: the avatar and birthday pass only a title. Both row types get a
     * visible red bottom line.
     */
    private fun showTipView(settingView: View?, tipVip: TextView?) {
        isNeedCompleteDialog = true
        tipVip?.compoundDrawablePadding = VMDimen.dp2px(4)
        tipVip?.setCompoundDrawables(null, null, tipDrawable, null)
        tipVip?.visibility = View.VISIBLE
        settingView?.apply {
            if (settingView is SettingInputView) {
                settingView.bottomLine?.apply {
                    visibility = View.VISIBLE
                    setBackgroundColor(VMColor.byRes(R.color.red_e0))
                }
            } else if (settingView is SettingView) {
                settingView.bottomLine?.apply {
                    visibility = View.VISIBLE
                    setBackgroundColor(VMColor.byRes(R.color.red_e0))
                }
            }
        }
    }

    /**
     * Undoes showTipView's colour and icon, but leaves the line's visibility and
     * isNeedCompleteDialog as they are; submit works that flag out again.
     */
    private fun hideTipView(settingView: View?, tipVip: TextView) {
        settingView?.apply {
            if (this is SettingInputView) {
                this.bottomLine?.apply {
                    setBackgroundColor(VMColor.byRes(R.color.app_decoration))
                }
            } else if (this is SettingView) {
                this.bottomLine?.apply {
                    setBackgroundColor(VMColor.byRes(R.color.app_decoration))
                }
            }
        }
        tipVip.setCompoundDrawables(null, null, null, null)
    }

    /**
       设置完成资料弹窗
     */

    private fun showCompleteDialog() {
        // The positive button only closes the dialog so that editing can go on; the negative
        // button saves the profile as it stands.
        val dialog = AppDialog(mActivity)
        dialog.titleTV?.setText("完善资料提示")
        dialog.setContent(VMStr.byRes(R.string.info_complete_dialog_tip))
        dialog.positiveTV?.apply {
            setOnClickListener {
                dialog.dismiss()
            }
        }
        dialog.negativeTV?.apply {
            setOnClickListener {
                dialog.dismiss()
                //保存资料
                mViewModel.updateUserMsg(mUserInfo)
            }
        }
        dialog.positiveTV?.setText("继续完善")
        dialog.negativeTV?.setText("确认保存")
        dialog.show()
    }

    /**
     * Both text inputs are cleared of focus keyboards before a picker opens over them.
     */
    fun hideSoftKey() {
        hideSoftKeyboard(sivNick)
        hideSoftKeyboard(sivSign)
    }

    private fun setViews() {
        //性别
        if (mUserInfo.sex == 0) {
            radioMan.isChecked = true
        } else {
            radioWoman.isChecked = true
        }
        // A default avatar or nickname is shown as empty, so the user sees an unfilled field
        // rather than the placeholder value.
        IMGLoader.loadAvatar(
            avatarIv,
            if (mUserInfo.avatar == mUserInfo.defaultAvatar) "" else mUserInfo.avatar
        )
        sivNick.setText(if (mUserInfo.nickName == mUserInfo.defaultNickName) "" else mUserInfo.nickName)
        sivSign.setText(mUserInfo.remark)
        //生日
        svBirth.setText(mUserInfo.birthday ?: "")
        //星座
        svConstellation.setText(mUserInfo.constellation ?: "")
        //兴趣
        svInterest.setText(mUserInfo.interestsDesc ?: "")
        //地区
        setAreaView()

        //行业
        svIndustry.setText(mUserInfo.professionName ?: "")
        //学历
        svEducation.setText(mUserInfo.educationName ?: "")
    }

    /**
     * Builds the area text from the names. When the province is empty, only the city is shown.
     */
    private fun setAreaView() {
        var areaStr = ""
        // An empty city leaves the field blank. With both names set both are shown, e.g.
        // province P and city C give "P C".
        if (!TextUtils.isEmpty(mUserInfo.cityName) && (TextUtils.isEmpty(mUserInfo.cityName) != TextUtils.isEmpty(
                mUserInfo.provinceName
            ))
        ) {
            areaStr += mUserInfo.cityName
        } else if (!TextUtils.isEmpty(mUserInfo.cityName)) {
            areaStr = mUserInfo.provinceName + " " + mUserInfo.cityName
        }
        svArea.setText(areaStr)
    }

    /**
       显示选择器
     */
    private fun showCommonWheelPicker() {
        // Overlay mode for the single-column wheel used by industry and education; the date and
        // area views are hidden.
        pickerMaskLL.visibility = View.VISIBLE
        wheelPicker.visibility = View.VISIBLE
        pickerBirthdayView.visibility = View.GONE
        pickerAreaView.visibility = View.GONE
    }

    private fun showDatePicker() {
        //设置日期
        pickerConfirmTV.setOnClickListener {
            svBirthLine.setBackgroundColor(VMColor.byRes(R.color.app_decoration))
            hideTipView(null, svBirth.tvTitle!!)
            svBirth.setText(DateTimeUtils.formatDateString(mSelectDate))
            mUserInfo.birthday = DateTimeUtils.formatDateString(mSelectDate)
            pickerMaskLL.visibility = View.GONE
            setConstellation()
        }
        val date = DateTimeUtils.formatDateString(mSelectDate)
        val year = DateTimeUtils.currentYear()
        // The wheel starts on today, and the earliest date allowed is 1900-01-01.
        showDate(DateTimeUtils.currentDate(), "1900-01-01")
    }

    private fun setConstellation() {
        //星座
        val date = Date()
        // The birthday is parsed as yyyy-MM-dd into milliseconds before the sign is looked up.
        date.setTime(DateTimeUtils.strDate2Long("yyyy-MM-dd", mUserInfo.birthday))
        mUserInfo.constellation = StringUtils.getConstellation(date)
        svConstellation.setText(mUserInfo.constellation)
    }

    /**
     * Holds the date as year-month-day without zero padding, e.g. 1990-3-5; it is updated on every
     * wheel change.
     */
    var mSelectDate = ""
    fun showDate(strDate: String, minDate: String?) {
        val calendar = Calendar.getInstance()
        var year: Int
        var month: Int
        var day: Int
        // A string of at least 10 characters is split on "-", e.g. "2024-05-07" gives 2024, 5 and
        // 7. Anything shorter falls back to today.
        if (strDate.isNotEmpty() && strDate.length >= 10) {
            val arr = strDate.split("-")
            year = arr[0].toInt()
            month = arr[1].toInt()
            day = arr[2].toInt()
        } else {
            year = calendar.get(Calendar.YEAR)
            month = calendar.get(Calendar.MONTH) + 1
            day = calendar.get(Calendar.DAY_OF_MONTH)
        }

        mSelectDate = "$year-$month-$day"

        // DatePicker months are zero-based, so one is added here and one is taken away in init
        // below.
        val onDateChangedListener =
            DatePicker.OnDateChangedListener { view, year, monthOfYear, dayOfMonth ->
                mSelectDate = "$year-${monthOfYear + 1}-$dayOfMonth"
            }

        pickerBirthdayView.setCalendarViewShown(false)
        if (!TextUtils.isEmpty(minDate))
            pickerBirthdayView.minDate = DateTimeUtils.strDate2Long("yyyy-MM-dd", minDate)
        // Dates after the present moment cannot be chosen.
        pickerBirthdayView.maxDate = System.currentTimeMillis()
        pickerBirthdayView.init(year, month - 1, day, onDateChangedListener)
    }

    /**
     * These lists start empty and are replaced by the view model replies; the click handlers above
     * treat empty as not yet loaded.
     */
    var industryList: List<BaseListInfo> = ArrayList()
    var industry: BaseListInfo? = null
    var eduList: List<BaseListInfo> = ArrayList()
    var education: BaseListInfo? = null
    var provinces: List<Province> = ArrayList()

    override fun initData() {
        // Each request is answered in onModelRefresh under its own type key: "sys_profession",
        // "sys_education", "provinces" and "loadIntegralStatus".
        mViewModel.loadBaseListByType("sys_profession")
        mViewModel.loadBaseListByType("sys_education")
        mViewModel.loadAllProvinceList()
        mViewModel.loadIntegralStatus("COMPLETE_MATERIAL")
    }

    override fun onModelRefresh(model: BViewModel.UIModel) {
        when (model.type) {
            "uploadAvatar" -> {
                val info = model.data as MediaFileInfo
                // A null url is stored as an empty string. The avatar tip is cleared because a
                // picture now exists.
                mUserInfo.avatar = info.url ?: ""
                hideTipView(null, avatarTv)
                IMGLoader.loadAvatar(avatarIv, mUserInfo.avatar)
            }
            "sys_profession" -> {
                if (model.data != null) {
                    // A null payload keeps the earlier list, so a failed reload does not wipe data
                    // that was already loaded.
                    industryList = model.data as MutableList<BaseListInfo>
                }
            }

            "sys_education" -> {
                if (model.data != null) {
                    eduList = model.data as MutableList<BaseListInfo>
                }
            }

            "provinces" -> {
                if (model.data != null) {
                    provinces = model.data as MutableList<Province>
                    // The area picker gets the same province data, so it is ready before the area
                    // row is tapped.
                    pickerAreaView.setProvinces(model.data)
                }
            }

            "userInfo" -> {
                show("保存成功")
                // Only on a successful save is the edited copy made the current user, and then the
                // screen closes.
                SignManager.currUser = mUserInfo
                finish()
            }
            "loadIntegralStatus" -> {
                isGetIntegral = (model.data as IntegralTaskStatus).taskStatus
            }
        }
    }

    /**
       选择头像
     */
    private fun chooseAvatar() {
        // Cropping starts only after the camera permission is granted. A refusal does nothing, and
        // the upload result comes back as "uploadAvatar".
        PermissionManager.requestCameraPermissions(mActivity, object : PermissionManager.PCallback {
            override fun onComplete() {
                IMGChoose.singleCrop(mActivity) { result ->
                    VMLog.d("选择结果 $result")
                    mViewModel.uploadPicture(result)
                }
            }

            override fun onReject() {}
        })
    }

    var selectInterest: List<Interest> = ArrayList()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK && data == null) {
            return
        }
        if (requestCode == 1) {
            // Each interest's value is stored in mUserInfo.interests, while its name goes into the
            // row text. For example, names A and B give "A,B".
            selectInterest = data!!.getParcelableArrayListExtra<Interest>("model")!!
            mUserInfo.interests = ArrayList()
            val strArr = ArrayList<String>()
            selectInterest.forEach {
                strArr.add(it.value)
            }
            strArr.forEach {
                mUserInfo.interests?.add(it)
            }
            val strRes = selectInterest.joinToString(",") {
                it.name
            }
            svInterest.setText(strRes)
            mUserInfo.interestsDesc = strRes
            hideTipView(svInterest, svInterest.tvTitle!!)
            // The interest row's bottom line is hidden once a choice is made, the same as the
            // industry and education rows.
            svInterest.bottomLine?.visibility = View.INVISIBLE
        }
    }

    /**
       返回键
     */
    override fun onBackPressed() {
        // Back first closes an open picker overlay; only a second press leaves the screen, without
        // saving.
        if (pickerMaskLL.visibility == View.VISIBLE) {
            pickerMaskLL.visibility = View.GONE
        } else {
            finish()
        }
    }
}
