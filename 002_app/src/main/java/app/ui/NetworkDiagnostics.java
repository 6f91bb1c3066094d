/*
 * Reports whether the monitored network is connected. When it is not, it writes a status entry
 * under MqttNetworkManagerMonitor and returns false.
 */
package app.ui;

import android.net.NetworkInfo;

public final class NetworkDiagnostics implements DiagnosticsSource {
    public NetworkMonitor networkMonitor;

    @Override
    public final boolean collect(java.util.Map map) {
        NetworkMonitor monitor = this.networkMonitor;
        NetworkInfo networkInfo = monitor.getNetworkInfo();
        if (networkInfo != null && networkInfo.isConnected()) {
            return true;
        }
        // Network info is read a second time, and the status reflects that later read. Null
        // becomes no_info; otherwise type, subtype and state are formatted with no localization,
        // since the locale is null.
        NetworkInfo networkInfo2 = monitor.getNetworkInfo();
        String status;
        if (networkInfo2 == null) {
            status = "no_info";
        } else {
            Object[] objArr = {networkInfo2.getType(), networkInfo2.getSubtype(), networkInfo2.getState()};
            status = String.format(null, StringPool.get(1535), objArr);
        }
        map.put("MqttNetworkManagerMonitor", status);
        return false;
    }
}
