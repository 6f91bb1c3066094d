/*
 * Defines a stateless ConnectionEvent: any two instances are equal, all of them hash to one fixed
 * constant and print as DisconnectRequested, so the shared INSTANCE can stand in for a new one.
 */
package app.ui;

public final class DisconnectRequestedEvent implements ConnectionEvent {
    public static final DisconnectRequestedEvent INSTANCE = new DisconnectRequestedEvent(0);

    public DisconnectRequestedEvent() {
    }

    public DisconnectRequestedEvent(int i) {
    }

    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof DisconnectRequestedEvent;
    }

    @Override
    public int hashCode() {
        return -1602893926;
    }

    @Override
    public String toString() {
        return "DisconnectRequested";
    }
}
