/*
 * Lists points-task types, each pairing a code string with a Chinese display description.
 * fromValue maps a code back to its constant by a linear search over values().
 */
package com.android.develop.utils;

/**
 * 积分任务类型
 */
public enum IntegralTaskType {

    USER_REGISTER("USER_REGISTER", "用户注册"),

    COMPLETE_MATERIAL("COMPLETE_MATERIAL", "完善资料"),
    PREFERENCE("PREFERENCE", "偏好选择"),
    CERTIFIED_CAR_OWNER("CERTIFIED_CAR_OWNER", "认证车主"),
    READ_PRODUCT_BROCHURE("READ_PRODUCT_BROCHURE", "阅读电子产品手册"),
    ACTIVATE_CAR_CONTROL("ACTIVATE_CAR_CONTROL", "激活车联车控"),
    USE_CAR_CONTROL("USE_CAR_CONTROL", "使用车联车控"),
    SIGN_IN("SIGN_IN", "签到"),
    READ("READ", "阅读内容15s以上"),
    LIKE("LIKE", "点赞"),
    COMMENT_CONTENT("COMMENT_CONTENT", "评论内容(10个字以上)"),
    FEATURED_COMMENT("FEATURED_COMMENT", "精选评论"),
    COLLECT_ARTICLE("COLLECT_ARTICLE", "收藏文章"),
    ACTIVITIES_EXTRA_POINTS("ACTIVITIES_EXTRA_POINTS", "专项活动额外积分奖励"),
    INVITE_FRIENDS_RESERVE_TEST_DRIVE("INVITE_FRIENDS_RESERVE_TEST_DRIVE", "邀请好友预约试驾"),
    INVITE_FRIENDS_TO_ORDER("INVITE_FRIENDS_TO_ORDER", "邀请好友下定"),
    INVITE_FRIENDS_SHOP_CAR("INVITE_FRIENDS_SHOP_CAR", "邀请好友购车"),

    COMPLETE_THE_SURVEY("COMPLETE_THE_SURVEY", "使用30天后完成调研"),

    THROWING("THROWING", "打投"),

    SHARE("SHARE", "分享"),

    VOTE("VOTE", "票选"),

    EXTERNAL_COMMUNICATION("EXTERNAL_COMMUNICATION", "外部传播"),


    //UGC里面的
    RELEASE("RELEASE", "首次发帖"),
    LIKED("LIKED", "被点赞"),
    FOLLOWED("FOLLOWED", "被关注"),
    FAVORITE("FAVORITE", "被收藏"),
    COMMENT_AREA_INTERACTION("COMMENT_AREA_INTERACTION", "评论区互动"),

    UGC_SUGAR("UGC_SUGAR", "UGC内容加糖"),
    UGC_RECOMMEND("UGC_RECOMMEND", "UGC内容推荐"),
    UGC_TOP("UGC_TOP", "UGC内容首页置顶");

    /**
     * In every constant shown, code equals the constant's name. fromValue(code) therefore finds
     * the same constant as valueOf(code), but returns null where valueOf would throw.
     */
    private String code;
    private String desc;

    IntegralTaskType(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Returns null for an unknown code. A null code also gives null, since equals(null) is false.
     */
    public static IntegralTaskType fromValue(String code) {
        for (IntegralTaskType situation : values()) {
            if (situation.code.equals(code)) {
                return situation;
            }
        }
        return null;
    }

}
