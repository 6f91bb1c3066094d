/*
 * Pulls a fresh carrier state from a callback and, while the host is alive and its CarrierState
 * still accepts updates, stores it and reports a computed value with the time since the previous
 * report. All reads and writes of the shared CarrierState happen under that object's own lock, so
 * any other code touching it must synchronize on the same object. The country code is looked up
 * once and then cached on that state.
 */
package app.ui;

import android.content.Context;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.Locale;

public final class CarrierStateUpdater implements Runnable {
    public final WeakExecutorHolder source;

    public CarrierStateUpdater(WeakExecutorHolder source) {
        this.source = source;
    }

    @Override
    public final void run() {
        WeakExecutorHolder source = this.source;
        // The host is held only weakly; once it has been collected, this run does nothing.
        StateHost stateHost = (StateHost) source.activityRef.get();
        if (stateHost != null) {
            int carrierState = source.callback.getState();
            CarrierState carrierState2 = ((StateHostImpl) stateHost).carrierState;
            synchronized (carrierState2) {
                int currentState = carrierState2.state;
                // Only an unset state (0) or a set forceUpdate lets a new state through; for
                // example, a stored 3 with forceUpdate false stops here.
                if (!(currentState == 0 || carrierState2.forceUpdate)) {
                    return;
                }
                // Nothing happens when the state is unchanged and a country code is already
                // cached.
                if (!(currentState == carrierState && carrierState2.countryCode != null)) {
                    carrierState2.state = carrierState;
                    // States 0, 1 and 8 are stored but give no report, leaving the timestamp,
                    // accumulators and buffer untouched.
                    if (carrierState == 1 || carrierState == 0 || carrierState == 8) {
                        return;
                    }
                    if (carrierState2.countryCode == null) {
                        Context context = carrierState2.context;
                        String str = null;
                        if (context != null) {
                            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
                            if (telephonyManager != null) {
                                str = telephonyManager.getNetworkCountryIso();
                            }
                        }
                        // Fall back to the device locale when the network country is unavailable
                        if (TextUtils.isEmpty(str)) {
                            str = Locale.getDefault().getCountry();
                        }
                        carrierState2.countryCode = CountryCodeLookup.lookup(str);
                    }
                    carrierState2.lastValue = CarrierState.computeValue(carrierState2, carrierState);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    int i = 0;
                    // While count is 0 the interval is reported as 0; otherwise, a last time of
                    // 10000 ms and a current time of 12500 ms give 2500.
                    if (carrierState2.count > 0) {
                        i = (int) (elapsedRealtime - carrierState2.lastTime);
                    }
                    CarrierState.report(carrierState2, i, carrierState2.accumulated, carrierState2.lastValue);
                    // After a report, timing and the accumulators restart from this moment and the
                    // sample buffer goes back to its empty values.
                    carrierState2.lastTime = elapsedRealtime;
                    carrierState2.accumulated = 0;
                    carrierState2.pendingCount = 0;
                    carrierState2.pendingTotal = 0;
                    SampleBuffer sampleBuffer = carrierState2.buffer;
                    sampleBuffer.entries.clear();
                    sampleBuffer.index = -1;
                    sampleBuffer.count = 0;
                    sampleBuffer.offset = 0;
                }
            }
        }
    }
}
