/*
 * Releases one of nine kinds of target when disposed. The tag picks the kind and target is cast to
 * match, so a tag paired with the wrong target fails only at dispose time. The cases clear held
 * references or state, report exits, log a close event, or reset a callback.
 */
package app.ui;

import androidx.compose.animation.core.SeekableTransitionState;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;

import com.dalnera.barcelona.creation.ui.ComposerThreadsFriendsStarConfirmation;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class TaggedDisposable implements Disposable {
    public final int tag;
    public final Object target;

    @NeverInline
    public TaggedDisposable(Object obj, int i) {
        this.tag = i;
        this.target = obj;
    }

    @Override
    public final void dispose() {
        // Tags 0 to 7 have their own case; any other tag passes null to a Function1 target.
        switch (this.tag) {
            case 0:
                ((SeekableTransitionState) this.target).A0E(null);
                return;
            case 1:
                TextFieldSelectionState state = (TextFieldSelectionState) this.target;
                state.A0E.A00();
                state.A04 = null;
                return;
            case 2:
                SelectionContainerState selectionContainerState = (SelectionContainerState) this.target;
                selectionContainerState.clear();
                CollectionUtils4.setEnabled(selectionContainerState.selection, false);
                return;
            case 3:
                ((ComposerThreadsFriendsStarConfirmation) this.target).listenerState.setValue(null);
                return;
            case 4:
                RequestTracker4 requestTracker4 = (RequestTracker4) this.target;
                // sheet_closed is logged only while a logger is set, and the logger is cleared
                // afterward, so a repeated dispose logs nothing.
                requestTracker4.active = false;
                KeywordLogger keywordLogger = requestTracker4.logger;
                if (keywordLogger != null) {
                    keywordLogger.logEvent("sheet_closed");
                }
                requestTracker4.logger = null;
                return;
            case 5:
                ListenerHolder listenerHolder = (ListenerHolder) this.target;
                listenerHolder.listener = null;
                listenerHolder.callback = null;
                return;
            case 6:
                ErrorReporter8 errorReporter8 = (ErrorReporter8) this.target;
                // Each key in errors receives a screen_left exit report.
                for (ThreadRef2 threadRef : (List<ThreadRef2>) ListUtils5.toList(errorReporter8.errors.keySet())) {
                    ErrorReporter8.reportScreenExit(threadRef, errorReporter8, "screen_left", 0);
                }
                return;
            case 7:
                ((Function1) this.target).invoke(ChartDataEmptyState.EMPTY);
                return;
            default:
                ((Function1) this.target).invoke(null);
                return;
        }
    }
}
