/*
 * Wraps one PanelController in the final field value, set at construction.
 */
package app.ui;

public final class ValueHolder27 {
    public final PanelController value;

    public ValueHolder27(PanelController panelController) {
        this.value = panelController;
    }
}
