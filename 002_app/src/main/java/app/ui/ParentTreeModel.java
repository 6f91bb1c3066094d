/*
 * Wraps a tree node as a model whose accessor lazily builds the child model and caches it on the
 * node.
 */
package app.ui;

public final class ParentTreeModel extends ModelBase4 {
    public ParentTreeModel(ComponentContext3 context, TreeNode4 node) {
        super(context, node);
    }

    // Reads the child at field 93823057, caching the result (or its absence) on the node.
    public final ChildTreeModel getChild() {
        TreeNode4 node = this.fieldReader;
        Class type = getClass();

        Object raw = node.getObjectOfType(93823057, type);

        ChildTreeModel result = null;

        if (raw != null) {
            // The sentinel marks an earlier lookup that found no child, so null is returned
            // without another lookup.
            if (raw == NullSentinel.INSTANCE) {
                raw = null;
            }
        } else {
            TreeNode4 childNode = node.getNodeObject(93823057);

            if (childNode != null) {
                result = new ChildTreeModel(null, childNode);
            }

            raw = result;

            // Caches under this class even when the result is null, so later calls return the
            // stored value directly.
            node.storeValue(type, result, 93823057);
        }
        return (ChildTreeModel) raw;
    }
}
