// Stand-in for com.amap.api.maps.model.BitmapDescriptorFactory (AMap 3D map SDK; the served jar
// needs Android natives and AMap's servers): makes marker images.
package com.amap.api.maps.model;

import android.graphics.Bitmap;

public class BitmapDescriptorFactory {
    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        return new BitmapDescriptor(bitmap);
    }
}
