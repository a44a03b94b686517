// Stand-in for com.amap.api.maps.CameraUpdate (AMap 3D map SDK; the served jar needs Android
// natives and AMap's servers): a change of the map's centre and/or zoom level.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

public class CameraUpdate {
    final LatLng target;
    final Float zoom;

    CameraUpdate(LatLng target, Float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
