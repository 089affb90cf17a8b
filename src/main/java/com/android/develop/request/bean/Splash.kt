package com.android.develop.request.bean

/**
 * 开屏实体类,广告
 *
 * @param startBannerId 广告ID
 * @param runDuration 广告页展示的刷新闪屏时间
 * @param startImgUrl 广告页图片地址
 * @param innerId 跳转的内部链接id
 * @param innerType 内部链接的类型 101：内部页面 102：静态H5页面 103.跳转到营销H5页面 104：跳转外链则需要打开浏览器 105：内部页面  给新增的
 * @param toUrl 未登陆状态下跳转最终的H5地址
 * @param toType 出口方式
 */
class Splash(

    /**
     * 链接类型：
     * 101：内部页面，(品牌…)
     * 102：展示静态H5页面
     * 103.展示营销H5页面
     * 104：跳转外链则需要打开浏览器
     * 105：内部页面(补充一些车联以外的，比如汽车4S，)
     * 110：分享指定帖子
     * 123：登录成功之后，准备跳转到某个位置
     */
    var innerType: String? = "",
    var toType: String? = "",
    var startImgUrl: String? = "",
    var runDuration: Long = 2,
    var startBannerId: String? = "",
    var toUrl: String = "",
    var innerId: String = ""
)
