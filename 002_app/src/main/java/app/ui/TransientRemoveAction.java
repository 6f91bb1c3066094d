/*
 * Stateless EditAction value printed as TransientRemove; equals accepts any instance of this type
 * and hashCode is constant, so equal instances always share a hash.
 */
package app.ui;

public final class TransientRemoveAction extends EditAction {
    public static final TransientRemoveAction INSTANCE = new TransientRemoveAction(0);

    public TransientRemoveAction() {
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof TransientRemoveAction;
    }

    @Override
    public final int hashCode() {
        return -1937644952;
    }

    @Override
    public final String toString() {
        return "TransientRemove";
    }

    public TransientRemoveAction(int i) {
    }
}
