/*
 * Forwards PowerManager thermal changes to ThermalStatusSupport.apply. A status equal to
 * ThermalStatusSupport.currentStatus is skipped, so a repeat of the same level does nothing.
 */
package app.ui;

import android.os.PowerManager;

public final class ThermalStatusListener implements PowerManager.OnThermalStatusChangedListener {
    public final PowerManager powerManager;

    public ThermalStatusListener(PowerManager powerManager) {
        this.powerManager = powerManager;
    }

    @Override
    public void onThermalStatusChanged(int status) {
        PowerManager pm = powerManager;
        if (status != ThermalStatusSupport.currentStatus) {
            ThermalStatusSupport.apply(pm, status);
        }
    }
}
