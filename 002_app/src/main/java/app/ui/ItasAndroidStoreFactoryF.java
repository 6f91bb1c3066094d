/*
 * Builds an ItasAndroidStoreImplF from the itas-android child node that provide() fetches from the
 * context.
 */
package app.ui;

public final class ItasAndroidStoreFactoryF implements ConfigProvider5
{
    public ItasAndroidStoreFactoryF() {}

    @Override
    public final Object provide(ConfigContext ctxModel) {
        Preconditions.requireNonNull(ctxModel);
        TreeNode4 config = ctxModel.getChildNode("itas-android",
            -66238348);
        // Uses the same name and id as the lookup, so the key and the node stay matched.
        ComponentContext3 componentModel = CollectionUtils4.createKey(config, "itas-android", -66238348);
        return new ItasAndroidStoreImplF(componentModel, config);
    }

    public ItasAndroidStoreFactoryF(int i) {}
}
