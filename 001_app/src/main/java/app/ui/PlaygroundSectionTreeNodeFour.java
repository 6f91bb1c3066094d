/*
 * ContentItem subclass with no members; its protected constructor passes null for both super
 * arguments.
 */
package app.ui;

public final class PlaygroundSectionTreeNodeFour extends ContentItem {

    protected PlaygroundSectionTreeNodeFour() {
        super(null, null);
    }
}
