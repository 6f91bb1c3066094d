/*
 * Mutable state that holds sets of selected and pending ids plus two flags.
 */
package app.ui;

import java.util.Set;

public final class SelectionState3 {
    public Set selectedIds;
    public Set pendingIds;
    public boolean isEnabled;
    public boolean isExpanded;
}
