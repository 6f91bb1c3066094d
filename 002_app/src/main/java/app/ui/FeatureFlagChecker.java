/*
 * Reports the flag as on when the resolved state equals Constants2.DEFAULT_STATE. With no
 * OverrideHolder.provider set, it compares the default with itself and so returns true.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

public abstract class FeatureFlagChecker {
    @NeverInline
    public static final boolean isEnabled() {
        return (OverrideHolder.provider != null ? OverrideHolder.resolve() : Constants2.DEFAULT_STATE) == Constants2.DEFAULT_STATE;
    }
}
