/*
 * Mutable holder of two untyped lists and a flag.
 */
package app.ui;

import java.util.List;

/** List flag holder. */
public final class ListFlagHolder3 {
    public List first;
    public List second;
    public boolean flag;
}
