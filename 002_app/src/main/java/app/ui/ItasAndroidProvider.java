/*
 * Builds an ItasAndroidConfig from the type model's itas-android child node, paired with the
 * config key derived from that same node and id.
 */
package app.ui;

public final class ItasAndroidProvider implements CacheKey15 {
    public ItasAndroidProvider() {
    }

    @Override
    public final Object create(TypeModel typeModel) {
        Preconditions.requireNonNull(typeModel);
        TreeNode4 treeNodeOrNull = typeModel.getChildNode("itas-android", 934628096);
        ComponentContext3 mVProviderParams = CollectionUtils4.getConfigKey(treeNodeOrNull, "itas-android", 934628096);
        return new ItasAndroidConfig(mVProviderParams, treeNodeOrNull);
    }

    /**
     * The int argument is ignored.
     */
    public ItasAndroidProvider(int i) {
    }
}
