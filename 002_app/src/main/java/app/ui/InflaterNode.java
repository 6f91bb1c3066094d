/*
 * Model whose getInflater lazily wraps the single child at one fixed field in a
 * RoundedCornerFrameLayoutInflater. It memoizes the result in the node's cache, so a missing child
 * is remembered too.
 */
package app.ui;

public final class InflaterNode extends ModelBase4 {
    public InflaterNode(ComponentContext3 configKey, TreeNode4 node) {
        super(configKey, node);
    }

    public final RoundedCornerFrameLayoutInflater getInflater() {
        TreeNode4 node = this.node;
        Class type = getClass();
        Object cached = node.getCachedValue(636272039, type);
        RoundedCornerFrameLayoutInflater model = null;
        if (cached != null) {
            // the sentinel marks a cached null
            if (cached == CacheSentinel.NULL_VALUE) {
                cached = null;
            }
        } else {
            TreeNode4 child = node.getChild(636272039);
            // With no child the model stays null, and that null is stored, so the child is not
            // looked up again on later calls.
            if (child != null) {
                model = new RoundedCornerFrameLayoutInflater(null, child);
            }
            cached = model;
            node.putCachedValue(type, model, 636272039);
        }
        // On a cache hit the sentinel has already been turned into null, so callers see null for a
        // missing child either way.
        return (RoundedCornerFrameLayoutInflater) cached;
    }

    /**
     * Shared factory instance, constructed with argument 0.
     */
    public static final InflaterNodeFactory FACTORY = new InflaterNodeFactory(0);
}
