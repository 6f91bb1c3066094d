/*
 * Feature flag that is on only when its own setting, the MULTI_PROCESS web flag and the
 * multi-process config all agree; when the gate is off while MULTI_PROCESS is on, reading it
 * throws.
 */
package app.ui;

public final class MultiProfileFlag extends FeatureFlag {
    public MultiProfileFlag() {
        super("MULTI_PROFILE", "MULTI_PROFILE");
    }

    @Override
    public final boolean isEnabled() {
        if (super.isEnabled() && WebFeatureFlags.isEnabled("MULTI_PROCESS")) {
            if (WebFeatureFlags.multiProcessGate.isEnabled()) {
                return MultiProcessHolder.INSTANCE.getConfig().isMultiProcessEnabled();
            }
            throw ViewUtils.createFeatureException();
        }
        return false;
    }
}
