/*
 * Base dialog whose subclass supplies the layout through layoutId() and the title, content,
 * positive and negative TextViews by overriding the four getters. The constructor inflates the
 * layout, sizes the window to 80% of the screen width with wrap-content height, and makes the
 * negative view dismiss the dialog. These getters run from the base constructor, before subclass
 * fields are initialised, so an override that returns a subclass field still sees null there.
 */
package com.solbetro.develop.library.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbetro.develop.library.common.R;

/**
 * 公共弹框基类：子类提供布局与标题、内容、确认、取消控件；取消默认关闭弹框。
 * Java 写成，Kotlin 调用方既可用 getPositiveTV() 也可用 positiveTV。
 */
public abstract class CommonDialog extends Dialog {

    public CommonDialog(@NonNull Context context) {
        super(context, R.style.VMDialog);
        setContentView(layoutId());
        Window window = getWindow();
        if (window != null) {
            // Example: a 1080 px wide screen gives 864 px; the cast truncates any fraction.
            int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8f);
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        TextView negative = getNegativeTV();
        if (negative != null) {
            negative.setOnClickListener(v -> dismiss());
        }
    }

    public abstract int layoutId();

    @Nullable
    public TextView getTitleTV() {
        return null;
    }

    @Nullable
    public TextView getContentTV() {
        return null;
    }

    @Nullable
    public TextView getPositiveTV() {
        return null;
    }

    @Nullable
    public TextView getNegativeTV() {
        return null;
    }

    /**
     * 设置内容并显示
     */
    public void setContent(String text) {
        TextView contentTV = getContentTV();
        if (contentTV != null) {
            contentTV.setText(text);
            // Visibility is forced to VISIBLE each time, so a content view hidden in the layout
            // appears once text is set; without a content view the text is ignored.
            contentTV.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setTitle(@Nullable CharSequence title) {
        TextView titleTV = getTitleTV();
        if (titleTV != null) {
            titleTV.setText(title);
        } else {
            // Without a title view, the title falls back to the platform Dialog title.
            super.setTitle(title);
        }
    }
}
