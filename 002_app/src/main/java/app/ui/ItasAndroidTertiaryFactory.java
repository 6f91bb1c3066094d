/*
 * Builds the tertiary store. It shares the name used by the other two factories but has a distinct
 * key that selects its node. A null context throws before the lookup.
 */
package app.ui;

public final class ItasAndroidTertiaryFactory implements ConfigProvider5 {
    public ItasAndroidTertiaryFactory() {}

    @Override
    public final Object create(ConfigContext configContext) {
        NullChecks.requireNonNull(configContext);
        TreeNode4 node = configContext.getNode("itas-android", -280197876);
        ComponentContext3 componentContext = CollectionUtils4.componentContext(node, "itas-android", -280197876);
        return new ItasAndroidTertiaryStore(componentContext, node);
    }

    /**
     * The int argument is ignored, and this constructor matches the no-argument one.
     */
    public ItasAndroidTertiaryFactory(int i) {}
}
