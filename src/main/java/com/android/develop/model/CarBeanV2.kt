package com.android.develop.model

/**
 * 车辆控制动画的入参（CarView），暂无字段
 */
class CarBeanV2
