// Stand-in for the one-click sign-in SDK's log switch.
package com.mobile.auth.gatewayauth;

public class Reporter {
    private boolean loggerEnable;

    public void setLoggerEnable(boolean enable) {
        loggerEnable = enable;
    }
}
