/*
 * Builds an InstagramStoreA from the record's "ig4a-instagram-schema" child node. The same name
 * and number are passed both to fetch the node and to derive its component context, so the context
 * and the node agree.
 */
package app.ui;

public final class InstagramLoaderA implements ConfigProvider5 {
    public InstagramLoaderA() {}

    @Override
    public Object create(TypeModel record) {
        Preconditions.requireNonNull(record);
        TreeNode4 childNode = record.getChildNode("ig4a-instagram-schema", -1965392343);
        return new InstagramStoreA(CollectionUtils4.componentContextOf(childNode, "ig4a-instagram-schema", -1965392343), childNode);
    }

    public InstagramLoaderA(int i) {}
}
