/*
 * A stateless capability state: every NotObserved instance equals every other, including INSTANCE,
 * and all share one fixed hash code, which keeps equals and hashCode consistent.
 */
package app.ui;

public final class NotObserved extends CapabilityState {
    public static final NotObserved INSTANCE = new NotObserved(0);

    public NotObserved() {
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof NotObserved);
    }

    @Override
    public final int hashCode() {
        return -1355953481;
    }

    @Override
    public final String toString() {
        return "NotObserved";
    }

    public NotObserved(int i) {
    }
}
