package app.ui;

import android.net.NetworkRequest;
import android.net.NetworkSpecifier;

public abstract class NetworkSpecifierUtil {
    /**
     * Returns the network specifier of the given request.
     */
    public static final NetworkSpecifier getNetworkSpecifier(NetworkRequest request) {
        // Returns null when the request carries no specifier.
        return request.getNetworkSpecifier();
    }
}
