/*
 * Builds a ViewStateFactory from the context's "itas-android" node; both constructors are empty,
 * so the int argument is ignored.
 */
package app.ui;

public final class ItasAndroidFactoryD implements ConfigProvider5 {
    public ItasAndroidFactoryD() {
    }

    public ItasAndroidFactoryD(int i) {
    }

    @Override
    public final Object create(ConfigContext configContext) {
        Preconditions.requireNonNull(configContext);
        FieldReader2 root = configContext.getNode("itas-android", 1361812213);
        // The key reuses the fetched node with the same name and number as the lookup.
        ComponentContext3 key = CollectionUtils4.createKey(root, "itas-android", 1361812213);
        return new ViewStateFactory(key, root);
    }
}
