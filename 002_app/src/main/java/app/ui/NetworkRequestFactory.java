/*
 * Builds an Android NetworkRequest from the caller's capabilities and transport types. Each
 * requested capability is added, any of the listed defaults the caller didn't ask for is removed,
 * and then each transport is added. A capability rejected with IllegalArgumentException is
 * reported and logged, then skipped, rather than failing the whole request.
 */
package app.ui;

import android.net.NetworkRequest;
import android.util.Log;

public abstract class NetworkRequestFactory {
    public static final NetworkRequest buildNetworkRequest(int[] capabilities, int[] transportTypes) {
        Preconditions.requireNonNull(capabilities);
        Preconditions.requireNonNullValue(transportTypes);
        NetworkRequest.Builder builder = new NetworkRequest.Builder();
        
        // An invalid capability is reported, logged and skipped, so one bad value doesn't stop the
        // rest of the request from being built.
        for (int cap : capabilities) {
            try {
                builder.addCapability(cap);
            } catch (IllegalArgumentException e) {
                ErrorReporter4.report();
                Log.w(LogTags.TAG, StringUtils.concat("Ignoring adding capability '", "'", cap), e);
            }
        }
        
        // The builder starts with default capabilities, and each of the first three entries of
        // DEFAULT_CAPABILITIES that the caller didn't list is removed, so the request doesn't
        // require it implicitly. The loop reads exactly three entries, so that array must hold at
        // least three.
        int[] defaultCapabilities = DefaultCapabilities.DEFAULT_CAPABILITIES;
        for (int i = 0; i < 3; i++) {
            int defaultCap = defaultCapabilities[i];
            if (!CollectionUtils.contains(capabilities, defaultCap)) {
                try {
                    builder.removeCapability(defaultCap);
                } catch (IllegalArgumentException e) {
                    ErrorReporter4.report();
                    Log.w(LogTags.TAG, StringUtils.concat("Ignoring removing default capability '", "'", defaultCap), e);
                }
            }
        }
        
        // Transports are added without a catch, so any exception from addTransportType reaches the
        // caller.
        for (int transport : transportTypes) {
            builder.addTransportType(transport);
        }
        
        NetworkRequest result = builder.build();
        Preconditions.checkNonNull(result);
        return result;
    }
}
