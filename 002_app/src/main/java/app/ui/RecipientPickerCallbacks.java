/*
 * Player-state callbacks bound to a recipient picker. Start and stop both animate the host view's
 * visibility. setData reads a name from the module, binds the session to it through the host
 * fragment, and logs a direct message tap. The remaining hooks do nothing, and getState returns
 * null.
 */
package app.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.dalnera.common.session.UserSession;
import com.dalnera.pendingmedia.model.recipients.PendingRecipient;

public final class RecipientPickerCallbacks implements PlayerState3 {
    public final RecipientPickerState host;

    public RecipientPickerCallbacks(RecipientPickerState state) {
        this.host = state;
    }

    @Override
    public final void bind(FollowStatus2 direction, ChallengeItem item) {
    }

    @Override
    public final PlayerEventListener getState() {
        return null;
    }

    @Override
    public final void onEvent(FollowButtonState state) {
    }

    @Override
    public final void onItem(FollowStatus2 item) {
    }

    @Override
    public final void onStart() {
        // The view may be absent; in that case the 500 ms animation is skipped, and the same
        // applies in onStop.
        View view = this.host.view;
        if (view != null) {
            ContentDescriptions.animateVisibility(view, 500L);
        }
    }

    @Override
    public final void onStop() {
        View view = this.host.view;
        if (view != null) {
            ContentDescriptions.animateVisibility(view, 500L);
        }
    }

    @Override
    public final void setData(ProfileHeaderSecondaryModule data) {
        Preconditions.requireNonNull(data);
        // Fetches the tree node under a fixed id from the module; its string then becomes the
        // recipient name.
        TreeNode4 node = MapUtils.getTreeNode(data, 483726337);
        RecipientPickerState host = this.host;
        UserSession session = host.session;
        String name = ViewUtils.readString(node);
        Fragment fragment = host.fragment;
        // The fragment must be an analytics logger, and this check runs before the casts below
        // rely on it.
        Preconditions.requireInstance(fragment, StringTable.getString(1332));
        CollectionUtils4.bindSession(session, name, (AnalyticsLogger10) fragment);
        new PendingRecipient(name);
        FalcoMediaUtils.logDirectMessageButtonTap((AnalyticsLogger10) fragment, session);
    }

    @Override
    public final void swap(FollowStatus2 state, FollowStatus2 profileContext) {
    }
}
