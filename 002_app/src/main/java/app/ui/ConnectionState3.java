/*
 * Seventeen connection and lifecycle states, from linked and foreground to timeout, rejected and
 * dropped, each tied to a lowercase snake_case string.
 */
package app.ui;

public enum ConnectionState3 implements ValuedEnum {
    LINKED("linked"),
    NOT_LINKED("not_linked"),
    AVAILABLE("available"),
    UNAVAILABLE("unavailable"),
    UNKNOWN("unknown"),
    SUPPRESSED("suppressed"),
    BACKGROUND("background"),
    FOREGROUND("foreground"),
    STARTED("started"),
    READY("ready"),
    FAILURE("failure"),
    CANCELLED("cancelled"),
    TIMEOUT("timeout"),
    REJECTED("rejected"),
    REDIRECTED("redirected"),
    SENT("sent"),
    DROPPED("dropped");

    public final String value;

    ConnectionState3(String str) {
        this.value = str;
    }

    @Override
    public final Object getValue() {
        // Returns the string form, not the enum, so callers comparing values must compare strings.
        return this.value;
    }
}
