// Stand-in for the Baidu map SDK's my-location layer settings.
package com.baidu.mapapi.map;

public final class MyLocationConfiguration {
    /**
     * Lacks the Baidu SDK's COMPASS mode.
     */
    public enum LocationMode {
        NORMAL, FOLLOWING
    }

    public final LocationMode locationMode;
    public final boolean enableDirection;
    public final BitmapDescriptor customMarker;

    public MyLocationConfiguration(LocationMode mode, boolean enableDirection, BitmapDescriptor customMarker) {
        this.locationMode = mode;
        this.enableDirection = enableDirection;
        this.customMarker = customMarker;
    }
}
