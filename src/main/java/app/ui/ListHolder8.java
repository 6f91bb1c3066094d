/*
 * A mutable holder for one untyped list, null until set.
 */
package app.ui;

import java.util.List;

public final class ListHolder8 {
    public List items;
}
