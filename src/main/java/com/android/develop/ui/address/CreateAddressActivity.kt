/*
 * Edits a single Address object that comes from the intent, or a blank one for a new address. The
 * form fills the address, and save() validates it before calling create or update. The area picker
 * reads the province list that initData loads; until that list arrives, tapping the area field
 * only retries the load. A create, update or remove response sets RESULT_OK and closes the page.
 */
package com.android.develop.ui.address

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView

import com.android.develop.R
import com.android.develop.request.bean.Address
import com.android.develop.request.bean.Province
import com.android.develop.request.viewmodel.AddressViewModel
import com.android.develop.ui.widget.AreaPicker
import com.android.develop.utils.VerifyStringUtils
import com.solbetro.develop.library.common.base.BVMActivity
import com.solbetro.develop.library.common.base.BViewModel

import kotlinx.android.synthetic.main.activity_create_address.*

import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * 新增、编辑、删除收货地址；保存或删除后以 RESULT_OK 返回地址列表
 */
class CreateAddressActivity : BVMActivity<AddressViewModel>() {

    /**
     * Mutated in place by the default toggle, the picker and save(). The object that is sent is
     * the same one the intent supplied.
     */
    private var address = Address()

    var provinces: MutableList<Province> = mutableListOf()

    override fun layoutId(): Int = R.layout.activity_create_address

    override fun initVM(): AddressViewModel = getViewModel()

    override fun initUI() {
        super.initUI()
        address = intent.getParcelableExtra("address") ?: Address()
        // 带 addressId 的为编辑
        if (address.addressId.isNotEmpty()) {
            addressText.text = "编辑收货地址"
            removeAddressTv.visibility = View.VISIBLE
            contactNameTv.setText(address.realname)
            contactMobileTv.setText(address.telphone)
            // The stored province, city and area are joined with no separator, for example
            // "ProvinceCityArea".
            contactAreaTv.setText("${address.province}${address.city}${address.area}")
            streetEv.setText(address.street)
        }
        setDefaultView()
        // Seeds the 0–50 counter with the prefilled street length. The watcher below updates it
        // only on later edits.
        contentCountTv.text = "${streetEv.length()}/50"
        streetEv.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                contentCountTv.text = "${s.length}/50"
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
        defaultIv.setOnClickListener {
            // Flips between 1 and 0. Any other stored value counts as off and becomes 1.
            address.isDefaultAddress = if (address.isDefaultAddress == 1) 0 else 1
            setDefaultView()
        }
        contactAreaTv.setOnClickListener { showAreaPicker() }
        // Tapping the mask hides it along with the picker inside it, without changing the address.
        findViewById<View>(R.id.pickerMaskLL).setOnClickListener { it.visibility = View.GONE }
        removeAddressTv.setOnClickListener { mViewModel.removeAddress(address.addressId) }
        addressSaveTv.setOnClickListener { save() }
    }

    override fun initData() {
        mViewModel.loadAllProvinceList()
    }

    private fun setDefaultView() {
        defaultIv.setImageResource(
            if (address.isDefaultAddress == 1) R.drawable.ic_check_select_square
            else R.drawable.ic_check_normal_square
        )
    }

    private fun showAreaPicker() {
        // With no provinces yet, this starts a load and returns without opening. The user must tap
        // again after the "provinces" refresh fills the list.
        if (provinces.isEmpty()) {
            mViewModel.loadAllProvinceList()
            return
        }
        val picker = findViewById<AreaPicker>(R.id.pickerAreaView)
        findViewById<View>(R.id.pickerMaskLL).visibility = View.VISIBLE
        picker.visibility = View.VISIBLE
        findViewById<TextView>(R.id.pickerTitleTV).text = "请选择所在地区"
        // The confirm listener is set again each time the picker opens, so only the latest
        // listener stays on the button.
        findViewById<View>(R.id.pickerConfirmTV).setOnClickListener {
            findViewById<View>(R.id.pickerMaskLL).visibility = View.GONE
            address.province = picker.getProvince().name
            address.city = picker.getCity().name
            // Only province and city are picked, so area is cleared and the shown text drops it,
            // for example "ProvinceCity".
            address.area = ""
            contactAreaTv.setText("${address.province}${address.city}")
        }
    }

    private fun save() {
        address.realname = contactNameTv.getText().trim()
        address.telphone = contactMobileTv.getText().trim()
        address.street = streetEv.text.toString().trim()
        // Checks run in order and only the first failure is shown. For example, a blank name with
        // a bad phone number reports only the name.
        when {
            address.realname.isEmpty() -> show("请输入收货人姓名")
            !VerifyStringUtils.isMobile(address.telphone) -> show("请输入正确的手机号")
            address.province.isEmpty() -> show("请选择所在地区")
            address.street.isEmpty() -> show("请输入详细地址")
            // An empty addressId means the address is new. Otherwise the existing record is
            // updated.
            address.addressId.isEmpty() -> mViewModel.createAddress(address)
            else -> mViewModel.updateAddress(address)
        }
    }

    override fun onModelRefresh(model: BViewModel.UIModel) {
        when (model.type) {
            "provinces" -> {
                // Keeps the list for later picker opens and hands it to the picker view.
                provinces = (model.data as List<Province>).toMutableList()
                findViewById<AreaPicker>(R.id.pickerAreaView).setProvinces(provinces)
            }
            "createAddress", "updateAddress", "removeAddress" -> {
                setResult(RESULT_OK, Intent())
                finish()
            }
        }
    }
}
