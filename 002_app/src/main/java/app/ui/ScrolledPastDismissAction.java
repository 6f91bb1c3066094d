/*
 * Handles a scrolled-past dismissal. It resets the visible state, logs a dismiss event with reason
 * SCROLLED_PAST when the session registry has info for the user session and a pause config is
 * found, and then calls onDismiss. If either lookup returns null, logging is skipped but the
 * dismissal still goes ahead.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.common.session.UserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScrolledPastDismissAction extends BaseLambda implements Function0 {
    public final UserSession userSession;
    public final Function0 onDismiss;
    public final MutableState visibleState;
    public final String sessionTag;
    public final int position;
    public final MutableState dismissReasonState;
    public final FlowSource viewModel;
    public final EventLogger eventLogger;
    public final MutableState timestampState;

    /**
     * The parameter order differs from the field order: viewModel comes first, and onDismiss and
     * position come last.
     */
    public ScrolledPastDismissAction(FlowSource viewModel, MutableState visibleState, MutableState dismissReasonState, MutableState timestampState, EventLogger eventLogger, UserSession userSession, String sessionTag, Function0 onDismiss, int position) {
        super(0);
        this.userSession = userSession;
        this.onDismiss = onDismiss;
        this.visibleState = visibleState;
        this.sessionTag = sessionTag;
        this.position = position;
        this.dismissReasonState = dismissReasonState;
        this.viewModel = viewModel;
        this.eventLogger = eventLogger;
        this.timestampState = timestampState;
    }

    @Override
    public final Object invoke() {
        PauseConfig pauseConfig;
        // The visible state is reset before any lookup, so the item hides even when no event is
        // logged.
        StateUtils.reset(this.visibleState);
        SessionRegistry sessionRegistry = SessionRegistry.INSTANCE;
        MediaSessionInfo adItemInfo = sessionRegistry.getSessionInfo(this.userSession);
        // findPivot runs only when session info exists, because the && condition short-circuits.
        if (adItemInfo != null && (pauseConfig = PivotLookup.findPivot(this.viewModel, this.dismissReasonState, "PIVOT", this.sessionTag, this.position)) != null) {
            // The timestamp is read before the event is built.
            Long pivotTimestamp = PivotLookup.getPivotTimestamp(this.timestampState);
            AnalyticsEventFactory.logEvent(EventLogger.buildEvent(pauseConfig, adItemInfo, this.eventLogger, Constants.DISMISS_EVENT), pivotTimestamp, "dismiss_reason", "SCROLLED_PAST");
        }
        // Runs in every case, whether or not the event was logged.
        this.onDismiss.invoke();
        return Unit.INSTANCE;
    }
}
