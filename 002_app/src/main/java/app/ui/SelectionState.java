/*
 * Immutable triple of a FeatureFlag2 item, a text label and an enabled flag; neither reference is
 * checked for null.
 */
package app.ui;

public final class SelectionState {
    public final FeatureFlag2 item;
    public final String label;
    public final boolean enabled;

    public SelectionState(FeatureFlag2 item, String label, boolean enabled) {
        this.item = item;
        this.label = label;
        this.enabled = enabled;
    }
}
