/*
 * WiFi scan failure exception whose message names the error code.
 */
package app.ui;

public final class WifiScanException extends Exception {
    public WifiScanException(final Integer errorCode) {
        super(StringUtils.concat("WiFi scan error: ", errorCodeToString(errorCode)));
    }

    private static String errorCodeToString(final Integer code) {
        // Codes 0 to 3 have names, and any other, such as 7, reads UNKNOWN_ERROR; a null code
        // fails when it is unboxed.
        switch (code) {
            case 0:
                return "NOT_SUPPORTED";
            case 1:
                return "USER_DISABLED";
            case 2:
                return "PERMISSION_DENIED";
            case 3:
                return "TIMEOUT";
            default:
                return "UNKNOWN_ERROR";
        }
    }
}
