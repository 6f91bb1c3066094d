/*
 * Declares callbacks for a bubble: showBubble takes an activity, a logger, a session, action bar
 * settings, event info, a UI state and a Function0, and the other methods report dismiss, retry,
 * tap, timeout, submit and item selection.
 */
package app.ui;

import androidx.fragment.app.FragmentActivity;

import com.dalnera.common.session.UserSession;
import com.dalnera.friendlysystem.domain.uicontract.ClipsFriendlyBubbleUiState;

import java.util.List;

import kotlin.jvm.functions.Function0;

public interface BubbleCallbacks {
    void onDismiss(String tag);

    void onItemSelected(BubbleItem item, int x, long y, boolean flag);

    void onRetry(String tag);

    void onSubmit(String id, String text, List extras, int count);

    void onTap(String videoId);

    void onTimeout(long kind);

    void showBubble(FragmentActivity fragmentActivity, AnalyticsLogger10 analyticsLogger10, UserSession userSession, ActionBarConfigurable actionBarConfigurable, ClipsEventInfo clipsEventInfo, ClipsFriendlyBubbleUiState clipsFriendlyBubbleUiState, Function0 function0);
}
