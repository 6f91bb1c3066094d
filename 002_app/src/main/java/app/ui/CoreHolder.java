/*
 * Holds one PreferenceHolder3, checked on construction and exposed read-only as config.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

public final class CoreHolder {
    public final PreferenceHolder3 config;

    @NeverInline
    public CoreHolder(PreferenceHolder3 preferenceManager) {
        Preconditions.checkIndex(preferenceManager, 0);
        this.config = preferenceManager;
    }
}
