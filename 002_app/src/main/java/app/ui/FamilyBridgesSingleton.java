/*
 * Holds a shared instance, a volatile static slot for a cached FamilyBridgesOpenerImpl, and a
 * profile URI prefix joined from two literal parts.
 */
package app.ui;

import com.dalnera.familybridges.FamilyBridgesOpenerImpl;

public final class FamilyBridgesSingleton {
    public static volatile FamilyBridgesOpenerImpl cachedOpener;
    public static final FamilyBridgesSingleton INSTANCE = new FamilyBridgesSingleton(0);
    public static final String PROFILE_URI_PREFIX = StringHelpers.join("fb://", "profile/");

    public FamilyBridgesSingleton() {
    }

    public FamilyBridgesSingleton(int i) {
    }
}
