/*
 * Reports whether the account tree's owner user differs from the expected user, which is the user
 * model's string value or else the session's user id.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public abstract class UserSwitchChecker {
    public static final boolean isDifferentUser(UserSession session, AccountTreeModel accountModel, UserTreeModel userModel) {
        TreeNode a = accountModel.tree;
        Class cls = accountModel.getClass();
        // The owner model is cached on the node under this key, with NullSentinel standing for a
        // cached absence, so the node lookup runs only once.
        Object cached = a.getObjectOfType(-505296440, cls);
        OwnerTreeModel ownerModel = null;
        if (cached != null) {
            if (cached == NullSentinel.INSTANCE) {
                cached = null;
            }
        } else {
            TreeNode node = a.getNodeObject(-505296440);
            if (node != null) {
                ownerModel = new OwnerTreeModel(null, node);
            }
            cached = ownerModel;
            a.storeValue(cls, ownerModel, -505296440);
        }
        ModelBase4 owner = (ModelBase4) cached;
        String missingId = null;
        UserTreeModel ownerUser;
        if (owner != null) {
            TreeNode a2 = owner.tree.withFieldAt(590292846);
            Preconditions.requireNonNullItem(a2);
            ComponentContext3 context = CollectionUtils4.newTreeContext("itas-android", 590292846);
            ownerUser = new UserTreeModel(context, a2);
        } else {
            ownerUser = null;
        }
        String expectedId;
        if (userModel == null || (expectedId = TreeNode.readStringValue(userModel)) == null) {
            expectedId = session.userId;
        }
        // With no owner, null is compared with the expected id, so the result is true unless that
        // id is also null.
        return !Preconditions.areEqual(ownerUser != null ? TreeNode.readStringValue(ownerUser) : missingId, expectedId);
    }
}
