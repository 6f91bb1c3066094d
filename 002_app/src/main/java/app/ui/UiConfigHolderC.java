/*
 * Wraps a UiConfig reference that cannot change after construction.
 */
package app.ui;

public final class UiConfigHolderC {
    public final UiConfig config;
    public UiConfigHolderC(UiConfig config) {
        this.config = config;
    }
}
