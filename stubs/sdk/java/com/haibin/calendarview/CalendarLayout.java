// Stand-in for the calendar widget's container: a vertical LinearLayout around a CalendarView (and
// the content below it); shrink() shows the calendar's week pager, expand() its month pager. The
// layout attribute default_status (expand / shrink) sets the state it starts in.
package com.haibin.calendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CalendarLayout extends LinearLayout {
    private final boolean startShrunk;
    private CalendarView calendarView;

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CalendarLayout);
        startShrunk = a.getInt(R.styleable.CalendarLayout_default_status, 0) == 1;
        a.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount() && calendarView == null; i++) {
            if (getChildAt(i) instanceof CalendarView) calendarView = (CalendarView) getChildAt(i);
        }
        if (calendarView != null) calendarView.showWeek(startShrunk);
    }

    public void shrink() {
        if (calendarView != null) calendarView.showWeek(true);
    }

    public void expand() {
        if (calendarView != null) calendarView.showWeek(false);
    }
}
