/*
 * A stateless marker row whose title is "hatch_inbox_row". Every instance equals every other one
 * and hashes to one fixed constant, so the shared INSTANCE and any new instance are
 * interchangeable.
 */
package app.ui;

public final class HatchRow implements NamedStringSupplier {
    public static final HatchRow INSTANCE = new HatchRow(0);

    @Override
    public final String getTitle() {
        return "hatch_inbox_row";
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof HatchRow) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return -1959357995;
    }

    @Override
    public final String toString() {
        // The printed name "Hatch" differs from the title returned by getTitle, so the two cannot
        // be used in place of each other.
        return "Hatch";
    }

    public HatchRow() {
    }

    /**
     * The int argument is never read; it only gives the INSTANCE initializer a separate
     * constructor.
     */
    public HatchRow(int ignored) {
    }
}
