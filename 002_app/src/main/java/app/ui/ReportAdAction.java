/*
 * A stateless profile menu action with no fields; all of its instances are equal, and INSTANCE is
 * shared.
 */
package app.ui;

public final class ReportAdAction implements ProfileMenuAction {
    public static final ReportAdAction INSTANCE = new ReportAdAction(0);

    public ReportAdAction() {
    }

    /**
     * The int parameter is ignored.
     */
    public ReportAdAction(int i) {
    }

    @Override
    public final String toString() {
        return "ReportAdAction";
    }

    @Override
    public final int hashCode() {
        return 1720021637;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality is by type alone.
        return this == obj || (obj instanceof ReportAdAction);
    }
}
