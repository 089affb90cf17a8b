/*
 * Dialog built on CommonDialog that supplies the widget_blind_box layout and looks up its title,
 * content and positive text views by id. Unlike AppDialog, it overrides no negative-view hook.
 */
package com.android.develop.ui.widget.dialog

import android.content.Context
import android.widget.TextView
import com.android.develop.R
import com.solbetro.develop.library.common.widget.CommonDialog

class BlindBoxDialog(context: Context) : CommonDialog(context) {

    override fun getPositiveTV(): TextView? {
        return findViewById(R.id.dialogPositiveTV)
    }

    override fun getTitleTV(): TextView? {
        return findViewById(R.id.dialogTitleTV)
    }

    override fun getContentTV(): TextView {
        return findViewById(R.id.dialogContentTV)
    }

    override fun layoutId(): Int {
        return R.layout.widget_blind_box
    }
}
