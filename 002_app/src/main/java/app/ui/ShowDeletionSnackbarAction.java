/*
 * Stateless FilterState2 value. Every instance equals every other one, hashes to one constant and
 * prints as ShowDeletionScheduledSnackbar, which differs from the class name.
 */
package app.ui;

public final class ShowDeletionSnackbarAction implements FilterState2 {
    public static final ShowDeletionSnackbarAction INSTANCE = new ShowDeletionSnackbarAction(0);

    public ShowDeletionSnackbarAction() {
    }

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ShowDeletionSnackbarAction);
    }

    public final int hashCode() {
        return 1355022155;
    }

    public final String toString() {
        return "ShowDeletionScheduledSnackbar";
    }

    public ShowDeletionSnackbarAction(int i) {
    }
}
