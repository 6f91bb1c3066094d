/*
 * Builds an ItasAndroidStoreImplG from the itas-android child node that provide() fetches from the
 * context.
 */
package app.ui;

public final class ItasAndroidStoreFactoryG implements ConfigProvider5
{
    public ItasAndroidStoreFactoryG() {}

    @Override
    public final Object provide(ConfigContext ctxModel) {
        Preconditions.requireNonNull(ctxModel);
        TreeNode4 config = ctxModel.getChildNode("itas-android",
            147967326);
        // Uses the same name and id as the lookup, so the key and the node stay matched.
        ComponentContext3 componentModel = CollectionUtils4.createKey(config, "itas-android", 147967326);
        return new ItasAndroidStoreImplG(componentModel, config);
    }

    public ItasAndroidStoreFactoryG(int i) {}
}
