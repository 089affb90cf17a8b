/*
 * Draws each day cell of a month calendar as a sign-in grid: an icon picked from the day's scheme
 * string near the top of the cell, and a date label below it. onPreviewHook has to run before any
 * drawing, since it decodes the four lateinit bitmaps and srcRect that onDrawScheme and onDrawText
 * read. Every icon's target rect is sized from signedBitmap, so the other bitmaps are drawn into
 * that size. onDrawText switches the shared mCurMonthTextPaint between scheme-text and date styles
 * through setMonthDayPaint. Selection draws nothing of its own.
 */
package com.android.develop.ui.widget.calendar

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import com.android.develop.R
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.MonthView
import com.solbetro.develop.library.tools.utils.VMColor
import com.solbetro.develop.library.tools.utils.VMDimen

class CustomMonthView : MonthView {
    private val mCurrentDayPaint //当天的圆圈画笔
            : Paint

    var mContext: Context? = null
    /**
     * Sizes in sp, converted with VMDimen.sp2px: 11 for date labels and 12 for scheme text drawn
     * by setMonthDayPaint(false).
     */
    var monthDaySize = 0
    var integralSize = 0
    /**
     * Starts false; onClick passes clicks to the base view only while it is true.
     */
    private var isClickEnable = false
    private var mPointRadius //圆点半径
            = 0f


    /**
     * Its width and height size srcRect and every icon target rect in both draw methods.
     */
    lateinit var  signedBitmap: Bitmap //已签到
    lateinit var unSignBitmap: Bitmap  //未签到
    lateinit var integralGiftBitmap: Bitmap  //积分奖励
    lateinit var loseSignBitmap: Bitmap  //漏签
    /**
     * Spans signedBitmap's full size and is used as the source rect for all four bitmaps.
     */
    lateinit var srcRect: Rect

    private var mCircleRadius //圆点半径
            = 0f
    private var mPadding = 0
    private var mRadius = 0

    constructor(context: Context) : super(context) {
        mContext = context
        monthDaySize = 11

        integralSize = 12

        //当天背景画笔
        mCurrentDayPaint = Paint()
        mCurrentDayPaint?.isAntiAlias = true
        mCurrentDayPaint.style = Paint.Style.STROKE
        mCurrentDayPaint.color = VMColor.byRes(R.color.white)

        mSchemePaint.isAntiAlias = true
        mSchemePaint.style = Paint.Style.FILL
        mSchemePaint.textAlign = Paint.Align.CENTER
        mSchemePaint.color = Color.RED
        // With density 3, dipToPx gives 7*3+0.5=21.5, truncated to 21 px.
        mCircleRadius = dipToPx(getContext(), 7f).toFloat()
        mPadding = dipToPx(getContext(), 3f)
        mPointRadius = dipToPx(getContext(), 2f).toFloat()
        setLayerType(View.LAYER_TYPE_SOFTWARE, mSelectedPaint)
    }

    override fun onClick(v: View?) {
        //点击未启用时不响应
        if (!isClickEnable) {
            return
        }
        super.onClick(v)
    }

    /**
     * 进行一些必要的预加载
     */
    override fun onPreviewHook() {
        // Recomputed on each preview because mItemWidth comes from the base view's layout.
        mRadius = mItemWidth / 2

        // Each call to onPreviewHook decodes all four bitmaps again.
        signedBitmap = BitmapFactory.decodeResource (resources, R.drawable.ic_signed)
        unSignBitmap = BitmapFactory.decodeResource (resources, R.drawable.ic_un_sign)
        integralGiftBitmap = BitmapFactory.decodeResource (resources, R.drawable.ic_sign_gift)
        loseSignBitmap = BitmapFactory.decodeResource (resources, R.drawable.bg_lose_sign)
        srcRect = Rect(0, 0, signedBitmap.width, signedBitmap.height)

        //其他月份日期颜色
        mOtherMonthTextPaint.color = VMColor.byRes(R.color.gray_c)
        //日期字体大小
        mOtherMonthTextPaint.textSize = VMDimen.sp2px(monthDaySize).toFloat()

        setMonthDayPaint(true)
    }

    /**
     * 设置日期视图
     */
    private fun setMonthDayPaint(isMonthDay: Boolean) {
        // true gives black9, 11sp, not bold (dates); false gives white, 12sp, fake bold (scheme
        // text).
        mCurMonthTextPaint.color =  VMColor.byRes(if (isMonthDay) R.color.black9 else R.color.white)
        //日期字体大小
        mCurMonthTextPaint.textSize = VMDimen.sp2px(if (isMonthDay)monthDaySize else integralSize).toFloat()
        //设置加粗
        mCurMonthTextPaint.isFakeBoldText = !isMonthDay
    }

    /**
     * 按标记绘制对应图标
     */
    override fun onDrawScheme(canvas: Canvas, calendar: Calendar, x: Int, y: Int) {
        // Example: x=100, mItemWidth=120, icon width 60 gives cx=160 and a target rect from 130 to
        // 190, starting 8dp below the cell top. An odd width such as 61 gives a 60-wide rect
        // through integer division.
        val cx = x + mItemWidth / 2
        val cy = y + mItemHeight / 2

        // A null scheme counts as empty. Checks run in order sign, award, lose; any other
        // non-empty text gets unSignBitmap, and an empty scheme draws no icon.
        if ((calendar.scheme?:"") == "sign") {
            val top = y + VMDimen.dp2px(8)
            val dst = Rect(
                cx - signedBitmap.width / 2,
                top,
                cx +   signedBitmap.width / 2,
                top + signedBitmap.height
            )
            canvas.drawBitmap(signedBitmap, srcRect, dst, mSelectTextPaint)
        } else if ((calendar.scheme?:"") == "award") {
            val top = y + VMDimen.dp2px(8)
            val dst = Rect(
                cx - signedBitmap.width / 2,
                top,
                cx + signedBitmap.width / 2,
                top + signedBitmap.height
            )
            canvas.drawBitmap(integralGiftBitmap, srcRect, dst, mSelectTextPaint )
        } else if ((calendar.scheme?:"") == "lose") {
            val top = y + VMDimen.dp2px(8)
            val dst = Rect(
                cx - signedBitmap.width / 2,
                top,
                cx +  signedBitmap.width / 2,
                top + signedBitmap.height
            )
            canvas.drawBitmap(loseSignBitmap, srcRect, dst, mSelectTextPaint )
        } else if ((calendar.scheme?: "") != "") {
            val top = y + VMDimen.dp2px(8)
            val dst = Rect(
                cx - signedBitmap.width / 2,
                top,
                cx + signedBitmap.width / 2,
                top + signedBitmap.height
            )
            canvas.drawBitmap(unSignBitmap, srcRect, dst, mSelectTextPaint )
        }
    }

    /**
     * 更新当前的文本绘制
     */
    override fun onDrawText(
        canvas: Canvas,
        calendar: Calendar,
        x: Int,
        y: Int,
        hasScheme: Boolean,
        isSelected: Boolean
    ) {

        val cx = x + mItemWidth / 2
        val cy = y + mItemHeight / 2
        val y1 = y + VMDimen.dp2px(8)
        val rect = Rect(
            cx - signedBitmap.width / 2,
            y1,
            cx + signedBitmap.width / 2,
            y1 + signedBitmap.height
        )

        // Days whose Calendar reports no scheme get loseSignBitmap, the same icon as the "lose"
        // scheme.
        if (!calendar.hasScheme()) {
            var y = y + VMDimen.dp2px(8)
            val dst = Rect(
                cx - signedBitmap.width / 2,
                y,
                cx + signedBitmap.width / 2,
                y + signedBitmap.height
            )

            canvas.drawBitmap(loseSignBitmap, srcRect, dst,  mSelectTextPaint)
        }
        //其他标记直接绘制标记文本
        if (hasScheme && (calendar.scheme?:"") != "sign" && (calendar.scheme?:"") != "award" && (calendar.scheme?:"") != "lose") {
            setMonthDayPaint(false)
             canvas.drawText(
                calendar.scheme,
                cx.toFloat(),
                y1 + unSignBitmap.height / 2 + getTextHeight(mSelectTextPaint) / 4,
                mCurMonthTextPaint
            )
        }
        //正常日期
        setMonthDayPaint(true)

        // Other days read month.day without zero padding, e.g. 3.7.
        val day = if (calendar.isCurrentDay) "今天" else "${calendar.month}.${calendar.day}"
        // The baseline sits below the icon by half a text height plus 4dp. Days outside the
        // current month use the gray mOtherMonthTextPaint.
        canvas.drawText(
            day,
            cx.toFloat(),
            y1 + unSignBitmap.height  + getTextHeight(mSelectTextPaint) / 2 + VMDimen.dp2px(4),
            if (calendar.isCurrentMonth) mCurMonthTextPaint else  mOtherMonthTextPaint
        )
    }


    /**
     * Dip转成px
     */
    private fun dipToPx(context: Context, dpValue: Float): Int {
        val density = context.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds positive values to the nearest pixel.
        return (dpValue * density + 0.5f).toInt()
    }

    fun getTextHeight(paint: Paint): Float {
        val fontMetrics = paint.fontMetrics
        // Ascent is negative, so descent minus ascent is the line height. For example, ascent
        // -30.2 and descent 7.9 give 38.1, rounded up to 39.
        return Math.ceil(fontMetrics.descent.toDouble() - fontMetrics.ascent).toFloat()
    }

    fun setBackGround() {
    }


    /**
     * 选中时的样式
     */
    override fun onDrawSelected(
        canvas: Canvas,
        calendar: Calendar?,
        x: Int,
        y: Int,
        hasScheme: Boolean
    ): Boolean {
        // Draws no selection style; returning true lets the base view still draw the scheme icon
        // on a selected day.
        return true
    }
}
