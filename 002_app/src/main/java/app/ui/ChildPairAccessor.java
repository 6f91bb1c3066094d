/*
 * Model over a tree node that exposes two child models. Each getter looks up the node at its own
 * fixed field and wraps it in a new model with its own config key on every call, so this class
 * stores neither result.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

public final class ChildPairAccessor extends ModelBase4 {
    public ChildPairAccessor(TreeNode4 node) {
        NullChecks.checkNotNull(node);
        super(CollectionUtils4.newConfigKey("itas-android", 529886491), node);
    }

    public final PrimaryChildNode getPrimaryChild() {
        TreeNode4 fooItem = ViewUtils.getNodeAt(this.node, -163201396);

        return new PrimaryChildNode(CollectionUtils4.newConfigKey("itas-android", 369052426), fooItem);
    }

    @NeverInline
    public final SecondaryChildNode getSecondaryChild() {
        TreeNode4 fooItem = ViewUtils.getNodeAt(this.node, 2065209368);

        return new SecondaryChildNode(CollectionUtils4.newConfigKey("itas-android", -1624131330), fooItem);
    }

}
