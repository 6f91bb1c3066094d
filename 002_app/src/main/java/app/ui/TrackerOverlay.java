/*
 * Component model forwarding its context and tree node to ModelBase4, with shared DEFAULTS built
 * from TrackerOverlayDefaults(0).
 */
package app.ui;

public final class TrackerOverlay extends ModelBase4 {
    public static final TrackerOverlayDefaults DEFAULTS = new TrackerOverlayDefaults(0);

    public TrackerOverlay(ComponentContext3 componentContext3, TreeNode4 treeNode4) {
        super(componentContext3, treeNode4);
    }
}
