/*
 * Builds an ItasAndroidStoreImplD from the itas-android child node that provide() fetches from the
 * context.
 */
package app.ui;

public final class ItasAndroidStoreFactoryD implements ConfigProvider5
{
    public ItasAndroidStoreFactoryD() {}

    @Override
    public final Object provide(ConfigContext ctxModel) {
        Preconditions.requireNonNull(ctxModel);
        TreeNode4 config = ctxModel.getChildNode("itas-android",
            -1659260657);
        // Uses the same name and id as the lookup, so the key and the node stay matched.
        ComponentContext3 componentModel = CollectionUtils4.createKey(config, "itas-android", -1659260657);
        return new ItasAndroidStoreImplD(componentModel, config);
    }

    public ItasAndroidStoreFactoryD(int i) {}
}
