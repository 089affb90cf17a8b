/*
 * Holds a user's profile, location, account-binding and session data as mutable fields, each
 * defaulting to an empty string, zero or an empty list. The one method fills base64Mobile from a
 * phone number the caller passes in.
 */
package com.android.develop.request.bean

import com.solbetro.develop.library.common.utils.CUtils

class UserInfo(
    // user
    var nickName: String = "",
    var defaultNickName: String = "",
    var avatar: String = "",
    var defaultAvatar: String = "",
    var uuid: String = "",
    var remark: String = "",
    var sex: Int = 0,
    var birthday: String = "",
    // profile
    var profession: String = "",
    var education: String = "",
    var professionName: String = "",
    var educationName: String = "",
    //---位置
    var provinceId: String = "",
    var cityId: String = "",
    var provinceName: String = "",
    var cityName: String = "",
    var isSetPwd: Int = 0,
    var phonenumber: String = "",
    var base64Mobile: String = "",
    var token: String = "",
    var isWxBind: String = "",
    var isSinaBind: String = "",
    //角色ID
    var roleId: String = "",
    var constellation: String = "",
    var interests: ArrayList<String> = ArrayList(),//兴趣标签
    var interestsDesc: String = "",//兴趣标签描述，方便展示
    var isRegister: Int = 0,       //是否是新注册
    var isCar: Int = 0             //是否绑定车卡
) {
    /**
     * The parameter shadows the phonenumber property, so that property is left unchanged. Only
     * base64Mobile is overwritten, with whatever CUtils.base64Encode returns for the argument.
     */
    fun setBase64PhoneNumber(phonenumber: String) {
        base64Mobile = CUtils.base64Encode(phonenumber)
    }
}
