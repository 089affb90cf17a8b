/*
 * Provides a settings row widget: a title with an optional left star and icon, a center label, a
 * description or hint, a right arrow and a bottom line. The constructor inflates a fixed layout
 * into this view, then reads the SettingView XML attributes into fields. initView looks up the
 * child views and setViews applies the stored fields to them, in that order. Both run only once,
 * from initUI, so fields changed later are not pushed to the children.
 */
package com.android.develop.ui.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.android.develop.R

class SettingView : LinearLayout {
    /**
     * Starts from the View's own context; the constructor assigns it again before initUI reads it.
     */
    private var mContext: Context = context
    private var mAttrs: AttributeSet
    var mContentView: View? = null
    var contentLayout: ConstraintLayout? = null
    var bottomLine: View? = null
    var tvTitle: TextView? = null
    var tvDesc: TextView? = null
    var tvStar: TextView? = null
    var tvCenter: TextView? = null
    var ivRightArrow: ImageView? = null

    private var title: String? = null
    private var desc: String? = null
    private var descHint: String? = null
    var arrowResId = 0
    private var titleColor = 0
    private var descColor = 0
    private var descHintColor = 0
    private var centerColor = 0
    var titleSize = 0
    var centerSize = 0
    var descSize = 0
    var titleDrawPadding = 0
    var drawLeftResId = 0
    var leftTitleWidth = 0
    var isShowBottomLine = false
    var isShowRightArrow = false
    var isShowLeftStar = false
    private var bottomLineTop = 0
    private var titlePaddingTop = 0

    /**
     * mAttrs must be set before initUI, which passes it to obtainStyledAttributes.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        mContext = context
        mAttrs = attrs
        initUI()
        // These assignments run after initUI has already applied the attribute values to the child
        // views, so they change only the stored fields and the children keep what setViews gave
        // them.
        titleSize = 20
        centerSize = 20
        descSize = 20
        titleDrawPadding = 10
        drawLeftResId = -1
        isShowBottomLine = true
        isShowRightArrow = true
        bottomLineTop = 20
        titlePaddingTop = 20
    }


    private fun initUI() {
        // With this as root, inflate attaches the layout to this view and returns this view, so
        // the lookups below search this widget's own children.
        mContentView = LayoutInflater.from(mContext).inflate(R.layout.wigget_setting_view, this)
        //获得所有定义的参数值
        val typedArray = mContext.obtainStyledAttributes(mAttrs, R.styleable.SettingView)
        // Each index is a position in the R.styleable.SettingView array, so it has to match that
        // array's order.
        isShowBottomLine = typedArray.getBoolean(0, true)
        isShowRightArrow = typedArray.getBoolean(1, true)
        isShowLeftStar = typedArray.getBoolean(11, false)
        descColor = typedArray.getColor(7, byColorRes(R.color.black3))
        descHintColor = typedArray.getColor(8, byColorRes(R.color.gray_c))
        titleColor = typedArray.getColor(14, byColorRes(R.color.black3))
        centerColor = typedArray.getColor(4, byColorRes(R.color.black3))
        title = typedArray.getString(18)
        descHint = typedArray.getString(6)
        desc = typedArray.getString(10)
        // getDimension returns pixels, and the default is computed in pixels too: 14sp at
        // scaledDensity 2.0 gives 14*2+0.5 = 28.5, which becomes 28.
        titleSize = typedArray.getDimension(17, sp2px(14)).toInt()
        centerSize = typedArray.getDimension(5, sp2px(14)).toInt()
        descSize = typedArray.getDimension(9, sp2px(14)).toInt()
        arrowResId = typedArray.getResourceId(2, R.drawable.ic_set_arrow)
        titleDrawPadding = typedArray.getDimension(16, (dp2px(10) * 1f)).toInt()
        // -1 means no left icon; setViews checks for it.
        drawLeftResId = typedArray.getResourceId(15, -1)
        leftTitleWidth = typedArray.getDimension(12, (dp2px(0) * 1f)).toInt()
        bottomLineTop = typedArray.getDimension(3, (dp2px(5) * 1f)).toInt()
        titlePaddingTop = typedArray.getDimension(13, (dp2px(5) * 1f)).toInt()
        //回收资源
        typedArray.recycle()
        //初始化具体的View
        initView()
        //将参数值设置到View中即可
        setViews()
    }

    private fun initView() {
        contentLayout = mContentView!!.findViewById(R.id.contentLayout)
        tvTitle = mContentView!!.findViewById(R.id.tvTitle)
        tvStar = mContentView!!.findViewById(R.id.tvStar)
        tvDesc = mContentView!!.findViewById(R.id.tvDesc)
        tvCenter = mContentView!!.findViewById(R.id.tvCenter)
        bottomLine = mContentView!!.findViewById(R.id.line)
        ivRightArrow = mContentView!!.findViewById(R.id.ivRightArrow)
        // Lets the whole row take clicks and pressed states.
        isClickable = true
    }

    private fun setViews() {
        //设置是否显示最左侧的*号
        tvStar?.visibility = if (isShowLeftStar) View.VISIBLE else View.GONE
        //设置左侧文字的固定宽度
        if (leftTitleWidth != 0) {
            // This cast needs tvTitle's parent in the layout to be a ConstraintLayout.
            val lp = tvTitle!!.layoutParams as ConstraintLayout.LayoutParams
            lp.width = leftTitleWidth
            tvTitle!!.layoutParams = lp
        }
        //设置左区域的Padding
        contentLayout!!.setPadding(0, titlePaddingTop, 0, 0)
        //设置Title的值与样式
        tvTitle!!.paint.textSize = (titleSize * 1f)
        tvTitle!!.setTextColor(titleColor)
        if (!TextUtils.isEmpty(title)) {
            tvTitle!!.text = title
        } else {
            tvTitle!!.text = ""
        }
        //设置Center的值与样式
        tvCenter!!.paint.textSize = (centerSize * 1f)
        tvCenter!!.setTextColor(centerColor)
        //设置描述的值与样式
        tvDesc!!.paint.textSize = (descSize * 1f)
        // A non-empty desc wins; the hint is set only when desc is empty.
        if (!TextUtils.isEmpty(desc)) {
            tvDesc!!.text = desc
        } else if (!TextUtils.isEmpty(descHint)) {
            tvDesc!!.hint = descHint
        } else {
            tvDesc!!.hint = ""
        }
        tvDesc!!.setTextColor(descColor)
        tvDesc!!.setHintTextColor(descHintColor)
        //设置底部线条
        bottomLine!!.visibility = if (isShowBottomLine) View.VISIBLE else View.INVISIBLE
        // LayoutParams here is LinearLayout.LayoutParams, so the line's parent must be a
        // LinearLayout.
        val lp = bottomLine!!.layoutParams as LayoutParams
        lp.topMargin = bottomLineTop
        bottomLine!!.layoutParams = lp
        //设置是否显示右侧箭头
        ivRightArrow!!.visibility = if (isShowRightArrow) View.VISIBLE else View.GONE
        ivRightArrow!!.setImageResource(arrowResId)
        //设置TitleDrawPadding
        if (drawLeftResId != -1) {
            val drawable = resources.getDrawable(drawLeftResId)
            // setCompoundDrawables does not size the drawable, so its bounds are set to its
            // minimum size first.
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            tvTitle!!.compoundDrawablePadding = titleDrawPadding
            tvTitle!!.setCompoundDrawables(drawable, null, null, null)
        } else {
            tvTitle!!.setCompoundDrawables(null, null, null, null)
        }
    }


    //sp 转 px
    fun sp2px(sp: Int): Float {
        val fontScale = mContext.resources.displayMetrics.scaledDensity
        // Adding 0.5 before truncation rounds to nearest, e.g. 14sp at scale 1.5 gives 21.5, which
        // becomes 21 as an int.
        return sp * fontScale + 0.5f
    }

    //dp 转 px
    fun dp2px(dp: Int): Int {
        val scale = mContext.resources.displayMetrics.density
        return (dp * scale + 0.5f).toInt()
    }

    /**
     * 获取描述的内容
     */
    fun getText(): String {
        // Returns the description text only, never the hint.
        return tvDesc?.text.toString()
    }

    fun setText(content: String?) {
        // A null content clears the description to an empty string.
        tvDesc?.text = content ?: ""
    }

    /**
     * 通过颜色的资源文件ID获得具体的颜色值
     */
    fun byColorRes(resId: Int): Int {
        // initUI uses this for its default colors, so the color resources are resolved even when
        // the attributes are set.
        return ContextCompat.getColor(mContext, resId)
    }
}
