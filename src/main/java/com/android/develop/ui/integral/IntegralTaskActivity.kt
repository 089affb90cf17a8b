/*
 * Drives a screen of tasks and daily sign-in: initUI builds the two-tab task switcher and a
 * sign-in calendar, and initData asks the view model for the task list and the current total.
 * Every result comes back through onModelRefresh, keyed by a type string, and fills the task list,
 * the total, the calendar marks or the sign-in result popup. mYear and mMonth hold the month on
 * show; the arrow buttons and the calendar's month-change listener move them, and each change
 * reloads that month's sign data. mTabIndex picks which task type is listed, and isAnimationing
 * blocks tab switches until the current slide ends.
 */
package com.android.develop.ui.integral

import android.animation.Animator
import android.animation.ObjectAnimator
import android.graphics.Outline
import android.graphics.Typeface
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import androidx.viewpager.widget.ViewPager
import com.android.develop.R
import com.android.develop.common.CommonCallBack
import com.android.develop.common.SignManager
import com.android.develop.request.bean.IntegralTask
import com.android.develop.request.bean.SignCalendar
import com.android.develop.request.bean.SignResult
import com.android.develop.request.bean.UserIntegral
import com.android.develop.request.viewmodel.IntegralViewModel
import com.android.develop.router.AppRouter
import com.android.develop.utils.SpannableUtils
import com.android.develop.utils.TimeUtils
import com.haibin.calendarview.Calendar
import com.solbetro.develop.library.common.base.BVMActivity
import com.solbetro.develop.library.common.base.BViewModel
import com.solbetro.develop.library.tools.animator.VMAnimator
import com.solbetro.develop.library.tools.utils.VMColor
import com.solbetro.develop.library.tools.utils.VMDimen
import kotlinx.android.synthetic.main.activity_integral_task.*
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * 描述　:电动币中心
 */
class IntegralTaskActivity : BVMActivity<IntegralViewModel>() {
    /**
     * Width of the sliding tab background, set to one and a half tab widths in setTaskTabBg and
     * used by every tab slide as the distance of one third.
     */
    var bgWidth = 0
    /**
     * Set when a tab slide starts and cleared only by animatorListener when the divider animation
     * ends, so clicks during a slide are ignored.
     */
    var isAnimationing = false//是否在执行动画
    var isExpandCalendar = false//是否展开日历

    /**
     * Screen width less 20dp on each side, assumed to be the width of the tab area.
     */
    var tabWidth = VMDimen.getScreenWidth() - VMDimen.dp2px(40)
    /**
     * Starts at 1, so the first task list shown is the one for the first tab.
     */
    var mTabIndex = 1 //记录当前的tab（1每日任务，2新手任务）

    /**
     * Kept whole so a tab switch can filter it again locally without a new request.
     */
    var allIntegralTask: MutableList<IntegralTask> = mutableListOf()//全部的任务
    var animationTime = 200L

    //日历相关
    var mYear = 2021//默认选中年月
    var mMonth = 1
    /**
     * With both spaces at 1, the arrows and the calendar range allow one month before and one
     * after the current month.
     */
    var lastMonthSpace = 1//可展示的上月数量
    var nextMonthSpace = 1//可展示的下月数量
    /**
     * Overwritten by setCalendarViewRange before the calendar is scrolled, so these defaults are
     * never shown.
     */
    var minYear = 2000//日历最小展示年份(根据lastMonthSpace设置)
    var minMonth: Int = 0//日历最小展示月份
    var maxYear = 2000//日历最大展示年份
    var maxMonth = 12//日历最大展示月份

    /**
     * End height of the header strip that calendarSwitchRvAnimator grows on expand and shrinks
     * back to 0 on collapse.
     */
    var calendarSwitchRvHeight = VMDimen.dp2px(44)//日历切换区域高度

    override fun layoutId() = R.layout.activity_integral_task

    /**
     * Order matters: setTaskTabBg sizes the background before any tab slide reads bgWidth, and
     * setCalendarView sets the range before it scrolls to today.
     */
    override fun initUI() {
        super.initUI()
        setTopTitle("电动币中心")
        setTopBGColor(VMColor.byRes(R.color.vm_transparent))
        initRecycle()
        myIntegral.setOnClickListener { AppRouter.go("/App/Integral") }
        setTopEndBtnListener("电动币规则") { AppRouter.goCommonWeb("电动币规则", "https://h5.app.example/integral.html", "has") }
        setTopEndBtnColor(R.color.black3)

        //设置特殊字体
        val typeFace = Typeface.createFromAsset(assets, "fonts/D-DIN-Bold.otf")
        // Only the total count uses the font loaded from assets.
        integralCount.typeface = typeFace

        // The tab views get click listeners after the background is sized, so no slide can run
        // with bgWidth still 0.
        setTaskTabBg()
        dayTaskRv.setOnClickListener { startAnimation(1) }
        newTaskRv.setOnClickListener { startAnimation(2) }
        setTabText()
        //添加圆角
        tabParentBgRv.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                // Rounds the tab container to 16dp corners; clipToOutline then makes the children
                // clip to this shape.
                outline.setRoundRect(0, 0, view.width, view.height, VMDimen.dp2px(16).toFloat())
            }
        }
        tabParentBgRv.clipToOutline = true
        mViewModel.addTracking("2", "电动币中心")
        setCalendarView()
    }

    /**
     * 设置日任务/新手任务的背景
     */
    private fun setTaskTabBg() {
        // With a screen 1080px wide and 40dp equal to 120px, tabWidth is 960, so bgWidth is 1440
        // and the start offset is -480.
        bgWidth = (tabWidth * 1.5f).toInt()
        tabBgRv.layoutParams.width = bgWidth
        // Integer division happens before the float multiply, so bgWidth is cut to a whole third
        // first.
        tabBgRv.translationX = -bgWidth / 3 * 1.0f
    }

    /**
     *设置日历展示
     */
    private fun setCalendarView() {
        lastMonthIV.setOnClickListener { lastMonth() }
        NextMonthIV.setOnClickListener { nextMonth() }
        // The current month is taken before the range is set, because setCalendarViewRange counts
        // the range from mYear and mMonth.
        mYear = TimeUtils.currentYear()
        mMonth = TimeUtils.currentMonth()
        calendarView.setLastMonthViewSelectDay()
        calendarView.setWeekViewScrollable(false)
        setCalendarMargin()
        setCalendarViewRange()
        // The listener below is added after this scroll; the first load is made by the
        // getCalendarData call at the end.
        calendarView.scrollToCalendar(mYear, mMonth, TimeUtils.currentDay(), false)
        //立即签到
        signTv.setOnClickListener {
            mViewModel.integralSign()
        }
        //知道了
        signIKnowTv.setOnClickListener {
            signResultRv.visibility = View.GONE
        }

        //展开日历
        expandRv.setOnClickListener {
            // Each click flips between shrink and expand, turns the arrow icon by 180 degrees and
            // animates the header strip to match.
            if (isExpandCalendar) {//收起日历
                calendarLayout.shrink()
                expandIv.rotation = 0f
                isExpandCalendar = false
            } else {
                calendarLayout.expand()
                expandIv.rotation = 180f
                isExpandCalendar = true
            }
            expandHeaderLv.visibility = View.VISIBLE
            calendarSwitchRvAnimator(isExpandCalendar)
        }
        // Any month change, from swiping or from the arrow buttons' scrollToCalendar, syncs mYear
        // and mMonth and reloads the title and sign data.
        calendarView.setOnMonthChangeListener { year, month ->
            mMonth = month
            mYear = year
            getCalendarData()
        }
        getCalendarData()
    }

    /**
     * 日历展开/缩进时，切换区域动画
     */
    private fun calendarSwitchRvAnimator(isExpand: Boolean) {
        // Animates between 0 and calendarSwitchRvHeight over 260ms, writing each value into the
        // header strip's layout height.
        val valueAnimator = ObjectAnimator.ofFloat(
            if (isExpand) 0f else calendarSwitchRvHeight.toFloat(),
            if (isExpand) calendarSwitchRvHeight.toFloat() else 0f)
        valueAnimator.addUpdateListener { animation ->
            if (animation != null) {
                val value = animation.animatedValue as Float
                val layoutParams = expandHeaderLv.layoutParams
                layoutParams.height = value.toInt()
                expandHeaderLv.layoutParams = layoutParams
            }
        }
        valueAnimator.duration = 260
        valueAnimator.repeatCount = 0
        valueAnimator.start()
    }

    /**
     * 设置日历边距
     */
    private fun setCalendarMargin() {
        val weekBar = calendarView.findViewById<ViewPager>(com.haibin.calendarview.R.id.vp_week)
        val viewPagerMonth = calendarView.findViewById<ViewPager>(com.haibin.calendarview.R.id.vp_month)
        weekBar.setBackgroundColor(VMColor.byRes(R.color.white))
        viewPagerMonth.setBackgroundColor(VMColor.byRes(R.color.white))

        // Centers the 30dp day cells in seven equal columns. With 1080px, 40dp at 120px and 30dp
        // at 90px: 960 / 7 = 137, less 90 is 47, halved is 23.
        val calendarMargin =
            ((VMDimen.getScreenWidth() - VMDimen.dp2px(40)) / 7 - VMDimen.dp2px(30)) / 2
        // In that case padding is 60 - 23 = 37px, and the same value goes to the week bar, the
        // month pager and weekBarLv so their columns line up.
        val padding = VMDimen.dp2px(20) - calendarMargin
        val params = weekBar.layoutParams as FrameLayout.LayoutParams
        // Shifts the week bar up by 2dp from its current top margin.
        params.topMargin -= VMDimen.dp2px(2)
        weekBar.setPadding(padding, 0, padding, 0)
        weekBar.layoutParams = params

        viewPagerMonth.setPadding(padding, 0, padding, 0)
        weekBarLv.setPadding(padding, 0, padding, 0)

    }

    /**
     * 设置日历预览范围（包含最大值和最小值）
     */
    private fun setCalendarViewRange() {
        maxYear = mYear
        // Rolls past December: month 12 plus 1 gives 13, which becomes month 1 of the next year.
        maxMonth = mMonth + nextMonthSpace//动态计算最大月份
        if (maxMonth > 12) {
            maxYear += 1
            maxMonth -= 12
        }
        // In January, with lastMonthSpace 1, the range starts in December of the previous year.
        minYear = if (mMonth <= lastMonthSpace) mYear - 1 else mYear
        minMonth = if (mMonth <= lastMonthSpace) 12 - mMonth + 1 else mMonth - lastMonthSpace
        //设置可展示日历范围
        calendarView.setRange(minYear, minMonth, 1, maxYear, maxMonth, 31)
    }

    /**
     * 下一个月
     */
    private fun nextMonth() {
        // Stops at the top of the range with a toast; otherwise the month is moved on and wrapped
        // across the year.
        if (maxYear == mYear) {
            if (maxMonth == mMonth) {
                show("往后最多查看一个月")
                return
            }
        }
        mMonth += 1
        if (mMonth > 12) {
            mMonth = 1
            mYear += 1
        }
        // Scrolls to day 1 of the new month; the month-change listener then reloads the data.
        calendarView.scrollToCalendar(mYear, mMonth, 1, false)
    }

    /**
     * 上一个月
     */
    private fun lastMonth() {
        // Mirrors nextMonth: stops at the bottom of the range, wrapping January back to December
        // of the previous year.
        if (minYear == mYear) {
            if (minMonth == mMonth) {
                show("往前最多查看一个月")
                return
            }
        }
        mMonth -= 1
        if (mMonth < 1) {
            mMonth = 12
            mYear -= 1
        }
        calendarView.scrollToCalendar(mYear, mMonth, 1, false)
    }

    /**
     * 获取日历数据
     */
    private fun getCalendarData() {
        scheduleMonthTv.text = "${mYear}年${mMonth}月"
        loadSignCalendar()
    }

    /**
     * 获取日历数据
     */
    private fun loadSignCalendar() {
        // Pads the month to two digits, so 3 becomes 03 and 11 stays 11, and the request asks for
        // the first day of the shown month.
        val monthStr = if (mMonth >= 10) "$mMonth" else "0$mMonth"
        mViewModel.getSignCalendar("${mYear}-${monthStr}-01")

    }

    /**
     * 开始切换tab动画
     * @param index 切换后的tab
     */
    private fun startAnimation(index: Int) {
        // Ignores a click on the tab already shown or one made while a slide runs.
        if (index == mTabIndex || isAnimationing) return
        mTabIndex = index
        isAnimationing = true
        // Tab 1 slides the background back to its left offset and the divider to 0; tab 2 does the
        // reverse, each moving by one third of bgWidth.
        if (index == 1) {
            VMAnimator.createAnimator()
                .play(
                    VMAnimator.AnimOptions(tabBgRv, floatArrayOf(0f, -bgWidth / 3 * 1f),
                        "TranslationX", repeat = 0))
                .start(duration = animationTime)
            // Only this animator has the listener, so the end of the divider slide is what unlocks
            // tab switching.
            VMAnimator.createAnimator()
                .play(
                    VMAnimator.AnimOptions(tabDividerView, floatArrayOf(bgWidth / 3 * 1f, 0f),
                        "TranslationX", repeat = 0))
                .addListener(animatorListener)
                .start(duration = animationTime)
        } else if (index == 2) {
            VMAnimator.createAnimator()
                .play(
                    VMAnimator.AnimOptions(tabBgRv, floatArrayOf(-bgWidth / 3 * 1f, 0f),
                        "TranslationX", repeat = 0))
                .start(duration = animationTime)
            VMAnimator.createAnimator()
                .play(
                    VMAnimator.AnimOptions(tabDividerView, floatArrayOf(0f, bgWidth / 3 * 1f),
                        "TranslationX", repeat = 0))
                .addListener(animatorListener)
                .start(duration = animationTime)
        }
        // The tab text and the list update at once, without waiting for the slide to finish.
        setTabText()
        resetRequest()
        val datas = mutableListOf<IntegralTask>()
        for (data in allIntegralTask) {
            // Tab 1 lists tasks of taskType 2 and tab 2 lists taskType 1; onModelRefresh uses the
            // same mapping.
            if (data.taskType == if (mTabIndex == 1) 2 else 1) {
                datas.add(data)
            }
        }
        bindListData(datas)
    }

    /**
     * 设置tab文案
     */
    private fun setTabText() {
        // The selected tab gets bold 18sp text in black3, and the other gets normal 15sp text in
        // black6.
        dayTv.setTypeface(Typeface.defaultFromStyle(if (mTabIndex == 1) Typeface.BOLD else Typeface.NORMAL))
        newTv.setTypeface(Typeface.defaultFromStyle(if (mTabIndex != 1) Typeface.BOLD else Typeface.NORMAL))
        dayTv.textSize = if (mTabIndex == 1) 18f else 15f
        newTv.textSize = if (mTabIndex == 1) 15f else 18f

        dayTv.setTextColor(VMColor.byRes(if (mTabIndex == 1) R.color.black3 else R.color.black6))
        newTv.setTextColor(VMColor.byRes(if (mTabIndex == 1) R.color.black6 else R.color.black3))
    }

    override fun initVM(): IntegralViewModel = getViewModel()

    /**
     * Both results arrive later in onModelRefresh as the integralTask and integral types.
     */
    override fun initData() {
        mViewModel.loadIntegralTask()
        mViewModel.loadIntegralTotal()
    }

    private fun initRecycle() {
        // The delegate's Boolean argument is not used; any callback asks for a code with the
        // current user's phone number, or an empty string if no user is signed in.
        adapter.register(IntegralTask::class.java,
            IntegralTaskDelegate(object : CommonCallBack<Boolean> {
                override fun callBack(isNeedSignCar: Boolean) {
                    mViewModel.getCarControlSignCode("SID001",
                        SignManager.getCurrUser()?.phonenumber ?: "")
                }
            }))
        // The adapter is given the shared items list; onModelRefresh clears that list before new
        // tasks are bound.
        adapter.setItems(items)
        integralTaskRecycle.adapter = adapter
    }

    /**
     * 设置日历标记,以及头部说明
     */
    private fun setCalendarScheme(signCalendar: SignCalendar) {
        // Marks are collected in a fresh map and set in one call, so marks from a month shown
        // before are replaced.
        val map = HashMap<String, Calendar>()

        val item1 = signCalendar.continuitySignInDay
        val item2 = "已连续签到 $item1 天"
        SpannableUtils.setSpannableText(signCountTv, item2, item1.toString(),
            R.color.black3, R.color.orange_fa)

        // Today's entry also sets the sign button, so its state follows what the server reports.
        signCalendar?.dayInfoList?.forEach { day ->
            if (day.date == TimeUtils.getCurrentDay()) {
                handleSignText(day.signIn == 1)
            }
            val calendar = Calendar()
            // Reads fixed character positions, so each date must be in a yyyy-MM-dd form.
            calendar.year = day.date.substring(0, 4).toInt()
            calendar.month = day.date.substring(5, 7).toInt()
            calendar.day = day.date.substring(8, 10).toInt()
            // Order of checks: signed in is sign, else a positive extraAward is award, else signIn
            // 0 is lose; any other signIn value shows the point value.
            calendar.scheme =
                if (day.signIn == 1) "sign" else if (day.extraAward > 0) "award" else if (day.signIn == 0) "lose" else day.point.toString()
            // Only days with a scheme enter the map, keyed by the calendar's string form.
            if (calendar.hasScheme()) {
                map[calendar.toString()] = calendar
            }
        }
        calendarView.setSchemeDate(map)
    }

    override fun onModelRefresh(model: BViewModel.UIModel) {
        // Dispatches on the type string the view model sends with each result.
        if (model.type == "integralTask") {
            items.clear()
            // Replaces the whole task list, then shows only the tasks for the tab now selected.
            allIntegralTask = model.data as MutableList<IntegralTask>
            val datas = mutableListOf<IntegralTask>()
            for (data in allIntegralTask) {
                if (data.taskType == if (mTabIndex == 1) 2 else 1) {
                    datas.add(data)
                }
            }
            bindListData(datas)
        } else if (model.type == "integralSign") {
            // The popup shows the points earned and the new run length, and back press or the
            // acknowledge button hides it.
            val result: SignResult = model.data as SignResult
            // After a sign-in, the total and the shown month's calendar are reloaded and the
            // button is set to signed, so the count and the button state follow the new result.
            mViewModel.loadIntegralTotal()
            handleSignText(true)
            signResultRv.visibility = View.VISIBLE
            increaseIntegralTv.text = result.point.toString()
            signResultContinueTv.text = "已连续签到${result.continuitySignInDay}天"
            loadSignCalendar()
        } else if (model.type == "integral") {
            val mModel: UserIntegral = model.data as UserIntegral
            integralCount.text = mModel.current.toString()
        } else if (model.type == "SID001") {
            // The sign code result opens the verification screen with the user's phone number, or
            // an empty string.
            AppRouter.goVerifyCode("101", SignManager.getCurrUser()?.phonenumber ?: "")
        } else if (model.type == "getSignCalendar") {
            val signCalendar = model.data as SignCalendar
            setCalendarScheme(signCalendar)
        }
    }

    /**
     * 设置签到时的按钮文字
     */
    private fun handleSignText(isSignIn: Boolean) {
        // Once signed in, the button no longer takes clicks, so the sign request cannot be sent
        // again from it.
        signTv.isClickable = !isSignIn
        signTv.setBackgroundResource(if (isSignIn) R.drawable.shape_cor20_gray_f8 else R.drawable.shape_cor15_app_theme)
        signTv.setTextColor(VMColor.byRes(if (isSignIn) R.color.black_cd else R.color.black3))
        signTv.text = if (isSignIn) "已签到" else "每日签到"
    }

    /**
     * Created with the activity, before initUI, so it exists by the time any tab slide uses it.
     */
    var animatorListener: Animator.AnimatorListener =
        object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            // Only the end event clears the lock; start, cancel and repeat do nothing.
            override fun onAnimationEnd(animation: Animator) {
                isAnimationing = false
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        }

    override fun onBackPressed() {
        // While the sign-in popup is shown, back closes only the popup and the screen stays open.
        if (signResultRv.visibility == View.VISIBLE) {
            signResultRv.visibility = View.GONE
        } else {
            super.onBackPressed()
        }
    }
}
