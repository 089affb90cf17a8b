/*
 * Runs a demo vehicle-control screen that shows fixed sample values and simulates remote commands
 * locally. A tap on a control tile records a command name in verifyCarName, marks that tile as
 * executing and, 3000 ms later, calls bindData. bindData writes the new on/off state through
 * getCarControlFunctions(), and setViews then drives the CarView animations from that state. The
 * isExecuting flag blocks further taps from the first tap until setViews clears it. Whistle and
 * search-light commands are momentary: they switch back off after the CarView animation and redraw
 * a second time.
 */
package com.android.develop.ui.carcontrol

import android.os.Handler
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.develop.R
import com.android.develop.model.CarControlFunction
import com.android.develop.model.CarFunction
import com.android.develop.request.viewmodel.LoveCarViewModel
import com.android.develop.ui.main.CarFunctionDelegate
import com.android.develop.ui.main.ControlDelegate
import com.android.develop.ui.widget.CarView
import com.android.develop.utils.DateTimeUtils
import com.android.develop.utils.getCarControlFunctions
import com.android.develop.utils.getCarFunctions
import com.drakeet.multitype.MultiTypeAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.solbetro.develop.library.common.base.BItemDelegate
import com.solbetro.develop.library.common.base.BVMActivity
import com.solbetro.develop.library.common.base.BViewModel
import com.solbetro.develop.library.tools.utils.VMColor
import com.solbetro.develop.library.tools.utils.VMDimen
import com.solbetro.develop.library.tools.utils.VMStr
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * 体验模式；演示模拟车控
 */
class ExperienceModeActivity : BVMActivity<LoveCarViewModel>() {

    /**
     * Command chosen by the most recent control tap, such as "lock", "open_ac" or "close_trunk";
     * bindData matches on it to decide which tile state to change.
     */
    var verifyCarName: String = ""

    override fun initVM(): LoveCarViewModel = getViewModel<LoveCarViewModel>()

    override fun layoutId() = R.layout.activity_exeperience_mode

    /**
     * The control and function lists are set up first, and then the header views are given fixed
     * demo text, so no data is loaded from a vehicle.
     */
    override fun initUI() {
        super.initUI()

        initControlRecycle()
        initFunctionRecycle()
        findViewById<TextView>(R.id.customerServeTv).setCompoundDrawables(null,null,null,null)
        findViewById<TextView>(R.id.selectCarTv).setCompoundDrawables(null,null,null,null)
        findViewById<TextView>(R.id.selectCarTv).text = "YOUNG光小新"
        findViewById<TextView>(R.id.customerServeTv).text = "退出体验"
        findViewById<TextView>(R.id.customerServeTv).setPadding(VMDimen.dp2px(12),VMDimen.dp2px(5),VMDimen.dp2px(12),VMDimen.dp2px(5))
        findViewById<TextView>(R.id.customerServeTv).setBackgroundResource(R.drawable.shape15_gray_1f7)
        findViewById<TextView>(R.id.customerServeTv).setOnClickListener {
            // The relabelled customer-service button acts as the exit and simply closes the
            // screen.
            finish()
        }
        findViewById<TextView>(R.id.carKilTv).text = "402Km"
        findViewById<TextView>(R.id.loveCarLocalTv).text = "北京市天安门"
        findViewById<TextView>(R.id.carOilTv).text = "100%"
        // Mileage, position and status areas do nothing in this mode except show the car_invalid
        // message.
        findViewById<LinearLayout>(R.id.kilOilLayout).setOnClickListener {
            show(VMStr.byRes(R.string.car_invalid))
        }

        findViewById<RelativeLayout>(R.id.carPositionRv).setOnClickListener {
            show(VMStr.byRes(R.string.car_invalid))
        }

        findViewById<LinearLayout>(R.id.carStatusLV).setOnClickListener {
            show(VMStr.byRes(R.string.car_invalid))
        }

        findViewById<TextView>(R.id.carStatusTV).text = "车况正常"
        findViewById<TextView>(R.id.carStatusTV).setTextColor(VMColor.byRes(R.color.green_29))
        findViewById<ImageView>(R.id.carStatusIv).setImageResource(R.drawable.ic_case_normal)

        // The "updated at" label always shows the current device time; pull-to-refresh and tapping
        // the label rewrite it the same way.
        findViewById<TextView>(R.id.carUpdateTime).text = "车辆状态更新于 ${DateTimeUtils.long2strDate("yyyy-MM-dd HH:mm", System.currentTimeMillis())}"
        findViewById<SmartRefreshLayout>(R.id.experienceRefresh).setOnRefreshListener {
            // The refresh indicator is closed after 500 ms because there is nothing real to
            // reload.
            it.finishRefresh(500)
            findViewById<TextView>(R.id.carUpdateTime).text = "车辆状态更新于 ${DateTimeUtils.long2strDate("yyyy-MM-dd HH:mm", System.currentTimeMillis())}"
        }

        findViewById<TextView>(R.id.carUpdateTime).setOnClickListener {
            showLoading(false)
            findViewById<TextView>(R.id.carUpdateTime).text = "车辆状态更新于 ${DateTimeUtils.long2strDate("yyyy-MM-dd HH:mm", System.currentTimeMillis())}"

            // Shows a loading indicator for 300 ms to imitate a status request.
            Handler().postDelayed({
                dismissLoading()
            }, 300)
        }

    }

    override fun initData() {}

    override fun onModelRefresh(model: BViewModel.UIModel) {}

    /**
     * Feature grid; only ATION_UPDATE actions get a response, which is the car_invalid message.
     */
    private fun initFunctionRecycle() {
        val adapter = MultiTypeAdapter()
        adapter.register(
            CarFunction::class.java,
            CarFunctionDelegate(
                true,
                object : BItemDelegate.BItemActionListener<CarFunction> {
                    override fun onClick(v: View, data: CarFunction, position: Int, action: Int) {
                        if (action == BItemDelegate.ATION_UPDATE) {
                            show(VMStr.byRes(R.string.car_invalid))
                        }
                    }
                })
        )
        adapter.items = getCarFunctions()
        findViewById<RecyclerView>(R.id.recycleFunction).adapter = adapter
    }

    /**
     * controlItems backs the horizontal control row. isExecuting rejects taps while a simulated
     * command is pending. lastControlTime is set on each accepted tap. acType records whether the
     * air-conditioning tap came from the cooling tile or the heating tile.
     */
    var controlItems = getCarControlFunctions()
    var isExecuting = false
    var lastControlTime: Long = 0
    var acType: String = ""


    private fun initControlRecycle() {
        getAdapter().register(
            CarControlFunction::class.java,
            ControlDelegate(
                object : BItemDelegate.BItemListener<CarControlFunction> {
                    override fun onClick(v: View, data: CarControlFunction, position: Int) {
                        // While a command is pending, any further tap is ignored until setViews
                        // resets the flag.
                        if (isExecuting) {
                            return
                        }
                        isExecuting = true
                        lastControlTime = System.currentTimeMillis()
                        acType = ""
                        when (position) {
                            0 -> {
                                // The tile's current isOpen picks the opposite command, so an open
                                // lock tile sends "lock" and a closed one sends "unlock".
                                verifyCarName = if (data.isOpen) {
                                    "lock"
                                } else {
                                    "unlock"
                                }
                                controlItems[0].isExecuting = true
                            }

                            1 -> {
                                verifyCarName = "open_whistle"
                                controlItems[1].isExecuting = true
                            }

                            2 -> {
                                verifyCarName = "open_search_lighting"
                                controlItems[2].isExecuting = true
                            }

                            // Tiles 3 and 4 send the same open_ac/close_ac command, and acType
                            // tells them apart. For example, a tap on tile 3 while it is off gives
                            // "open_ac" with "Cooling".
                            3 -> {
                                verifyCarName = if (data.isOpen) {
                                    "close_ac"
                                } else {
                                    "open_ac"
                                }
                                acType = "Cooling"
                                controlItems[3].isExecuting = true
                            }

                            4 -> {
                                verifyCarName = if (data.isOpen) {
                                    "close_ac"
                                } else {
                                    "open_ac"
                                }
                                acType = "Heating"
                                controlItems[4].isExecuting = true
                            }

                            5 -> {
                                verifyCarName = if (data.isOpen) {
                                    "close_trunk"
                                } else {
                                    "open_trunk"
                                }
                                controlItems[5].isExecuting = true
                            }

                        }
                        // Redraws the tiles in their executing state, then simulates the command
                        // finishing 3000 ms later.
                        getAdapter().notifyDataSetChanged()
                        val handler = Handler()
                        handler.postDelayed({
                            bindData()
                        }, 3000)
                    }
                })
        )

        val manager = LinearLayoutManager(getMActivity())
        manager.orientation = RecyclerView.HORIZONTAL
        findViewById<RecyclerView>(R.id.controlRecycle).layoutManager = manager
        getAdapter().items = controlItems
        findViewById<RecyclerView>(R.id.controlRecycle).adapter = getAdapter()
    }

    /**
     * Clears every executing flag, then applies verifyCarName to the state list. A name that
     * matches no branch changes no state but still redraws.
     */
    private fun bindData() {
        controlItems?.forEach {
            it.isExecuting = false
        }
        when (verifyCarName) {
            "unlock" -> {
                getCarControlFunctions()[0].isOpen = true
            }
            "lock" -> {
                getCarControlFunctions()[0].isOpen = false
            }
            "open_trunk" -> {
                getCarControlFunctions()[5].isOpen = true
            }
            "close_trunk" -> {
                getCarControlFunctions()[5].isOpen = false
            }
            "open_search_lighting" -> {
                // The search light is momentary: it is set on, then reset to off after the CarView
                // animation duration, and setViews runs again so the effect stops.
                getCarControlFunctions()[2].isOpen = true
                val handler = Handler()
                handler.postDelayed({
                    getCarControlFunctions()[2].isOpen = false
                    setViews()
                }, findViewById<CarView>(R.id.carView).getAnimationDuration())
            }
            "close_ac" -> {
                getCarControlFunctions()[3].isOpen = false
                getCarControlFunctions()[4].isOpen = false
            }

            "open_ac" -> {
                // With "open_ac" and acType "Cooling", tile 3 becomes on and tile 4 off, so at
                // most one climate mode stays on.
                getCarControlFunctions()[3].isOpen = acType == "Cooling"
                getCarControlFunctions()[4].isOpen = acType == "Heating"
            }

            "open_whistle" -> {
                getCarControlFunctions()[1].isOpen = true
                val handler = Handler()
                handler.postDelayed({
                    getCarControlFunctions()[1].isOpen = false
                    setViews()
                }, findViewById<CarView>(R.id.carView).getAnimationDuration())
            }
        }
        setViews()
    }

    /**
     * Turns the stored on/off flags into CarView animations and clears isExecuting so new taps are
     * accepted.
     */
    private fun setViews() {
        // Guards delayed callbacks that fire after the screen is closing; in that case isExecuting
        // is left as it was.
        if (getMActivity() == null || getMActivity().isFinishing()) {
            return
        }
        isExecuting = false
        if (getCarControlFunctions()[0].isOpen) {
            findViewById<CarView>(R.id.carView).openDoor()
        } else {
            findViewById<CarView>(R.id.carView).lockDoor()
        }

        if (getCarControlFunctions()[1].isOpen) {
            findViewById<CarView>(R.id.carView).showWhistle()
        }

        if (getCarControlFunctions()[2].isOpen) {
            findViewById<CarView>(R.id.carView).showLight()
        }

        // Air conditioning is reset before either mode is shown; if both flags were set, cooling
        // takes precedence over heating.
        findViewById<CarView>(R.id.carView).closeAC()
        if (getCarControlFunctions()[3].isOpen) {
            findViewById<CarView>(R.id.carView).openCooler()
        } else if (getCarControlFunctions()[4].isOpen) {
            findViewById<CarView>(R.id.carView).openHeater()
        }

        // The charging overlay is made visible and its animation restarts on every redraw.
        findViewById<FrameLayout>(R.id.chargingLayout).visibility = View.VISIBLE
        val animation = AnimationUtils.loadAnimation(getMActivity(), R.anim.charge_icon)
        findViewById<ImageView>(R.id.chargingBgView).startAnimation(animation)

        getAdapter().notifyDataSetChanged()
    }
}
