/*
 * Reports the device's thermal status, which is 0 before Android Q (API 29) or when no
 * PowerManager is set, and makes a throttling decision from thermalConfig.
 */
package app.ui;

import android.content.Context;
import android.os.Build;
import android.os.PowerManager;

import com.dalnera.common.session.UserSession;

public final class ThermalStateChecker implements ThermalSource {
    public LazyValue3 fallbackState;
    public LazyValue3 state;
    public TimedCallbackHolder thermalConfig;
    public PowerManager powerManager;
    public Context context;
    public UserSession session;
    public String label;

    public static final int getThermalStatus(ThermalStateChecker thermalStateChecker) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            PowerManager powerManager = thermalStateChecker.powerManager;
            if (powerManager != null) {
                return powerManager.getCurrentThermalStatus();
            }
        }
        return 0;
    }

    @Override
    public boolean isThrottled() {
        TimedCallbackHolder holder = this.thermalConfig;
        Number number = holder.delayMs;
        // Returns true only when every condition holds: delayMs is null or onCancel reads at least
        // delayMs, the onStart and onStop flags both read true, and onComplete reads below 3. For
        // example, a delay of 5000 with 6000 read and a count of 2 gives true, while a count of 3
        // gives false.
        return (number == null || MapFactory.readLong(holder.onCancel) >= number.longValue()) && ChangeTracker.readFlag(holder.onStart) && LayoutInflaterUtils.readInt(holder.onComplete) < 3 && ChangeTracker.readFlag(holder.onStop);
    }
}
