/*
 * Wraps a tree node under a fixed query context and lazily exposes one child as a ValueNode. The
 * result is cached on the node per class, nulls included, so the lookup runs once. FACTORY builds
 * instances from a type model.
 */
package app.ui;

public final class ValueNodeWrapper extends ModelBase4 {
    public static final ValueNodeWrapperFactory FACTORY = new ValueNodeWrapperFactory(0);

    public ValueNodeWrapper(TreeNode4 node) {
        super(new ComponentContext3(EmptyList2.INSTANCE, -562958134, "itas-android"), node);
    }

    public final ValueNode getValueNode() {
        TreeNode4 node = reader;
        Class type = getClass();
        Object cached = node.getCached(3599307, type);
        ValueNode valueNode = null;
        if (cached != null) {
            if (cached == NullSentinel.NULL_VALUE) {
                cached = null;
            }
        } else {
            TreeNode4 childNode = node.getNodeObject(3599307);
            if (childNode != null) {
                valueNode = new ValueNode(null, childNode);
            }
            cached = valueNode;
            node.putCached(type, valueNode, 3599307);
        }
        return (ValueNode) cached;
    }
}
