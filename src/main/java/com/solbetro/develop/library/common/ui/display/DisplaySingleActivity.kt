/*
 * Shows one image from the "str" extra. A tap closes the activity, a long press asks the view
 * model to save the image, and onModelRefresh shows the returned message on success.
 */
package com.solbetro.develop.library.common.ui.display

import androidx.lifecycle.ViewModelProvider

import com.solbetro.develop.library.common.R
import com.solbetro.develop.library.common.base.BVMActivity
import com.solbetro.develop.library.common.base.BViewModel
import com.solbetro.develop.library.common.databinding.ActivityDisplaySingleBinding
import com.solbetro.develop.library.common.image.IMGLoader

/**
 * 单张图片浏览（路由 /App/appSinglePreview，参数 "str" 为图片地址）：点击关闭，长按保存到相册
 */
class DisplaySingleActivity : BVMActivity<DisplayViewModel>() {

    /**
     * Read on first use in initUI. A missing extra becomes an empty url, which IMGLoader treats as
     * no image.
     */
    private val url: String by lazy { intent.getStringExtra("str") ?: "" }

    override fun initVM(): DisplayViewModel = ViewModelProvider(this).get(DisplayViewModel::class.java)

    override fun layoutId(): Int = R.layout.activity_display_single

    override fun initUI() {
        super.initUI()
        val binding = mBinding as ActivityDisplaySingleBinding
        binding.viewModel = mViewModel
        IMGLoader.loadCover(binding.displayIV, url, false)
        binding.displayIV.setOnClickListener { finish() }
        binding.displayIV.setOnLongClickListener {
            mViewModel.savePictureSingle(this, url)
            // Returning true consumes the long press, so it is not also handled as a click that
            // would call finish.
            true
        }
    }

    override fun initData() {}

    override fun onModelRefresh(model: BViewModel.UIModel) {
        if (model.isSuccess && model.data != null) {
            show(model.msg ?: "已保存")
        }
    }
}
