/*
 * Builds a DraftSyncHandler from the context's "itas-android" node; both constructors are empty,
 * so the int argument is ignored.
 */
package app.ui;

public final class ItasAndroidFactoryB implements ConfigProvider5 {
    public ItasAndroidFactoryB() {
    }

    public ItasAndroidFactoryB(int i) {
    }

    @Override
    public final Object create(ConfigContext configContext) {
        Preconditions.requireNonNull(configContext);
        FieldReader2 root = configContext.getNode("itas-android", 1698427136);
        // The key reuses the fetched node with the same name and number as the lookup.
        ComponentContext3 key = CollectionUtils4.createKey(root, "itas-android", 1698427136);
        return new DraftSyncHandler(key, root);
    }
}
