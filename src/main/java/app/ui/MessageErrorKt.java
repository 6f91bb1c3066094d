/*
 * Translates an integer message error code into the string name of that error, with one fallback
 * name for any code that has no case of its own.
 */
package app.ui;

/**
 * Declared abstract with only a static member, so it is never instantiated and callers use the
 * lookup directly through the class name.
 */
public abstract class MessageErrorKt {
    /**
     * Codes 1 to 15 map to their names. Every other value, including 0 and negatives, maps to
     * PAGINATION_ERROR. A null argument throws when unboxed.
     */
    public static String errorCodeName(Integer value) {
        // Each case returns at once, so no case falls through into the next.
        switch (value.intValue()) {
            case 1:
                return "CHARACTER_LIMIT";
            case 2:
                return "MESSAGE_COPIED";
            case 3:
                return "MESSAGE_COPY_FAILED";
            case 4:
                return "MESSAGE_SAVE_FAILED";
            case 5:
                return "MESSAGE_SAVED";
            case 6:
                return "HAND_RAISED";
            case 7:
                return "RAISE_HAND_CANCELED";
            case 8:
                return "DELETE_FOR_YOU_ERROR";
            case 9:
                return "EDIT_MESSAGE_ERROR";
            case 10:
                return "EDIT_THREAD_NAME_ERROR";
            case 11:
                return "QNA_QUESTION_UNAVAILABLE";
            case 12:
                return "VIDEO_DURATION_LIMIT";
            case 13:
                return "NO_INTERNET_CONNECTION";
            case 14:
                return "TRANSLATION_ERROR";
            case 15:
                return "TRANSLATION_NOT_NEEDED";
            default:
                // Any code outside 1 to 15 lands here, so errorCodeName(16) and errorCodeName(-3)
                // both return "PAGINATION_ERROR", just as 0 does.
                return "PAGINATION_ERROR";
        }
    }
}
