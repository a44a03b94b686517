/*
 * Chain handler whose isExpired check reports true when DeviceIdentifier gives active network type
 * 1 for the stored context, or when the public forced flag is set; forced starts false.
 */
package app.search;

import android.content.Context;

public final class FeatureGate extends ChainHandler {

    public Context context;

    public boolean forced;

    public FeatureGate(final Context context) {
        this.context = context;
        this.forced = false;
    }

    /**
     * 网络类型为1或被强制时返回true
     *
     * @return true 或者false
     */
    @Override
    public final boolean isExpired() {
        if (DeviceIdentifier.getActiveNetworkTypeOrDefault(this.context) == 1 || forced) {
            return true;
        }
        return false;
    }
}
