/*
 * Represents the DurationInfo case with no known length; every instance equals every other and
 * hashes to one constant, so the shared UNKNOWN and fresh instances behave alike.
 */
package app.ui;

public final class UnknownDuration implements DurationInfo {
    public static final UnknownDuration UNKNOWN = new UnknownDuration(0);

    public UnknownDuration() {
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof UnknownDuration;
    }

    @Override
    public final int hashCode() {
        return 1248265434;
    }

    @Override
    public final String toString() {
        return "Unknown";
    }

    public UnknownDuration(int i) {
    }
}
