/*
 * A settings row that shows a title on the left and an EditText on the right, with an optional
 * star, left icon, right arrow and bottom line. Construction runs init, which calls initUI: it
 * reads the XML attributes into fields, then initView finds the child views, then setViews applies
 * the fields to them. Later calls can change the input through setInputType, setInputSize and
 * setText. When the input is not editable, the row behaves as a clickable label, and taps are
 * forwarded to the listener given to setClickListener.
 */
package com.android.develop.ui.widget

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.method.DigitsKeyListener
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import com.android.develop.R
import com.android.develop.utils.DecimalInputFilter
import com.android.develop.utils.DeviceUtils

class SettingInputSubView constructor(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private val mContext: Context? = context
    private val mAttrs = attrs
    /**
     * Holds the result of inflate with this as root, so it refers to this layout itself, and the
     * child views are looked up through it.
     */
    var mContentView: View? = null

    private var titleColor = 0
    private var descColor = 0
    private var descHintColor = 0
    var tvTitle: TextView? = null
    var tvStar: TextView? = null
    var inputDesc: EditText? = null
    var bottomLine: View? = null
    var ivRightArrow: ImageView? = null
    private var desc: String? = null
    private var title: String? = null
    private var descHint: String? = null
    var arrowResId: Int = 0
    var titleSize = 0
    var descSize = 0
    var titleDrawPadding = 0
    var isShowLeftStar  = false
    var leftTitleWidth = 0

    var drawLeftResId = 0

    var isShowBottomLine = false  //底部横线
    var isShowRightArrow = false //右侧箭头
    private var mOnClickListener: OnClickListener? = null
    /**
     * When false, the EditText gets no cursor and no focus, so a tap only reaches the click
     * listener.
     */
    var inputEnable = false  //输入框是否编辑 否则就像一个textView,点击就是触发跳转.

    private var inputPaddingBottom = 0
    private var titlePaddingTop = 0
    private var inputPaddingTop = 0

    //初始化控件
    init {
        // These starting values are overwritten in initUI by the typed-array defaults, so
        // titleSize ends as sp2px(12) in pixels, not 20, when the attribute is absent.
        titleSize = 20//默认的字体大小
        descSize = 20//默认的字体大小
        titleDrawPadding = 10//默认的间距
        isShowBottomLine = true
        isShowRightArrow = true
        inputEnable = true
        // -1 marks "no left drawable"; setViews checks for this exact value.
        drawLeftResId = -1
        inputPaddingBottom = 20
        titlePaddingTop = 20
        inputPaddingTop = 20
        initUI()
    }

    companion object {
        /**
         * 文本输入框.
         */
        const val TYPE_INPUT_TEXT = 0
        /**
         * 数字输入框.
         */
        const val TYPE_INPUT_NUMBER = 1
        /**
         * 金钱输入框.
         */
        const val TYPE_INPUT_PRICE = 2
        /**
         * 手机号输入框.
         */
        const val TYPE_INPUT_MOBILE = 3
        /**
         * 字符输入框.
         */
        const val TYPE_INPUT_CHARACTER = 4
        /**
         * 护照输入框.
         */
        const val TYPE_INPUT_PASSPORT = 5
        /**
         * 身份证输入框.
         */
        const val TYPE_INPUT_IDENTITY_CARD = 6
        /**
         * 电子邮箱输入框.
         */
        const val TYPE_INPUT_EMAIL = 7
        /**
         * 密码输入框.
         */
        const val TYPE_INPUT_PASSWORD = 8
        /**
         * 驾驶证编号输入框.
         */
        const val TYPE_ID_CARD = 9
        /**
         * 字符.
         */
        const val CHARACTER_DIGISTS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"
        /**
         * 驾驶证编号.
         */
        const val ID_CARD_DIGISTS = "xX0123456789"
    }
    /**
     * 初始化控件.
     */
    private fun initUI() {
        // Inflating must happen before initView, which finds the child views inside the inflated
        // layout.
        mContentView = LayoutInflater.from(mContext).inflate(R.layout.wiget_sub_input, this)
        // Attributes are read by raw index into R.styleable.SettingSubInputView, so each index
        // must match the order of that styleable's declared attributes.
        val typedArray = mContext!!.obtainStyledAttributes(mAttrs, R.styleable.SettingSubInputView)
        isShowBottomLine = typedArray.getBoolean(0, true)
        isShowRightArrow = typedArray.getBoolean(1, true)
        isShowLeftStar = typedArray.getBoolean(11, false)
        descColor = typedArray.getColor(4, byColorRes(R.color.black3))
        descHintColor = typedArray.getColor(5, byColorRes(R.color.gray_c))
        titleColor = typedArray.getColor(14, byColorRes(R.color.black6))
        title = typedArray.getString(18)
        descHint = typedArray.getString(3)
        desc = typedArray.getString(7)

        // getDimension returns pixels, and the defaults are converted to pixels the same way, so
        // both paths store pixel sizes. For example, with scaledDensity 3, sp2px(12) gives 36.5,
        // stored as 36.
        titleSize = typedArray.getDimension(17, sp2px(12)).toInt()  //sp转化为px
        descSize = typedArray.getDimension(6, sp2px(15)).toInt()
        arrowResId = typedArray.getResourceId(2, R.drawable.ic_set_arrow)
        titleDrawPadding = typedArray.getDimension(16, dp2px(10) * 1f).toInt()
        drawLeftResId = typedArray.getResourceId(15, -1)

        // A default of 0 makes setViews keep the layout's own title width.
        leftTitleWidth = typedArray.getDimension(12, dp2px(0) * 1f).toInt()

        inputPaddingBottom = typedArray.getDimension(9, dp2px(5).toFloat()).toInt()
        titlePaddingTop = typedArray.getDimension(13, dp2px(5).toFloat()).toInt()
        inputPaddingTop = typedArray.getDimension(10, dp2px(5).toFloat()).toInt()
        inputEnable = typedArray.getBoolean(8, true)
        // The typed array is recycled only after every read; initView and setViews must then run
        // in this order, because setViews dereferences the views with !!.
        typedArray.recycle()
        initView()
        setViews()
    }

    private fun initView() {
        tvTitle = mContentView!!.findViewById(R.id.tvTitle)
        tvStar  = mContentView!!.findViewById(R.id.tvStar)
        inputDesc = mContentView!!.findViewById(com.android.sitech.R.id.descInput)
        bottomLine = mContentView!!.findViewById(R.id.line)
        ivRightArrow = mContentView!!.findViewById(R.id.ivRightArrow)
    }

    private fun setViews() {
        inputDesc?.isClickable = true // 设置 EditText 可点击

        tvStar?.visibility = if (isShowLeftStar) View.VISIBLE else View.GONE
        if (leftTitleWidth != 0) {
            // The cast assumes tvTitle sits directly in a RelativeLayout within wiget_sub_input.
            val params = tvTitle!!.layoutParams as RelativeLayout.LayoutParams
            params.width = leftTitleWidth
            tvTitle!!.layoutParams = params
        }
        tvTitle!!.setPadding(0, titlePaddingTop, 0, 0)
        inputDesc!!.setPadding(0, inputPaddingTop, 0, inputPaddingBottom)
        // Sizes are already in pixels, so they are written to the paint directly rather than
        // through setTextSize, which would treat them as sp.
        tvTitle!!.paint.textSize = titleSize.toFloat()
        tvTitle!!.setTextColor(titleColor)
        if (!TextUtils.isEmpty(title))
            tvTitle!!.text = title
        else
            tvTitle!!.text = ""

        inputDesc!!.paint.textSize = descSize.toFloat()
        // Existing text takes priority: when desc is set, the hint is left untouched; the hint is
        // only applied when there is no text.
        if (!TextUtils.isEmpty(desc))
            inputDesc!!.setText(desc)
        else if (!TextUtils.isEmpty(descHint))
            inputDesc!!.setHint(descHint)
        else
            inputDesc!!.hint = ""
        inputDesc!!.setTextColor(descColor)
        inputDesc!!.setHintTextColor(descHintColor)

        // INVISIBLE keeps the line's space in the layout, while the arrow below uses GONE and
        // gives its space up.
        bottomLine!!.visibility = if (isShowBottomLine) View.VISIBLE else View.INVISIBLE
        ivRightArrow!!.visibility = if (isShowRightArrow) View.VISIBLE else View.GONE

        ivRightArrow!!.setImageResource(arrowResId)

        if (drawLeftResId != -1) {
            val drawableLeft = mContext!!.resources.getDrawable(drawLeftResId)
            // 不给图片设置大小显示图片大小是0，所以需要设置边界
            drawableLeft.setBounds(0, 0, drawableLeft.minimumWidth, drawableLeft.minimumHeight)
            tvTitle!!.compoundDrawablePadding = titleDrawPadding
            tvTitle!!.setCompoundDrawables(drawableLeft, null, null, null)// 左
        } else {
            tvTitle!!.setCompoundDrawables(null, null, null, null)
        }
        // When inputEnable is false, the field cannot take focus, so the keyboard does not open
        // and the click below is the only interaction.
        inputDesc?.isCursorVisible = inputEnable
        inputDesc?.isFocusable = inputEnable
        // mOnClickListener is read at click time, so setClickListener works even when called after
        // construction; a click does nothing until it is set.
        inputDesc?.setOnClickListener {
            mOnClickListener?.onClick(it)
        }
    }
    /**
     * 设置输入类型
     */
    fun setInputType(type: Int) {
        // Resets the key listener before each branch, so a character restriction from an earlier
        // call does not carry over.
        inputDesc!!.keyListener = DigitsKeyListener.getInstance()
        when (type) {
            TYPE_INPUT_TEXT -> {
                //文本输入框
                setInputSize(200)
                inputDesc!!.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS
            }
            TYPE_INPUT_NUMBER -> {
                //纯数字输入框
                inputDesc!!.inputType = InputType.TYPE_CLASS_NUMBER
                setInputSize(200)
            }
            TYPE_INPUT_PRICE -> {
                //可以小数的输入框
                inputDesc!!.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                // This replaces the whole filter array, so no length filter from earlier calls
                // remains; DecimalInputFilter(9, 2) becomes the only filter.
                inputDesc!!.setFilters(arrayOf<InputFilter>(DecimalInputFilter(9, 2)))
            }
            TYPE_INPUT_MOBILE -> {
                //只能输入数字并且最多11个
                inputDesc!!.inputType = InputType.TYPE_CLASS_NUMBER
                setInputSize(11)
            }
            TYPE_INPUT_CHARACTER -> {
                //只能输入字母、数字
                if (!DeviceUtils.isSanSung()) {
                    inputDesc!!.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS
                    // Assigned after inputType so the restricted key listener is the last one set;
                    // only the characters in CHARACTER_DIGISTS are accepted.
                    inputDesc!!.keyListener = DigitsKeyListener.getInstance(CHARACTER_DIGISTS)
                } else {
                    inputDesc!!.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS
                }
                setInputSize(17)
            }
            TYPE_INPUT_PASSPORT -> {
                //只能输入字母、数字
                if (!DeviceUtils.isSanSung()) {
                    inputDesc!!.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS
                    inputDesc!!.keyListener = DigitsKeyListener.getInstance(CHARACTER_DIGISTS)
                } else {
                    inputDesc!!.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS
                }
                setInputSize(9)
            }
            TYPE_INPUT_IDENTITY_CARD -> {
                //身份证只能输入字母、数字
                if (!DeviceUtils.isSanSung()) {
                    inputDesc!!.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS
                    inputDesc!!.keyListener = DigitsKeyListener.getInstance(CHARACTER_DIGISTS)
                    setInputSize(200)
                } else {
                    inputDesc!!.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS
                }
                // Runs after either branch, and setInputSize replaces the filter array, so the
                // final length limit is 18.
                setInputSize(18)
            }
            TYPE_INPUT_EMAIL -> {
                //电子邮箱输入框
                inputDesc!!.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                setInputSize(40)
            }
            TYPE_INPUT_PASSWORD -> {
                //设置为密码输入框
                inputDesc!!.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                // The transformation method masks the shown characters independently of the input
                // type flags.
                inputDesc!!.transformationMethod = PasswordTransformationMethod.getInstance()
                setInputSize(200)
            }
            TYPE_ID_CARD -> {
                //只能输入数字和x,驾驶证编号
                if (!DeviceUtils.isSanSung()) {
                    inputDesc!!.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS
                    inputDesc!!.keyListener = DigitsKeyListener.getInstance(ID_CARD_DIGISTS)
                } else {
                    inputDesc!!.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS
                }
                setInputSize(18)
            }
            else -> {
                //默认的输入框文本
                inputDesc!!.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS
                setInputSize(200)
            }
        }
    }

    /**
     * Replaces every existing filter, including a DecimalInputFilter, with a single length filter.
     * For example, -1 becomes a limit of 10000 characters, and 11 limits mobile input to 11.
     */
    fun setInputSize(size: Int) {
        var size = size
        if (size == -1) {
            size = 10000
        }
        inputDesc!!.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(size))
    }

    fun sp2px(sp: Int): Float {
        // The result keeps the fraction plus 0.5; callers round it by calling toInt, for example
        // 15 sp at scale 2.0 gives 30.5, which becomes 30.
        val scale = mContext!!.resources.displayMetrics.scaledDensity
        return sp * scale + 0.5f
    }
    /**
     * dp转换成px
     */
    fun dp2px(dp: Int): Int {
        val scale = mContext!!.resources.displayMetrics.density
        // Adds 0.5 before truncating to round to the nearest pixel; for example, 5 dp at density
        // 2.75 gives 14.25, which becomes 14.
        return (dp * scale + 0.5f).toInt()
    }

    /**
     * Returns the current contents of the input as a String.
     */
    fun getText() : String {
        return inputDesc?.text.toString() ?: ""
    }

    fun setText(content: String?) {
        // A null argument clears the field by setting empty text.
        inputDesc?.setText(content ?: "")
    }

    /**
     * Stores the listener that the input's click handler calls; a later call replaces the earlier
     * listener.
     */
    fun setClickListener(listener: OnClickListener) {
        mOnClickListener = listener
    }

    fun byColorRes(
            @ColorRes resId: Int
    ): Int {
        // Resolves a color resource to its ARGB value; initUI uses it for the default colors when
        // attributes are absent.
        return ContextCompat.getColor(mContext!!, resId)
    }
}
