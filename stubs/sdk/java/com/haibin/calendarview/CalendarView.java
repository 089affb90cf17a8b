// Stand-in for the calendar widget: a FrameLayout holding two ViewPagers, R.id.vp_month (a page
// per month, MonthView) and R.id.vp_week (a page per week, WeekView); CalendarLayout shows one or
// the other (the month one when there is none). The month / week view classes and the row height
// come from the layout attributes month_view, week_view and calendar_height (res/values/
// calendarview.xml). It keeps the selected day, the range (1971-01-01 .. 2055-12-31 unless set)
// and the scheme map; swiping or scrolling to another month tells the month listener, selecting a
// day (by scrollToCalendar or a tap) tells the select listener, a tap outside the range tells its
// out-of-range callback.
package com.haibin.calendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CalendarView extends FrameLayout {
    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    final int itemHeight;
    private final String monthViewClass;
    private String weekViewClass;
    private final Pager monthPager;
    private final Pager weekPager;
    Calendar selected;
    int shownYear;
    int shownMonth;
    Map<String, Calendar> schemes = new HashMap<>();
    private Calendar min = Calendar.of(1971, 1, 1);
    private Calendar max = Calendar.of(2055, 12, 31);
    private boolean keepDayOnMonthChange;
    private boolean syncing;
    private OnCalendarSelectListener selectListener;
    private OnMonthChangeListener monthChangeListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CalendarView);
        monthViewClass = a.getString(R.styleable.CalendarView_month_view);
        weekViewClass = a.getString(R.styleable.CalendarView_week_view);
        itemHeight = a.getDimensionPixelSize(R.styleable.CalendarView_calendar_height,
                (int) (56 * getResources().getDisplayMetrics().density));
        a.recycle();
        java.util.Calendar now = java.util.Calendar.getInstance();
        selected = clamp(Calendar.of(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1,
                now.get(java.util.Calendar.DAY_OF_MONTH)));
        shownYear = selected.getYear();
        shownMonth = selected.getMonth();
        monthPager = addPager(R.id.vp_month, itemHeight * 6, false);
        weekPager = addPager(R.id.vp_week, itemHeight, true);
        weekPager.setVisibility(GONE);
        syncPagers();
    }

    private Pager addPager(int id, int height, boolean week) {
        Pager pager = new Pager(getContext());
        pager.setId(id);
        pager.setAdapter(new Pages(week));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (!syncing) pageSwiped(week, position);
            }
        });
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, height));
        return pager;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    /** On a month change the selection keeps its day of month instead of going to the 1st. */
    public void setLastMonthViewSelectDay() {
        keepDayOnMonthChange = true;
    }

    /** Replaces the week_view class; the week pages are made again with it. */
    public void setWeekView(Class<?> cls) {
        weekViewClass = cls.getName();
        weekPager.getAdapter().notifyDataSetChanged();
    }

    public void setWeekViewScrollable(boolean scrollable) {
        weekPager.scrollable = scrollable;
    }

    public void setSchemeDate(Map<String, Calendar> schemes) {
        this.schemes = schemes == null ? new HashMap<>() : schemes;
        redrawPages();
    }

    public void setRange(int minYear, int minMonth, int minDay, int maxYear, int maxMonth, int maxDay) {
        min = Calendar.of(minYear, minMonth, minDay);
        max = Calendar.of(maxYear, maxMonth, maxDay);
        select(clamp(selected));
        syncing = true;
        monthPager.getAdapter().notifyDataSetChanged();
        weekPager.getAdapter().notifyDataSetChanged();
        syncing = false;
        syncPagers();
    }

    /**
     * The smoothScroll argument is ignored in this stub and both pagers jump to the new day
     * without animation, unlike the real widget, which animates the scroll when smoothScroll is
     * true.
     */
    public void scrollToCalendar(int year, int month, int day, boolean smoothScroll) {
        Calendar c = Calendar.of(year, month, day);
        if (!inRange(c)) return;
        select(c);
        notifySelect(false);
    }

    void showWeek(boolean week) {
        weekPager.setVisibility(week ? VISIBLE : GONE);
        monthPager.setVisibility(week ? GONE : VISIBLE);
    }

    void onDayClicked(Calendar day) {
        if (!inRange(day)) {
            if (selectListener != null) selectListener.onCalendarOutOfRange(day);
            return;
        }
        select(day);
        notifySelect(true);
    }

    private void pageSwiped(boolean week, int position) {
        Calendar c;
        if (week) {
            c = clamp(Calendar.ofEpochDay(mondayOf(min) + position * 7L + (selected.getWeek() + 6) % 7));
        } else {
            int y = min.getYear() + (min.getMonth() - 1 + position) / 12;
            int m = (min.getMonth() - 1 + position) % 12 + 1;
            c = clamp(Calendar.of(y, m, keepDayOnMonthChange ? selected.getDay() : 1));
        }
        select(c);
        notifySelect(false);
    }

    /** Selects the day, shows its month (telling the month listener) and moves both pagers to it. */
    private void select(Calendar day) {
        selected = day;
        if (day.getYear() != shownYear || day.getMonth() != shownMonth) {
            shownYear = day.getYear();
            shownMonth = day.getMonth();
            if (monthChangeListener != null) monthChangeListener.onMonthChange(shownYear, shownMonth);
        }
        syncPagers();
    }

    private void notifySelect(boolean isClick) {
        if (selectListener != null) selectListener.onCalendarSelect(selected, isClick);
    }

    private void syncPagers() {
        syncing = true;
        monthPager.setCurrentItem((shownYear - min.getYear()) * 12 + shownMonth - min.getMonth(), false);
        weekPager.setCurrentItem((int) ((selected.epochDay() - mondayOf(min)) / 7), false);
        syncing = false;
        redrawPages();
    }

    private void redrawPages() {
        for (ViewGroup pager : new ViewGroup[]{monthPager, weekPager}) {
            for (int i = 0; i < pager.getChildCount(); i++) pager.getChildAt(i).invalidate();
        }
    }

    private boolean inRange(Calendar c) {
        return c.epochDay() >= min.epochDay() && c.epochDay() <= max.epochDay();
    }

    private Calendar clamp(Calendar c) {
        return c.epochDay() < min.epochDay() ? min : c.epochDay() > max.epochDay() ? max : c;
    }

    /**
     * Weeks in this stub always start on Monday, unlike the real widget, which starts them
     * according to its week_start_with attribute, on Sunday by default.
     */
    private static long mondayOf(Calendar c) {
        return c.epochDay() - (c.getWeek() + 6) % 7;
    }

    private BaseView newDayView(boolean week) {
        String name = week ? weekViewClass : monthViewClass;
        if (name == null) return week ? new WeekView(getContext()) : new MonthView(getContext());
        try {
            return (BaseView) Class.forName(name, true, getContext().getClassLoader())
                    .getConstructor(Context.class).newInstance(getContext());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + name, e);
        }
    }

    private class Pages extends PagerAdapter {
        private final boolean week;

        Pages(boolean week) {
            this.week = week;
        }

        @Override
        public int getCount() {
            if (week) return (int) ((mondayOf(max) - mondayOf(min)) / 7) + 1;
            return (max.getYear() - min.getYear()) * 12 + max.getMonth() - min.getMonth() + 1;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            List<Calendar> days = new ArrayList<>();
            if (week) {
                long first = mondayOf(min) + position * 7L;
                for (int i = 0; i < 7; i++) days.add(Calendar.ofEpochDay(first + i));
            } else {
                int y = min.getYear() + (min.getMonth() - 1 + position) / 12;
                int m = (min.getMonth() - 1 + position) % 12 + 1;
                long first = mondayOf(Calendar.of(y, m, 1));
                for (int i = 0; i < 42; i++) {
                    Calendar c = Calendar.ofEpochDay(first + i);
                    c.setCurrentMonth(c.getYear() == y && c.getMonth() == m);
                    days.add(c);
                }
            }
            BaseView view = newDayView(week);
            view.setup(CalendarView.this, days);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

    /** A ViewPager whose swiping can be turned off. */
    static class Pager extends ViewPager {
        boolean scrollable = true;

        Pager(Context context) {
            super(context);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            return scrollable && super.onInterceptTouchEvent(ev);
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            return scrollable && super.onTouchEvent(ev);
        }
    }
}
