/*
 * Stateless singleton state with value semantics: any two instances are equal, the hash code is a
 * fixed constant so it agrees with that equals, and toString gives the class name.
 */
package app.ui;

public final class NotCloseThreads implements ThreadsState {
    public static final NotCloseThreads INSTANCE;

    static {
        INSTANCE = new NotCloseThreads(0);
    }

    public NotCloseThreads() {}

    public NotCloseThreads(int ignored) {}

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof NotCloseThreads) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return -424051448;
    }

    @Override
    public final String toString() {
        return "NotCloseThreads";
    }
}
