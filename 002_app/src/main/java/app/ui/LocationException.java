/*
 * Location failure exception that keeps its numeric code and names it in the message.
 */
package app.ui;

public final class LocationException extends Exception {
    public final Integer code;

    public LocationException(final Integer code) {
        super(StringUtils.concat("Location error: ", errorCodeToString(code)));
        this.code = code;
    }

    private static String errorCodeToString(final Integer code) {
        // Code 0 reads LOCATION_UNAVAILABLE and any other, such as 3, reads TIMEOUT; a null code
        // fails when it is unboxed for the switch.
        switch (code) {
            case 0:
                return "LOCATION_UNAVAILABLE";
            default:
                return "TIMEOUT";
        }
    }
}
