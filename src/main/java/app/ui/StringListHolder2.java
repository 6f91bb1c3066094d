/*
 * Mutable pair of a label string and an untyped List of items.
 */
package app.ui;

import java.util.List;

public final class StringListHolder2 {
    public String label;
    public List items;
}
