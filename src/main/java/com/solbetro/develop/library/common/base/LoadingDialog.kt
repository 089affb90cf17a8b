/*
 * Plain dialog in the VMDialog style showing the loading layout through its data binding, set to
 * the loading state with an empty message.
 */
package com.solbetro.develop.library.common.base

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater

import com.solbetro.develop.library.common.R
import com.solbetro.develop.library.common.databinding.WidgetCommonLoadingBinding

/**
 * 加载框，内容为 widget_common_loading
 */
internal class LoadingDialog(context: Context) : Dialog(context, R.style.VMDialog) {

    private val binding = WidgetCommonLoadingBinding.inflate(LayoutInflater.from(context))

    init {
        binding.isLoading = true
        binding.message = ""
        // Applies the bound values right away, so the first show already has them.
        binding.executePendingBindings()
        setContentView(binding.root)
    }
}
