/*
 * An IllegalArgumentException that also carries the expected and actual argument counts and the
 * argument names, so a catcher can inspect them without parsing the message.
 */
package app.ui;

public final class ArgumentMismatchException extends IllegalArgumentException {
    public final String[] argumentNames;
    public final int expectedCount;
    public final int actualCount;

    public ArgumentMismatchException(int expectedCount, int actualCount, String message,
            String[] argumentNames) {
        super(message);
        this.argumentNames = argumentNames;
        this.expectedCount = expectedCount;
        this.actualCount = actualCount;
    }
}
