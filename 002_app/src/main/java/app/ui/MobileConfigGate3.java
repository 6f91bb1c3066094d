package app.ui;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

/**
 * Exposes a static gate that reads a boolean from a ConfigReader using one fixed long constant;
 * the INSTANCE and both constructors hold no state.
 */
public final class MobileConfigGate3 {
    public static final MobileConfigGate3 INSTANCE = new MobileConfigGate3(0);

    public MobileConfigGate3() {
    }

    public static final boolean isEnabled(ConfigReader configReader) {
        Preconditions.checkIndex(configReader, 0);
        // The cast throws ClassCastException unless the reader is a MobileConfigUnsafeContext.
        return ((MobileConfigUnsafeContext) configReader).As7(36330505586764665L);
    }

    public MobileConfigGate3(int i) {
    }
}
