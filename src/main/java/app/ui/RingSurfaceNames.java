/*
 * Turns an integer code into a fixed constant string through one static switch; the class is
 * abstract and has no other members, so it is used only through that static call.
 */
package app.ui;

/**
 * Maps numeric ring entry point codes to the names used for logging.
 */
public abstract class RingSurfaceNames {
    /**
     * Unboxes num, so a null argument throws NullPointerException before any lookup.
     */
    public static String getEntryPointName(Integer value) {
        // Switching on the unboxed int lets each case return at once, so no case falls through;
        // for example, a value of 8 returns DIRECT_THREAD_AUDIO_CALL_BUTTON and 29 returns
        // VROS_ONGOING_CALL_BAR.
        switch (value.intValue()) {
            case 0:
                // Codes run without gaps from 0 to 29, and each maps to its own distinct name.
                return "MQTT_RING_NOTIFICATION";
            case 1:
                return "PUSH_NOTIFICATION";
            case 2:
                return "MISSED_CALL_NOTIFICATION";
            case 3:
                return "RING_SCREEN";
            case 4:
                return "END_SCREEN";
            case 5:
                return "AUTO_ANSWER";
            case 6:
                return "RESUME_NOTIFICATION";
            case 7:
                return "DIRECT_THREAD";
            case 8:
                return "DIRECT_THREAD_AUDIO_CALL_BUTTON";
            case 9:
                return "DIRECT_INBOX_RECIPIENTS_PICKER";
            case 10:
                return "DIRECT_INBOX_THREAD";
            case 11:
                return "DIRECT_INBOX_CALL_BACK";
            case 12:
                return "DIRECT_INBOX_ONGOING_CALL_BAR";
            case 13:
                return "DIRECT_THREAD_ONGOING_CALL_BAR";
            case 14:
                return "MAIN_ACTIVITY_ONGOING_CALL_BAR";
            case 15:
                return "DIRECT_ACTION_LOG";
            case 16:
                return "COPRESENCE_FLYWHEEL";
            case 17:
                return "PROFILE_HEADER";
            case 18:
                return "BUSINESS_PROFILE";
            case 19:
                return "DIRECT_THREAD_XMA";
            case 20:
                return "DIRECT_THREAD_HSCROLL_XMA_CTA_BUTTON";
            case 21:
                return "WEARABLE_HERA";
            case 22:
                return "WEARABLE_AUDIO_CALL";
            case 23:
                return "DEVXAGENT_INTERNAL";
            case 24:
                return "DIRECT_META_AI_THREAD_VIEW_AUDIO_BUTTON";
            case 25:
                return "CREATOR_AI_SANDBOX_THREAD";
            case 26:
                return "CREATOR_AI_CANONICAL_THREAD";
            case 27:
                return "USER_CREATED_AI_OR_META_MANAGED_AI_THREAD";
            case 28:
                return "IGVR_ONGOING_CALL_BAR";
            // 29 is the highest mapped code, so a new code needs its own case added here, above
            // the default.
            case 29:
                return "VROS_ONGOING_CALL_BAR";
            // Every code outside 0 to 29, negatives included, lands here. A new code added without
            // its own case is reported as CALL_UPSELL_PILL.
            default:
                // Every path returns a non-null literal, so callers need no null check on the
                // result, but this name alone cannot tell which unmapped code was passed, such as
                // 30 or -1.
                return "CALL_UPSELL_PILL";
        }
    }
}
