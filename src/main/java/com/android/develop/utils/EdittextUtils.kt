/*
 * Attaches TextWatchers to an EditText to show or hide a clear button, to replace numbers above a
 * limit with that limit, and to cap the text length. The int and double limits are single fields
 * on this object. Every watcher added by setMaxInt reads the current mMaxInt, and every watcher
 * added by setMaxDouble reads the current mMaxDouble, so the latest setMax or update call changes
 * the limit for all bound fields. Calling setMax again on the same field adds another watcher.
 */
package com.android.develop.utils

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.EditText

object EdittextUtils {
    /**
     * 绑定响应
     */
    fun bindClear(input: EditText, clearView: View?, method: ((String) -> Unit)?) {
        // 内容变化响应
        input.addTextChangedListener(object : TextWatcher {
            // This also runs after setText("") from the clear view, so method then receives an
            // empty string.
            override fun afterTextChanged(s: Editable) {
                // 有内容时显示清除按钮
                clearView?.visibility = if (s.isEmpty()) View.GONE else View.VISIBLE
                method?.invoke(s.toString())
            }
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })

        // 点击 icon 响应
        clearView?.setOnClickListener {
            input.setText("")
            clearView.visibility = View.GONE
        }

        // 初始状态控制
        clearView?.visibility = View.GONE
    }
    /**
     * 设置edittext最大可输入数字的范围
     */
    var mMaxInt=0
    /**
     * Existing text is not re-checked; the new limit applies from the next edit.
     */
    fun updateMaxInt(maxInt: Int){
        mMaxInt=maxInt
    }
    /**
     * With the default maxInt of 0, any positive number is replaced with "0".
     */
    fun setMaxInt(input: EditText, maxInt: Int=0, method: ((String) -> Unit)?) {
        mMaxInt=maxInt
        val maxIntTextWatcher=object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // 超出最大值时回填最大值
                val value = s.toString().toIntOrNull()
                // Example: with a max of 100, typing "150" resets the text to "100". That
                // re-enters this watcher, which passes "100" to method. The rejected "150" is
                // never passed on. Empty, non-numeric or out-of-Int-range text gives null and
                // passes through unchanged.
                if (value != null && value > mMaxInt) {
                    input.setText(mMaxInt.toString())
                    input.setSelection(input.text.length)
                    return
                }
                method?.invoke(s.toString())
            }
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        }
        input.addTextChangedListener(maxIntTextWatcher)
    }

    /**
     * 设置edittext最大可输入小数的范围
     */
    var mMaxDouble=0.00
    fun updateMaxDouble(maxDouble: Double){
        mMaxDouble=maxDouble
    }
    fun setMaxDouble(input: EditText, maxDouble: Double, method: ((String) -> Unit)?) {
        mMaxDouble=maxDouble
        var maxDoubleTextWatcher=object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // 超出最大值时回填最大值
                val value = s.toString().toDoubleOrNull()
                if (value != null && value > mMaxDouble) {
                    // Double.toString writes 100.0 as "100.0", so that text replaces the input and
                    // is what method receives on re-entry.
                    input.setText(mMaxDouble.toString())
                    input.setSelection(input.text.length)
                    return
                }
                method?.invoke(s.toString())
            }
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        }
        // 内容变化响应
        input.addTextChangedListener(maxDoubleTextWatcher)
    }

    /**
     * 设置edittext最大可输入
     */
    fun setInputSize(size: Int, input: EditText) {
        // -1 means 10,000 characters; any other size is used as given. Assigning filters replaces
        // any filters already set.
        var maxNumber=size
        if (size==-1){
            maxNumber=10000
        }
        input.filters = arrayOf(InputFilter.LengthFilter(maxNumber))
    }


}
