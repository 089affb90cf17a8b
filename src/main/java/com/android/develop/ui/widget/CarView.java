/*
 * Draws a car picture that reacts to remote commands (doors, trunk, air conditioning, light,
 * whistle, charging) by turning the car frame 90 degrees sideways, showing the effect, and turning
 * back once nothing is active. Each public command sets its isProcess flag. If the car is already
 * turned it calls exeCarFun at once; otherwise turnLeft runs exeCarFun from the animator's end
 * listener. exeCarFun updates the shown state and clears the flag, and the closing commands call
 * actionCountReset, which turns back only when hasOpProgressing finds no flag or open state left.
 * initPose syncs the view to a known state without running the command flow.
 */
package com.android.develop.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.android.develop.R;
import com.android.develop.model.CarACCommand;
import com.android.develop.model.CarBeanV2;
import com.android.develop.utils.UIUtil;

public class CarView extends FrameLayout implements CarFunInterface {
    private Context mContext;

    private ImageView car;
    private View carFrame;
    private ImageView air;
    private ImageView car_air_bg;
    private View airFrame;

    private ImageView whistle;
    private ImageView light_left;

    /**
     * 0 means upright and 1 means turned to -90 degrees; set as soon as a turn animator starts,
     * not when it ends.
     */
    private int curDirection = 0;
    /**
     * The four rotation animators are built on this view but retargeted to carFrame, so only the
     * car frame rotates; rotation2RightReset (-90 to 0) is the one that undoes rotation2Left.
     */
    private ObjectAnimator rotation2Left;
    private ObjectAnimator rotation2Right;
    private ObjectAnimator rotation2LeftReset;
    private ObjectAnimator rotation2RightReset;

    private boolean isACopen = false;
    private boolean isDoorLock = true;
    private boolean isTrunkLocked = true;
    /**
     * The isProcess flags are set when a command starts and cleared in exeCarFun or the
     * light/whistle timer when it finishes; hasOpProgressing reads them to decide whether the car
     * may turn back.
     */
    private boolean isProcessOpenTrunk = false;
    private boolean isProcessCloseTrunk = false;
    private String acModel = "";

    private Runnable actionCountResetRunnable;
    /**
     * Holds the last posted hide timer so toExcuteAni can remove it.
     */
    private Runnable actionRunnable;
    private CarView carView;
    private boolean isProcessCloseDoor = false;
    private boolean isProcessOpenDoor = false;
    private boolean isProcessCloseAir = false;
    private boolean isProcessOpenAir = false;
    private boolean isProcessLight = false;
    private boolean isProcesswWhistle = false;
    private boolean isCharging = false;
    /**
     * Set true when a turn starts and cleared again by the animator end and cancel listeners.
     */
    private boolean opInterruptFlag = false;

    public CarView(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    public CarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    public CarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        init();
    }

    public CarView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.mContext = context;
        init();
    }

    private void init() {
        carView = this;

        // With attachToRoot true the layout becomes a child of this view, and the lookups below
        // search it.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_car_view, this, true);
        // Lets the rotated car frame draw outside its own bounds instead of being cut off.
        setClipChildren(false);

        car = view.findViewById(R.id.car);
        carFrame = view.findViewById(R.id.car_frame);
        air = view.findViewById(R.id.car_air);
        car_air_bg = view.findViewById(R.id.car_air_bg);
        airFrame = view.findViewById(R.id.car_air_frame);

        whistle = view.findViewById(R.id.car_whistle);
        light_left = view.findViewById(R.id.light_left);

        initAni();
    }

    private void initAni() {
        String propertyName = "rotation";

        rotation2Left = ObjectAnimator.ofFloat(this, propertyName, 0, -90F);
        rotation2Left.setDuration(400);
        rotation2Left.setTarget(carFrame);

        rotation2Right = ObjectAnimator.ofFloat(this, propertyName, 0, 90F);
        rotation2Right.setDuration(400);
        rotation2Right.setTarget(carFrame);

        rotation2LeftReset = ObjectAnimator.ofFloat(this, propertyName, 90f, 0);
        rotation2LeftReset.setDuration(400);
        rotation2LeftReset.setTarget(carFrame);
        // The flag is cleared on both end and cancel, so an interrupted reset does not leave it
        // set.
        rotation2LeftReset.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                opInterruptFlag = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                opInterruptFlag = false;
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        rotation2RightReset = ObjectAnimator.ofFloat(this, propertyName, -90F, 0);
        rotation2RightReset.setDuration(400);
        rotation2RightReset.setTarget(carFrame);
        rotation2RightReset.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                opInterruptFlag = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                opInterruptFlag = false;
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    @Override
    public void initPose(boolean isDoorLock, boolean isACopen, String ACModel, boolean isCharge, boolean isLightOn, boolean isTrunkLocked) {
        setCharging(isCharge);
        this.isDoorLock = isDoorLock;
        this.isTrunkLocked = isTrunkLocked;
        this.isACopen = isACopen;
        // A null or empty model is stored as an empty string, so the equals checks below never
        // receive null.
        this.acModel = TextUtils.isEmpty(ACModel) ? "" : ACModel;

        carFrame.clearAnimation();

        if (!isDoorLock) {
            car.setImageResource(R.drawable.carview_open);
        } else {
            car.setImageResource(R.drawable.carview);
        }

        if (isACopen) {
            // A model matching neither cooling nor heating keeps the old indicator images but
            // still shows and animates the air frame.
            if (acModel.equals(CarACCommand.ACModel.COOLING.model)) {
                car_air_bg.setImageResource(R.drawable.car_fun_air_cool_bg);
                air.setImageResource(R.drawable.car_fun_air_cool_indicator);
            } else if (acModel.equals(CarACCommand.ACModel.HEATING.model)) {
                car_air_bg.setImageResource(R.drawable.car_fun_air_heater_bg);
                air.setImageResource(R.drawable.car_fun_air_heater_indicator);
            }
            Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.car_view_air_open);
            air.startAnimation(animation);
            airFrame.setVisibility(VISIBLE);
        } else {
            air.clearAnimation();
            airFrame.setVisibility(GONE);
        }

        // Turn the car sideways at once while any state is active, back when none is
        if (curDirection == 0) {
            // Any of unlocked doors, AC on, charging or an open trunk keeps the car turned.
            if (!isDoorLock || isACopen || isCharge ||!isTrunkLocked) {
                // Drops the listener turnLeft left behind, so this jump does not run a stale
                // command on end.
                rotation2Left.removeAllListeners();
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.play(rotation2Left);
                animatorSet.setTarget(carFrame);
                // A zero duration makes the turn land at once, which suits restoring a saved
                // state.
                animatorSet.setDuration(0);
                animatorSet.start();
                curDirection = 1;
            }
        } else {
            // Turning back also waits for any light or whistle effect still running, and it is
            // animated, unlike the jump above.
            if (isDoorLock && !isACopen && !isProcessLight && !isProcesswWhistle && !isCharge && isTrunkLocked) {
                turnRight2Reset();
                curDirection = 0;
            }
        }

    }

    /**
     * This five-argument form does nothing; only the six-argument initPose updates the view.
     */
    @Override
    public void initPose(boolean isDoorLock, boolean isACopen, String ACModel, boolean isCharge, boolean isLightOn) {

    }

    /**
     * cmd is the command to run when the turn ends; a negative value, as from setChargingSt, only
     * turns the car. Listeners are replaced on each call, so only the latest cmd runs, and a
     * cancelled turn never runs it.
     */
    private void turnLeft(final int cmd) {
        opInterruptFlag = true;
        rotation2Left.removeAllListeners();
        rotation2Left.setDuration(400);
        rotation2Left.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                opInterruptFlag = false;
                if (cmd < 0) {
                    return;
                }
                exeCarFun(cmd);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                opInterruptFlag = false;
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        rotation2Left.start();

        // Set before the animation finishes, so a second command arriving mid-turn runs exeCarFun
        // directly instead of starting another turn.
        curDirection = 1;
    }

    private void turnLeft2Reset() {
        rotation2LeftReset.start();
        curDirection = 0;
    }

    private void turnRight2Reset() {
        rotation2RightReset.start();
        curDirection = 0;
    }

    /**
     * Codes: 6 opens and 7 locks the door, 9 opens and 10 closes the trunk, 3 turns AC off, 4 and
     * 5 turn it on, 1 shows the light and 2 the whistle. Opening commands do not call
     * actionCountReset because their open state keeps the car turned anyway.
     */
    synchronized void exeCarFun(int cmd) {
        // open door
        if (cmd == 6) {
            car.setImageResource(R.drawable.carview_open);
            isDoorLock = false;
            isProcessOpenDoor = false;
            return;
        }
        // lock door
        if (cmd == 7) {
            car.setImageResource(R.drawable.carview);
            isDoorLock = true;
            isProcessCloseDoor = false;
            actionCountReset();
            return;
        }
        // open trunk
        if (cmd == 9) {
            isTrunkLocked = false;
            isProcessOpenTrunk = false;
            return;
        }
        // close trunk
        if (cmd == 10) {
            isTrunkLocked = true;
            isProcessCloseTrunk = false;
            actionCountReset();
            return;
        }
        // close AC
        if (cmd == 3) {
            airFrame.setVisibility(GONE);
            air.clearAnimation();
            acModel = "";
            isACopen = false;
            isProcessCloseAir = false;
            actionCountReset();
            return;
        }

        // 4: cooling, 5: heating
        if (cmd == 4 || cmd == 5) {
            if (cmd == 4) {
                car_air_bg.setImageResource(R.drawable.car_fun_air_cool_bg);
                air.setImageResource(R.drawable.car_fun_air_cool_indicator);
            } else if (cmd == 5) {
                car_air_bg.setImageResource(R.drawable.car_fun_air_heater_bg);
                air.setImageResource(R.drawable.car_fun_air_heater_indicator);
            }
            Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.car_view_air_open);
            air.startAnimation(animation);
            if (airFrame.getVisibility() != VISIBLE) {
                airFrame.setVisibility(VISIBLE);
            }
            // Stores the literal strings "Cooling" or "Heating", not the CarACCommand model values
            // that initPose compares against.
            acModel = cmd == 4 ? "Cooling" : "Heating";
            isACopen = true;
            isProcessOpenAir = false;
            return;
        }

        // 1: light, 2: whistle
        View target = null;
        // The light is drawn only while the car is turned; when upright there is no target and
        // nothing is shown.
        if (cmd == 1) {
            if (curDirection == 1) {
                target = light_left;
            }
        } else if (cmd == 2) {
            target = whistle;
        }
        // A visible target means its effect is already running, so the call returns without
        // restarting it.
        if (target == null || target.getVisibility() == VISIBLE) {
            return;
        }

        final View finalTarget = target;
        toExcuteAni(finalTarget, cmd);
    }

    /**
     * Starts the light fade or the whistle frame animation, shows the target, and after 10 seconds
     * hides it, clears its flag and lets actionCountReset turn the car back.
     */
    private void toExcuteAni(final View finalTarget, final int cmd) {
        if (cmd == 1) {
            offsetView();
            Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.car_light_fade);
            finalTarget.startAnimation(animation);
        }
        if (cmd == 2) {
            // The whistle image must hold an AnimationDrawable, or this cast throws.
            AnimationDrawable drawable = (AnimationDrawable) ((ImageView) finalTarget).getDrawable();
            drawable.start();
        }

        if (finalTarget.getVisibility() == VISIBLE) {
            removeCallbacks(actionRunnable);
        } else {
            finalTarget.setVisibility(VISIBLE);
        }
        // The new runnable replaces actionRunnable, so only the most recent timer can be removed
        // through it.
        postDelayed(actionRunnable = new Runnable() {
            @Override
            public void run() {
                finalTarget.setVisibility(GONE);
                finalTarget.clearAnimation();

                if (cmd == 1) {
                    isProcessLight = false;
                } else if (cmd == 2) {
                    isProcesswWhistle = false;
                }
                actionCountReset();
            }
        }, 10000L);
    }

    /**
     * Matches the 10000 ms hide delay in toExcuteAni.
     */
    public Long getAnimationDuration() {
        return 10000L;
    }

    /**
     * Places the light beside the turned car once, while its left margin is still 0; the light's
     * parent must be a RelativeLayout for this cast.
     */
    private void offsetView() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) light_left.getLayoutParams();

        if (layoutParams.leftMargin == 0) {
            int height = car.getHeight();
            int width = car.getWidth();
            if (height == 0) {
                int heightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
                int widthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
                light_left.measure(widthSpec, heightSpec);
                // The car is not laid out yet, so the offset is worked out on a later call.
                return;
            }
            // The car's height is used because the car lies turned, so its height spans the screen
            // width. Example: screen width 1080, car height 400, light width 60 gives 540 - 200 -
            // 10 - 60 = 270.
            layoutParams.leftMargin = (UIUtil.width(getContext()) / 2 - height / 2 - 10 - light_left.getWidth());
            light_left.setLayoutParams(layoutParams);
            light_left.invalidate();
        }
    }

    /**
     * Like the other opening commands: set the flag, then run code 4 directly when turned or after
     * turnLeft finishes.
     */
    void openCooler(CarBeanV2 carBeanV2, int tempture_level) {
        isProcessOpenAir = true;
        if (curDirection != 0) {
            exeCarFun(4);
        } else {
            turnLeft(4);
        }
    }

    void openCooler(CarBeanV2 carBeanV2) {
        openCooler(carBeanV2, 0);
    }

    void openHeater(CarBeanV2 carBeanV2) {

        isProcessOpenAir = true;
        if (curDirection != 0) {
            exeCarFun(5);
        } else {
            turnLeft(5);
        }
    }

    /**
     * Runs at once without turning; the actionCountReset inside exeCarFun(3) may then turn the car
     * back.
     */
    void closeAC(CarBeanV2 carBeanV2) {

        isProcessCloseAir = true;
        exeCarFun(3);
    }

    /**
     * Unlike openDoor, there is no guard against a repeated call while one is pending.
     */
    void lockDoor(CarBeanV2 carBeanV2) {

        isProcessCloseDoor = true;
        exeCarFun(7);
    }

    /**
     * Returns while an earlier open is still waiting on its turn, so a double tap does not queue
     * two turns.
     */
    void openDoor(CarBeanV2 carBeanV2) {

        if (isProcessOpenDoor) {
            return;
        }
        isProcessOpenDoor = true;

        if (curDirection != 0) {
            exeCarFun(6);
        } else {
            turnLeft(6);
        }

    }

    @Override
    public void lockDoor() {
        lockDoor(null);
    }

    @Override
    public void openDoor() {
        openDoor(null);
    }

    @Override
    public void showLight() {
        if (isProcessLight) {
            return;
        }
        isProcessLight = true;

        if (curDirection != 0) {
            exeCarFun(1);
        } else {
            turnLeft(1);
        }
    }

    @Override
    public void showWhistle() {
        if (isProcesswWhistle) {
            return;
        }
        isProcesswWhistle = true;

        if (curDirection != 0) {
            exeCarFun(2);
        } else {
            turnLeft(2);
        }
    }

    /**
     * Only a change acts. Charging while upright turns with no command; otherwise actionCountReset
     * runs, which turns back if charging stopped and nothing else holds, and returns at once if
     * charging just started.
     */
    @Override
    public void setChargingSt(boolean mCharging) {
        if (isCharging != mCharging) {

            setCharging(mCharging);
            if (isCharging && curDirection == 0) {
                turnLeft(-1);
            } else {
                actionCountReset();
            }
        }

    }


    /**
     * Called after each closing or finishing step; the car stays turned while hasOpProgressing is
     * true and is otherwise animated back from -90 degrees.
     */
    private void actionCountReset() {
        if (hasOpProgressing()) {
            return;
        }
        opInterruptFlag = true;
        if (curDirection == 1) {
            turnRight2Reset();
        }
    }

    /**
     * Example: locking the doors while the AC is still on returns true through isACopen, so the
     * car stays sideways.
     */
    private boolean hasOpProgressing() {
        return isCharging || isProcessOpenAir || isProcessCloseAir || isProcessLight || isProcesswWhistle
                || isProcessOpenDoor || isProcessCloseDoor
                || !isDoorLock || isACopen
                || isProcessOpenTrunk || isProcessCloseTrunk || !isTrunkLocked;
    }

    @Override
    public void openCooler(int temperature_level) {
        openCooler(null, temperature_level);
    }

    @Override
    public void openCooler() {
        openCooler(0);
    }

    @Override
    public void openHeater() {
        openHeater(null);
    }

    @Override
    public void closeAC() {
        closeAC(null);
    }

    /**
     * Same guard and turn logic as openDoor; exeCarFun(9) changes no image, only the trunk state.
     */
    @Override
    public void openTrunk() {
        if (isProcessOpenTrunk) {
            return;
        }
        isProcessOpenTrunk = true;

        if (curDirection != 0) {
            exeCarFun(9);
        } else {
            turnLeft(9);
        }
    }

    /**
     * Runs at once without turning and may turn the car back through actionCountReset.
     */
    @Override
    public void closeTrunk() {
        isProcessCloseTrunk = true;
        exeCarFun(10);
    }

    /**
     * True while an AC opening, light or door opening is pending.
     */
    private boolean noTopDirectionOp() {
        return isProcessOpenAir || isProcessLight || isProcessOpenDoor;
    }

    @Override
    public void closeLight() {

    }

    public boolean isProcessCloseDoor() {
        return isProcessCloseDoor;
    }

    /**
     * These setters change the flags only; they run no command and no turn, so clearing a flag
     * here does not turn the car back.
     */
    public void setProcessCloseDoor(boolean processCloseDoor) {
        isProcessCloseDoor = processCloseDoor;
    }

    public boolean isProcessOpenDoor() {
        return isProcessOpenDoor;
    }

    public void setProcessOpenDoor(boolean processOpenDoor) {
        isProcessOpenDoor = processOpenDoor;
    }

    public boolean isProcessCloseAir() {
        return isProcessCloseAir;
    }

    public void setProcessCloseAir(boolean processCloseAir) {
        isProcessCloseAir = processCloseAir;
    }

    public boolean isProcessOpenAir() {
        return isProcessOpenAir;
    }

    public void setProcessOpenAir(boolean processOpenAir) {
        isProcessOpenAir = processOpenAir;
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

    /**
     * Changes only the field; setChargingSt and initPose add the turning around it.
     */
    private void setCharging(boolean setCharging) {
        isCharging = setCharging;
    }

    public boolean isCharging() {
        return isCharging;
    }

    public void setProcesswWhistle(boolean processwWhistle) {
        isProcesswWhistle = processwWhistle;
    }
}
