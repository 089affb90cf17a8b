// Stand-in for the video compression library's progress listener (progress 0..1, then completion).
package com.hw.videoprocessor.util;

public interface VideoProgressListener {
    void onProgress(float progress);

    void onComplete();
}
