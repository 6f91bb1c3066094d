/*
 * A final holder for one UiConfig, assigned once when it is constructed.
 */
package app.ui;

public final class UiConfigHolderB {
    public final UiConfig config;
    public UiConfigHolderB(UiConfig config) {
        this.config = config;
    }
}
