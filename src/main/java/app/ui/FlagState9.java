/*
 * Mutable holder of a nullable Boolean value plus enabled and loaded flags, all unset initially.
 */
package app.ui;

public final class FlagState9 {
    public Boolean value = null;
    public boolean isEnabled = false;
    public boolean isLoaded = false;

    public FlagState9() {
    }

    public FlagState9(int i) {
    }
}
