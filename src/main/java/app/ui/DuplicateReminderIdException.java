/*
 * Checked exception shared through one instance, with a fixed message. Equality is by type and the
 * hash is constant, and toString returns a short tag rather than the message.
 */
package app.ui;

public final class DuplicateReminderIdException extends Exception {
    public static final DuplicateReminderIdException INSTANCE = new DuplicateReminderIdException();

    public DuplicateReminderIdException() {
        super("Two (or more) reminder ids have the same numeric value");
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof DuplicateReminderIdException);
    }

    @Override
    public final int hashCode() {
        return -1342650828;
    }

    @Override
    public final String toString() {
        return "DuplicateNumericReminderId";
    }
}
