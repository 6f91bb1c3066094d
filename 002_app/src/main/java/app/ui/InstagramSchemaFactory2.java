/*
 * Builds a SchemaWrapperD from a TypeModel. It reads the child node under the schema name with a
 * fixed numeric id, makes a ComponentContext3 for that node under the same name and id, and wraps
 * both.
 */
package app.ui;

public final class InstagramSchemaFactory2 implements ConfigProvider5 {
    public InstagramSchemaFactory2() {}

    @Override
    public final Object create(TypeModel config) {
        ComponentContext3 $context;
        int o;
        TreeNode4 fields;
        SchemaWrapperD wrapper;
        RuntimeChecks.requireNonNull(config);
        o = 1247972690;
        fields = config.getChildNode("ig4a-instagram-schema", o);
        $context = CollectionUtils4.createComponentContext(fields, "ig4a-instagram-schema", o);
        wrapper = new SchemaWrapperD($context, fields);
        return wrapper;
    }

    public InstagramSchemaFactory2(int i) {}
}
