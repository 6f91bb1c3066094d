/*
 * Builds the primary store. It first rejects a null context, then fetches a tree node by name and
 * key. It derives a component context from that node with the same pair.
 */
package app.ui;

public final class ItasAndroidPrimaryFactory implements ConfigProvider5 {
    public ItasAndroidPrimaryFactory() {}

    @Override
    public final Object create(ConfigContext configContext) {
        NullChecks.requireNonNull(configContext);
        TreeNode4 node = configContext.getNode("itas-android", 1919636457);
        ComponentContext3 componentContext = CollectionUtils4.componentContext(node, "itas-android", 1919636457);
        return new ItasAndroidPrimaryStore(componentContext, node);
    }

    /**
     * The int argument is unused, so this gives a factory identical to the no-argument one.
     */
    public ItasAndroidPrimaryFactory(int i) {}
}
