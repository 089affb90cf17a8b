// Stand-in for the calendar widget's week page (one row, Monday to Sunday); the draw hooks work as
// in MonthView, without a y (the row is the view's top). A day counts as in the current month when
// it is in the month the calendar shows.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.List;

public class WeekView extends BaseView {
    public WeekView(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        List<Calendar> days = itemsForDraw();
        if (days == null) return;
        for (int i = 0; i < days.size(); i++) {
            Calendar c = days.get(i);
            c.setCurrentMonth(c.getYear() == owner.shownYear && c.getMonth() == owner.shownMonth);
            int x = getPaddingLeft() + i * mItemWidth;
            boolean selected = isSelected(c);
            boolean hasScheme = c.hasScheme();
            boolean drawScheme = hasScheme;
            if (selected) drawScheme = onDrawSelected(canvas, c, x, hasScheme) && hasScheme;
            if (drawScheme) onDrawScheme(canvas, c, x);
            onDrawText(canvas, c, x, hasScheme, selected);
        }
    }

    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        canvas.drawCircle(x + mItemWidth / 2f, mItemHeight / 2f, Math.min(mItemWidth, mItemHeight) / 2f, mSelectedPaint);
        return true;
    }

    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x) {
        canvas.drawCircle(x + mItemWidth / 2f, mItemHeight * 0.85f, mItemHeight / 16f, mSchemePaint);
    }

    protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        Paint paint = isSelected ? mSelectTextPaint : calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint;
        Paint.FontMetrics fm = paint.getFontMetrics();
        canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2f,
                mItemHeight / 2f - (fm.ascent + fm.descent) / 2, paint);
    }
}
