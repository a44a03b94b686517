/*
 * Asks a GnssStatus whether baseband C/N0 is available for the given satellite index.
 */
package gnss.util;

import android.location.GnssStatus;

public final class GnssUtils {
    public static boolean hasBasebandCn0(GnssStatus status, int svId) {
        return status.hasBasebandCn0DbHz(svId);
    }

}
