/*
 * Builds an ItasAndroidState from the child node that a TypeModel returns for a fixed namespace
 * string and id. Unlike the keyed factories, it derives no key.
 */
package app.ui;

public final class ItasAndroidStateFactory implements CacheKey15 {
    public ItasAndroidStateFactory() {}

    @Override
    public Object create(TypeModel typeModel) {
        Preconditions.requireNonNull(typeModel);
        TreeNode4 treeNode4 = typeModel.getChildNode("itas-android", -2095250691);
        return new ItasAndroidState(treeNode4);
    }

    public ItasAndroidStateFactory(int i) {}
}
