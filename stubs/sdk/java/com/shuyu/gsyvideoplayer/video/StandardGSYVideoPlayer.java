// Stand-in for the video player library's player view, a renderer: a FrameLayout with the cover,
// a start button, a back button, a title and a full-screen button; no video is decoded. The start
// button starts the URL set by setUpLazy (callback onPrepared, posted to the main thread), pauses
// it while playing and resumes it while paused. startWindowFullscreen shows a second player over
// the activity's content; GSYVideoManager.backFromWindowFull takes it away (onQuitFullscreen).
package com.shuyu.gsyvideoplayer.video;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

import java.io.File;
import java.util.Map;

public class StandardGSYVideoPlayer extends FrameLayout {
    private static final int IDLE = 0, PLAYING = 2, PAUSED = 5;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final FrameLayout thumbContainer;
    private final ImageView startButton;
    private final ImageView backButton;
    private final TextView titleTextView;
    private final ImageView fullscreenButton;
    private VideoAllCallBack videoAllCallBack;
    private LockClickListener lockClickListener;
    private String url;
    private String playTag;
    private boolean releaseWhenLossAudio = true;
    private int state = IDLE;
    private StandardGSYVideoPlayer fullPlayer;
    private StandardGSYVideoPlayer smallPlayer;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumbContainer = new FrameLayout(context);
        addView(thumbContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        int button = (int) (40 * getResources().getDisplayMetrics().density);
        startButton = new ImageView(context);
        startButton.setImageResource(android.R.drawable.ic_media_play);
        startButton.setOnClickListener(v -> clickStart());
        addView(startButton, new LayoutParams(button, button, Gravity.CENTER));
        backButton = new ImageView(context);
        addView(backButton, new LayoutParams(button, button, Gravity.TOP | Gravity.START));
        titleTextView = new TextView(context);
        addView(titleTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        fullscreenButton = new ImageView(context);
        addView(fullscreenButton, new LayoutParams(button, button, Gravity.BOTTOM | Gravity.END));
    }

    public ImageView getStartButton() {
        return startButton;
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    public void setThumbImageView(View view) {
        thumbContainer.removeAllViews();
        if (view == null) return;
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        thumbContainer.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        videoAllCallBack = callBack;
    }

    public void setLockClickListener(LockClickListener listener) {
        lockClickListener = listener;
    }

    public void setPlayTag(String playTag) {
        this.playTag = playTag;
    }

    /**
     * The cache flag, cache path and header map are ignored here and the result is always true,
     * whereas the library uses them to cache the download and send the headers.
     */
    public boolean setUpLazy(String url, boolean cacheWithPlay, File cachePath, Map<String, String> mapHeadData, String title) {
        this.url = url;
        state = IDLE;
        titleTextView.setText(title);
        return true;
    }

    public boolean isReleaseWhenLossAudio() {
        return releaseWhenLossAudio;
    }

    public void setReleaseWhenLossAudio(boolean release) {
        releaseWhenLossAudio = release;
    }

    /** The full-screen player while one is shown, else this one. */
    public StandardGSYVideoPlayer getCurrentPlayer() {
        return fullPlayer != null ? fullPlayer : this;
    }

    private void clickStart() {
        if (state == PLAYING) {
            onVideoPause();
        } else if (state == PAUSED) {
            onVideoResume(false);
        } else if (url != null && !url.isEmpty()) {
            GSYVideoManager.releaseAllVideos();
            setState(PLAYING);
            GSYVideoManager.setPlaying(this);
            String playing = url;
            handler.post(() -> {
                if (videoAllCallBack != null && state == PLAYING) videoAllCallBack.onPrepared(playing);
            });
        }
    }

    public void onVideoPause() {
        if (state == PLAYING) setState(PAUSED);
    }

    /**
     * The seek flag is ignored and only PAUSED turns back into PLAYING, whereas the library seeks
     * back to the saved position when seek is true.
     */
    public void onVideoResume(boolean seek) {
        if (state == PAUSED) setState(PLAYING);
    }

    public void release() {
        setState(IDLE);
        GSYVideoManager.clearPlaying(this);
    }

    private void setState(int state) {
        this.state = state;
        startButton.setImageResource(state == PLAYING ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }

    /**
     * actionBar and statusBar are ignored here, whereas the library hides the action bar and
     * status bar when they are true.
     */
    public StandardGSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        ViewGroup content = ((Activity) context).findViewById(android.R.id.content);
        StandardGSYVideoPlayer full = new StandardGSYVideoPlayer(context);
        full.url = url;
        full.playTag = playTag;
        full.videoAllCallBack = videoAllCallBack;
        full.lockClickListener = lockClickListener;
        full.setState(state);
        full.smallPlayer = this;
        content.addView(full, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        fullPlayer = full;
        if (state != IDLE) GSYVideoManager.setPlaying(full);
        GSYVideoManager.setFullScreen(full);
        return full;
    }

    /** Leaves full screen (from GSYVideoManager.backFromWindowFull): this is the full-screen player. */
    public void quitFullscreen() {
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        if (smallPlayer != null) {
            smallPlayer.fullPlayer = null;
            smallPlayer.setState(state);
            if (state != IDLE) GSYVideoManager.setPlaying(smallPlayer);
        }
        if (videoAllCallBack != null) videoAllCallBack.onQuitFullscreen(url);
    }
}
