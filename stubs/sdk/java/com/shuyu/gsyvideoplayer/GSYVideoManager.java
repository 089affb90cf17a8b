// Stand-in for the video player library's manager: knows the player that is playing and the
// full-screen player, if any (see StandardGSYVideoPlayer).
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class GSYVideoManager {
    private static StandardGSYVideoPlayer playing;
    private static StandardGSYVideoPlayer fullScreen;

    public static void releaseAllVideos() {
        if (playing != null) playing.release();
    }

    /** Leaves full screen when a full-screen player of this context is showing: true if it did. */
    public static boolean backFromWindowFull(Context context) {
        if (fullScreen == null || fullScreen.getContext() != context) return false;
        StandardGSYVideoPlayer full = fullScreen;
        fullScreen = null;
        full.quitFullscreen();
        return true;
    }

    /** Called by the player when it starts or stops, enters or leaves full screen. */
    public static void setPlaying(StandardGSYVideoPlayer player) {
        playing = player;
    }

    public static void clearPlaying(StandardGSYVideoPlayer player) {
        if (playing == player) playing = null;
    }

    public static void setFullScreen(StandardGSYVideoPlayer player) {
        fullScreen = player;
    }
}
