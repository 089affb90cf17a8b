// Stand-in for the Baidu location SDK's fix: position (bd09ll), accuracy radius in metres,
// direction and the address parts the app reads. Filled by LocationClient.
package com.baidu.location;

public class BDLocation {
    double latitude;
    double longitude;
    float radius;
    float direction;
    String cityCode;
    String city;
    String province;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getRadius() {
        return radius;
    }

    public float getDirection() {
        return direction;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCity() {
        return city;
    }

    public String getProvince() {
        return province;
    }
}
