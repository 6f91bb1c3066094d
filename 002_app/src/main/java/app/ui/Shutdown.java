/*
 * A stateless transport step used through INSTANCE; all instances are equal and share a constant
 * hash and name.
 */
package app.ui;

public final class Shutdown implements TransportStep {
    public static final Shutdown INSTANCE = new Shutdown(0);

    public Shutdown() {}

    public boolean equals(Object other) {
        return this == other || other instanceof Shutdown;
    }

    public int hashCode() {
        return 1341214177;
    }

    public String toString() {
        return "Shutdown";
    }

    public Shutdown(int i) {}
}
