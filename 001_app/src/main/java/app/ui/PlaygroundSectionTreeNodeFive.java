/*
 * ContentItem subclass with no members; its protected constructor passes null for both super
 * arguments.
 */
package app.ui;

public final class PlaygroundSectionTreeNodeFive extends ContentItem {

    protected PlaygroundSectionTreeNodeFive() {
        super(null, null);
    }
}
