// Stand-in for the one-click sign-in SDK's result listener: each result is TokenRet JSON.
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String json);

    void onTokenFailed(String json);
}
