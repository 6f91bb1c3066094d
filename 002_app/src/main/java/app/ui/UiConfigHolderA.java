/*
 * Keeps a single UiConfig in a final field set by the constructor.
 */
package app.ui;

public final class UiConfigHolderA {
    public final UiConfig config;
    public UiConfigHolderA(UiConfig config) {
        this.config = config;
    }
}
