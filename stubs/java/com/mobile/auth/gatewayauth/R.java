// Stand-in for the resource ids of the Aliyun one-key number auth SDK (not served): the auth page
// of this stand-in is built in code, and its login button carries this id.
package com.mobile.auth.gatewayauth;

import android.view.View;

public final class R {
    public static final class id {
        public static final int authsdk_login_view = View.generateViewId();
    }
}
