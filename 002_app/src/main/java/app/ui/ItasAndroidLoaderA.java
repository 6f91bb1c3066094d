/*
 * Builds an ItasAndroidStoreA from the record's "itas-android" child node. The same name and
 * number are passed both to fetch the node and to derive its component context, so the context and
 * the node agree.
 */
package app.ui;

public final class ItasAndroidLoaderA implements ConfigProvider5 {
    public ItasAndroidLoaderA() {}

    @Override
    public Object create(TypeModel record) {
        Preconditions.requireNonNull(record);
        TreeNode4 childNode = record.getChildNode("itas-android", 1941948154);
        return new ItasAndroidStoreA(CollectionUtils4.componentContextOf(childNode, "itas-android", 1941948154), childNode);
    }

    public ItasAndroidLoaderA(int i) {}
}
