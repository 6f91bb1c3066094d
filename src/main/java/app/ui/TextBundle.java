package app.ui;

import java.util.List;

/**
 * Plain holder grouping a label, display text and an untyped item list.
 */
public final class TextBundle {
    public String label;
    public CharSequence text;
    public List items;
}
