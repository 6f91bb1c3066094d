/*
 * Builds an ItasAndroidStoreImplC from the itas-android child node that provide() fetches from the
 * context.
 */
package app.ui;

public final class ItasAndroidStoreFactoryC implements ConfigProvider5
{
    public ItasAndroidStoreFactoryC() {}

    @Override
    public final Object provide(ConfigContext ctxModel) {
        Preconditions.requireNonNull(ctxModel);
        TreeNode4 config = ctxModel.getChildNode("itas-android",
            -622822642);
        // The key reuses the lookup's name and id, so the key and the node stay matched.
        return new ItasAndroidStoreImplC(
            CollectionUtils4.createKey(config, "itas-android",
            -622822642),
            config);
    }

    public ItasAndroidStoreFactoryC(int i) {}
}
