package app.ui;

/**
 * A label paired with its list of items. Both start null.
 */
public final class LabelledList {
    public String label;
    public SubListableList items;
}
