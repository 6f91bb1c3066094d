/*
 * A stateless profile menu action; every instance is equal, and INSTANCE is shared.
 */
package app.ui;

public final class ReportAction implements ProfileMenuAction {
    public static final ReportAction INSTANCE = new ReportAction(0);

    public ReportAction() {
    }

    /**
     * The int argument has no effect.
     */
    public ReportAction(int i) {
    }

    @Override
    public final String toString() {
        return "ReportAction";
    }

    @Override
    public final int hashCode() {
        return -842300542;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal to any object of this type.
        return this == obj || (obj instanceof ReportAction);
    }
}
