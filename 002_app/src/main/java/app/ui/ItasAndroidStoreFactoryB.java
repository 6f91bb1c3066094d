/*
 * Builds an ItasAndroidStoreImplB from the itas-android child node that provide() fetches from the
 * context.
 */
package app.ui;

public final class ItasAndroidStoreFactoryB implements ConfigProvider5
{
    public ItasAndroidStoreFactoryB() {}

    @Override
    public final Object provide(ConfigContext ctxModel) {
        Preconditions.requireNonNull(ctxModel);
        TreeNode4 config = ctxModel.getChildNode("itas-android",
            -105399312);
        // The key reuses the lookup's name and id, so the key and the node stay matched.
        return new ItasAndroidStoreImplB(
            CollectionUtils4.createKey(config, "itas-android",
                -105399312),
            config);
    }

    public ItasAndroidStoreFactoryB(int i) {}
}
