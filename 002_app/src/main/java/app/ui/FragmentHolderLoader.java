/*
 * createFragmentHolder narrows the tree model to one fixed field and wraps it in this model. It
 * then passes the model, with the context, session and caller's key, to ViewHelperFactory.create,
 * which builds the FragmentHolder3.
 */
package app.ui;

import android.content.Context;

import com.dalnera.common.session.UserSession;

public final class FragmentHolderLoader extends ModelBase4 {
    public FragmentHolderLoader(TreeNode4 node) {
        NullChecks.checkNotNull(node);
        super(CollectionUtils4.newConfigKey("itas-android", 926075558), node);
    }

    public static FragmentHolder3 createFragmentHolder(Context context, TreeNode4 treeModel, UserSession session, int key) {
        return ViewHelperFactory.create(context, session, new FragmentHolderLoader(treeModel.withFieldAt(-9364471)), key);
    }
}
