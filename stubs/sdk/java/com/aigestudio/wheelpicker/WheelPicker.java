// Stand-in for the wheel picker widget: a column of items drawn around a centre row, scrolled by a
// vertical drag; on release it settles on the nearest item, makes it current and tells the
// listener (settle(position) does the same for a run). The indicator draws two lines around the
// centre row. The width fits the maximum width text (or the widest item).
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws flat rows and settles as soon as the finger lifts; the library's picker can also fling,
 * loop cyclically and curve its rows.
 */
public class WheelPicker extends View {
    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }

    /**
     * Seven rows here always; the library's picker changes this through setVisibleItemCount.
     */
    private static final int VISIBLE_ITEMS = 7;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<?> data = new ArrayList<>();
    private int selectedItemPosition;
    private int currentItemPosition;
    private String maximumWidthText;
    private boolean indicator;
    private int indicatorColor = Color.DKGRAY;
    private OnItemSelectedListener onItemSelectedListener;
    private float downY;
    private float scrollOffset;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.BLACK);
        indicatorPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    public List<?> getData() {
        return data;
    }

    public void setData(List<?> data) {
        this.data = data == null ? new ArrayList<>() : data;
        if (selectedItemPosition >= this.data.size()) selectedItemPosition = Math.max(0, this.data.size() - 1);
        currentItemPosition = selectedItemPosition;
        scrollOffset = 0;
        requestLayout();
        invalidate();
    }

    public int getSelectedItemPosition() {
        return selectedItemPosition;
    }

    public void setSelectedItemPosition(int position) {
        selectedItemPosition = Math.max(0, Math.min(position, data.size() - 1));
        currentItemPosition = selectedItemPosition;
        scrollOffset = 0;
        invalidate();
    }

    public int getCurrentItemPosition() {
        return currentItemPosition;
    }

    public String getMaximumWidthText() {
        return maximumWidthText;
    }

    public void setMaximumWidthText(String text) {
        maximumWidthText = text;
        requestLayout();
    }

    public boolean isIndicator() {
        return indicator;
    }

    public void setIndicator(boolean indicator) {
        this.indicator = indicator;
        invalidate();
    }

    public int getIndicatorColor() {
        return indicatorColor;
    }

    public void setIndicatorColor(int color) {
        indicatorColor = color;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    private float itemHeight() {
        return textPaint.getFontSpacing() * 1.6f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float width = maximumWidthText != null ? textPaint.measureText(maximumWidthText) : 0;
        if (maximumWidthText == null) for (Object o : data) width = Math.max(width, textPaint.measureText(String.valueOf(o)));
        setMeasuredDimension(
                resolveSize((int) width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize((int) (itemHeight() * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = itemHeight();
        float centreY = getHeight() / 2f;
        float x = getWidth() / 2f;
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        for (int i = 0; i < data.size(); i++) {
            float y = centreY + (i - currentItemPosition) * h + scrollOffset;
            if (y < -h || y > getHeight() + h) continue;
            textPaint.setAlpha(i == currentItemPosition && scrollOffset == 0 ? 255 : 128);
            canvas.drawText(String.valueOf(data.get(i)), x, y - (fm.ascent + fm.descent) / 2, textPaint);
        }
        if (indicator) {
            indicatorPaint.setColor(indicatorColor);
            canvas.drawLine(0, centreY - h / 2, getWidth(), centreY - h / 2, indicatorPaint);
            canvas.drawLine(0, centreY + h / 2, getWidth(), centreY + h / 2, indicatorPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data.isEmpty()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollOffset = event.getY() - downY;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The drag is rounded to whole rows with no velocity term, unlike the library's
                // fling: a drag of -2.4 rows (finger moved up) gives round(-2.4) = -2, so the
                // target is two items past the current one.
                int target = currentItemPosition - Math.round(scrollOffset / itemHeight());
                scrollOffset = 0;
                settle(target);
                return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Ends a scroll on the item at position (kept within the data): makes it current and tells the
     * listener when it changed. A run selects an item with it as a user's scroll would.
     */
    public void settle(int position) {
        int target = Math.max(0, Math.min(position, data.size() - 1));
        boolean changed = target != currentItemPosition;
        currentItemPosition = target;
        invalidate();
        if (changed && onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(this, data.get(target), target);
        }
    }
}
