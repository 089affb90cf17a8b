/*
 * Collects a partner invitation with name, phone, city and dealer, submits it through
 * CommonViewModel, and also offers the invite QR image and link. Click handlers fill requesetOrder
 * step by step: the area picker sets province and city, the dealer picker activity returns a
 * Dealer to onActivityResult, and setDealerMsg copies its id into the order. Loads are started
 * from initData and from click handlers. Their results arrive later in onModelRefresh, keyed by a
 * type string, which stores provinces and the link code, or routes to the result screen after an
 * invite succeeds. A city must be chosen before a dealer can be picked.
 */
package com.android.develop.ui.mine

import android.app.Activity
import android.content.Intent
import android.text.InputType
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.Toast

import com.android.develop.R
import com.android.develop.model.InviteBean
import com.android.develop.request.bean.Dealer
import com.android.develop.request.bean.InviteLinkCode
import com.android.develop.request.bean.Province
import com.android.develop.request.bean.RouteInfo
import com.android.develop.request.viewmodel.CommonViewModel
import com.android.develop.router.AppRouter
import com.android.develop.utils.requestCallPhone
import com.android.develop.utils.getMapList
import com.android.develop.utils.showSelectMapDialog
import com.android.develop.utils.StringUtils
import com.android.develop.utils.VerifyStringUtils
import com.solbetro.develop.library.common.base.BVMActivity
import com.solbetro.develop.library.common.base.BViewModel
import com.solbetro.develop.library.common.common.PermissionManager

import kotlinx.android.synthetic.main.activity_invite_partner.*

import org.koin.androidx.viewmodel.ext.android.getViewModel

class InvitePartnerActivity: BVMActivity<CommonViewModel>(){
    /**
     * Dealer returned by the picker activity; an empty dealerId hides the dealer card in
     * setDealerMsg.
     */
    var dealer: Dealer = Dealer()
    /**
     * Request code passed to goNearDealer and matched again in onActivityResult.
     */
    val requestDealerCode = 1
    /**
     * Stays empty until the "provinces" result arrives; the city click handler checks this to
     * decide whether to reload.
     */
    var provinces: MutableList<Province> = mutableListOf()
    /**
     * Accumulates the form: area from the picker, dealerId from setDealerMsg, and name and phone
     * only once isCanBooking passes.
     */
    var requesetOrder: InviteBean = InviteBean()
    var inviteLinkCode: InviteLinkCode = InviteLinkCode()

    override fun initVM(): CommonViewModel = getViewModel()

    override fun initUI() {
        super.initUI()
        subName.findViewById<EditText>(R.id.descInput).setSingleLine()
        subName.setInputSize(10)
        setTopEndBtnColor(R.color.black3)
        //限制手机输入框相关
        subMobile.setInputType(InputType.TYPE_CLASS_PHONE)
        setTopEndBtnListener("邀约记录"){
            AppRouter.go("/App/appInviteList")
        }
        subCity.setClickListener {
            // Provinces are not loaded yet, so the handler requests them and returns; the user has
            // to tap again once they arrive.
            if (provinces.size == 0){
                mViewModel.loadRegionProvinceList("1")
                return@setClickListener
            }
            resetPickerView()
            pickerTitleTV.text = "请选择预约城市"

            pickerAreaView.visibility = View.VISIBLE
            // The confirm listener is set again on every city tap, replacing the previous one.
            pickerConfirmTV.setOnClickListener {
                pickerMaskLL.visibility = View.GONE
                //如果更换城市，则清空选择的门店
                if (requesetOrder!!.cityId?:"" != pickerAreaView.getCity().rid?:"") {
                    requesetOrder!!.dealerId == ""
                    dealer!!.name = ""
                    dealer!!.dealerId = ""
                    // Rewrites the card from the emptied dealer and copies its empty dealerId into
                    // the order.
                    setDealerMsg()
                }
                requesetOrder!!.provinceId = pickerAreaView.getProvince().rid
                requesetOrder!!.provinceName = pickerAreaView.getProvince().name
                requesetOrder!!.cityId = pickerAreaView.getCity().rid
                // Stored as "Province/City" for display in subCity, while cityId keeps only the
                // city rid.
                requesetOrder!!.cityName = "${pickerAreaView.getProvince().name}/${pickerAreaView.getCity().name}"
                setAreaView()
            }
        }
        dealerRv.setOnClickListener {
            PermissionManager.requestLocalPermissions(mActivity,object: PermissionManager.PCallback{
                override fun onComplete() {
                    // Runs after the location permission flow completes; without a city the dealer
                    // picker cannot be scoped.
                    if (TextUtils.isEmpty(requesetOrder?.cityId)) {
                        show("请先选择城市")
                        return
                    }
                    AppRouter.goNearDealer(mActivity,"选择门店","select","1",requesetOrder!!.provinceId,requesetOrder!!.cityId,requestDealerCode)
                }

                override fun onReject() {
                }

            })
        }
        bookingTv.setOnClickListener {
            if (isCanBooking()){
                // The ViewModel answers with a "invite" model on success.
                mViewModel.invitePartner(requesetOrder!!)
            }
        }
        bookDealerCall.setOnClickListener {
            if (dealer != null) {
                requestCallPhone(mActivity, dealer!!.phone ?: "")
            }
        }
        bookDealerRoute.setOnClickListener {
            if (dealer == null) return@setOnClickListener
            if (getMapList(mActivity).isEmpty()){
                Toast.makeText(mActivity,"未找到地图应用",Toast.LENGTH_SHORT).show()
            }else{
                val routeInfo = RouteInfo()
                routeInfo.latitude = dealer!!.latitude.toString()
                routeInfo.longitude = dealer!!.longitude.toString()
                routeInfo.startName = dealer!!.name?:""
                showSelectMapDialog(mActivity,routeInfo)
            }
        }
        inviteCodeTv.setOnClickListener {
            // The code image has not loaded yet, so it is requested again and the user has to tap
            // again.
            if (TextUtils.isEmpty(inviteLinkCode.imgbase64)){
                mViewModel.loadInviteLinkCode()
                return@setOnClickListener
            }
            AppRouter.goInviteByCode(inviteLinkCode.imgbase64,inviteLinkCode.url)
        }
        inviteLinkTv.setOnClickListener {
            if (StringUtils.copyStr(mActivity,inviteLinkCode?.url ?: "")){
                show("已复制剪切板")
            }
        }
        //点击视图消失
        pickerMaskLL.setOnClickListener {
            pickerMaskLL.visibility = View.GONE
        }
    }

    override fun initData() {
        mViewModel.loadRegionProvinceList("1")
        mViewModel.loadInviteLinkCode()
    }

    /**
     * Checks name, phone format, city and dealer in that order and shows only the first failure;
     * name and phone are written into the order only when every check passes.
     */
    private fun isCanBooking(): Boolean {
        if (TextUtils.isEmpty(subName.getText())) {
            show("请输入姓名")
            return false
        }
        if (!VerifyStringUtils.isMobile(subMobile.getText())) {
            show("请输入手机号")
            return false
        }
        if (requesetOrder!!.cityId == "") {
            show("请选择意向城市")
            return false
        }
        if (requesetOrder!!.dealerId ==  "") {
            show("请选择意向门店")
            return false
        }
        requesetOrder!!.name = subName.getText()
        requesetOrder!!.phone = subMobile.getText()
        return true
    }

    private fun setAreaView() {
        subCity.setText(requesetOrder!!.cityName)
    }

    private fun resetPickerView() {
        // Shows the mask and hides all three pickers so that the caller can reveal just the one it
        // needs.
        pickerMaskLL.visibility = View.VISIBLE
        pickerBirthdayView.visibility = View.GONE
        pickerAreaView.visibility = View.GONE
        wheelPicker.visibility = View.GONE
    }


    override fun onModelRefresh(model: BViewModel.UIModel) {
        if (model.type == "provinces"){
            if (model.data != null){
                // Unchecked cast; the "provinces" result is trusted to carry a Province list.
                provinces = model.data as MutableList<Province>
                pickerAreaView.setProvinces(provinces)
            }
        } else if (model.type == "invite"){
            show("已邀请")
            AppRouter.go("/App/appInviteResult")
        }else if (model.type == "inviteLinkCode"){
            inviteLinkCode = model.data as InviteLinkCode
        }
    }

    /**
     * Besides refreshing the card, this is the only place the order's dealerId is set, so every
     * dealer change must go through it.
     */
    private fun setDealerMsg(){
        if (dealer == null) return
        dealerMsgCv.visibility = if (TextUtils.isEmpty(dealer!!.dealerId)) View.GONE else View.VISIBLE
        dealerLocalTv.text =  dealer!!.address ?: ""
        dealerNameTv.text = dealer!!.name ?: ""
        if (TextUtils.isEmpty(dealer!!.phone)){
            bookDealerCall.visibility = View.GONE
        }else{
            bookDealerCall.visibility = View.VISIBLE
        }
        requesetOrder!!.dealerId = dealer!!.dealerId ?: ""
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (intent == null) return
        if (resultCode != Activity.RESULT_OK)  return
        if (requestCode == requestDealerCode){
            // A successful result must carry a Dealer under "model", or the !! throws.
            dealer = intent.getParcelableExtra<Dealer>("model")!!
            setDealerMsg()
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_invite_partner
    }
}
