/*
 * A stateless profile menu action; all of its instances are interchangeable, and INSTANCE is
 * shared.
 */
package app.ui;

public final class ReplyControlAction implements ProfileMenuAction {
    public static final ReplyControlAction INSTANCE = new ReplyControlAction(0);

    public ReplyControlAction() {
    }

    /**
     * The int parameter is ignored.
     */
    public ReplyControlAction(int i) {
    }

    @Override
    public final String toString() {
        return "ReplyControlAction";
    }

    @Override
    public final int hashCode() {
        return 941662241;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality depends only on the type, matching the constant hash.
        return this == obj || (obj instanceof ReplyControlAction);
    }
}
