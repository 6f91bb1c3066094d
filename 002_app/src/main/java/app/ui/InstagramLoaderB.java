/*
 * Builds a CachedT7Node from the record's "ig4a-instagram-schema" child node. The same name and
 * number are passed both to fetch the node and to derive its component context, so the context and
 * the node agree.
 */
package app.ui;

public final class InstagramLoaderB implements ConfigProvider5 {
    public InstagramLoaderB() {}

    @Override
    public Object create(TypeModel record) {
        Preconditions.requireNonNull(record);
        TreeNode4 childNode = record.getChildNode("ig4a-instagram-schema", -1260485328);
        return new CachedT7Node(CollectionUtils4.componentContextOf(childNode, "ig4a-instagram-schema", -1260485328), childNode);
    }

    public InstagramLoaderB(int i) {}
}
