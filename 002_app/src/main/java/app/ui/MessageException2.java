/*
 * Throwable that keeps its message in a field and compares by it: two instances are equal when
 * their messages are equal, and the hash is derived from the message alone.
 */
package app.ui;

/**
 * Wraps a String message as a Throwable.
 */
public final class MessageException2 extends Throwable {
    public final String message;

    public MessageException2(String message) {
        super(message);
        this.message = message;
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MessageException2)) {
            return false;
        }
        MessageException2 that = (MessageException2) other;
        return Preconditions.areEqual(this.getMessage(), that.getMessage());
    }

    @Override
    public int hashCode() {
        return ChangeTracker.hashCodeOf(getMessage()) * 31;
    }
}
