/*
 * Builds a new ItemState from the incoming one. It merges the controller's participants with the
 * captured list and updates the thread summary with the captured title, subtitle and three flags.
 * The summary starts from the controller's current summary, or from an all-null one with a false
 * flag when there is none. The copy sets the insight type, entry, text, summary and merged
 * participants, and passes null or false for the other optional arguments.
 */
package app.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class TrackStateLambda extends FunctionBase implements Function1 {
    public final ControlState controlState;
    public final List participants;
    public final boolean enabled;
    public final boolean visible;
    public final String title;
    public final String subtitle;
    public final boolean selected;
    public final InsightType insightType;
    public final String text;
    public final StateEntry entry;

    public TrackStateLambda(InsightType insightType, StateEntry entry, ControlState controlState, String title,
            String subtitle, String text, List participants, boolean enabled, boolean visible, boolean selected) {
        super(1);
        this.controlState = controlState;
        this.participants = participants;
        this.enabled = enabled;
        this.visible = visible;
        this.title = title;
        this.subtitle = subtitle;
        this.selected = selected;
        this.insightType = insightType;
        this.text = text;
        this.entry = entry;
    }

    @Override
    public final Object invoke(Object o) {
        ItemState state = (ItemState) o;
        Checks.checkParameterIsNotNull(state, 0);
        ControlState control = controlState;
        List merged = ParticipantListHelpers.mergeParticipants(control.current.participants, participants);
        ThreadSummary summary = control.current.summary;
        // A fresh empty summary is used so that updateSummary always receives a non-null base.
        ThreadSummary base = summary == null ? new ThreadSummary(null, null, null, null, null, false) : summary;
        boolean isEnabled = enabled;
        boolean isVisible = visible;
        ThreadSummary updated = ParticipantListHelpers.updateSummary(base, title, subtitle, isEnabled, isVisible, selected);
        InsightType type = insightType;
        String value = text;
        return ItemState.copy(type, null, null, updated, entry, state, null, null, null, null, value, null, merged, null,
                247167, false, false, false, false, false);
    }
}
