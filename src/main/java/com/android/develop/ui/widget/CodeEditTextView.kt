/*
 * Draws a six-slot verification code input on top of an EditText. Input is capped at mNumberCount
 * characters and the cursor is hidden. onDraw does not call super; instead it paints one filled
 * rounded box per slot and centres the character at that index inside it. mPaint is shared by the
 * box fill and the digits, so its colour is switched before each draw. When mIsSquare is true,
 * onMeasure sets the height to one slot's width.
 */
package com.android.develop.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.text.LineBreaker
import android.os.Build
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View

import androidx.appcompat.widget.AppCompatEditText

import com.android.develop.R
import com.solbetro.develop.library.tools.utils.VMColor
import com.solbetro.develop.library.tools.utils.VMDimen

/**
 * 验证码输入框
 */
class CodeEditTextView(context: Context, attributeSet: AttributeSet) : AppCompatEditText(
    context, attributeSet
), TextWatcher {

    /**
     * The same count drives the length filter, the measurement and the drawing loop.
     */
    private val mNumberCount = 6  // 输入项数量
    /**
     * The initial 10 is overwritten in init with 10dp converted to pixels, and all layout maths
     * uses that pixel value.
     */
    private var mBoxSpace = 10  // 输入框之间的间隔(dp)
    /**
     * This flag is read only in onMeasure, so a change takes effect on the next measure pass.
     */
    var mIsSquare = false  // 是否展示为正方形
    private var mPintTextSize = 18  // 画笔大小(sp)
    private var mStokeWidth = 2F  // 边框的宽度
    val mPaint = Paint()

    init {
        isFocusable = true
        isFocusableInTouchMode = true
        isClickable = true
        gravity = Gravity.CENTER_VERTICAL  // 内容垂直居中
        maxLines = 1  // 设置为一行
        // The filter means the text never has more characters than there are slots for onDraw.
        filters = arrayOf<InputFilter>(InputFilter.LengthFilter(mNumberCount))  // 设置文本长度

        // 设置断句方式为简单模式，避免第一个字符跑到顶部
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            breakStrategy = LineBreaker.BREAK_STRATEGY_SIMPLE
        }
        // 边框的间隔(dp)
        mBoxSpace = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10F, context.resources.displayMetrics).toInt()
        // The view registers itself as its own watcher.
        addTextChangedListener(this)  // 置输入监听
        isCursorVisible = false  // 隐藏光标

        mPaint.isAntiAlias = true
        mPaint.textSize = VMDimen.sp2px(mPintTextSize).toFloat()
        mPaint.strokeWidth = mStokeWidth
        mPaint.style = Paint.Style.FILL
        mPaint.textAlign = Paint.Align.CENTER
        mPaint.color = VMColor.byRes(R.color.black3)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // 由于重写了绘制过程，但是布局里定义的尺寸还是小矩形，所以需要设置显示的正方形大小
        if (mIsSquare) {
            // 先按默认尺寸设置测量结果
            setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec))
            // 接着计算每个小矩形的宽度，将类型转为int去除多余小数，否则最后一个边框不显示
            val widthSize = measuredWidth
            // The subtraction and division are integer maths before the float stroke is added. For
            // example, width 720 and mBoxSpace 30 give (720-150)/6 = 95, plus 4 = 99.
            val childWidthSize = ((widthSize - (mBoxSpace * (mNumberCount - 1))) / mNumberCount) + 2 * mStokeWidth
            // 将高度和计算后的子项等同，也就是宽高一致
            val heightSize = childWidthSize
            // 最后重新测量，便是正方形了
            super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(heightSize.toInt(), View.MeasureSpec.EXACTLY))
        }
    }

    /**
     * 绘制输入框
     */
    override fun onDraw(canvas: Canvas) {
        // 首先计算边框的宽度，由于绘制的宽度包括边框的宽度，所以需要减去边框的宽度
        val itemWidth = (width - 2 * mStokeWidth - (mBoxSpace * (mNumberCount - 1))) / mNumberCount
        // 获取输入的文本信息
        val text = text.toString()
        var rectF: RectF
        var baseLine: Int

        // With width 720, mBoxSpace 30 and stroke 2, itemWidth is (720-4-150)/6 ≈ 94.33. Box 5
        // then ends near 5*124.33+94.33 ≈ 716.
        for (i in 0 until mNumberCount) {
            // 确定每个边框的坐标边界
            rectF = RectF(i * (mBoxSpace + itemWidth), 0F, i * (mBoxSpace + itemWidth) + itemWidth, 1F * measuredHeight)
            // 计算文字绘制基线，居中
            val fontMetrics = mPaint.fontMetrics
            val top = fontMetrics.top
            val bottom = fontMetrics.bottom
            // Metrics come from mPaint, which draws the digits. With top = -20, bottom = 5 and centerY
            // = 40, this gives 40 + 10 - 2.5 = 47.5, which becomes 47.
            baseLine = (rectF.centerY() - top / 2 - bottom / 2).toInt()
            // 依次遍历，绘制矩形边框
            mPaint.color = VMColor.byRes(R.color.black_f8)  // 填充
            // Every slot gets an 8dp-radius filled box, whether or not it holds a character.
            canvas.drawRoundRect(rectF, 1F * VMDimen.dp2px(8), 1F * VMDimen.dp2px(8), mPaint)

            // Slots beyond the text length stay as empty boxes.
            if (text.length > i) {
                // 获取指定位置字符，绘制到对应的边框中
                val numberStr = text[i].toString()
                // 绘制数字
                paint.style = Paint.Style.FILL
                // This restores the digit colour that the box fill replaced.
                mPaint.color = VMColor.byRes(R.color.black3)
                // Because textAlign is CENTER, centerX centres the glyph horizontally.
                canvas.drawText(numberStr, rectF.centerX(), baseLine.toFloat(), mPaint)
            }
        }
    }

    override fun getFreezesText(): Boolean {
        return super.getFreezesText()
    }

    override fun getText(): Editable? {
        return super.getText()
    }

    /**
     * Only delegates to the EditText.
     */
    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun afterTextChanged(s: Editable?) {

    }
}
