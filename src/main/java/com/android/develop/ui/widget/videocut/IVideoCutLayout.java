/*
 * Defines a layout contract: it is given video info, takes thumbnails by position and reports
 * rotation through a listener, and carries duration and thumbnail size constants.
 */
package com.android.develop.ui.widget.videocut;

import android.graphics.Bitmap;

import com.android.develop.model.TXVideoInfo;

public interface IVideoCutLayout {
    int MAX_DURATION = 15;
    int DEFAULT_THUMBNAIL_WIDTH = 100, DEFAULT_THUMBNAIL_HEIGHT = 100;
    void setVideoInfo(TXVideoInfo videoInfo);
    void setOnRotateVideoListener(OnRotateVideoListener onRotateVideoListener);
    void addThumbnail(int position, Bitmap thumbnail);
    interface OnRotateVideoListener {
        void onRotate(int rotate);
    }
}
