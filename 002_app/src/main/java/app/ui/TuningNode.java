/*
 * Model whose getTuningNode lazily wraps the single child at one fixed field in a TuningNodeZero.
 * It memoizes the result in the node's cache, including a missing child.
 */
package app.ui;

public final class TuningNode extends ModelBase4 {
    public TuningNode(ComponentContext3 configKey, TreeNode4 node) {
        super(configKey, node);
    }

    public final TuningNodeZero getTuningNode() {
        TreeNode4 node = this.node;
        Class type = getClass();
        Object cached = node.getCachedValue(3599307, type);
        TuningNodeZero model = null;
        if (cached != null) {
            // the sentinel marks a cached null
            if (cached == CacheSentinel.NULL_VALUE) {
                cached = null;
            }
        } else {
            TreeNode4 child = node.getChild(3599307);
            // With no child the model stays null, and that null is stored, so later calls return
            // null without reading the child again.
            if (child != null) {
                model = new TuningNodeZero(null, child);
            }
            cached = model;
            node.putCachedValue(type, model, 3599307);
        }
        return (TuningNodeZero) cached;
    }

    /**
     * Shared factory instance, constructed with argument 0.
     */
    public static final TuningNodeFactory FACTORY = new TuningNodeFactory(0);
}
