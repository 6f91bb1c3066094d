/*
 * Runs as a no-argument Compose callback that records, once per reason, that a pause prompt was
 * dismissed while the app went to the background. The reason comes from reasonState and is acted
 * on only when enabledState reads false and candidateState holds the same reason. After that, a
 * session is looked up for userSession and a pause config is looked up from sessionStore, and two
 * analytics events are built from them: a dismissal and an exit with destination APP_BACKGROUND.
 * dismissedState keeps the last reason that was logged, so later calls with that same reason log
 * nothing.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.common.session.UserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PauseDismissTask extends LambdaBase implements Function0 {
    public final UserSession userSession;
    public final AnalyticsLogger4 analytics;
    public final MutableState reasonState;
    public final MutableState dismissedState;
    public final MutableState candidateState;
    public final MutableState enabledState;
    public final int entryPoint;
    public final FlowSource3 sessionStore;
    public final MutableState durationState;

    public PauseDismissTask(FlowSource3 sessionStore, MutableState reasonState, MutableState enabledState, MutableState candidateState, MutableState dismissedState, MutableState durationState, AnalyticsLogger4 analytics, UserSession userSession, int entryPoint) {
        super(0);
        this.userSession = userSession;
        this.analytics = analytics;
        this.reasonState = reasonState;
        this.enabledState = enabledState;
        this.candidateState = candidateState;
        this.dismissedState = dismissedState;
        this.entryPoint = entryPoint;
        this.sessionStore = sessionStore;
        this.durationState = durationState;
    }

    @Override
    public final Object invoke() {
        MutableState reasonState = this.reasonState;
        String reason = ComposeModifierHelpers.getStringState(reasonState);
        // All three conditions must hold or invoke only returns Unit: the enabled flag reads
        // false, a reason is present, and candidateState equals that reason.
        if (!HashUtils3.readBoolean(this.enabledState) && reason != null && InteropHelpers.stateEqualsString(this.candidateState, reason)) {
            MutableState dismissedState = this.dismissedState;
            // Each reason is logged only once
            if (!InteropHelpers.stateEqualsString(dismissedState, reason)) {
                SessionRegistry registry = SessionRegistry.INSTANCE;
                MediaSessionInfo session = registry.getSession(this.userSession);
                int entryPoint = this.entryPoint;
                // The config is looked up with the PAUSE and PAUSE_DEFAULT keys and the entry
                // point. If either the session or the config is null, the reason is not written to
                // dismissedState, so a later call with the same reason can still log it.
                PauseConfig config = PivotLookup.lookup(this.sessionStore, reasonState, "PAUSE", "PAUSE_DEFAULT", entryPoint);
                if (session != null && config != null) {
                    // The reason is marked as dismissed before any event is built.
                    dismissedState.setValue(reason);
                    AnalyticsLogger4 logger = this.analytics;
                    MutableState durationState = this.durationState;
                    Long dismissDuration = PivotLookup.readLong(durationState);
                    String dismissReason = StringTable.getString(745);
                    // The dismissal event gets the value read from durationState, under the
                    // dismiss_reason key with text from the string table.
                    CommonHelpers.logDismissal(AnalyticsLogger4.buildEvent(config, session, logger, Constants2.DISMISS_ID), dismissDuration, "dismiss_reason", dismissReason);
                    // durationState is read a second time, so the exit event's time_to_exit_ms
                    // comes from the same state as the dismissal's duration.
                    Long duration = PivotLookup.readLong(durationState);
                    NavigationEventBuilder builder2 = AnalyticsLogger4.buildEvent(config, session, logger, Constants2.EXIT_ID);
                    builder2.putString("exit_destination", "APP_BACKGROUND");
                    builder2.putValue("time_to_exit_ms", duration);
                    builder2.logEvent();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
