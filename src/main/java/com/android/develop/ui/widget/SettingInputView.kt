/*
 * A settings row built on RelativeLayout that inflates its own layout, copies its XML attributes
 * into fields, and then applies them to a title, an optional star, an EditText, a right arrow and
 * a bottom line. Construction runs initUI, which reads and recycles the attributes, then calls
 * initView to find the child views and setViews to push the stored values into them. After that,
 * callers reshape input through setInputType or setInputSize, and each of these replaces the
 * EditText's whole filter array. The view fields are filled only during construction, and most
 * public methods dereference them with !!, so they rely on initUI having finished.
 */
package com.android.develop.ui.widget

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.android.develop.R
import com.android.develop.utils.DecimalInputFilter
import com.android.develop.utils.DeviceUtils

/**
 * 设置项输入框:左侧标题(可带星号),中间输入框,右侧箭头,底部分割线
 */
class SettingInputView(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs) {
    /**
     * Kept as fields so initUI, which runs from init, can read the constructor's context and
     * attributes.
     */
    private var mContext: Context = context
    private var mAttrs: AttributeSet = attrs


    /*是否显示底部分割线*/
    var isShowBottomLine = true
    /**
     * Its false default never survives construction, because initUI reads this attribute with a
     * default of true.
     */
    var isShowRightArrow = false
    var isShowLeftStar = false
    /**
     * Both sizes hold pixels once initUI runs; 20 is replaced by the attribute or by 14sp
     * converted through sp2px.
     */
    var titleSize = 20
    var descSize = 20
    var ivRightArrow: ImageView? = null
    var leftTitleWidth: Int = 0
//分割线颜色
    private var lineColor = 0
    //提示文字颜色
    private var titleColor = 0
    //输入文字颜色
    private var inputColor = 0
    //输入文字提示颜色
    private var inputHintColor = 0
    private var titleText = ""
    private var inputText = ""
    private var hintText = ""
    /**
     * Applied by setViews as the only LengthFilter; any later setInputType or setInputSize call
     * discards it.
     */
    private var maxInputCounts = 200
    /**
     * Pixel top margin given to the bottom line in setViews.
     */
    private var bottomLineTop = 30

    var mContentView: View? = null
    var textTitle: TextView? = null

    var input: EditText? = null

    var bottomLine: View? = null
    var tvStar: TextView? = null

    companion object {
        // 通用文本
        const val TYPE_INPUT_TEXT = 0

        // 通用数字
        const val TYPE_INPUT_NUMBER = 1

        // 通用价格
        const val TYPE_INPUT_PRICE = 2

        // 通用电话号码
        const val TYPE_INPUT_MOBILE = 3

//       限制字符
        const val TYPE_INPUT_CHARACTER = 4


        //护照
        const val TYPE_INPUT_PASSPORT = 5

        // 证件号码
        const val TYPE_INPUT_IDENTITY_CARD = 6

        //邮箱
        const val TYPE_INPUT_EMAIL = 7

        // 密码
        const val TYPE_INPUT_PASSWORD = 8

        //身份证
        const val TYPE_ID_CARD = 9

        /**
         * Passed to DigitsKeyListener for the passport, character and identity types when
         * DeviceUtils.isSanSung() is false.
         */
        const val CHARACTER_DIGISTS =
            "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"

        /**
         * Accepted characters for TYPE_ID_CARD on the same non-isSanSung path.
         */
        const val ID_CARD_DIGISTS = "xX0123456789"

    }


    /**
     * Runs after the property initializers above, so mContext and mAttrs are already set when
     * initUI reads them.
     */
    init {
        this.initUI()
    }

    /*初始化ui界面*/
    private fun initUI() {
        // Passing this as root attaches the inflated layout to this view, and inflate then returns
        // this, so later findViewById calls search this view's children.
        mContentView = LayoutInflater.from(mContext).inflate(R.layout.widget_setting_input, this)
        val array = mContext.obtainStyledAttributes(mAttrs, R.styleable.SettingInputView)
        array.run {
            /*是否现实分割线*/
            isShowBottomLine = getBoolean(R.styleable.SettingInputView_isShowSettingInputLine, true)
            /* 是否在左边显示星号 */
            isShowLeftStar = getBoolean(R.styleable.SettingInputView_isShowLeftStar, false)
            /*分割线颜色*/
            lineColor = getColor(
                R.styleable.SettingInputView_settingInputLineColor,
                byColorRes(R.color.app_decoration)
            )
            /*提示文字颜色*/
            titleColor = getColor(
                R.styleable.SettingInputView_inputTitleColor,
                byColorRes(R.color.black3)
            )
            /*输入文字颜色*/
            inputColor = getColor(
                R.styleable.SettingInputView_inputDescColor,
                byColorRes(R.color.black3)
            )
            /*输入提示文字颜色*/
            inputHintColor = getColor(
                R.styleable.SettingInputView_inputHintColor,
                byColorRes(R.color.gray_c)
            )

            /*是否显示右侧箭头*/
            isShowRightArrow =
                getBoolean(R.styleable.SettingInputView_isShowSettingInputRightArrow, true)


            /*设置提示文字文字*/
            titleText = getString(R.styleable.SettingInputView_inputTitleText) ?: ""
            /*设置输入文字文字*/
            inputText = getString(R.styleable.SettingInputView_inputText) ?: ""
            /*设置输入提示文字文字*/
            hintText = getString(R.styleable.SettingInputView_inputHintText) ?: ""
            maxInputCounts = getInt(R.styleable.SettingInputView_inputTextMaxCounts, 200)
            /*设置提示文字大小*/
            titleSize =
                getDimension(R.styleable.SettingInputView_titleTextSize, sp2px(14).toFloat()).toInt()
            /*设置输入文字文字大小*/
            descSize =
                getDimension(R.styleable.SettingInputView_inputTextSize, sp2px(14).toFloat()).toInt()
            /*设置底部分割线距离*/
            bottomLineTop =
                getDimension(R.styleable.SettingInputView_lineTopPadding, dp2px(5) * 1.0f).toInt()

            /*设置左侧标题宽度*/
            leftTitleWidth = getDimension(R.styleable.SettingInputView_leftTitleWidth, dp2px(0) * 1.0f).toInt()

            // Every attribute has already been copied into a field, so nothing reads the array
            // after it is recycled.
            array.recycle()

            // initView must come first because setViews dereferences the child views that it
            // finds.
            initView()
            setViews()
        }
    }

    private fun initView() {
        textTitle = mContentView!!.findViewById(R.id.text_title)
        tvStar = mContentView!!.findViewById(R.id.tvStar)
        input = mContentView!!.findViewById(R.id.input)
        ivRightArrow = mContentView!!.findViewById(R.id.ivRightArrow)
        bottomLine = mContentView!!.findViewById(R.id.line)
        bottomLine?.setBackgroundColor(lineColor)
    }


    /**
     * 初始化控件
     */
    private fun setViews() {
//        设置左侧的星号是否显示
        tvStar?.visibility = if (isShowLeftStar) View.VISIBLE else View.GONE

//        更改标题的宽度
        if (leftTitleWidth != 0){
            // The cast to RelativeLayout.LayoutParams requires the title's parent in the layout to
            // be a RelativeLayout.
            val params = textTitle!!.layoutParams as LayoutParams
            params.width = leftTitleWidth
            textTitle!!.layoutParams = params
        }
        /*设置提示文本颜色*/
        textTitle!!.setTextColor(titleColor)
        // Sets the paint size in pixels from titleSize rather than going through setTextSize
        // units.
        textTitle!!.paint.textSize = titleSize.toFloat()
        textTitle!!.text = titleText
        //设置输入提示文本颜色
        input!!.setHintTextColor(inputHintColor)
        //设置输入文本颜色
        input!!.setTextColor(inputColor)
        input!!.setText(inputText)
        input!!.paint.textSize = descSize.toFloat()
        input!!.hint = hintText
        input?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxInputCounts))


        // INVISIBLE keeps the line's space in the layout, while the star and arrow use GONE and
        // free theirs.
        bottomLine?.visibility = if (isShowBottomLine) View.VISIBLE else View.INVISIBLE
        // The top margin comes from bottomLineTop; with the 5dp default at density 2, dp2px gives
        // 5*2+0.5=10.5, which becomes 10 px.
        val lineParams = bottomLine!!.layoutParams as LayoutParams
        lineParams.topMargin = bottomLineTop
        bottomLine!!.layoutParams = lineParams
        ivRightArrow?.visibility = if (isShowRightArrow) View.VISIBLE else View.GONE
    }

    /*
     * 设置输入框类型
     */
    fun setInputType(type: Int) {
        // Each call starts from a digits-only listener; assigning inputType below installs a
        // listener for that class, and the passport, character and ID branches then replace it
        // with their own DigitsKeyListener.
        input!!.keyListener = DigitsKeyListener.getInstance()
        when (type) {
            TYPE_INPUT_TEXT -> {
                setInputSize(200)
                input!!.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS
            }
            TYPE_INPUT_NUMBER -> {
                input!!.inputType = InputType.TYPE_CLASS_NUMBER
                setInputSize(200)
            }
            TYPE_INPUT_PRICE -> {
                input!!.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                // Replaces the filters with DecimalInputFilter(9, 2) alone, so no LengthFilter
                // applies to this type.
                input!!.filters =
                    arrayOf<InputFilter>(
                        DecimalInputFilter(
                            9,
                            2
                        )
                    )
            }
            TYPE_INPUT_MOBILE -> {
                input!!.inputType = InputType.TYPE_CLASS_NUMBER
                // Eleven characters for the mobile type.
                setInputSize(11)
            }
            TYPE_INPUT_PASSPORT -> {
                // When isSanSung() returns true, only the input type is set, so no character list
                // restricts the field.
                if (!DeviceUtils.isSanSung()) {
                    input!!.inputType =
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS
                    input!!.keyListener =
                        DigitsKeyListener.getInstance(CHARACTER_DIGISTS)
                } else {
                    input!!.inputType =
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS
                }
                setInputSize(9)
            }
            TYPE_INPUT_CHARACTER -> {
                if (!DeviceUtils.isSanSung()) {
                    input!!.inputType =
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS
                    input!!.keyListener =
                        DigitsKeyListener.getInstance(CHARACTER_DIGISTS)
                } else {
                    input!!.inputType =
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS
                }
                // Seventeen characters for the character type.
                setInputSize(17)
            }
            TYPE_INPUT_IDENTITY_CARD -> {
                if (!DeviceUtils.isSanSung()) {
                    input!!.inputType =
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS
                    input!!.keyListener =
                        DigitsKeyListener.getInstance(CHARACTER_DIGISTS)
                    setInputSize(200)
                } else {
                    input!!.inputType =
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS
                }
                // Runs last in either branch, so the identity field ends with an 18-character
                // limit.
                setInputSize(18)
            }
            TYPE_ID_CARD -> {
                if (!DeviceUtils.isSanSung()) {
                    input!!.inputType =
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS
                    input!!.keyListener =
                        DigitsKeyListener.getInstance(ID_CARD_DIGISTS)
                } else {
                    input!!.inputType =
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS
                }
                setInputSize(18)
            }
            TYPE_INPUT_PASSWORD -> {
                input!!.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                // Masks the shown text in addition to the password input variation.
                input!!.transformationMethod = PasswordTransformationMethod.getInstance()
                setInputSize(200)
            }
            TYPE_INPUT_EMAIL -> {
                input!!.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                // Forty characters for the email type.
                setInputSize(40)
            }
            else -> {
                // Any type value not listed above falls back to capitalised text with a
                // 200-character limit.
                input!!.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS
                setInputSize(200)
            }
        }
    }

    /*
     * 设置输入最大长度,-1 表示按 10000 处理
     */
    fun setInputSize(size: Int) {
        // -1 maps to 10000; every other value, including 0, goes to LengthFilter unchanged.
        var size = size
        if (size == -1) {
            size = 10000
        }
        // Replaces the entire filter array, so a DecimalInputFilter set by the price type is
        // removed too.
        input!!.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(size))
    }

    /*
     * 设置提醒文本颜色
     */
    fun setHintColor(color: Int) {
        // The argument is a color resource id, which byColorRes resolves, not an ARGB value.
        if (input != null) {
            input!!.setHintTextColor(byColorRes(color))
        }
    }

    /*
     * 设置输入框是否可编辑
     */
    fun setInputEnable(isEnable: Boolean) {
        input!!.isEnabled = isEnable
    }

    /**
     * Expects one of View.VISIBLE, INVISIBLE or GONE and applies it to the right arrow.
     */
    fun setPointVisibility(visibility: Int) {
        if (ivRightArrow != null) {
            ivRightArrow?.visibility = visibility
        }
    }

    /**
     * Returns a Float with 0.5 already added, so the caller's toInt() rounds it; 14sp at
     * scaledDensity 3 gives 42.5, then 42.
     */
    fun sp2px(spVal: Int): Float {
        return spVal * mContext.resources.displayMetrics.scaledDensity + 0.5f
    }

    /**
     * Rounds to the nearest pixel: 5dp at density 2.75 gives 13.75+0.5=14.25, which becomes 14.
     */
    fun dp2px(dpVal: Int): Int {
        return (dpVal * mContext.resources.displayMetrics.density + 0.5f).toInt()
    }


    /**
     * Resolves a color resource id against this view's context.
     */
    fun byColorRes(res: Int): Int {
        return ContextCompat.getColor(mContext,res)
    }

    /**
     * 设置输入框内容
     */
    fun setText(text: String?) {
        if (null != input) {
            // Null is written as an empty string.
            input!!.setText(text ?: "")
        }
    }

    fun getText(): String {
        return input?.text.toString()
    }

    fun setStarVisibility(visibility: Int){
        tvStar?.visibility = visibility
    }

    /**
     * Exposes the EditText for configuration that the methods above do not cover; it throws if
     * initView has not set input.
     */
    fun getInputView(): EditText {
        return input!!
    }
}
