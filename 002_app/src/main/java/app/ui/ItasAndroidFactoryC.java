/*
 * Builds a MediaSyncHandler from the context's "itas-android" node; both constructors are empty,
 * so the int argument is ignored.
 */
package app.ui;

public final class ItasAndroidFactoryC implements ConfigProvider5 {
    public ItasAndroidFactoryC() {
    }

    public ItasAndroidFactoryC(int i) {
    }

    @Override
    public final Object create(ConfigContext configContext) {
        Preconditions.requireNonNull(configContext);
        FieldReader2 root = configContext.getNode("itas-android", -936516247);
        // The key reuses the fetched node with the same name and number as the lookup.
        ComponentContext3 key = CollectionUtils4.createKey(root, "itas-android", -936516247);
        return new MediaSyncHandler(key, root);
    }
}
