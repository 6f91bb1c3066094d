/*
 * Builds an ItasAndroidStoreImplH without fetching a child node. The key comes from the
 * itas-android name and id alone, and the context itself is passed as the second argument.
 */
package app.ui;

public final class ItasAndroidStoreFactoryH implements ConfigProvider5
{
    public ItasAndroidStoreFactoryH() {}

    @Override
    public final Object provide(ConfigContext ctxModel) {
        Preconditions.requireNonNull(ctxModel);
        ComponentContext3 componentModel = CollectionUtils4.createKeyWithoutNode("itas-android", -1806304542);
        return new ItasAndroidStoreImplH(componentModel, ctxModel);
    }

    public ItasAndroidStoreFactoryH(int i) {}
}
