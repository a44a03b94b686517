// Stand-in for com.amap.api.maps.model.Marker (AMap 3D map SDK; the served jar needs Android
// natives and AMap's servers): a marker shown on the map view.
package com.amap.api.maps.model;

public class Marker {
    private final MarkerOptions options;

    public Marker(MarkerOptions options) {
        this.options = options;
    }

    public LatLng getPosition() {
        return options.getPosition();
    }

    public BitmapDescriptor getIcon() {
        return options.getIcon();
    }
}
