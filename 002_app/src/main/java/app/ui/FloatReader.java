/*
 * Checks the session argument, then returns the reader's value; the session is not used otherwise.
 */
package app.ui;

public abstract class FloatReader {
    public static float readFloat(SessionContext6 session, DragEligibility reader) {
        Preconditions.requireNonNullArg(session);
        return reader.readValue();
    }
}
