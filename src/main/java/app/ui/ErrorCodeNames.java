/*
 * Maps integer status codes 1 to 8 to upper-case error names; every other value, including 0 and
 * negatives, yields "OK".
 */
package app.ui;

public abstract class ErrorCodeNames {
    public static String toErrorName(Integer value) {
        // value is unboxed here, so a null argument throws NullPointerException.
        switch (value.intValue()) {
            case 1:
                return "INVALID_HANDLE";
            case 2:
                return "OUT_OF_MEMORY";
            case 3:
                return "INVALID_CONFIG";
            case 4:
                return "DECODE_ERROR";
            case 5:
                return "NOT_ENOUGH_DATA";
            case 6:
                return "BUFFER_TOO_SMALL";
            case 7:
                return "UNSUPPORTED_FORMAT";
            case 8:
                return "UNKNOWN_ERROR";
            default:
                return "OK";
        }
    }
}
