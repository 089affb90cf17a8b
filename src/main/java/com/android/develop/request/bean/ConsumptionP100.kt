/*
 * Pairs an odometer reading with a consumptionP100 value, both defaulting to zero.
 */
package com.android.develop.request.bean

class ConsumptionP100(var odometer:Int=0, //单位m
                      var consumptionP100:Double=0.0)
