/*
 * Thin ModelBase4 subclass that only forwards its context and state node.
 */
package app.ui;

public final class TimelineSegmentBinder extends ModelBase4 {
    public TimelineSegmentBinder(ComponentContext3 componentContext, TreeNode4 state) {
        super(componentContext, state);
    }
}
