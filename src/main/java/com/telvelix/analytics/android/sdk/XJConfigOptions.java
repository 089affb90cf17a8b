/*
 * Settings read by TelveLixAPI through package-private fields: the upload server root, three app
 * identifiers, and the queue size that triggers an automatic flush.
 */
package com.telvelix.analytics.android.sdk;

/**
 * 埋点 SDK 配置：上报服务器根地址与应用标识
 */
public class XJConfigOptions {
    String mServerUrl;
    String mAppKey;
    String mPlatformKey;
    String mQuoteId;
    /** 缓存的事件数达到该值时自动上报 */
    int mFlushBulkSize = 20;

    public XJConfigOptions(String serverUrl, String appKey, String platformKey, String quoteId) {
        this.mServerUrl = serverUrl;
        this.mAppKey = appKey;
        this.mPlatformKey = platformKey;
        this.mQuoteId = quoteId;
    }
}
