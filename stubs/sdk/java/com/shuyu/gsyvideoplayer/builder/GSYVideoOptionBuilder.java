// Stand-in for the video player library's option builder: build(player) hands the cover view,
// callback and lock listener to the player; the look-and-feel options are kept, not used.
package com.shuyu.gsyvideoplayer.builder;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class GSYVideoOptionBuilder {
    private View thumbImageView;
    private VideoAllCallBack videoAllCallBack;
    private LockClickListener lockClickListener;
    private boolean isTouchWiget;
    private boolean rotateViewAuto;
    private boolean lockLand;
    private boolean autoFullWithSize;
    private boolean showFullAnimation;
    private boolean needLockFull;
    private boolean cacheWithPlay;
    private int enlargeImageRes;
    private int shrinkImageRes;
    private Drawable bottomProgressDrawable;
    private Drawable bottomShowProgressDrawable;
    private Drawable bottomShowProgressThumbDrawable;

    public GSYVideoOptionBuilder setThumbImageView(View view) {
        thumbImageView = view;
        return this;
    }

    public GSYVideoOptionBuilder setIsTouchWiget(boolean enabled) {
        isTouchWiget = enabled;
        return this;
    }

    public GSYVideoOptionBuilder setBottomProgressBarDrawable(Drawable drawable) {
        bottomProgressDrawable = drawable;
        return this;
    }

    public GSYVideoOptionBuilder setEnlargeImageRes(int res) {
        enlargeImageRes = res;
        return this;
    }

    public GSYVideoOptionBuilder setShrinkImageRes(int res) {
        shrinkImageRes = res;
        return this;
    }

    public GSYVideoOptionBuilder setRotateViewAuto(boolean enabled) {
        rotateViewAuto = enabled;
        return this;
    }

    public GSYVideoOptionBuilder setLockLand(boolean enabled) {
        lockLand = enabled;
        return this;
    }

    public GSYVideoOptionBuilder setAutoFullWithSize(boolean enabled) {
        autoFullWithSize = enabled;
        return this;
    }

    public GSYVideoOptionBuilder setShowFullAnimation(boolean enabled) {
        showFullAnimation = enabled;
        return this;
    }

    public GSYVideoOptionBuilder setNeedLockFull(boolean enabled) {
        needLockFull = enabled;
        return this;
    }

    public GSYVideoOptionBuilder setCacheWithPlay(boolean enabled) {
        cacheWithPlay = enabled;
        return this;
    }

    public GSYVideoOptionBuilder setBottomShowProgressBarDrawable(Drawable drawable, Drawable thumb) {
        bottomShowProgressDrawable = drawable;
        bottomShowProgressThumbDrawable = thumb;
        return this;
    }

    public GSYVideoOptionBuilder setVideoAllCallBack(VideoAllCallBack callBack) {
        videoAllCallBack = callBack;
        return this;
    }

    public GSYVideoOptionBuilder setLockClickListener(LockClickListener listener) {
        lockClickListener = listener;
        return this;
    }

    public void build(StandardGSYVideoPlayer player) {
        player.setThumbImageView(thumbImageView);
        player.setVideoAllCallBack(videoAllCallBack);
        player.setLockClickListener(lockClickListener);
    }
}
