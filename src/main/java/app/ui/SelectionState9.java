/*
 * Mutable holder of an untyped entry list, a dirty flag and a set of seen keys.
 */
package app.ui;

import java.util.List;

public final class SelectionState9 {
    public List entries;
    public boolean dirty;
    public java.util.Set seenKeys;
}
