/*
 * Mutable selection record: the source of the selection, null by default, and a set of selected
 * ids that stays unassigned until set.
 */
package app.ui;

import java.util.HashSet;

public final class SelectionState2 {
    public SelectionSource source = null;
    public HashSet selectedIds;
}
