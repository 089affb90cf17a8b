/*
 * Draws each day cell of a week row for a sign-in calendar. Every cell shows a status icon with a
 * connecting line behind it and a date label underneath. onPreviewHook decodes the four icon
 * bitmaps and sets up the text paints that both draw methods read, so it must run before either
 * draw method. The icon is chosen from the day's scheme string: "award", "sign", "lose", any other
 * scheme (its text is drawn over the icon), or none. setMonthDayPaint switches the shared
 * mCurMonthTextPaint between the date style and the scheme-number style, so the order of drawing
 * inside a cell decides which style is active.
 */
package com.android.develop.ui.widget.calendar

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View

import com.android.develop.R
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.WeekView
import com.solbetro.develop.library.tools.utils.VMColor
import com.solbetro.develop.library.tools.utils.VMDimen

class CustomWeekView(context: Context) : WeekView(context) {
    private var mRadius = 0
    private val mTextPaint = Paint()

    private val mSolarTermTextPaint = Paint()
    private val mPointPaint = Paint()
    private val mCurrentDayPaint = Paint()
    private val weekLinePaint = Paint()

    /**
     * 标记的文本
     */
    private val mSchemeBasicPaint: Paint = Paint()

    lateinit var signedBitmap: Bitmap
    lateinit var unSignBitmap: Bitmap
    lateinit var integralGiftBitmap: Bitmap
    lateinit var loseSignBitmap: Bitmap
    lateinit var srcRect: Rect
    /**
     * Sizes in sp for the date label and for the scheme text over the unsigned icon, turned into
     * pixels each time setMonthDayPaint runs.
     */
    var monthDaySize = 11
    var integralSize = 12

    // 是否可点击
    private var isClickEnable = false

    /**
     * While isClickEnable is false, the click is dropped before the base class can handle it.
     */
    override fun onClick(v: View) {
        if (!isClickEnable) return
        super.onClick(v)
    }

    private var mCircleRadius = 0f
    private var mPadding = 0
    private var mSchemeBaseLine = 0f
    private var mPointRadius = 0f

    /**
     * Fills the lateinit bitmaps and srcRect. If a draw method runs before this, reading them
     * throws.
     */
    override fun onPreviewHook() {
        mSolarTermTextPaint.textSize = mCurMonthLunarTextPaint.textSize

        // Half the cell width.
        mRadius = mItemWidth / 2

        signedBitmap =
            BitmapFactory.decodeResource(resources, R.drawable.ic_signed)
        unSignBitmap =
            BitmapFactory.decodeResource(resources, R.drawable.ic_un_sign)
        integralGiftBitmap = BitmapFactory.decodeResource(resources, R.drawable.ic_sign_gift)
        loseSignBitmap = BitmapFactory.decodeResource(resources, R.drawable.bg_lose_sign)

        //这里设置rect上下左右的值
        srcRect = Rect(0, 0, signedBitmap.width, signedBitmap.height) //基本点不变

        mOtherMonthTextPaint.color = VMColor.byRes(R.color.gray_c)

        mCurMonthTextPaint.textSize = VMDimen.sp2px(11).toFloat()

        setMonthDayPaint(true)

    }

    /**
     * true gives date style: black9, monthDaySize, normal weight. false gives scheme-number style:
     * white, integralSize, fake bold.
     */
    private fun setMonthDayPaint(isMonthDay: Boolean) {
        // 是月份日期
        mCurMonthTextPaint.color = VMColor.byRes(if (isMonthDay) R.color.black9 else R.color.white)
        mCurMonthTextPaint.textSize =
            VMDimen.sp2px(if (isMonthDay) monthDaySize else integralSize).toFloat()
        mCurMonthTextPaint.isFakeBoldText = !isMonthDay
    }

    /**
     * Only "sign" draws anything here, the signed icon placed 8dp from the top and centred in the
     * cell. A null scheme compares as "" and draws nothing.
     */
    override fun onDrawScheme(canvas: Canvas, calendar: Calendar, x: Int) {
        // Horizontal centre of the cell, e.g. x=200 and mItemWidth=100 give cx=250.
        val cx = x + mItemWidth / 2
        isSelected(calendar)

        if (calendar.scheme ?: "" == "sign")
        // 已签到
        {
            val cy = VMDimen.dp2px(8)

            val mRect = Rect(
                cx - signedBitmap.width / 2,
                cy,
                cx + signedBitmap.width / 2,
                cy + signedBitmap.height
            )

            canvas.drawBitmap(signedBitmap, srcRect, mRect, mSelectTextPaint)
        }
    }


    /**
     * Draws the line first, then the icon, then the date, so the icon covers the line. The line
     * sits half the icon's width below marginTop.
     */
    override fun onDrawText(
        canvas: Canvas,
        calendar: Calendar,
        x: Int,
        hasScheme: Boolean,
        isSelected: Boolean
    ) {
        val cx = x + mItemWidth / 2
        val cy = mItemHeight / 2
        val marginTop = VMDimen.dp2px(8)

        // 月份日期分割线
        if (calendar.week == 1) {
            canvas.drawLine(
                (cx + signedBitmap.width / 2).toFloat(),
                (signedBitmap.width / 2 + marginTop).toFloat(),
                (x + mItemWidth).toFloat(),
                (signedBitmap.width / 2 + marginTop).toFloat(),
                weekLinePaint
            )
        } else if (calendar.week == 0) {
            canvas.drawLine(
                x.toFloat(),
                (signedBitmap.width / 2 + marginTop).toFloat(),
                (cx - signedBitmap.width / 2).toFloat(),
                (signedBitmap.width / 2 + marginTop).toFloat(),
                weekLinePaint
            )
        } else if (calendar.week != 0 && calendar.week != 1) {
            canvas.drawLine(
                x.toFloat(),
                (signedBitmap.width / 2 + marginTop).toFloat(),
                (x + mItemWidth).toFloat(),
                (signedBitmap.width / 2 + marginTop).toFloat(),
                weekLinePaint
            )
        }


        // Icon box centred on cx. With cx=250 and an icon 40 wide it runs from 230 to 270,
        // starting marginTop down.
        val mRect = Rect(
            cx - signedBitmap.width / 2,
            marginTop,
            cx + signedBitmap.width / 2,
            marginTop + signedBitmap.height
        )

        // 已领取 礼品
        if (calendar.scheme ?: "" == "award") {
            canvas.drawBitmap(integralGiftBitmap, srcRect, mRect, mSelectTextPaint)
        } else if (calendar.scheme ?: "" == "sign") {//已领取
            canvas.drawBitmap(signedBitmap, srcRect, mRect, mSelectTextPaint)
        } else if (calendar.scheme ?: "" == "lose") {//漏签
            canvas.drawBitmap(loseSignBitmap, srcRect, mRect, mSelectTextPaint)
        } else if (hasScheme) {//未领取 有礼品
            canvas.drawBitmap(unSignBitmap, srcRect, mRect, mSelectTextPaint)
            setMonthDayPaint(false)
            canvas.drawText(
                calendar.scheme.toString(),
                cx.toFloat(),
                (marginTop + unSignBitmap.height / 2).toFloat() + getTextHeight(mSelectTextPaint) / 4,
                mCurMonthTextPaint
            )
        } else {//默认 无礼品
            canvas.drawBitmap(loseSignBitmap, srcRect, mRect, mSelectTextPaint)
        }

        // Restores date style. Without this, the date after a scheme-number cell would be white,
        // bold and integral-sized.
        setMonthDayPaint(true)
        // 日期
        val isToday = if (calendar.isCurrentDay) "今天" else "${calendar.month}.${calendar.day}"


        // The baseline sits below the icon by half a text height plus 4dp. Days outside the
        // current month use the gray_c paint set in onPreviewHook.
        canvas.drawText(
            isToday,
            cx.toFloat(),
            (marginTop + unSignBitmap.height).toFloat() + getTextHeight(mSelectTextPaint) / 2 + VMDimen.dp2px(
                4
            ),
            if (calendar.isCurrentMonth) mCurMonthTextPaint else mOtherMonthTextPaint
        )

    }

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel: 7dp at density 2.5 gives 17.5+0.5,
     * so 18.
     */
    private fun dipToPx(context: Context, dpValue: Float): Int {
        val scale: Float = context.resources.displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }

    /**
     * ascent is negative, so descent minus ascent adds both parts. E.g. ascent -30.2 and descent
     * 7.9 give 38.1, rounded up to 39.
     */
    fun getTextHeight(paint: Paint): Float {
        val metrics = paint.fontMetrics
        val height = Math.ceil(metrics.descent.toDouble() - metrics.ascent)
        return height.toFloat()
    }

    init {
        mTextPaint.textSize = dipToPx(getContext(), 8f).toFloat()
        mTextPaint.color = -0x1
        mTextPaint.isAntiAlias = true
        mTextPaint.isFakeBoldText = true
        mSolarTermTextPaint.color = -0xb76201
        mSolarTermTextPaint.isAntiAlias = true
        mSolarTermTextPaint.textAlign = Paint.Align.CENTER
        mSchemeBasicPaint.isAntiAlias = true
        mSchemeBasicPaint.style = Paint.Style.FILL
        mSchemeBasicPaint.textAlign = Paint.Align.CENTER
        mSchemeBasicPaint.isFakeBoldText = true
        mSchemeBasicPaint.color = Color.WHITE
        mPointPaint.isAntiAlias = true
        mPointPaint.style = Paint.Style.FILL
        mPointPaint.textAlign = Paint.Align.CENTER
        mPointPaint.color = -65536
        mCurrentDayPaint.isAntiAlias = true
        mCurrentDayPaint.style = Paint.Style.STROKE
        mCurrentDayPaint.color = VMColor.byRes(R.color.white)

        weekLinePaint.isAntiAlias = true
        weekLinePaint.style = Paint.Style.FILL
        weekLinePaint.textAlign = Paint.Align.CENTER
        weekLinePaint.color = VMColor.byRes(R.color.gray_d9)
        weekLinePaint.strokeWidth = 1f * VMDimen.dp2px(1)

        mCircleRadius = dipToPx(getContext(), 7f).toFloat()
        mPadding = dipToPx(getContext(), 3f)
        mPointRadius = dipToPx(getContext(), 2f).toFloat()

        val fontMetrics = mSchemeBasicPaint.fontMetrics
        // Baseline offset from mCircleRadius and the font metrics of mSchemeBasicPaint, plus 1dp.
        mSchemeBaseLine =
            mCircleRadius - fontMetrics.descent + (fontMetrics.bottom - fontMetrics.top) / 2 + dipToPx(
                getContext(),
                1f
            )

        //关闭硬件加速
        setLayerType(View.LAYER_TYPE_SOFTWARE, mSelectedPaint)
        // A blur mask filter needs software rendering. This second call replaces the first, so the
        // layer uses mSchemeBasicPaint.
        setLayerType(View.LAYER_TYPE_SOFTWARE, mSchemeBasicPaint)
        mSchemeBasicPaint.maskFilter =
            BlurMaskFilter(28f, BlurMaskFilter.Blur.SOLID)

    }

    /**
     * Draws no selection mark and returns true to the base class.
     */
    override fun onDrawSelected(
        canvas: Canvas, calendar: Calendar,
        x: Int,
        hasScheme: Boolean
    ): Boolean {

        return true
    }
}
