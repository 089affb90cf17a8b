/*
 * Shows the user's bound cars in a refreshable list, where each row can open its detail, become
 * the default car or be unbound. The list is requested from the view model on resume, on
 * pull-to-refresh and when another screen returns OK with data. The view model answers through
 * onModelRefresh, and its type string decides how the list, the top button and app-wide events are
 * updated.
 */
package com.android.develop.ui.carcontrol

import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.android.develop.R
import com.android.develop.app.App
import com.android.develop.request.bean.Car
import com.android.develop.request.viewmodel.LoveCarViewModel
import com.android.develop.router.AppRouter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.solbetro.develop.library.common.base.BItemDelegate
import com.solbetro.develop.library.common.base.BVMActivity
import com.solbetro.develop.library.common.base.BViewModel
import com.solbetro.develop.library.common.event.LDEventBus

import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * App 车辆列表
 */
class CarListActivity : BVMActivity<LoveCarViewModel>() {

  override fun initVM(): LoveCarViewModel = getViewModel()


  override fun initUI() {
    super.initUI()
    setTopTitle("车辆列表")
    setEmptyNoDataTip("暂无绑定车辆")
    // The empty-state button and the top-end button send the same tracking arguments and open the
    // same bind screen.
    setEmptyBtn("绑定车辆"){
      mViewModel.addTracking(
        "8",
        "",
        "",
        "8"
      )
      AppRouter.go("/App/appBindCarOcr")

    }
    findViewById<SmartRefreshLayout>(R.id.carListRefresh).setOnRefreshListener { refreshLayout ->
      refreshLayout.finishRefresh(500)
      resetRequest()
      mViewModel.loadBindCarList()
    }
    initRecycle()
  }

  /**
   * The top-end bind action is offered only while the list has cars. With an empty list the
   * empty-state button takes its place, so the top button gets blank text and a listener that does
   * nothing.
   */
  private fun setEndTopBtn(){
    setTopEndBtnColor(R.color.black3)
    if(items.size>0){
      setTopEndBtnListener("绑定车辆") {
        AppRouter.go("/App/appBindCarOcr")
        mViewModel.addTracking(
          "8",
          "",
          "",
          "8"
        )
      }
    }else{
      setTopEndBtnListener("") {
      }
    }
  }

  private fun initRecycle() {
    adapter.register(Car::class.java, CarDelegate(object : BItemDelegate.BItemActionListener<Car> {
      override fun onClick(v: View, data: Car, position: Int, action: Int) {
        // The delegate reports which control was tapped: a normal tap opens the detail, update
        // makes the car the default and delete unbinds it. Any other action is ignored.
        if (action == BItemDelegate.ATION_NORMAL) {
          AppRouter.goCarDetail(mActivity, data, 1)
        } else if (action == BItemDelegate.ATION_UPDATE) {
          mViewModel.setDefaultCar(data)
        }else if (action == BItemDelegate.ATION_DELETE) {
          mViewModel.unBindCar(data)
        }
      }

    }))
    adapter.items = items
    findViewById<RecyclerView>(R.id.carRecycleView).adapter = adapter
  }

  override fun onResume() {
    super.onResume()
    resetRequest()
    mViewModel.loadBindCarList()
  }

  override fun onModelRefresh(model: BViewModel.UIModel) {
    if(model.type == "bindCarList"){
      bindListData(model.data as MutableList<Car>)
      setEndTopBtn()
    }else if(model.type == "setDefaultCar"){
      // For setDefaultCar the result is the whole refreshed list, not a single car, so it replaces
      // the shown data.
      resetRequest()
      bindListData(model.data as MutableList<Car>)
      // 发送绑定成功事件
      LDEventBus.post("bindCarInfoEventSuccess", "200")
    }else if(model.type == "unBindCar"){
      // For unBindCar the result is the removed Car. items.remove drops the first equal element,
      // and the whole list is redrawn. The empty state appears once no cars remain.
      val car = model.data as Car
      if(car.defaultVehicle){
        // 解绑默认车辆
        LDEventBus.post("carUnBindDefaultCar", true)
      }
      car.vin?.let { mViewModel.unBindCarMsg(it) }
      items.remove(car)
      adapter.notifyDataSetChanged()
      if(items.size==0){
        showEmptyNoData()
      }
    }
  }

  override fun onActivityResult(
    requestCode: Int,
    resultCode: Int,
    data: Intent?,
  ) {
    super.onActivityResult(requestCode, resultCode, data)
    // A reload happens only when the result is OK and carries an Intent, whatever the requestCode.
    if(data!=null && resultCode == RESULT_OK){
      resetRequest()
      mViewModel.loadBindCarList()
    }
  }

  override fun onDestroy() {
    // The app-wide VIN list is emptied whenever this screen is destroyed.
    App.hasBindVinList.clear()
    super.onDestroy()
  }
  override fun layoutId(): Int = R.layout.activity_car_list
  override fun initData() {}
}
