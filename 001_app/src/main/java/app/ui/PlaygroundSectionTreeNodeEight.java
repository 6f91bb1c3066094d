/*
 * ContentItem subclass with no members; its protected constructor passes null for both super
 * arguments.
 */
package app.ui;

public final class PlaygroundSectionTreeNodeEight extends ContentItem {

    protected PlaygroundSectionTreeNodeEight() {
        super(null, null);
    }
}
