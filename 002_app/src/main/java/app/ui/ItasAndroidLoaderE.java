/*
 * Builds an ItasAndroidStoreE from the record's "itas-android" child node. The same name and
 * number are passed both to fetch the node and to derive its component context, so the context and
 * the node agree.
 */
package app.ui;

public final class ItasAndroidLoaderE implements ConfigProvider5 {
    public ItasAndroidLoaderE() {}

    @Override
    public Object create(TypeModel record) {
        Preconditions.requireNonNull(record);
        TreeNode4 childNode = record.getChildNode("itas-android", -1942552381);
        return new ItasAndroidStoreE(CollectionUtils4.componentContextOf(childNode, "itas-android", -1942552381), childNode);
    }

    public ItasAndroidLoaderE(int i) {}
}
