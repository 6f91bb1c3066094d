/*
 * Wraps a TreeNode4 and exposes its child under field id -309474065 as CommunityMemberData, built
 * on first need.
 */
package app.ui;

public final class CommunityMemberModel extends ModelBase4 {
    public CommunityMemberModel(final ComponentContext3 componentContext3, final TreeNode4 treeNode4) {
        super(componentContext3, treeNode4);
    }

    public final CommunityMemberData getMemberData() {
        final TreeNode4 innerData = this.innerData;
        final Class clazz = getClass();
        // A non-null answer from getObjectOfType for this id and runtime class is returned without
        // touching the node.
        final Object objectOfType = innerData.getObjectOfType(-309474065, clazz);

        if (objectOfType != null) {
            CommunityMemberData communityMemberData;
            // The sentinel marks a value recorded as absent and becomes null here.
            if (objectOfType == NullSentinel.INSTANCE) {
                communityMemberData = null;
            }
            else {
                communityMemberData = (CommunityMemberData)objectOfType;
            }
            return communityMemberData;
        }
        final TreeNode4 nodeObject = innerData.getNodeObject(-309474065);
        CommunityMemberData communityMemberData2;
        if (nodeObject != null) {
            // The data object gets a null context and only the child node.
            communityMemberData2 = new CommunityMemberData(null, nodeObject);
        } else {
            communityMemberData2 = null;
        }
        // Stores the result, even null, under the same class and id.
        innerData.storeValue(clazz, communityMemberData2, -309474065);
        return (CommunityMemberData)communityMemberData2;
    }
}
