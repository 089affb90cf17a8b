// Stand-in for the one-click sign-in SDK's listener of taps on its sign-in page.
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface AuthUIControlClickListener {
    void onClick(String code, Context context, String json);
}
