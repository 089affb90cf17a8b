/*
 * Common app dialog built on CommonDialog. It overrides the base hooks to supply the
 * widget_app_dialog layout and to look up that layout's title, content, positive and negative text
 * views by id.
 */
package com.android.develop.ui.widget.dialog

import android.content.Context
import android.widget.TextView
import com.android.develop.R
import com.solbetro.develop.library.common.widget.CommonDialog

/**
 * Describe: 公用Dialog
 */
class AppDialog(context: Context) : CommonDialog(context) {

    override fun getPositiveTV(): TextView? {
        return findViewById(R.id.dialogPositiveTV)
    }

    override fun getTitleTV(): TextView? {
        return findViewById(R.id.dialogTitleTV)
    }

    /**
     * The return type is non-null, so the layout must contain dialogContentTV, and the same holds
     * for dialogNegativeTV below.
     */
    override fun getContentTV(): TextView {
        return findViewById(R.id.dialogContentTV)
    }


    override fun getNegativeTV(): TextView {
        return findViewById(R.id.dialogNegativeTV)
    }

    override fun layoutId(): Int {
        return R.layout.widget_app_dialog
    }
}
