/*
 * ContentItem subclass with no members; its protected constructor passes null for both super
 * arguments.
 */
package app.ui;

public final class PlaygroundSectionTreeNodeSeven extends ContentItem {

    protected PlaygroundSectionTreeNodeSeven() {
        super(null, null);
    }
}
