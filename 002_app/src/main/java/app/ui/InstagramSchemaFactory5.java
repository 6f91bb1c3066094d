/*
 * Loads a schema through typeModel by a fixed name and numeric key. It returns a SectionBinderD
 * built from a component context, which uses the same store, name and key, together with the store
 * itself. Both constructors do nothing.
 */
package app.ui;

public final class InstagramSchemaFactory5 implements ConfigProvider5 {
    public InstagramSchemaFactory5() {}

    @Override
    public final Object provide(TypeModel typeModel) {
        Preconditions.requireNonNull(typeModel);
        TreeNode4 configStore = typeModel.loadSchema("ig4a-instagram-schema", -1582660629);
        return new SectionBinderD(CollectionUtils4.newComponentContext(configStore, "ig4a-instagram-schema", -1582660629), configStore);
    }

    public InstagramSchemaFactory5(int variant) {}
}
