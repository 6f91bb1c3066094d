/*
 * Gives typed, lazily built access to four child sections of the underlying tree node, memoising
 * each in the node's shared field store so repeated calls reuse one wrapper. Every getter follows
 * the same steps with its own fixed integer key. It looks for an object cached under that key and
 * this class, and turns a NullSentinel hit back into null. Otherwise it reads the child node,
 * wraps it and stores the outcome.
 */
package app.ui;

public final class CachedSections extends ContentItem {
    public CachedSections(ComponentContext3 componentContext3, TreeNode4 treeNode42) {
        super(componentContext3, treeNode42);
    }

    public final CollectionSection getCollectionSection() {
        // A non-null result means an earlier call already resolved this key; NullSentinel marks a
        // resolved key whose child node was absent, so a plain null check cannot tell cached from
        // uncached.
        Object collectionSectionOfType = this.fields.getObjectOfType(-1502552622, getClass());
        if (collectionSectionOfType != null) {
            return collectionSectionOfType == NullSentinel.INSTANCE ? null : (CollectionSection) collectionSectionOfType;
        }
        TreeNode4 nodeObject = this.fields.getNodeObject(-1502552622);
        // The wrapper is built with a null context; only the child node is passed on.
        CollectionSection collectionSection3 = nodeObject != null ? new CollectionSection((ComponentContext3) null, nodeObject) : null;
        // The result is stored even when it is null, so a missing child is also resolved only
        // once.
        this.fields.storeValue(getClass(), collectionSection3, -1502552622);
        return collectionSection3;
    }

    public final PrimarySection getPrimarySection() {
        Object primarySectionOfType = this.fields.getObjectOfType(1711962000, getClass());
        if (primarySectionOfType != null) {
            return primarySectionOfType == NullSentinel.INSTANCE ? null : (PrimarySection) primarySectionOfType;
        }
        TreeNode4 nodeObject = this.fields.getNodeObject(1711962000);
        PrimarySection primarySection3 = nodeObject != null ? new PrimarySection((ComponentContext3) null, nodeObject) : null;
        this.fields.storeValue(getClass(), primarySection3, 1711962000);
        return primarySection3;
    }

    public final SecondarySection getSecondarySection() {
        Object secondarySectionOfType = this.fields.getObjectOfType(-1145007197, getClass());
        if (secondarySectionOfType != null) {
            return secondarySectionOfType == NullSentinel.INSTANCE ? null : (SecondarySection) secondarySectionOfType;
        }
        TreeNode4 nodeObject = this.fields.getNodeObject(-1145007197);
        SecondarySection secondarySection3 = nodeObject != null ? new SecondarySection((ComponentContext3) null, nodeObject) : null;
        this.fields.storeValue(getClass(), secondarySection3, -1145007197);
        return secondarySection3;
    }

    public final TertiarySection getTertiarySection() {
        Object tertiarySectionOfType = this.fields.getObjectOfType(3599307, getClass());
        if (tertiarySectionOfType != null) {
            return tertiarySectionOfType == NullSentinel.INSTANCE ? null : (TertiarySection) tertiarySectionOfType;
        }
        TreeNode4 nodeObject = this.fields.getNodeObject(3599307);
        TertiarySection tertiarySection3 = nodeObject != null ? new TertiarySection((ComponentContext3) null, nodeObject) : null;
        this.fields.storeValue(getClass(), tertiarySection3, 3599307);
        return tertiarySection3;
    }
}
