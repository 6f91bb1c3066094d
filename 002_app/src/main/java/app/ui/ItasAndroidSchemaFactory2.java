/*
 * Loads a schema through typeModel by a fixed name and numeric key. It returns a SectionBinderA
 * built from a component context, which uses the same store, name and key, together with the store
 * itself. Both constructors do nothing.
 */
package app.ui;

public final class ItasAndroidSchemaFactory2 implements ConfigProvider5 {
    public ItasAndroidSchemaFactory2() {}

    @Override
    public final Object provide(TypeModel typeModel) {
        Preconditions.requireNonNull(typeModel);
        TreeNode4 configStore = typeModel.loadSchema("itas-android", -1076289539);
        return new SectionBinderA(CollectionUtils4.newComponentContext(configStore, "itas-android", -1076289539), configStore);
    }

    public ItasAndroidSchemaFactory2(int variant) {}
}
