/*
 * Stateless ThreadsState for the disabled audience mode, exposed through one static INSTANCE that
 * the static initializer builds.
 */
package app.ui;

public final class DisabledAudienceMode implements ThreadsState {
    public static final DisabledAudienceMode INSTANCE;

    public DisabledAudienceMode() {

    }

    public DisabledAudienceMode(int unused) {

    }

    @Override
    public final boolean equals(Object obj) {
        // Every instance equals every other, and the fixed hashCode keeps hashing consistent with
        // that.
        return this == obj || obj instanceof DisabledAudienceMode;
    }

    @Override
    public final int hashCode() {
        return -856483080;
    }

    @Override
    public final String toString() {
        return "Disabled";
    }

    static {
        INSTANCE = new DisabledAudienceMode();
    }
}
