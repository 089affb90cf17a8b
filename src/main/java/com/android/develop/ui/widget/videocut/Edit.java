/*
 * Declares callbacks for pressing, releasing with the chosen start point, end point and cut type,
 * and clicking a cut control.
 */
package com.android.develop.ui.widget.videocut;

public class Edit {
    public interface OnCutChangeListener {
        void onCutChangeKeyDown();

        void onCutChangeKeyUp(long durationStartPoint, long durationEndPoint, int cutType);

        void onCutClick();
    }
}
