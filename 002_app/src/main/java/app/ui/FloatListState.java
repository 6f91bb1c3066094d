/*
 * Mutable holder of one float, a list source and an untyped item list.
 */
package app.ui;

import java.util.List;

/** Float list state. */
public final class FloatListState {
    public float value;
    public ListSource source;
    public List items;
}
