/*
 * Model over a tree node under a fixed config key that exposes one lazily cached ModelCache3
 * child. FACTORY lets MediaStore2 lookups in ItasUtils rebuild this model from cached type models.
 */
package app.ui;

public final class ItasModel extends AbstractFeedSource {
    public static final ItasModelFactory4 FACTORY = new ItasModelFactory4(0);

    public ItasModel(TreeNode4 treeNode4) {
        super(new ConfigKey2(EmptyList2.INSTANCE, 1025605722, "itas-android"), treeNode4);
    }

    /**
     * Reads child field 3599307 at most once per node. On a hit it returns the cached model, or
     * null for the sentinel. On a miss it builds a ModelCache3 from the node object if one exists
     * and stores the result, null included, so repeat calls skip parsing.
     */
    public final ModelCache3 getCachedItasModel() {
        TreeNode4 treeNode4 = this.node;
        Class klass = getClass();
        // NullSentinel.INSTANCE marks a cached missing value
        Object objectOfType = treeNode4.getObjectOfType(3599307, klass);
        ModelCache3 modelCache3 = null;
        if (objectOfType != null) {
            if (objectOfType == NullSentinel.INSTANCE) {
                objectOfType = null;
            }
        } else {
            TreeNode4 nodeObject = treeNode4.getNodeObject(3599307);
            if (nodeObject != null) {
                modelCache3 = new ModelCache3(null, nodeObject);
            }
            objectOfType = modelCache3;
            treeNode4.storeValue(klass, (Object) modelCache3, 3599307);
        }
        return (ModelCache3) objectOfType;
    }
}
