/*
 * A stateless profile menu action; all of its instances are interchangeable, and INSTANCE is
 * shared.
 */
package app.ui;

public final class UnpinFromParentPostAction implements ProfileMenuAction {
    public static final UnpinFromParentPostAction INSTANCE = new UnpinFromParentPostAction(0);

    public UnpinFromParentPostAction() {
    }

    /**
     * The int argument has no effect.
     */
    public UnpinFromParentPostAction(int i) {
    }

    @Override
    public final String toString() {
        return "UnpinFromParentPostAction";
    }

    @Override
    public final int hashCode() {
        return 1648517518;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality by type only keeps it consistent with the fixed hash code.
        return this == obj || (obj instanceof UnpinFromParentPostAction);
    }
}
