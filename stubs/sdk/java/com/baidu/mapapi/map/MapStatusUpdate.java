// Stand-in for the Baidu map SDK's map status change: a new status, or a new zoom level kept
// with the current centre.
package com.baidu.mapapi.map;

public final class MapStatusUpdate {
    private final MapStatus status;
    private final Float zoom;

    MapStatusUpdate(MapStatus status, Float zoom) {
        this.status = status;
        this.zoom = zoom;
    }

    MapStatus applyTo(MapStatus current) {
        if (status != null) return status;
        return new MapStatus.Builder(current).zoom(zoom).build();
    }
}
