/*
 * Maps 0 to UNKNOWN, 1 to OK and any other value to UNAVAILABLE; a null status throws on unboxing.
 */
package app.ui;

public abstract class StatusNames2 {
    public static String toStatusString(Integer status) {
        int value = status.intValue();
        return value != 0 ? value != 1 ? "UNAVAILABLE" : "OK" : "UNKNOWN";
    }
}
