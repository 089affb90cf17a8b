/*
 * Renders a car image with overlay views for a flashing light and a whistle, and animates them in
 * response to car commands. Public calls such as openDoor, showLight or showWhistle set a
 * per-operation busy flag, then pass a numeric command to the synchronized exeCarFun. That method
 * either swaps the car drawable for door commands or hands the light or whistle view to
 * toExcuteAni. Light commands start or clear a fade animation at once, while the whistle runs a
 * frame animation and posts a task that hides it after ACTION_DURATION. The busy flags, lock state
 * and charging state together decide, in actionCountReset, whether any operation is still in
 * progress.
 */
package com.android.develop.ui.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.android.develop.R;

public class AevCarView extends FrameLayout implements CarFunInterface {

    /**
     * 打开闪灯
     */
    private final static int ACTION_OPEN_LIGHT = 1;
    /**
     * 关闭闪灯
     */
    private final static int ACTION_CLOSE_LIGHT = 8;
    /**
     * 打开汽笛
     */
    private final static int ACTION_WHISTLE = 2;

    /**
     * 解锁车辆
     */
    private final static int ACTION_OPEN_DOOR = 6;

    /**
     * 锁车
     */
    private final static int ACTION_CLOSE_DOOR = 7;

    private ImageView car;
    private View carFrame;
    private ImageView whistle;
    private ImageView light;
    private int curDirection = 0;
    private Context mContext;
    //车是否锁住
    private boolean isDoorLock = true;
    /**
     * 是否正在关门状态
     */
    private boolean isProcessCloseDoor = false;
    /**
     * 是否正在开门状态
     */
    private boolean isProcessOpenDoor = false;

    /**
     * 是否正在处理灯动画状态
     */
    private boolean isProcessLight = false;
    /**
     * 是否正在处理汽笛动画状态
     */
    private boolean isProcesswWhistle = false;
    /**
     * 是否正在充电状态
     */
    private boolean isCharging = false;
    private boolean opInterruptFlag = false;
    /**
     * Holds the one pending hide task posted by toExcuteAni, so a later call can cancel it with
     * removeCallbacks before posting a new one.
     */
    private Runnable actionRunnable;
    private Runnable actionCountResetRunnable;

    public AevCarView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public AevCarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public AevCarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    public AevCarView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        mContext = context;
        init();
    }

    /**
     * Every constructor calls this, so the child views exist before any command runs; the layout
     * is attached to this frame, and setClipChildren(false) lets child views draw outside the
     * frame's bounds.
     */
    private void init() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_car_view_aev, this, true);
        setClipChildren(false);
        car = view.findViewById(R.id.car);
        carFrame = view.findViewById(R.id.car_frame);
        whistle = view.findViewById(R.id.car_whistle);
        light = view.findViewById(R.id.light);
    }

    /**
     * 执行事件
     */
    public synchronized void exeCarFun(final int cmd) {

        // Door commands skip the animation path: they only swap the car drawable, record the lock
        // state and clear the busy flag set by openDoor or lockDoor.
        if (cmd == ACTION_OPEN_DOOR) {
            car.setImageResource(R.drawable.aev_car_main_open_door);
            isDoorLock = false;
            isProcessOpenDoor = false;
            return;
        } else if (cmd == ACTION_CLOSE_DOOR) {
            car.setImageResource(R.drawable.aev_car_main);
            isDoorLock = true;
            isProcessCloseDoor = false;
            // Only locking re-checks for finished work here, because hasOpProgressing treats an
            // unlocked door as an operation in progress.
            actionCountReset();

            return;
        }
        ImageView target = null;
        if (cmd == ACTION_OPEN_LIGHT || cmd == ACTION_CLOSE_LIGHT) {
            target = light;
        } else if (cmd == ACTION_WHISTLE) {
            target = whistle;
        }
        // Any other code, such as ACTION_OPEN_TRUNK (9) or the air-conditioning codes, maps to no
        // view and is ignored.
        if (target == null) return;
        toExcuteAni(target, cmd);
    }

    private void doOpenLight(View target) {
        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.car_light_fade);
        target.setVisibility(VISIBLE);
        target.startAnimation(animation);

    }

    private void doCloseLight(View target) {
        target.clearAnimation();
        target.setVisibility(GONE);
    }

    /**
     * Light commands finish synchronously and return early, so only the whistle reaches the timed
     * show-and-hide part below.
     */
    private void toExcuteAni(final View finalTarget, final int cmd) {

        if (cmd == ACTION_OPEN_LIGHT) {
            doOpenLight(finalTarget);
            isProcessLight = false;
            return;
        } else if (cmd == ACTION_CLOSE_LIGHT) {

            doCloseLight(finalTarget);
            isProcessLight = false;
            return;
        }
        if (cmd == ACTION_WHISTLE) {
            // Requires the whistle view's drawable from the layout to be an AnimationDrawable; any
            // other drawable type makes this cast throw.
            AnimationDrawable animationDrawable = (AnimationDrawable) ((ImageView) finalTarget).getDrawable();
            animationDrawable.start();
        }
        // If the view is already visible, an earlier hide task is still pending; cancelling it
        // means the new 10-second window counts from this call instead of ending early.
        if (finalTarget.getVisibility() == View.VISIBLE) {
            removeCallbacks(actionRunnable);
        } else {
            finalTarget.setVisibility(View.VISIBLE);
        }
        actionRunnable = new Runnable() {
            @Override
            public void run() {
                finalTarget.setVisibility(View.GONE);
                finalTarget.clearAnimation();
                if (cmd == ACTION_WHISTLE) {
                    isProcesswWhistle = false;
                }
                actionCountReset();
            }
        };
        // ACTION_DURATION comes from CarFunInterface as 10 * 1000L, so the view hides 10000 ms
        // after the latest whistle.
        postDelayed(actionRunnable, ACTION_DURATION);
    }


    /**
     * Returns the same 10000 ms used for the whistle hide delay, boxed as a Long.
     */
    public Long getAnimationDuration() {
        return (long) ACTION_DURATION;
    }

    /**
     * Unlike openDoor this has no guard; the flag set here is cleared again inside exeCarFun
     * before it returns.
     */
    public void lockDoor() {
        isProcessCloseDoor = true;
        exeCarFun(ACTION_CLOSE_DOOR);
    }

    public void openDoor() {
        if (isProcessOpenDoor) return;
        isProcessOpenDoor = true;
        exeCarFun(ACTION_OPEN_DOOR);
    }

    public void openTrunk() {

    }

    public void closeTrunk() {

    }

    /**
     * showLight and closeLight share isProcessLight, so while it is set either call is dropped;
     * exeCarFun clears it again before returning.
     */
    public void showLight() {
        if (isProcessLight) return;
        isProcessLight = true;
        exeCarFun(ACTION_OPEN_LIGHT);
    }

    public void closeLight() {
        if (isProcessLight) return;
        isProcessLight = true;
        exeCarFun(ACTION_CLOSE_LIGHT);
    }

    public void showWhistle() {
        // The whistle flag stays true until the posted task runs 10 s later, so repeated calls in
        // that window are ignored unless setProcesswWhistle(false) is called first.
        if (isProcesswWhistle) return;
        isProcesswWhistle = true;
        exeCarFun(ACTION_WHISTLE);
    }

    public void closeAC() {

    }

    public void openCooler() {

    }

    public void openHeater() {

    }

    /**
     * Sets the starting state directly from the given values without touching the busy flags, and
     * shows or clears the light overlay to match islightOn.
     */
    public void initPose(boolean isDoorLock, boolean isACopen, String ACModel, boolean isCharge,
                         boolean islightOn) {
        setCharging(isCharge);
        this.isDoorLock = isDoorLock;
        carFrame.clearAnimation();
        if (!isDoorLock) {
            car.setImageResource(R.drawable.aev_car_main_open_door);
        } else {
            car.setImageResource(R.drawable.aev_car_main);
        }
        if (islightOn) {
            doOpenLight(light);
        } else {
            doCloseLight(light);
        }
    }


    /**
     * True while charging, while any busy flag is set, or while the door is unlocked; for example
     * an unlocked, idle, not-charging car still returns true.
     */
    private boolean hasOpProgressing() {
        return isCharging || isProcessLight
                || isProcesswWhistle || isProcessOpenDoor || isProcessCloseDoor || !isDoorLock;
    }

    private boolean noTopDirectionOp() {
        return isProcessLight || isProcessOpenDoor;
    }

    public void initPose(boolean isDoorLock, boolean isACopen, String ACModel, boolean isCharge,
                         boolean islightOn, boolean isTrunkLocked) {
    }

    public void openCooler(int value) {
    }


    public boolean isProcessCloseDoor() {
        return isProcessCloseDoor;
    }

    public void setProcessCloseDoor(boolean processCloseDoor) {
        isProcessCloseDoor = processCloseDoor;
    }

    public boolean isProcessOpenDoor() {
        return isProcessOpenDoor;
    }

    public void setProcessOpenDoor(boolean processOpenDoor) {
        isProcessOpenDoor = processOpenDoor;
    }

    public boolean isProcessLight() {
        return isProcessLight;
    }

    public void setProcessLight(boolean processLight) {
        isProcessLight = processLight;
    }

    public boolean isProcesswWhistle() {
        return isProcesswWhistle;
    }

    private void setCharging(boolean setCharging) {
        this.isCharging = setCharging;
    }

    public boolean isCharging() {
        return isCharging;
    }

    public void setProcesswWhistle(boolean processwWhistle) {
        isProcesswWhistle = processwWhistle;
    }

    @Override
    public void setChargingSt(boolean mCharging) {
        // Acts only on a real change, so repeated reports of the same charging state do not re-run
        // actionCountReset.
        if (this.isCharging != mCharging) {
            setCharging(mCharging);
            actionCountReset();
        }
    }


    /**
     * Sets opInterruptFlag only once hasOpProgressing is false, i.e. not charging, no busy flag
     * set and the door locked.
     */
    private void actionCountReset() {
        if (hasOpProgressing()) {
            return;
        }
        this.opInterruptFlag = true;
    }
}
