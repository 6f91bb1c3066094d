/*
 * Builds a schema store for a configuration context. It rejects a null context, fetches the tree
 * node for a fixed name and key, and derives a component context from that node. It then wraps
 * both in the store.
 */
package app.ui;

public final class Ig4aInstagramSchemaFactory2 implements ConfigProvider5 {
    public Ig4aInstagramSchemaFactory2() {}

    @Override
    public final Object create(ConfigContext configContext) {
        NullChecks.requireNonNull(configContext);
        TreeNode4 node = configContext.getNode("ig4a-instagram-schema", -741097565);
        ComponentContext3 componentContext = CollectionUtils4.componentContext(node, "ig4a-instagram-schema", -741097565);
        return new Ig4aInstagramSchemaStore(componentContext, node);
    }

    /**
     * The int argument is ignored, so this builds the same factory as the no-argument constructor.
     */
    public Ig4aInstagramSchemaFactory2(int i) {}
}
