/*
 * Builds an ItasAndroidStoreC from the record's "itas-android" child node and a component context
 * made from the name and number alone.
 */
package app.ui;

public final class ItasAndroidLoaderC implements ConfigProvider5 {
    public ItasAndroidLoaderC() {}

    @Override
    public Object create(TypeModel record) {
        Preconditions.requireNonNull(record);
        TreeNode4 childNode = record.getChildNode("itas-android", -49195663);
        // A missing child node fails here, because the context below is built without it.
        Preconditions.requireNonNull(childNode);
        return new ItasAndroidStoreC(CollectionUtils4.componentContextFor("itas-android", -49195663), childNode);
    }

    public ItasAndroidLoaderC(int i) {}
}
