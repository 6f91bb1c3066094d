/*
 * Permission result listener whose only action is in onError, chosen by $t: a nonzero $t starts a
 * ResultFactory flow for a user session fragment, and zero pops the fragment's parent back stack.
 * The other callbacks do nothing.
 */
package app.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public final class ActionCallback implements PermissionResultListener {
    // Selects which of the two behaviours this instance has
    public final int $t;
    /**
     * Cast in onError to UserSessionFragment when $t is nonzero, else to Fragment.
     */
    public final Object target;

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onError(PermissionError permissionError) {
        if (this.$t != 0) {
            UserSessionFragment userSessionFragment = (UserSessionFragment) this.target;
            FragmentActivity activity = userSessionFragment.getActivity();
            if (activity != null) {
                ResultFactory.getInstance().start(activity, userSessionFragment.getUserSession2(), "1062958464864852");
                return;
            }
            return;
        }
        Fragment fragment = (Fragment) this.target;
        // Pops only when neither A0G nor A13() holds on the parent manager.
        if (!fragment.getParentFragmentManager().A0G && !fragment.getParentFragmentManager().A13()) {
            AnalyticsSessionHelper.popParentBackStack(fragment);
        }
    }

    @Override
    public final void onGranted() {
    }

    public ActionCallback(Object obj, int i) {
        this.$t = i;
        this.target = obj;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onDenied() {
    }
}
