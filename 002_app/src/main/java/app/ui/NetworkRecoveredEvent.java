/*
 * Defines a stateless ConnectionEvent: any two instances are equal, all of them hash to one fixed
 * constant and print as NetworkRecovered.
 */
package app.ui;

public final class NetworkRecoveredEvent implements ConnectionEvent {
    public static final NetworkRecoveredEvent INSTANCE = new NetworkRecoveredEvent(0);

    public NetworkRecoveredEvent() {
    }

    public NetworkRecoveredEvent(int i) {
    }

    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof NetworkRecoveredEvent;
    }

    @Override
    public int hashCode() {
        return -637400563;
    }

    @Override
    public String toString() {
        return "NetworkRecovered";
    }
}
