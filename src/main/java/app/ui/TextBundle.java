package app.ui;

import java.util.List;

/**
 * Plain holder grouping a label, display text, an untyped item list, and title, subtitle and
 * footer strings.
 */
public final class TextBundle {
    public String label;
    public CharSequence text;
    public List items;
    public String footer;
    public String subtitle;
    public String title;

    public TextBundle() {
    }

    /**
     * The int argument is ignored; all strings start null.
     */
    public TextBundle(int i) {
    }
}
