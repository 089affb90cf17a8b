/*
 * Declares the commands and shared constants a car view implements: doors, trunk, lights, whistle
 * and air conditioning, plus initPose overloads to set a starting state and setChargingSt for
 * charging updates. The ACTION_ codes are the numeric commands implementations dispatch on. The
 * duration, direction and AC mode constants are inherited by every implementer.
 */
package com.android.develop.ui.widget;

/**
 * ACTION_DURATION, a long of 10 * 1000 = 10000, is passed to postDelayed by AevCarView, so that
 * value is in milliseconds.
 */
public interface CarFunInterface {

    /**
     * 车辆状态动画时长
     */
    int ANIMATION_DURATION = 400;
    /**
     * 快速动画时长
     */
    int ANIMATION_DURATION_SHORT = 400;

    /**
     * 汽笛动画展示时长
     */
    long ACTION_DURATION = 10 * 1000L;

    /**
     * 顶视角
     */
    public final static int DIRECTION_TOP = 0;
    /**
     * 左侧面视角
     */
    public final static int DIRECTION_LEFT = 1;
    /**
     * 右侧面视角
     */
    public final static int DIRECTION_RIGHT = 2;

    /**
     * 制热
     */
    static final String ACMODEL_HEATING = "Heating";

    /**
     * 制冷
     */
    static final String ACMODEL_COOLING = "Cooling";


    /**
     * 打开汽笛
     */
    public final static int ACTION_WHISTLE = 2;
    /**
     * 打开闪灯
     */
    public final static int ACTION_OPEN_LIGHT = 1;
    /**
     * 关闭闪灯
     */
    public final static int ACTION_CLOSE_LIGHT = 8;
    /**
     * 关闭空调
     */
    public final static int ACTION_CLOSEAIR = 0x3;
    /**
     * 解锁车辆
     */
    public final static int ACTION_OPEN_DOOR = 6;
    /**
     * 锁车
     */
    public final static int ACTION_CLOSE_DOOR = 7;
    /**
     * 打开空调 制热
     */
    public final static int ACTION_OPEN_HEATER = 5;
    /**
     * 打开空调 制冷
     */
    public final static int ACTION_OPEN_COOLER = 4;
    /**
     * 打开行李箱
     */
    public final static int ACTION_OPEN_TRUNK = 9;
    /**
     * 关闭行李箱
     */
    public final static int ACTION_CLOSE_TRUNK = 10;


    /**
     * In AevCarView the door methods only swap the car image and track lock state inside the view.
     */
    public void lockDoor();


    public void openDoor();

    public void openTrunk();

    public void closeTrunk();

    public void showLight();

    public void closeLight();

    public void showWhistle();

    public void closeAC();

    public void openCooler();
    public void openHeater();


    /**
     * 初始化车况
     */
    public void initPose(boolean isDoorLock, boolean isACopen, String ACModel, boolean isCharge,
                         boolean islightOn);

    /**
     * Extends the five-argument initPose with the trunk lock state.
     */
    public void initPose(boolean isDoorLock, boolean isACopen, String ACModel, boolean isCharge,
                         boolean islightOn, boolean isTrunkLocked);

    /**
     * Overload of openCooler that takes a temperature value.
     */
    void openCooler(int opTemputure);

    //充电状态
    void setChargingSt(boolean charging);


}
