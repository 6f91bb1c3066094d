/*
 * Maps integer status codes to their upper-case status names.
 */
package app.ui;

public abstract class StatusStrings {
    public static String describeStatus(Integer status) {
        switch (status.intValue()) {
            case 1:  return "STARTING";
            case 2:  return "WORKING";
            case 3:  return "WAITING";
            case 4:  return "NEEDS_USER";
            case 5:  return "PAUSED";
            case 6:  return "STOPPED";
            case 7:  return "COMPLETED";
            case 8:  return "FAILED";
            // Any value outside 1 to 8, such as 0 or a negative number, maps to QUEUED; a null
            // status throws on unboxing.
            default: return "QUEUED";
        }
    }
}
