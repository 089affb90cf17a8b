/*
 * Shows the saved addresses in a pull-to-refresh list kept in step with AddressViewModel. A load
 * starts in initData, on each pull and after the editor returns. Results come back through
 * onModelRefresh under the type "addressList" and are bound to the list. The create button and
 * each row's edit action both open the address editor with request code 1.
 */
package com.android.develop.ui.address

import android.content.Intent
import android.view.View
import com.android.develop.R
import com.android.develop.request.bean.Address
import com.android.develop.request.viewmodel.AddressViewModel
import com.android.develop.router.AppRouter
import com.solbetro.develop.library.common.base.BItemDelegate
import com.solbetro.develop.library.common.base.BVMActivity
import com.solbetro.develop.library.common.base.BViewModel
import kotlinx.android.synthetic.main.activity_address.*
import org.koin.androidx.viewmodel.ext.android.getViewModel

class AddressActivity : BVMActivity<AddressViewModel>() {

    override fun initVM(): AddressViewModel = getViewModel<AddressViewModel>(AddressViewModel::class)

    override fun initUI() {
        super.initUI()
        // The refresh indicator is told to finish after 500 ms whatever the load takes;
        // resetRequest is called before each reload, here and in onActivityResult.
        addressRefresh.setOnRefreshListener {
            it.finishRefresh(500)
            resetRequest()
            mViewModel.loadAddress()
        }
        createAddressRv.setOnClickListener {
            // A new empty Address opens the editor for creation, while rows pass their own Address
            // to edit it.
            AppRouter.goCreateAddressResult(mActivity, Address(), 1)
        }
        initRecycle()
    }

    override fun initData() {
        mViewModel.loadAddress()
    }


    private fun initRecycle() {
        adapter.items = items
        // Every action the delegate reports opens the editor for that row's address, whatever its
        // action code.
        adapter.register(Address::class.java, AddressDelegate(object : BItemDelegate.BItemActionListener<Address> {
            override fun onClick(v: View, data: Address, position: Int, action: Int) {
                AppRouter.goCreateAddressResult(mActivity, data, 1)
            }
        }))
        addressRecycle.adapter = adapter
    }

    override fun onModelRefresh(model: BViewModel.UIModel) {
        // UI models of any other type are ignored here.
        if (model.type == "addressList") {
            val list = model.data as MutableList<Address>
            bindListData(list)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK with a non-null Intent reloads the list; any other result leaves it as it
        // is.
        when (resultCode) {

            RESULT_OK -> {
                if (null != data) {
                    resetRequest()
                    mViewModel.loadAddress()
                }

            }
            else -> {

            }
        }
    }


    override fun layoutId(): Int = R.layout.activity_address


}
