/*
 * ContentItem subclass with no members; its protected constructor passes null for both super
 * arguments.
 */
package app.ui;

public final class PlaygroundSectionTreeNodeThree extends ContentItem {

    protected PlaygroundSectionTreeNodeThree() {
        super(null, null);
    }
}
