/*
 * Lazily wraps the child node under key -806921072 as a SectionBinderL and caches it on the
 * backing node under this class so later calls can reuse it.
 */
package app.ui;

public final class CachedSectionBinderField extends ModelBase4 {
    public final SectionBinderL getCachedSectionBinder() {
        Class clazz = getClass();
        Object obj = node.getObjectOfType(-806921072, clazz);
        if (obj != null) {
            return (SectionBinderL) (obj == NullSentinel.INSTANCE ? null : obj);
        }
        TreeNode4 childNode = node.getNodeObject(-806921072);
        // The wrapper is built with a null context.
        SectionBinderL binder = childNode != null ? new SectionBinderL(null, childNode) : null;
        this.node.storeValue(clazz, binder, -806921072);
        return binder;
    }

    public CachedSectionBinderField(ComponentContext3 c3Ctx, TreeNode4 treeNode) {
        super(c3Ctx, treeNode);
    }
}
