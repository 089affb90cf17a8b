/*
 * Holds each window's and the sunroof's opening degree plus a timestamp, all kept as strings that
 * default to empty.
 */
package com.android.develop.request.bean

data class CarWindows(var frontLeft:String="",//主驾驶车窗开合度，
                      var frontRight:String="",// 副驾驶车窗开合度，
                      var rearLeft:String="",//后左车窗开合度
                      var rearRight:String="",//后右车窗开合度
                      var sunroof:String="",//天窗开合度，
                      var timestamp:String="",//时间
                      )
