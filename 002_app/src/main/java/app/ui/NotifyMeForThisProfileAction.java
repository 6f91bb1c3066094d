/*
 * A stateless profile menu action; every instance equals every other, and INSTANCE is a shared
 * one.
 */
package app.ui;

public final class NotifyMeForThisProfileAction implements ProfileMenuAction {
    public static final NotifyMeForThisProfileAction INSTANCE = new NotifyMeForThisProfileAction(0);

    public NotifyMeForThisProfileAction() {
    }

    /**
     * The int argument is ignored.
     */
    public NotifyMeForThisProfileAction(int i) {
    }

    @Override
    public final String toString() {
        return "NotifyMeForThisProfileAction";
    }

    @Override
    public final int hashCode() {
        return 1113843921;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality is by type alone, which matches the constant hash code.
        return this == obj || (obj instanceof NotifyMeForThisProfileAction);
    }
}
