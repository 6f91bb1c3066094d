/*
 * A stateless transport step reached through INSTANCE; instances compare equal by type and return
 * one fixed hash code and name.
 */
package app.ui;

public final class PrepareTransport implements TransportStep {
    public static final PrepareTransport INSTANCE = new PrepareTransport(0);

    public PrepareTransport() {}

    public boolean equals(Object other) {
        return this == other || other instanceof PrepareTransport;
    }

    public int hashCode() {
        return 900353645;
    }

    public String toString() {
        return "PrepareTransport";
    }

    public PrepareTransport(int i) {}
}
