/*
 * Maps integer API error codes 1 to 10 to constant names. Any other code falls back to
 * API_NOT_AVAILABLE.
 */
package app.ui;

public abstract class ApiErrorNames {
    public static String errorName(Integer code) {
        // Switching on the Integer unboxes it, so a null code throws NullPointerException instead
        // of reaching default. Example: both 0 and 11 return API_NOT_AVAILABLE.
        switch (code) {
            case 1:
                return "PLAY_STORE_NOT_FOUND";
            case 2:
                return "NETWORK_ERROR";
            case 3:
                return "PLAY_SERVICES_NOT_FOUND";
            case 4:
                return "CANNOT_BIND_TO_SERVICE";
            case 5:
                return "PLAY_STORE_VERSION_OUTDATED";
            case 6:
                return "PLAY_SERVICES_VERSION_OUTDATED";
            case 7:
                return "CLIENT_TRANSIENT_ERROR";
            case 8:
                return "APP_NOT_OWNED";
            case 9:
                return "SDK_VERSION_OUTDATED";
            case 10:
                return "INTERNAL_ERROR";
            default:
                return "API_NOT_AVAILABLE";
        }
    }
}
