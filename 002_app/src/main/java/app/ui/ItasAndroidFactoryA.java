/*
 * Builds a ReelUploadHandler from the context's "itas-android" node; both constructors are empty,
 * so the int argument is ignored.
 */
package app.ui;

public final class ItasAndroidFactoryA implements ConfigProvider5 {
    public ItasAndroidFactoryA() {
    }

    public ItasAndroidFactoryA(int i) {
    }

    @Override
    public final Object create(ConfigContext configContext) {
        Preconditions.requireNonNull(configContext);
        FieldReader2 root = configContext.getNode("itas-android", 1411523834);
        // The key reuses the fetched node with the same name and number as the lookup.
        ComponentContext3 key = CollectionUtils4.createKey(root, "itas-android", 1411523834);
        return new ReelUploadHandler(key, root);
    }
}
