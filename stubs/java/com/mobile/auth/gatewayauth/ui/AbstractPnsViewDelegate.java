// Stand-in for com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate (Aliyun one-key number auth
// SDK, not served): told when the app's own layout has been added to the auth page.
package com.mobile.auth.gatewayauth.ui;

import android.view.View;

public abstract class AbstractPnsViewDelegate {
    public abstract void onViewCreated(View view);
}
