/*
 * Checks connectivity through the platform connectivity service, returning true only when there is
 * an active network that reports itself connected.
 */
package app.ui;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public abstract class NetworkUtils {
    public static final boolean isNetworkConnected(Context context) {
        NullChecks.checkParameterNotNull(context, 0);
        // Any runtime failure, including a service that cannot be cast to ConnectivityManager, is
        // logged under the "NetworkUtils" tag and reported as no connection.
        try {
            Object systemService = context.getSystemService("connectivity");
            NullChecks.checkCastNotNull(systemService, StringTable.getString(27));
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) systemService).getActiveNetworkInfo();
            return activeNetworkInfo != null && activeNetworkInfo.isConnected();
        } catch (RuntimeException e) {
            ErrorLogger.logError("NetworkUtils", "Unable to check internet", e);
            return false;
        }
    }
}
