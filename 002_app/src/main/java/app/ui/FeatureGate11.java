/*
 * Reads the experiments flag once at class load and caches it in enabled.
 */
package app.ui;

public abstract class FeatureGate11 {
    public static final boolean enabled;

    static {
        SpinnerKey value = IntegrityAccountManager.experiments;
        enabled = value.isEnabled();
    }

}
