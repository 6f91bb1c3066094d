/*
 * Mutable holder of a text, its untyped item list and a text source.
 */
package app.ui;

import java.util.List;

/** Text list state. */
public final class TextListState {
    public List items;
    public CharSequence text;
    public TextSource source;
}
