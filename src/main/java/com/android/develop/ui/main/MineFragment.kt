/*
 * Drives the signed-in user's profile tab: it fills the header from the cached user, routes taps
 * on menu entries to other screens, and shows a week strip of the daily check-in calendar. Data
 * flows one way: clicks and lifecycle hooks call IntegralViewModel, and its replies come back
 * through onModelRefresh keyed by a type string, which updates views or starts follow-up loads.
 * Signing in, resuming or receiving "appTokenInvalid" all pass through setViews, which either
 * fills the views and starts the per-user loads or resets them for a guest. All view access uses
 * requireView, so these methods must run only while the fragment's view exists.
 */
package com.android.develop.ui.main

import android.graphics.Typeface
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.android.develop.R
import com.android.develop.aliAuth.AuthLoginManager
import com.android.develop.app.App
import com.android.develop.common.SignManager
import com.android.develop.request.bean.CheckVersion
import com.android.develop.request.bean.SignCalendar
import com.android.develop.request.bean.SignResult
import com.android.develop.request.bean.UserIntegral
import com.android.develop.request.viewmodel.IntegralViewModel
import com.android.develop.router.AppRouter
import com.android.develop.ui.widget.calendar.CustomWeekView
import com.android.develop.ui.widget.SettingView
import com.android.develop.utils.SpannableUtils
import com.android.develop.utils.TimeUtils
import com.android.develop.utils.requestCallPhone
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.solbetro.develop.library.common.base.BVMFragment
import com.solbetro.develop.library.common.base.BViewModel
import com.solbetro.develop.library.common.event.LDEventBus
import com.solbetro.develop.library.common.image.IMGLoader
import com.solbetro.develop.library.common.router.CRouter
import com.solbetro.develop.library.common.widget.UnDoubleClickButton
import com.solbetro.develop.library.tools.utils.VMColor
import com.solbetro.develop.library.tools.utils.VMDimen
import com.solbetro.develop.library.tools.utils.VMStr
import com.solbetro.develop.library.tools.utils.VMSystem
import org.koin.androidx.viewmodel.ext.android.getViewModel

class MineFragment : BVMFragment<IntegralViewModel>() {


    override fun initData() {
        // The observer is tied to this fragment's lifecycle; when the token is reported invalid,
        // the session is cleared first so that setViews then takes its guest branch and blanks the
        // profile.
        LDEventBus.observe(this, "appTokenInvalid", Boolean::class.java) {
            //退出当前账号
            SignManager.signOut()
            setViews()
        }
        // The result arrives as the "checkVersion" case of onModelRefresh, which shows or hides
        // the badge on the settings icon.
        mViewModel.checkVersion()
        // 签到日历的周视图
        requireView().findViewById<CalendarView>(R.id.calendarView).setWeekView(CustomWeekView::class.java)
    }

    override fun initUI() {
        // Every handler below except companyPhone and signIKnowTv first asks AuthLoginManager
        // whether the user is signed in and does nothing more when it says no.
        super.initUI()
        requireView().findViewById<ImageView>(R.id.mineSetIv).setOnClickListener {
            AppRouter.go("/App/Settings")
        }
        requireView().findViewById<ImageView>(R.id.mineAvatar).setOnClickListener {
            if (!AuthLoginManager.getInstance().isSignIn(requireActivity())) {
                return@setOnClickListener
            }
            AppRouter.go("/App/Personal")
        }
        requireView().findViewById<TextView>(R.id.mineNickTv).setOnClickListener {
            if (!AuthLoginManager.getInstance().isSignIn(requireActivity())) {
                return@setOnClickListener
            }
            AppRouter.go("/App/Personal")
        }
        requireView().findViewById<TextView>(R.id.mineIntroduce).setOnClickListener {
            if (!AuthLoginManager.getInstance().isSignIn(requireActivity())) {
                return@setOnClickListener
            }
            AppRouter.go("/App/Personal")
        }
        requireView().findViewById<RelativeLayout>(R.id.mineIntegralCenter).setOnClickListener {
            if (!AuthLoginManager.getInstance().isSignIn(requireActivity())) {
                return@setOnClickListener
            }
            AppRouter.go("/App/IntegralTask")
        }
        requireView().findViewById<TextView>(R.id.mineSignInTv).setOnClickListener {
            if (!AuthLoginManager.getInstance().isSignIn(requireActivity())) {
                return@setOnClickListener
            }
            // A successful check-in comes back as "integralSign", which shows the result overlay
            // and reloads the points total and the calendar.
            mViewModel.integralSign()
        }
        requireView().findViewById<ImageView>(R.id.mineMsgIv).setOnClickListener {
            if (!AuthLoginManager.getInstance().isSignIn(requireActivity())) {
                return@setOnClickListener
            }
            AppRouter.go("/App/AppMsg")
        }
        requireView().findViewById<UnDoubleClickButton>(R.id.minePartnerTv).setOnClickListener {
            if (!AuthLoginManager.getInstance().isSignIn(requireActivity())) {
                return@setOnClickListener
            }
            // Each tracked entry sends the same first argument with a different last code before
            // navigating; keep the code paired with its own entry when moving handlers.
            mViewModel.addTracking("10", "", "", "13")
            AppRouter.go("/App/appInvitePartner")
        }
        requireView().findViewById<UnDoubleClickButton>(R.id.mineActiveTv).setOnClickListener {
            if (!AuthLoginManager.getInstance().isSignIn(requireActivity())) {
                return@setOnClickListener
            }
            mViewModel.addTracking("10", "", "", "14")
            AppRouter.goCommonWeb("", "https://web.example/my/activity", "")
        }
        requireView().findViewById<UnDoubleClickButton>(R.id.mineOrderTv).setOnClickListener {
            if (!AuthLoginManager.getInstance().isSignIn(requireActivity())) {
                return@setOnClickListener
            }
            mViewModel.addTracking("10", "", "", "12")
            AppRouter.goCommonWeb("", "https://web.example/myorder", "")
        }
        requireView().findViewById<UnDoubleClickButton>(R.id.mineServiceTv).setOnClickListener {
            if (!AuthLoginManager.getInstance().isSignIn(requireActivity())) {
                return@setOnClickListener
            }
            mViewModel.addTracking("10", "", "", "15")
            AppRouter.goBookingList("0", "我的服务")

        }
        requireView().findViewById<SettingView>(R.id.svCustomerHelp).setOnClickListener {
            if (!AuthLoginManager.getInstance().isSignIn(requireActivity())) {
                return@setOnClickListener
            }
            mViewModel.addTracking("10", "", "", "21")
            AppRouter.goCommonWeb("", "https://web.example/help", "")
        }
        requireView().findViewById<SettingView>(R.id.svFeedback).setOnClickListener {
            if (!AuthLoginManager.getInstance().isSignIn(requireActivity())) {
                return@setOnClickListener
            }
            AppRouter.go("/App/Feedback")
        }
        requireView().findViewById<SettingView>(R.id.svAddress).setOnClickListener {
            if (!AuthLoginManager.getInstance().isSignIn(requireActivity())) {
                return@setOnClickListener
            }
            mViewModel.addTracking("10", "", "", "20")
            //地址管理
            AppRouter.go("/App/AccountAddress")
        }
        requireView().findViewById<SettingView>(R.id.svLoveCar).setOnClickListener {
            if (!AuthLoginManager.getInstance().isSignIn(requireActivity())) {
                return@setOnClickListener
            }
            mViewModel.addTracking("10", "", "", "16")
            // With no car-control access token, the user is sent to fetch a car mobile number,
            // with "SID001" passed along; otherwise they go straight to the bound-car list.
            if (TextUtils.isEmpty(SignManager.carControlUser?.credential?.accessToken)) {
                CRouter.go("/App/appGetCarMobile", "SID001")
            } else {
                AppRouter.go("/App/appBindCarList")
            }
        }
        requireView().findViewById<SettingView>(R.id.mineFoot).setOnClickListener {
            if (!AuthLoginManager.getInstance().isSignIn(requireActivity())) {
                return@setOnClickListener
            }
            mViewModel.addTracking("10", "", "", "18")
            AppRouter.goCommonWeb("", "https://web.example/my/footmark/", "", topBarColorId = R.color.white)
        }
        requireView().findViewById<LinearLayout>(R.id.companyPhone).setOnClickListener {
            // Hyphens are stripped from the phone resource so only the digits are passed to the
            // dialer helper; this entry works without signing in.
            requestCallPhone(
                requireContext(), VMStr.byRes(R.string.phone_company).replace("-", "")
            )
        }
        requireView().findViewById<SettingView>(R.id.svDynamic).setOnClickListener {
            if (!AuthLoginManager.getInstance().isSignIn(requireActivity())) {
                return@setOnClickListener
            }
            mViewModel.addTracking("10", "", "", "19")
            AppRouter.goCommonWeb("", "https://web.example/my/article", "")
        }
        requireView().findViewById<SettingView>(R.id.svMember).setOnClickListener {
            if (!AuthLoginManager.getInstance().isSignIn(requireActivity())) {
                return@setOnClickListener
            }
            mViewModel.addTracking("10", "", "", "17")
            // Same token test as the car entry: without a car-control token the user goes through
            // the mobile-number step before the member page can open.
            if (TextUtils.isEmpty(SignManager.carControlUser?.credential?.accessToken)) {
                CRouter.go("/App/appGetCarMobile", "SID001")
            } else {
                //权益等级
                AppRouter.go("/App/member")
            }

        }
        requireView().findViewById<TextView>(R.id.signIKnowTv).setOnClickListener {
            // Only hides the overlay that the "integralSign" result made visible; no data is
            // reloaded.
            requireView().findViewById<RelativeLayout>(R.id.signResultRv).visibility = View.GONE
        }
        // Padding depends only on screen width, so it is set once when the UI is built.
        setCalendar()
    }

    //按屏幕宽度计算日历左右内边距
    private fun setCalendar() {
        // Splits the screen minus 40dp into seven day columns and halves the space left beside a
        // 30dp cell. Example at 1080px wide and 3px per dp: (1080 - 120) / 7 = 137, 137 - 90 = 47,
        // 47 / 2 = 23px margin. Integer division drops the remainders.
        val margin =
            (((VMDimen.getScreenWidth() - VMDimen.dp2px(40)) / 7) - VMDimen.dp2px(30)) / 2
        // Removes the inner margin from a 20dp side padding, here 60 - 23 = 37px, so the outer
        // cells line up with a 20dp edge. On a narrow screen the margin can go negative and the
        // padding then grows past 20dp.
        val padding = VMDimen.dp2px(20) - margin
        requireView().findViewById<CalendarView>(R.id.calendarView)
            .setPadding(padding, 0, padding, 0)
    }

    private fun setCalendarTime() {
        // Runs on every resume: fixes the selection behaviour, stops the week strip from being
        // swiped, and jumps to today without animation, so the strip always shows the current
        // week.
        requireView().findViewById<CalendarView>(R.id.calendarView).setLastMonthViewSelectDay()
        requireView().findViewById<CalendarView>(R.id.calendarView).setWeekViewScrollable(false)
        val curYear = TimeUtils.currentYear()
        val curMonth = TimeUtils.currentMonth()
        requireView().findViewById<CalendarView>(R.id.calendarView)
            .scrollToCalendar(curYear, curMonth, TimeUtils.currentDay(), false)
    }

    private fun setCalendarScheme(signCalendar: SignCalendar?) {
        // Holds the marked days; it stays empty when signCalendar is null, so passing it on clears
        // any earlier marks.
        val map = HashMap<String, Calendar>()
        signCalendar?.let { it ->
            it.dayInfoList?.forEach {
                // Only today's entry drives the check-in button, using the calendar's streak
                // count, so the button state follows every calendar reload.
                if (it.date == TimeUtils.getCurrentDay()) {
                    handleSignText(
                        it.signIn == 1, signCalendar.continuitySignInDay
                    )
                }
                val calendar = Calendar()
                // Fixed substring offsets need a date of at least ten characters laid out as year,
                // separator, month, separator, day; a shorter or non-numeric date throws here and
                // stops the whole update.
                calendar.year = it.date.substring(0, 4).toInt()
                calendar.month = it.date.substring(5, 7).toInt()
                calendar.day = it.date.substring(8, 10).toInt()
                // The first match wins: checked in gives "sign", then any extra award gives
                // "award", then not checked in gives "lose", and anything else shows the day's
                // points. Example: signIn 0 with extraAward 5 is marked "award", not "lose".
                calendar.scheme = when {
                    it.signIn == 1 -> {
                        "sign"
                    }

                    it.extraAward > 0 -> {
                        "award"
                    }

                    it.signIn == 0 -> {
                        "lose"
                    }

                    TimeUtils.getCurrentDay() == it.date -> {
                        "" + it.point
                    }

                    else -> {
                        "" + it.point
                    }
                }
                if (calendar.hasScheme()) {
                    // Keyed by the calendar's string form, so two entries for the same day leave
                    // only the later one.
                    map[calendar.toString()] = calendar
                }
            }
        }
        requireView().findViewById<CalendarView>(R.id.calendarView).setSchemeDate(map)
    }


    private fun loadSignCalendar() {
        // Always asks for the first day of the current month, padding months below 10 with a zero:
        // month 3 becomes "03", month 11 stays "11".
        mViewModel.getSignCalendar(
            "${TimeUtils.currentYear()}-${if (TimeUtils.currentMonth() < 10) "0${TimeUtils.currentMonth()}" else TimeUtils.currentMonth()}-01"
        )
    }

    override fun initVM(): IntegralViewModel {
        return getViewModel()
    }

    override fun onModelRefresh(model: BViewModel.UIModel) {
        // Each case casts model.data to the type that goes with that key; a payload of another
        // type throws ClassCastException, so the view model must keep each key paired with its
        // data type.
        when (model.type) {
            "integral" -> {
                //积分总数
                val integral = model.data as UserIntegral
                requireView().findViewById<TextView>(R.id.mineIntegralCount).text =
                    integral.current.toString()
            }

            "integralSign" -> {
                //签到成功
                val result = model.data as SignResult
                requireView().findViewById<RelativeLayout>(R.id.signResultRv).visibility =
                    View.VISIBLE
                requireView().findViewById<TextView>(R.id.increaseIntegralTv).text =
                    result.point.toString()
                requireView().findViewById<TextView>(R.id.signResultContinueTv).text =
                    "已连续签到${result.continuitySignInDay}天"
                // Both reloads come back through this method as "integral" and "getSignCalendar",
                // which refresh the total and turn today's button into the streak text.
                mViewModel.loadIntegralTotal()
                loadSignCalendar()
            }

            "getSignCalendar" -> {
                setCalendarScheme(model.data as SignCalendar)
            }

            "unReadCount" -> {
                val unreadCount = model.data as Int
                // Zero or a negative count hides the unread badge; any positive count shows it
                // without showing the number.
                requireView().findViewById<TextView>(R.id.mineMsgCount).visibility =
                    if (unreadCount <= 0) View.GONE else View.VISIBLE
            }

            "SID001" -> {
                // Opens code verification for the current user's phone number, or an empty string
                // when no user is cached.
                AppRouter.goVerifyCode("101", SignManager.getCurrUser()?.phonenumber ?: "")
            }

            "checkVersion" -> {
                val updateInfo = model.data as CheckVersion
                // Hidden first so the badge stays off unless all three tests pass: a non-empty
                // download URL, an inner number above the installed version code, and appType 2.
                // Example: innerNo 15 against installed 14 with appType 2 shows it.
                requireView().findViewById<TextView>(R.id.setMsgCount).visibility = View.GONE
                if (!TextUtils.isEmpty(updateInfo.downloadUrl) && updateInfo.innerNo > VMSystem.getVersionCode()
                    && updateInfo.appType == 2
                ) {
                    requireView().findViewById<TextView>(R.id.setMsgCount).visibility =
                        View.VISIBLE
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Profile views refresh only when the host is MainActivity and its current tab is this
        // one, so resuming while another tab is shown skips the reload.
        if (activity is MainActivity) {
            if ((activity as MainActivity).mCurrentIndex == MainActivity.frag_mine) {
                setViews()
                // Signed in but with no cached user: fetch the user info.
                if (SignManager.isSingIn(false) && SignManager.getCurrUser() == null) {
                    mViewModel.loadUserInfo()
                }
            }
        }
        // Runs whatever the host or tab, so the calendar strip is re-centred on today on every
        // resume.
        setCalendarTime()
    }

    private fun setViews() {
        requireView().findViewById<UnDoubleClickButton>(R.id.mineOrderTv).visibility =
            if (App.isHasMall) View.VISIBLE else View.GONE
        if (SignManager.getCurrUser() != null) {
            SignManager.getCurrUser()?.let {
                // Falls back to the default avatar when the user's own avatar is empty; the
                // nickname line below falls back to the default nickname and then to a fixed
                // prompt.
                IMGLoader.loadAvatar(
                    requireView().findViewById(R.id.mineAvatar),
                    if (!TextUtils.isEmpty(it.avatar)) it.avatar else it.defaultAvatar
                )
                requireView().findViewById<TextView>(R.id.mineNickTv).text =
                    if (!TextUtils.isEmpty(it.nickName)) it.nickName
                    else if (!TextUtils.isEmpty(it.defaultNickName)) it.defaultNickName
                    else "设置电动屋昵称"
                requireView().findViewById<TextView>(R.id.mineIntroduce).text =
                    if (TextUtils.isEmpty(it.remark)) "请介绍一下自己哦" else it.remark
                // Three loads are started for a signed-in user; their results arrive as
                // "integral", "unReadCount" and "getSignCalendar".
                mViewModel.loadIntegralTotal()
                mViewModel.getUnreadMsgCount()
                loadSignCalendar()
            }

        } else {
            // Guest state: the header shows a sign-up/sign-in prompt, the points read 0, the
            // avatar loads from an empty path and the unread badge is hidden.
            requireView().findViewById<TextView>(R.id.mineNickTv).text = "注册/登录"
            requireView().findViewById<TextView>(R.id.mineIntroduce).text = ""
            requireView().findViewById<TextView>(R.id.mineIntegralCount).text = 0.toString()
            IMGLoader.loadAvatar(
                requireView().findViewById<ImageView>(R.id.mineAvatar),
                ""
            )
            items.clear()
            requireView().findViewById<TextView>(R.id.mineMsgCount).visibility = View.GONE
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * 处理签到
     * @param isSign  是否签到
     * @param signCount 签到天数
     */
    private fun handleSignText(
        isSign: Boolean,
        signCount: Int,
    ) {
        // Checked in: normal weight, no background and gray text; not checked in: bold text on the
        // themed shape so the button stands out.
        requireView().findViewById<TextView>(R.id.mineSignInTv).typeface =
            if (isSign) Typeface.DEFAULT else Typeface.DEFAULT_BOLD
        requireView().findViewById<TextView>(R.id.mineSignInTv)
            .setBackgroundResource(if (isSign) 0 else R.drawable.shape_cor15_app_theme)
        requireView().findViewById<TextView>(R.id.mineSignInTv)
            .setTextColor(VMColor.byRes(if (isSign) R.color.black9 else R.color.black3))
        if (isSign) {
            // The whole sentence is drawn in gray and the occurrence of the count is coloured
            // orange.
            SpannableUtils.setSpannableText(
                requireView().findViewById<TextView>(R.id.mineSignInTv),
                "已连续签到 $signCount 天",
                signCount.toString(),
                R.color.black9,
                R.color.orange_fa
            )
        } else {
            requireView().findViewById<TextView>(R.id.mineSignInTv).text = "每日签到"
        }
        // setOnClickListener in initUI makes the view clickable, so this must run after initUI to
        // disable taps once checked in; the check-in handler is not reached while it stays false.
        requireView().findViewById<TextView>(R.id.mineSignInTv).isClickable = !isSign
    }

    /**
     * The inflated layout has to contain every view id looked up in this fragment, or findViewById
     * returns null and the call fails.
     */
    override fun layoutId(): Int = R.layout.frag_mine


}
