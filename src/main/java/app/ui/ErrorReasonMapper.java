/*
 * Maps reason code 1 or 2 to its name and every other code to fell_behind.
 */
package app.ui;

public abstract class ErrorReasonMapper {
    /**
     * value must be non-null: switching on an Integer unboxes it, which throws
     * NullPointerException for null.
     */
    public static String toReasonString(Integer value) {
        switch (value) {
            case 1:
                return "end_of_stream_timeout";
            case 2:
                return "codec_error";
        }
        return "fell_behind";
    }
}
