/*
 * Shows a bubble using values captured in a GestureContext. The constructor only stores the
 * activity and the context; showBubble reads the session, UI state and action bar from that
 * context and hands them, with a parameter read from the UI state's config, to BubbleActions.show.
 */
package app.ui;

import androidx.fragment.app.FragmentActivity;

import com.dalnera.common.session.UserSession;
import com.dalnera.friendlysystem.domain.uicontract.ClipsFriendlyBubbleUiState;

public final class BubbleLauncher {

    public final GestureContext launchContext;
    public final FragmentActivity activity;

    public BubbleLauncher(FragmentActivity activity, GestureContext launchContext) {
        this.launchContext = launchContext;
        this.activity = activity;
    }

    public final void showBubble() {
        GestureContext context = this.launchContext;
        UserSession s = context.session;
        ClipsFriendlyBubbleUiState uiState = context.state;

        ActionBarConfigurable actionBar = context.actionBar;
        BubbleActions.show(uiState.config.getParam(91213892, "ig4a-instagram-schema"), s, actionBar, uiState);
    }
}
