/*
 * Lists the profile nudge kinds. Each constant carries a lowercase snake_case string, which
 * getValue returns through the ValuedEnum interface.
 */
package app.ui;

public enum ProfileNudgeType implements ValuedEnum {
    ACTIVE_MODE_BADGE("active_mode_badge"),
    ANCHOR_EXIT("anchor_exit"),
    BLOCKED_ACTION_FEEDBACK("blocked_action_feedback"),
    INLINE_TURN_OFF_CONTROL("inline_turn_off_control"),
    PROFILE_OVERFLOW_DIRECT("profile_overflow_direct"),
    PROFILE_OVERFLOW_NUX_CONFIRM("profile_overflow_nux_confirm"),
    PROFILE_OVERFLOW_TOGGLE("profile_overflow_toggle"),
    SESSION_INVALIDATED("session_invalidated"),
    TURN_OFF_FEEDBACK_UNDO("turn_off_feedback_undo");

    /**
     * Fixed for each constant when it is constructed; for example, ANCHOR_EXIT holds anchor_exit.
     */
    public final String value;

    ProfileNudgeType(String str) {
        this.value = str;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
