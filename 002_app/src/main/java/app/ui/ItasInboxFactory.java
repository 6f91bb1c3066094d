/*
 * Produces an ItasInbox from the node's child for one key and id. The child goes both into the
 * component context and into the inbox.
 */
package app.ui;

public final class ItasInboxFactory implements ConfigProvider5 {
    public ItasInboxFactory() {
    }

    public ItasInboxFactory(int unused) {
    }

    @Override
    public final Object create(TypeModel node) {
        Preconditions.requireNonNull(node);
        TreeNode4 childNode = node.getChildNode("itas-android", -2119061124);
        return new ItasInbox(CollectionUtils4.createComponentContext(childNode, "itas-android", -2119061124), childNode);
    }
}
