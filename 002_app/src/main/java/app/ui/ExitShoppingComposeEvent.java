/*
 * Exit event carrying the single isToEditName flag, which alone decides equality, hash and text
 * form.
 */
package app.ui;

public final class ExitShoppingComposeEvent implements ExitEvent {
    public boolean isToEditName;

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if ((o instanceof ExitShoppingComposeEvent)) {
                final ExitShoppingComposeEvent exitShoppingComposeEvent = (ExitShoppingComposeEvent)o;
                // Any other type, or null, fails the instanceof test and returns false; equal
                // flags give equal hashes through Boolean.hashCode.
                if (isToEditName == exitShoppingComposeEvent.isToEditName) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(isToEditName);
    }

    @Override
    public final String toString() {
        return StringUtils.formatBooleanField("ExitShoppingCompose(isToEditName=", ")", isToEditName);
    }
}
