/*
 * ContentItem subclass with no members; its protected constructor passes null for both super
 * arguments.
 */
package app.ui;

public final class PlaygroundSectionTreeNodeSix extends ContentItem {

    protected PlaygroundSectionTreeNodeSix() {
        super(null, null);
    }
}
