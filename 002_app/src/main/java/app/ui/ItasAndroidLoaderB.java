/*
 * Builds an ItasAndroidStoreB from the record's "itas-android" child node. The same name and
 * number are passed both to fetch the node and to derive its component context, so the context and
 * the node agree.
 */
package app.ui;

public final class ItasAndroidLoaderB implements ConfigProvider5 {
    public ItasAndroidLoaderB() {}

    @Override
    public Object create(TypeModel record) {
        Preconditions.requireNonNull(record);
        TreeNode4 childNode = record.getChildNode("itas-android", -1701357512);
        return new ItasAndroidStoreB(CollectionUtils4.componentContextOf(childNode, "itas-android", -1701357512), childNode);
    }

    public ItasAndroidLoaderB(int i) {}
}
