/*
 * Mutable holder of a string label and an untyped list, both null until assigned.
 */
package app.ui;

import java.util.List;

public final class LabeledListHolder2 {
    public String label;
    public List items;
}
