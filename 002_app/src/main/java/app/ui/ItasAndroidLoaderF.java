/*
 * Builds an ItasAndroidStoreF from the record's "itas-android" child node. The same name and
 * number both fetch the node and derive its component context, so the two agree.
 */
package app.ui;

public final class ItasAndroidLoaderF implements ConfigProvider5 {
    public ItasAndroidLoaderF() {}

    @Override
    public Object create(TypeModel record) {
        Preconditions.requireNonNull(record);
        TreeNode4 childNode = record.getChildNode("itas-android", 415647196);
        return new ItasAndroidStoreF(CollectionUtils4.componentContextOf(childNode, "itas-android", 415647196), childNode);
    }

    public ItasAndroidLoaderF(int i) {}
}
