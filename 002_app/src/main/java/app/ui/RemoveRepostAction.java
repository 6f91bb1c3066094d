/*
 * A stateless profile menu action; every instance equals every other, and INSTANCE is a shared
 * one.
 */
package app.ui;

public final class RemoveRepostAction implements ProfileMenuAction {
    public static final RemoveRepostAction INSTANCE = new RemoveRepostAction(0);

    public RemoveRepostAction() {
    }

    /**
     * The int argument is unused.
     */
    public RemoveRepostAction(int i) {
    }

    @Override
    public final String toString() {
        return "RemoveRepostAction";
    }

    @Override
    public final int hashCode() {
        return 1180974341;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality is by type only, consistent with the fixed hash.
        return this == obj || (obj instanceof RemoveRepostAction);
    }
}
