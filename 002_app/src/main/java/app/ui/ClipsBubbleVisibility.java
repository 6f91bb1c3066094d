/*
 * Decides whether a clips friendly bubble is shown and how its state is classified, using the
 * bubble's source alignment, dismissed flag and layout mode. shouldShowBubble narrows a base
 * visibility computed elsewhere, checking experiment gates resolved from the app context. The
 * other two methods are checks on the UI state alone.
 */
package app.ui;

import com.dalnera.common.session.UserSession;
import com.dalnera.friendlysystem.domain.uicontract.ClipsFriendlyBubbleUiState;

public abstract class ClipsBubbleVisibility {
    public static final boolean shouldShowBubble(UserSession userSession, ClipsFriendlyBubbleUiState clipsFriendlyBubbleUiState, String str) {
        boolean computeBaseVisibility = ComposeUtils3.computeBaseVisibility(clipsFriendlyBubbleUiState, userSession, str);
        // Any one of these forces false: a surface name starting with clips_viewer, a source other
        // than PRIMARY, the feed gate off, or the clips gate on. The base value is computed first
        // and is thrown away in those cases.
        if (str.startsWith("clips_viewer") || clipsFriendlyBubbleUiState.source != BubbleAlignment.PRIMARY || !((ClipsExperimentGate) EventLogger10.resolve(AppContextProvider2.getAppContext(), 490)).isFeedEnabled(userSession, false) || ((ClipsExperimentGate) EventLogger10.resolve(AppContextProvider2.getAppContext(), 490)).isClipsEnabled(userSession)) {
            return false;
        }
        return computeBaseVisibility;
    }

    public static final boolean isVisibleState(ClipsFriendlyBubbleUiState clipsFriendlyBubbleUiState) {
        Preconditions.checkIndex(clipsFriendlyBubbleUiState, 0);
        BubbleAlignment bubbleAlignment = clipsFriendlyBubbleUiState.source;
        if (bubbleAlignment == BubbleAlignment.VISIBLE || bubbleAlignment == BubbleAlignment.VISIBLE_PINNED) {
            return true;
        }
        return false;
    }

    public static final boolean isDismissable(ClipsFriendlyBubbleUiState clipsFriendlyBubbleUiState) {
        boolean z = false;
        Preconditions.checkIndex(clipsFriendlyBubbleUiState, 0);
        // A dismissed state is never dismissable. Otherwise PRIMARY and SECONDARY always qualify,
        // and REPLY qualifies only outside the IMMERSIVE_REPLY layout.
        if (!clipsFriendlyBubbleUiState.dismissed) {
            BubbleAlignment bubbleAlignment = clipsFriendlyBubbleUiState.source;
            if (bubbleAlignment == BubbleAlignment.REPLY && clipsFriendlyBubbleUiState.layoutMode != FeedLayoutMode.IMMERSIVE_REPLY
                    || bubbleAlignment == BubbleAlignment.PRIMARY || bubbleAlignment == BubbleAlignment.SECONDARY) {
                z = true;
            }
        }
        return z;
    }
}
