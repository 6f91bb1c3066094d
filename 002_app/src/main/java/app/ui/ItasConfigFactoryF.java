/*
 * Builds a SerpFeedPageSix from a config item: it reads the child node for the itas-android
 * namespace and this factory's id, derives a key from that pair, and wraps both.
 */
package app.ui;

public final class ItasConfigFactoryF implements ConfigProvider5 {
    public ItasConfigFactoryF() {
    }

    @Override
    public final Object create(TypeModel configItem) {
        Preconditions.requireNonNull(configItem);
        TreeNode4 params = configItem.getChildNode("itas-android", -1350718756);
        ComponentContext3 key = CollectionUtils4.createConfigKey(params, "itas-android", -1350718756);
        return new SerpFeedPageSix(key, params);
    }

    public ItasConfigFactoryF(int i) {
    }
}
