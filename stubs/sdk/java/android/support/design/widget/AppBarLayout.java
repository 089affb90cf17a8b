// Stand-in for the pre-AndroidX design library's AppBarLayout, which SmartRefresh 2.0.5's
// DesignUtil.checkCoordinatorLayout names (that library is served only by Google's repository).
// The JVM's verifier loads AppBarLayout.OnOffsetChangedListener when DesignUtil is first used, so
// without it every SmartRefreshLayout fails on attach; ART verifies lazily. No layout uses it, and
// CoordinatorLayout stays absent, so DesignUtil's own catch ends the check before this is reached.
package android.support.design.widget;

import android.content.Context;
import android.widget.LinearLayout;

public class AppBarLayout extends LinearLayout {
    public interface OnOffsetChangedListener {
        void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
    }

    public AppBarLayout(Context context) {
        super(context);
    }

    public void addOnOffsetChangedListener(OnOffsetChangedListener listener) {
    }
}
