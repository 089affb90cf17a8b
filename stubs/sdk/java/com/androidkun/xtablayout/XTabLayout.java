// Stand-in for the tab strip library: a horizontal row of tabs, one per page of the ViewPager it
// is set up with (text = the adapter's page title, or a custom view). Tapping a tab shows its page;
// turning the page selects its tab; listeners hear selected / unselected / reselected.
package com.androidkun.xtablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Only marks the chosen tab's view selected; the library's layout also draws an indicator line
 * under it.
 */
public class XTabLayout extends LinearLayout {
    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }

    private final List<Tab> tabs = new ArrayList<>();
    private final List<OnTabSelectedListener> listeners = new ArrayList<>();
    private ViewPager viewPager;
    private Tab selected;

    public XTabLayout(Context context) {
        this(context, null);
    }

    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setupWithViewPager(ViewPager pager) {
        viewPager = pager;
        removeAllViews();
        tabs.clear();
        selected = null;
        // Tabs are built once here; the library also rebuilds them when the adapter reports a data
        // change.
        PagerAdapter adapter = pager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            Tab tab = new Tab(i, adapter.getPageTitle(i));
            tabs.add(tab);
            addView(tab.view, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        if (count > 0) selectTab(tabs.get(pager.getCurrentItem()));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Listeners from earlier setup calls stay on their pagers, and this check makes
                // them ignore pages; the library removes the old listener instead.
                if (viewPager == pager && position < tabs.size()) selectTab(tabs.get(position));
            }
        });
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        listeners.add(listener);
    }

    public int getTabCount() {
        return tabs.size();
    }

    public Tab getTabAt(int index) {
        return index >= 0 && index < tabs.size() ? tabs.get(index) : null;
    }

    private void selectTab(Tab tab) {
        Tab previous = selected;
        selected = tab;
        for (int i = 0; i < tabs.size(); i++) tabs.get(i).view.setSelected(tabs.get(i) == tab);
        for (OnTabSelectedListener l : new ArrayList<>(listeners)) {
            if (previous == tab) {
                l.onTabReselected(tab);
            } else {
                if (previous != null) l.onTabUnselected(previous);
                l.onTabSelected(tab);
            }
        }
        if (viewPager != null && viewPager.getCurrentItem() != tab.position) viewPager.setCurrentItem(tab.position);
    }

    public final class Tab {
        private final int position;
        private final FrameLayout view;
        private final TextView textView;
        private View customView;

        Tab(int position, CharSequence text) {
            this.position = position;
            view = new FrameLayout(getContext());
            textView = new TextView(getContext());
            textView.setGravity(Gravity.CENTER);
            textView.setText(text);
            view.addView(textView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT));
            view.setOnClickListener(v -> selectTab(this));
        }

        public View getCustomView() {
            return customView;
        }

        public Tab setCustomView(View customView) {
            this.customView = customView;
            view.removeAllViews();
            view.addView(customView != null ? customView : textView, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            return this;
        }
    }
}
