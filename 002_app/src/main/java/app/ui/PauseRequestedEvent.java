/*
 * Defines a stateless ConnectionEvent whose instances are all equal, share one fixed hash and
 * print as PauseRequested.
 */
package app.ui;

public final class PauseRequestedEvent implements ConnectionEvent {
    public static final PauseRequestedEvent INSTANCE = new PauseRequestedEvent(0);

    public PauseRequestedEvent() {
    }

    public PauseRequestedEvent(int i) {
    }

    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof PauseRequestedEvent;
    }

    @Override
    public int hashCode() {
        return 101067696;
    }

    @Override
    public String toString() {
        return "PauseRequested";
    }
}
