/*
 * Wraps the analytics SDK behind one object. initXJSdk must run before the other calls, since they
 * all go through sharedInstance. User identity comes from SignManager.getCurrUser, which re-reads
 * storage each time. Custom events and view clicks are flushed right after each one is recorded.
 */
package com.android.develop.common

import android.view.View

import com.android.develop.BuildConfig
import com.android.develop.app.App
import com.solbetro.develop.library.common.common.CConstants
import com.telvelix.analytics.android.sdk.TelveLixAPI
import com.telvelix.analytics.android.sdk.XJConfigOptions

import org.json.JSONObject

object XJTrackManager {


    fun initXJSdk(){
        // The config is built from the base host plus the build's application id, flavor and
        // channel.
        val config = XJConfigOptions(CConstants.baseHost(), BuildConfig.APPLICATION_ID, BuildConfig.FLAVOR, BuildConfig.channel)
        TelveLixAPI.startWithConfigOptions(App.appContext, config)
    }

    /**
     * 设置用户的id
     */

    fun setXJUid(){
        // A signed-out state logs in with an empty id.
        TelveLixAPI.sharedInstance().login(SignManager.getCurrUser()?.uuid ?: "")
    }

    /**
     * 设置位置信息
     */

    fun setLocation( latitude : Double,  longitude : Double){
        TelveLixAPI.sharedInstance().setGPSLocation(latitude,longitude)
    }

    /**
     * Parameters default to "" but are nullable, so callers can still pass null through.
     */
    fun setProvince(province:String? = "",city:String? = "",district: String? = ""){
        TelveLixAPI.sharedInstance().setProvince(province)
        TelveLixAPI.sharedInstance().setCity(city)
        TelveLixAPI.sharedInstance().setDistrict(district)
    }

    /**
     * 分享报告
     */
    fun shareReport( shareUUid:String? ="",fromSharePageUrl : String? = "",fromSharePageName : String? = "",from :String? = "",url : String? = ""){
        TelveLixAPI.sharedInstance().apiBuryWxshare(shareUUid,fromSharePageUrl,fromSharePageName,from,url)
    }


    /**
     * 用户信息上报
     */

    fun userReport(fromSharePageUrl : String? = "",fromSharePageName : String? = "",from :String? = "",url : String? = ""){
        // Nothing is sent when no user is stored.
        var user =SignManager.getCurrUser()

        user?.let {
            // The phonenumber here has been rebuilt from its base64 copy by getCurrUser. sex 0
            // sends the first label and any other value sends the second.
            TelveLixAPI.sharedInstance().apiBuryWxuser(
                it.uuid,fromSharePageUrl,fromSharePageName,url,"systemid","unionid",
                "openid",it.nickName,it.avatar,it.phonenumber,"email",if(it.sex==0)"男" else "女")
        }
    }
    /**
     * 事件上报 自定义事件
     */
    fun eventReport(eventId :String,map : Map<String,Any> = mapOf()){
        // The map becomes the event's JSON properties; the default empty map gives {}.
        val json = JSONObject(map)
        TelveLixAPI.sharedInstance().apiBuryWxevent(eventId,json)
        // Flushing after each event sends it immediately instead of waiting for the SDK's batch.
        TelveLixAPI.sharedInstance().flush()
    }
    /**
     * 点击上报
     */
    fun clickReport(eventId: String, attribute: String, any: Any){
        // Builds a one-entry map, e.g. clickReport("e1", "button", 3) sends event e1 with
        // {"button":3}.
        val map = mutableMapOf<String ,Any>()
        map[attribute] = any
        eventReport(eventId,map)
    }

    /**
     * 点击上报
     */
    fun clickReport(view :View){
        // The SDK reads the click details from the view itself.
        TelveLixAPI.sharedInstance().trackViewAppClick (view)
        TelveLixAPI.sharedInstance().flush()
    }



}
