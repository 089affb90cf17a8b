// Stand-in for the Baidu location SDK's client, a location device: start() reports one fix, on the
// main thread, to each registered listener. The fix comes from system properties:
// sitech.location.lat / .lng (bd09ll degrees, default 31.2304 / 121.4737), .city (上海市),
// .cityCode (289), .province (上海市); sitech.location.fail=true reports the SDK's failed fix
// (latitude and longitude 4.9E-324).
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private static boolean agreePrivacy;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private final Runnable report = this::report;
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) {
    }

    public static void setAgreePrivacy(boolean agree) {
        agreePrivacy = agree;
    }

    public LocationClientOption getLocOption() {
        return option;
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void start() {
        started = true;
        handler.post(report);
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(report);
    }

    private void report() {
        if (!started) return;
        BDLocation location = new BDLocation();
        if (Boolean.getBoolean("sitech.location.fail")) {
            location.latitude = Double.MIN_VALUE;
            location.longitude = Double.MIN_VALUE;
        } else {
            location.latitude = Double.parseDouble(System.getProperty("sitech.location.lat", "31.2304"));
            location.longitude = Double.parseDouble(System.getProperty("sitech.location.lng", "121.4737"));
            location.radius = 30f;
            location.city = System.getProperty("sitech.location.city", "上海市");
            location.cityCode = System.getProperty("sitech.location.cityCode", "289");
            location.province = System.getProperty("sitech.location.province", "上海市");
        }
        for (BDAbstractLocationListener l : new ArrayList<>(listeners)) l.onReceiveLocation(location);
    }
}
