/*
 * Loads a schema through typeModel by a fixed name and numeric key. It returns a SectionBinderE
 * built from a component context, which uses the same store, name and key, together with the store
 * itself. Both constructors do nothing.
 */
package app.ui;

public final class InstagramSchemaAltFactory implements ConfigProvider5 {
    public InstagramSchemaAltFactory() {}

    @Override
    public final Object create(TypeModel typeModel) {
        Preconditions.requireNonNull(typeModel);
        TreeNode4 configStore = typeModel.loadSchema("ig4a-instagram-schema", -224097522);
        return new SectionBinderE(CollectionUtils4.newComponentContext(configStore, "ig4a-instagram-schema", -224097522), configStore);
    }

    public InstagramSchemaAltFactory(int variant) {}
}
