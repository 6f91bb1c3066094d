/*
 * Builds a SerpFeedPageFour from a config item: it reads the child node for the itas-android
 * namespace and this factory's id, derives a key from that pair, and wraps both.
 */
package app.ui;

public final class ItasConfigFactoryE implements ConfigProvider5 {
    public ItasConfigFactoryE() {
    }

    @Override
    public final Object create(TypeModel configItem) {
        Preconditions.requireNonNull(configItem);
        TreeNode4 params = configItem.getChildNode("itas-android", 1431089200);
        ComponentContext3 key = CollectionUtils4.createConfigKey(params, "itas-android", 1431089200);
        return new SerpFeedPageFour(key, params);
    }

    public ItasConfigFactoryE(int i) {
    }
}
