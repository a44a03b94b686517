// Stand-in for com.amap.api.maps.UiSettings (AMap 3D map SDK; the served jar needs Android natives
// and AMap's servers): the map view's controls; the stand-in view draws no zoom buttons anyway.
package com.amap.api.maps;

public class UiSettings {
    public void setZoomControlsEnabled(boolean enabled) {
    }
}
