/*
 * An exit event with no state. Every instance equals every other, all share one constant hash
 * code, and all print as "SmbSupportEditFinished". INSTANCE is the shared instance.
 */
package app.ui;

public final class SmbSupportEditFinishedEvent implements ExitEvent {
    public static final SmbSupportEditFinishedEvent INSTANCE = new SmbSupportEditFinishedEvent(0);

    public SmbSupportEditFinishedEvent() {
    }

    public SmbSupportEditFinishedEvent(int i) {
    }

    @Override
    public final boolean equals(Object obj) {
        // Any instance of this class counts as equal, which matches the constant hashCode.
        return this == obj || (obj instanceof SmbSupportEditFinishedEvent);
    }

    @Override
    public final int hashCode() {
        return 1660689228;
    }

    @Override
    public final String toString() {
        return "SmbSupportEditFinished";
    }
}
