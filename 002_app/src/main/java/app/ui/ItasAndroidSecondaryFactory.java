/*
 * Builds the secondary store from a context. It uses the same name as the primary factory but its
 * own key, so it gets a different node. It rejects a null context first.
 */
package app.ui;

public final class ItasAndroidSecondaryFactory implements ConfigProvider5 {
    public ItasAndroidSecondaryFactory() {}

    @Override
    public final Object create(ConfigContext configContext) {
        NullChecks.requireNonNull(configContext);
        TreeNode4 node = configContext.getNode("itas-android", -401400317);
        ComponentContext3 componentContext = CollectionUtils4.componentContext(node, "itas-android", -401400317);
        return new ItasAndroidSecondaryStore(componentContext, node);
    }

    /**
     * The int argument has no effect; it yields the same factory as the default constructor.
     */
    public ItasAndroidSecondaryFactory(int i) {}
}
