/*
 * Plain mutable holder for a set of tags and a label.
 */
package app.ui;

public final class FilterState3 {
    public java.util.Set tags;
    public String label;
}
