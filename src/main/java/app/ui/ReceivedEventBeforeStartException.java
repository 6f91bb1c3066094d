/*
 * Checked exception shared through one instance, with a fixed message. Equality is by type and the
 * hash is constant, and toString returns a short tag rather than the message.
 */
package app.ui;

public final class ReceivedEventBeforeStartException extends Exception {
    public static final ReceivedEventBeforeStartException INSTANCE = new ReceivedEventBeforeStartException();

    public ReceivedEventBeforeStartException() {
        super("Received event before start");
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ReceivedEventBeforeStartException);
    }

    @Override
    public final int hashCode() {
        return -1431407364;
    }

    @Override
    public final String toString() {
        return "ReceivedEventBeforeStart";
    }
}
