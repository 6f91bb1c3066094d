/*
 * Mutable holder of a name and two untyped lists.
 */
package app.ui;

import java.util.List;

/** String list pair. */
public final class StringListPair {
    public String name;
    public List first;
    public List second;
}
