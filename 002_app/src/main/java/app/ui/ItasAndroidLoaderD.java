/*
 * Builds an ItasAndroidStoreD from the record's "itas-android" child node. The same name and
 * number are passed both to fetch the node and to derive its component context, so the context and
 * the node agree.
 */
package app.ui;

public final class ItasAndroidLoaderD implements ConfigProvider5 {
    public ItasAndroidLoaderD() {}

    @Override
    public Object create(TypeModel record) {
        Preconditions.requireNonNull(record);
        TreeNode4 childNode = record.getChildNode("itas-android", 2049439191);
        return new ItasAndroidStoreD(CollectionUtils4.componentContextOf(childNode, "itas-android", 2049439191), childNode);
    }

    public ItasAndroidLoaderD(int i) {}
}
