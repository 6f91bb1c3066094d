/*
 * Thin ModelBase4 subclass that only forwards its context and state node.
 */
package app.ui;

public final class SegmentTrackBinder extends ModelBase4 {
    public SegmentTrackBinder(ComponentContext3 componentContext, TreeNode4 state) {
        super(componentContext, state);
    }
}
