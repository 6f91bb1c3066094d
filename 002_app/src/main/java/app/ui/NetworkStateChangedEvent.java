/*
 * Defines a stateless ConnectionEvent: any two instances are equal, all of them hash to one fixed
 * constant and print as NetworkStateChanged.
 */
package app.ui;

public final class NetworkStateChangedEvent implements ConnectionEvent {
    public static final NetworkStateChangedEvent INSTANCE = new NetworkStateChangedEvent(0);

    public NetworkStateChangedEvent() {
    }

    public NetworkStateChangedEvent(int i) {
    }

    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof NetworkStateChangedEvent;
    }

    @Override
    public int hashCode() {
        return -1822395495;
    }

    @Override
    public String toString() {
        return "NetworkStateChanged";
    }
}
