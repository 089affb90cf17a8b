// Stand-in for the calendar widget's day-grid view base (see CalendarView): holds the days of one
// page, the cell size and the paints the MonthView / WeekView subclasses draw with, and turns a tap
// into a tapped day. onPreviewHook runs whenever the view is given its days, before it draws.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;

public abstract class BaseView extends View implements View.OnClickListener {
    protected int mItemWidth;
    protected int mItemHeight;
    /**
     * Colours and text sizes are fixed here, whereas the calendar library sets these paints from
     * the CalendarView's attributes.
     */
    protected final Paint mCurMonthTextPaint = textPaint(0xFF111111);
    protected final Paint mOtherMonthTextPaint = textPaint(0xFFE1E1E1);
    protected final Paint mCurMonthLunarTextPaint = textPaint(0xFF999999);
    protected final Paint mSchemePaint = textPaint(0xFFEFEFEF);
    protected final Paint mSelectedPaint = textPaint(0x80CFCFCF);
    protected final Paint mSelectTextPaint = textPaint(Color.WHITE);
    CalendarView owner;
    List<Calendar> items;
    private float touchX;
    private float touchY;

    public BaseView(Context context) {
        super(context);
        mItemHeight = (int) (56 * context.getResources().getDisplayMetrics().density);
        mCurMonthTextPaint.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
        mOtherMonthTextPaint.setTextSize(mCurMonthTextPaint.getTextSize());
        mSelectTextPaint.setTextSize(mCurMonthTextPaint.getTextSize());
        mCurMonthLunarTextPaint.setTextSize(10 * context.getResources().getDisplayMetrics().scaledDensity);
        mSchemePaint.setStyle(Paint.Style.FILL);
        mSelectedPaint.setStyle(Paint.Style.FILL);
        setOnClickListener(this);
    }

    private static Paint textPaint(int color) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(color);
        p.setTextAlign(Paint.Align.CENTER);
        return p;
    }

    void setup(CalendarView owner, List<Calendar> items) {
        this.owner = owner;
        this.items = items;
        mItemHeight = owner.itemHeight;
        onPreviewHook();
        requestLayout();
        invalidate();
    }

    protected void onPreviewHook() {
    }

    protected boolean isSelected(Calendar calendar) {
        return owner != null && calendar.equals(owner.selected);
    }

    /** The days with their scheme from the owner's scheme map; null before setup. */
    List<Calendar> itemsForDraw() {
        if (items == null) return null;
        mItemWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / 7;
        for (Calendar c : items) {
            Calendar marked = owner.schemes.get(c.toString());
            c.setScheme(marked == null ? null : marked.getScheme());
        }
        return items;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int rows = items == null ? 0 : items.size() / 7;
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec),
                resolveSize(rows * mItemHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            touchX = event.getX();
            touchY = event.getY();
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onClick(View v) {
        if (items == null || mItemWidth <= 0) return;
        int col = (int) ((touchX - getPaddingLeft()) / mItemWidth);
        int row = (int) ((touchY - getPaddingTop()) / mItemHeight);
        int index = row * 7 + Math.max(0, Math.min(col, 6));
        if (touchX >= getPaddingLeft() && row >= 0 && index < items.size()) owner.onDayClicked(items.get(index));
    }
}
