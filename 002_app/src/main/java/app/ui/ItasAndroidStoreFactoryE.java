/*
 * Builds an ItasAndroidStoreImplE from the itas-android child node that provide() fetches from the
 * context.
 */
package app.ui;

public final class ItasAndroidStoreFactoryE implements ConfigProvider5
{
    public ItasAndroidStoreFactoryE() {}

    @Override
    public final Object provide(ConfigContext ctxModel) {
        Preconditions.requireNonNull(ctxModel);
        TreeNode4 config = ctxModel.getChildNode("itas-android",
            229519348);
        // Uses the same name and id as the lookup, so the key and the node stay matched.
        ComponentContext3 componentModel = CollectionUtils4.createKey(config, "itas-android", 229519348);
        return new ItasAndroidStoreImplE(componentModel, config);
    }

    public ItasAndroidStoreFactoryE(int i) {}
}
