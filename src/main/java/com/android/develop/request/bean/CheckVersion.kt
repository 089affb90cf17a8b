/*
 * Carries an app version check result: version numbers, download link, update trigger time,
 * changelog, force flag and apk hash.
 */
package com.android.develop.request.bean

data class CheckVersion(var appType:Int=0,//app类型
                        var versionNo:String="",// 最新的app版本号，
                        var downloadUrl:String="",//app最新包的下载链接，
                        var triggerTime:String="",//触发更新时间,
                        var triggerTimeDesc:String="",//触达更新时间描述文案，
                        var versionLog :String="",//最新的版本更新日志，
                        var enforceFlag:String="",//是否强制更新
                        var innerNo :Int=0,// app的内部版本序号
                        var apkSha:String="",// apk的sha
)
