// Stand-in for the share SDK's error "WeChat is not installed".
package cn.sharesdk.wechat.utils;

public class WechatClientNotExistException extends Exception {
}
