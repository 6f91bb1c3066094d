/*
 * Holder for two layout states, a header slot and one pending plan holder per instance.
 */
package app.ui;

public final class ScrollState {
    public LayoutState left;
    public LayoutState right;
    public ViewSlot header;
    public final PendingPlanHolder state;

    public ScrollState() {
        this.state = new PendingPlanHolder();
    }

}
