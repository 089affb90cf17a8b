/*
 * Base activity that sets the layout from layoutId() and then runs onContentCreated, initUI and
 * initData in that order. It offers a reusable loading dialog, toasts, title bar helpers and an
 * empty-data view, all found by id in the page's own layout; when a view is missing, the helper
 * quietly does nothing. BVMActivity hooks in through onContentCreated to bind the layout and set
 * up its ViewModel before initUI.
 */
package com.solbetro.develop.library.common.base

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.solbetro.develop.library.common.R
import com.solbetro.develop.library.common.common.ToastUtils

/**
 * Activity 基类：设置布局，提供标题栏、空数据视图、加载框与提示
 * 标题栏与空数据视图由页面布局引入（widget_common_top_bar、widget_common_empty_status_view）
 */
abstract class BaseActivity : AppCompatActivity() {

    /**
     * Returns the activity itself; the JvmName keeps its getter from clashing with getMActivity on
     * the JVM.
     */
    val mActivity: AppCompatActivity
        @JvmName("mActivityProp") get() = this

    fun getMActivity(): AppCompatActivity = this

    // 页面自己的弹框
    var mDialog: Dialog? = null

    // 标题栏
    val commonTopBar: View?
        get() = findViewById(R.id.commonTopBar)

    // 标题栏右侧按钮文字颜色（颜色资源）
    @set:JvmName("assignTopEndBtnColor")
    var topEndBtnColor: Int = 0

    /**
     * Created on the first showLoading and reused after that.
     */
    private var loadingDialog: LoadingDialog? = null

    /**
     * Searches the whole content frame, so the empty view can sit anywhere in the page layout.
     */
    private val emptyStatus = EmptyStatus { findViewById(android.R.id.content) }

    abstract fun layoutId(): Int

    abstract fun initData()

    open fun initUI() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutId())
        // Must come after setContentView, since subclasses look up views from the layout here.
        onContentCreated()
        // Wires the title bar's left icon to back navigation when the layout includes that button.
        findViewById<ImageView>(R.id.vmTopBarIconBtn)?.setOnClickListener { onBackPressed() }
        initUI()
        initData()
    }

    /**
     * 布局设置之后、initUI 之前调用
     */
    internal open fun onContentCreated() {}

    override fun onDestroy() {
        // Dismissed before the window goes away, so the dialog does not outlive the activity.
        loadingDialog?.dismiss()
        super.onDestroy()
    }

    fun show(msg: String) {
        ToastUtils.show(this, msg)
    }

    fun showLoading(cancelable: Boolean = true) {
        // Skipped while finishing, since a dialog cannot be shown over a closing window.
        if (isFinishing) {
            return
        }
        val dialog = loadingDialog ?: LoadingDialog(this).also { loadingDialog = it }
        dialog.setCancelable(cancelable)
        // Repeated calls only update cancelable on the showing dialog.
        if (!dialog.isShowing) {
            dialog.show()
        }
    }

    fun dismissLoading() {
        loadingDialog?.takeIf { it.isShowing }?.dismiss()
    }

    fun hideSoftKeyboard(view: View) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun setTopTitle(title: String) {
        findViewById<TextView>(R.id.vmTopBarCenterTitleTV)?.text = title
    }

    fun setTopIcon(@DrawableRes resId: Int) {
        findViewById<ImageView>(R.id.vmTopBarIconBtn)?.setImageResource(resId)
    }

    /**
     * 标题栏右侧按钮；文字为空时隐藏
     */
    fun setTopEndBtnListener(text: String, listener: (View) -> Unit) {
        // Returns quietly when the layout has no title bar.
        val endBtn = findViewById<TextView>(R.id.vmTopBarEndBtn) ?: return
        endBtn.text = text
        // An empty text hides the button, and the click listener is still set.
        endBtn.visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
        endBtn.setOnClickListener(listener)
        // Applies a color chosen earlier with setTopEndBtnColor, so call order does not matter.
        if (topEndBtnColor != 0) {
            endBtn.setTextColor(ContextCompat.getColor(this, topEndBtnColor))
        }
    }

    fun setTopEndBtnColor(@ColorRes colorRes: Int) {
        // Stored as well, so a button text set afterwards keeps this color.
        topEndBtnColor = colorRes
        findViewById<TextView>(R.id.vmTopBarEndBtn)?.setTextColor(ContextCompat.getColor(this, colorRes))
    }

    /**
     * Colors the inner title bar layout when present, otherwise the title bar root.
     */
    fun setTopBGColor(@ColorInt color: Int) {
        (findViewById(R.id.commonTopLL) ?: commonTopBar)?.setBackgroundColor(color)
    }

    /**
     * 白色标题栏：白底、深色文字
     */
    fun setTopWhiteColor() {
        setTopBGColor(ContextCompat.getColor(this, R.color.vm_white))
        val textColor = ContextCompat.getColor(this, R.color.vm_black_87)
        findViewById<TextView>(R.id.vmTopBarCenterTitleTV)?.setTextColor(textColor)
        findViewById<TextView>(R.id.vmTopBarEndBtn)?.setTextColor(textColor)
    }

    /**
     * Empty-view helpers delegate to EmptyStatus and do nothing when the page has no empty view.
     */
    fun setEmptyNoDataTip(tip: String) = emptyStatus.setTip(tip)

    fun setEmptyBtn(text: String, listener: (View) -> Unit) = emptyStatus.setButton(text, listener)

    fun showEmptyNoData() = emptyStatus.show(true)

    fun hideEmptyView() = emptyStatus.show(false)

    /**
     * Bundle may be null, in which case the intent has no extras.
     */
    fun startActivityForResult(cls: Class<*>, bundle: Bundle?, requestCode: Int) {
        val intent = Intent(this, cls)
        bundle?.let { intent.putExtras(it) }
        startActivityForResult(intent, requestCode)
    }
}
