/*
 * Builds an ItasAndroidStoreImpl from the itas-android child node that provide() fetches from the
 * context.
 */
package app.ui;

public final class ItasAndroidStoreFactory2 implements ConfigProvider5
{
    public ItasAndroidStoreFactory2() {}

    @Override
    public final Object provide(ConfigContext ctxModel) {
        Preconditions.requireNonNull(ctxModel);
        TreeNode4 config = ctxModel.getChildNode("itas-android", 1702544983);
        // Uses the same name and id as the lookup, so the key and the node stay matched.
        ComponentContext3 componentModel = CollectionUtils4.createKey(config, "itas-android", 1702544983);
        return new ItasAndroidStoreImpl(componentModel, config);
    }

    public ItasAndroidStoreFactory2(int i) {}
}
