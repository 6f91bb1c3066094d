/*
 * Wraps a tree node with a fixed component context. getText reads a string from it through
 * NullSentinel.readValue. FACTORY builds instances from a TypeModel parent.
 */
package app.ui;

public final class BadgeTextModel extends AbstractFeedSource {
    public static final BadgeTextModelFactory FACTORY = new BadgeTextModelFactory(0);

    public BadgeTextModel(TreeNode4 innerData) {
        Preconditions.checkIndex(innerData, 0);
        super(new ComponentContext3(EmptyList2.INSTANCE, 1934858216, "itas-android"), innerData);
    }

    public final String getText() {
        return (String) NullSentinel.readValue(this.tree, new DefaultRbFactory(11), 1090963269);
    }
}
