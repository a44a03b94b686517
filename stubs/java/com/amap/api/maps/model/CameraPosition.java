// Stand-in for com.amap.api.maps.model.CameraPosition (AMap 3D map SDK; the served jar needs
// Android natives and AMap's servers): where the map view looks (centre and zoom level).
package com.amap.api.maps.model;

public class CameraPosition {
    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
