/*
 * Pairs an odometer reading with a summed consumption value, both defaulting to zero.
 */
package com.android.develop.request.bean

class ConsumptionSum10(var odometer:Int=0, //单位m
                       var consumptionSum:Double=0.0)
