/*
 * Handles a chosen share audience for one highlight. It first decides whether the choice is
 * allowed and whether it differs from the audience already in effect. The audience in effect is
 * taken from the saver's per-highlight map when an entry exists, and from the selected-audience
 * state otherwise. A real change updates that state at once and asks the saver to persist it,
 * passing a callback that holds the states, the choice, the session and the ids. Whatever happens,
 * the loading state ends false.
 */
package app.ui;

import X._6jZ;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.feed.mediaviewer.highlight.ui.WhoCanUseSaver;
import com.dalnera.common.session.UserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SaverAudienceSetter extends _6jZ implements Function1 {
    public final boolean isRestricted;
    public final WhoCanUseSaver saver;
    public final long highlightId;
    public final MutableState selectedAudience;
    public final MutableState shareState;
    public final UserSession userSession;
    public final String mediaId;
    public final MutableState pendingState;
    public final MutableState loadingState;

    public SaverAudienceSetter(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, WhoCanUseSaver whoCanUseSaver, UserSession userSession, String str, long j, boolean z) {
        super(1);
        this.isRestricted = z;
        this.saver = whoCanUseSaver;
        this.highlightId = j;
        this.selectedAudience = mutableState;
        this.shareState = mutableState2;
        this.userSession = userSession;
        this.mediaId = str;
        this.pendingState = mutableState3;
        this.loadingState = mutableState4;
    }

    @Override
    public final Object invoke(Object obj) {
        ShareVisibility visibility = (ShareVisibility) obj;
        Object shareVisibility;
        boolean z = this.isRestricted;
        WhoCanUseSaver whoCanUseSaver = this.saver;
        long j = this.highlightId;
        MutableState mutableState = this.selectedAudience;
        MutableState mutableState2 = this.shareState;
        UserSession userSession = this.userSession;
        String str = this.mediaId;
        MutableState mutableState3 = this.pendingState;
        // A restricted item cannot be set to ANYONE; that choice skips straight to clearing the
        // loading flag.
        if (!z || visibility != ShareVisibility.ANYONE) {
            if (whoCanUseSaver != null) {
                // The saver's map is read under its lock. A stored entry for this highlight takes
                // precedence over the UI state.
                synchronized (whoCanUseSaver.lock) {
                    shareVisibility = (ShareVisibility) whoCanUseSaver.audiencesByHighlight.get(j);
                }
                if (shareVisibility == null) {
                    shareVisibility = mutableState.getValue();
                }
            } else {
                shareVisibility = mutableState.getValue();
            }
            // Picking the audience already in effect changes nothing apart from clearing the
            // loading flag.
            if (visibility != shareVisibility) {
                // The UI state changes before the save runs. The callback receives this state, the
                // new choice and the pending state so it can act on the result.
                mutableState.Ep7(visibility);
                ShareAudienceState shareAudienceState = (ShareAudienceState) mutableState2.getValue();
                SelectedAudienceState selectedAudienceState;
                // A selection id is sent only when the share state is a SelectedAudienceState;
                // otherwise null is sent.
                if (shareAudienceState instanceof SelectedAudienceState) {
                    selectedAudienceState = (SelectedAudienceState) shareAudienceState;
                } else {
                    selectedAudienceState = null;
                }
                // Without a saver, only the local state changes.
                if (whoCanUseSaver != null) {
                    whoCanUseSaver.saveAudience(visibility, selectedAudienceState != null ? selectedAudienceState.selectionId : null, new AudienceSaveCallback(mutableState3, mutableState, visibility, whoCanUseSaver, userSession, str, j), j);
                }
            }
        }
        // This runs on every path, including a blocked choice and an unchanged one.
        CollectionUtils4.setBoolean(this.loadingState, false);
        return Unit.INSTANCE;
    }
}
