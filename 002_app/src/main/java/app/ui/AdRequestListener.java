/*
 * Callback for handing off a TagAddRequest or cancelling; launch derives a node, wraps it in a
 * TagAddRequest and passes it to onRequest with the session's UserSession and flag.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public interface AdRequestListener {
    static void launch(TreeNode4 treeNode, UserSessionFragment session, AdRequestListener successFalse, boolean failure) {
        TreeNode4 cta = treeNode.withFieldAt(415980160);
        TagAddRequest lead = new TagAddRequest(cta);
        successFalse.onRequest(session.getUserSession2(), lead, failure);
    }

    void onRequest(UserSession userSession, TagAddRequest tagAddRequest, boolean z);

    void onCancel();
}
