/*
 * Holds one HeldComponent in a final field that is fixed at construction.
 */
package app.ui;

public final class ComponentHolder {
    public final HeldComponent component;

    public ComponentHolder(HeldComponent component) {
        this.component = component;
    }
}
