/*
 * Wraps a TreeNode4 and exposes its child under field id 1407615373 as a CommunityMemberModel,
 * built on first need.
 */
package app.ui;

public final class CommunityMemberHolder extends ModelBase4 {
    public CommunityMemberHolder(final ComponentContext3 componentContext3, final TreeNode4 treeNode4) {
        super(componentContext3, treeNode4);
    }

    public final CommunityMemberModel getMemberModel() {
        final TreeNode4 innerData = this.innerData;
        final Class clazz = getClass();
        // The lookup by id and runtime class comes first; any non-null answer ends the call
        // without reading the node.
        final Object objectOfType = innerData.getObjectOfType(1407615373, clazz);

        if (objectOfType != null) {
            CommunityMemberModel communityMemberModel;
            // NullSentinel.INSTANCE stands for a stored absence and is turned back into null,
            // unlike a plain null answer, which falls through to building the value.
            if (objectOfType == NullSentinel.INSTANCE) {
                communityMemberModel = null;
            }
            else {
                communityMemberModel = (CommunityMemberModel)objectOfType;
            }
            return communityMemberModel;
        }
        final TreeNode4 nodeObject = innerData.getNodeObject(1407615373);
        CommunityMemberModel communityMemberModel2;
        if (nodeObject != null) {
            communityMemberModel2 = new CommunityMemberModel(null, nodeObject);
        } else {
            communityMemberModel2 = null;
        }
        // The result, null included, goes to storeValue under the same class and id used for the
        // lookup.
        innerData.storeValue(clazz, communityMemberModel2, 1407615373);
        return (CommunityMemberModel)communityMemberModel2;
    }
}
