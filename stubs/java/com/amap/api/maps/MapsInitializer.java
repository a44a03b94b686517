// Stand-in for com.amap.api.maps.MapsInitializer (AMap 3D map SDK; the served jar needs Android
// natives and AMap's servers): the privacy consent calls; nothing here is sent anywhere.
package com.amap.api.maps;

import android.content.Context;

public class MapsInitializer {
    public static void updatePrivacyShow(Context context, boolean shown, boolean contains) {
    }

    public static void updatePrivacyAgree(Context context, boolean agreed) {
    }
}
