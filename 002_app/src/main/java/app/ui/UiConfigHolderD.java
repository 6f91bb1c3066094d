/*
 * Holds one UiConfig, which the constructor stores in a final field.
 */
package app.ui;

public final class UiConfigHolderD {
    public final UiConfig config;
    public UiConfigHolderD(UiConfig config) {
        this.config = config;
    }
}
