/*
 * Builds an ItasNodeStateHolder from the child node that a TypeModel returns for a fixed namespace
 * string and id. No key is derived.
 */
package app.ui;

public final class ItasNodeStateHolderFactory implements CacheKey15 {
    public ItasNodeStateHolderFactory() {}

    @Override
    public Object create(TypeModel typeModel) {
        Preconditions.requireNonNull(typeModel);
        TreeNode4 treeNode4 = typeModel.getChildNode("itas-android", 431319489);
        return new ItasNodeStateHolder(treeNode4);
    }

    public ItasNodeStateHolderFactory(int i) {}
}
