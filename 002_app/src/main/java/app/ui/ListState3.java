/*
 * Mutable list-screen state holder; all fields are public, references start null, and pageSize
 * starts at zero.
 */
package app.ui;

import java.util.HashSet;
import java.util.List;

public final class ListState3 {
    public List<Object> items;
    public KeyedCount cursor;
    public String error;
    public String label;
    public String detail;
    public int pageSize;
    public HashSet<String> selectedIds;
}
