package app.ui;

/**
 * Exception tied to one reminder id, with its equality, hash and string form all based on that id.
 */
public final class DuplicateReminderException extends Exception {
    public final ReminderId reminderId;

    public DuplicateReminderException(ReminderId reminderId) {
        // Reading reminderId.idValue here makes a null id fail at construction, so equals and
        // hashCode below never see a null id.
        super(StringUtils.concat("The reminder ", reminderId.idValue, StringConstants.lookupString(151)));
        this.reminderId = reminderId;
    }

    @Override
    public boolean equals(Object other) {
        // The same instance is equal at once; otherwise the other object must be this class with
        // an equal reminder id.
        if (this != other) {
            if (!(other instanceof DuplicateReminderException)) {
                return false;
            }

            DuplicateReminderException that = (DuplicateReminderException) other;
            if (!Preconditions.areEqual(this.reminderId, that.reminderId)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        return this.reminderId.hashCode();
    }

    @Override
    public String toString() {
        return HashUtils3.toStringWithPrefix("FactoryAlreadyRegistered(reminderId=", this.reminderId);
    }
}
