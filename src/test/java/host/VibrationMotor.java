// Stand-in for the device's vibration motor, for the app's Vibrator (a Robolectric shadow of
// SystemVibrator, named in robolectric.properties): it vibrates as Robolectric's does and prints
// `== vibration` to the host's log each time it starts.
package host;

import org.robolectric.annotation.ClassName;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSystemVibrator;

@Implements(className = "android.os.SystemVibrator", isInAndroidSdk = false)
public class VibrationMotor extends ShadowSystemVibrator {
    @Implementation(minSdk = 31)
    @Override
    protected void vibrate(int uid, String opPkg, @ClassName("android.os.VibrationEffect") Object effect, String reason,
            @ClassName("android.os.VibrationAttributes") Object attributes) {
        super.vibrate(uid, opPkg, effect, reason, attributes);
        Host.report("vibration");
    }
}
