/*
 * Builds a SerpFeedPageOne from a config item: it reads the child node for the itas-android
 * namespace and this factory's id, derives a key from that pair, and wraps both.
 */
package app.ui;

public final class ItasConfigFactoryC implements ConfigProvider5 {
    public ItasConfigFactoryC() {
    }

    @Override
    public final Object create(TypeModel configItem) {
        Preconditions.requireNonNull(configItem);
        TreeNode4 params = configItem.getChildNode("itas-android", 1705647804);
        ComponentContext3 key = CollectionUtils4.createConfigKey(params, "itas-android", 1705647804);
        return new SerpFeedPageOne(key, params);
    }

    public ItasConfigFactoryC(int i) {
    }
}
