/*
 * Mutable holder pairing a list of items with one boolean flag.
 */
package app.ui;

import java.util.List;

public final class ListFlagHolder2 {
    public List items;
    public boolean flag;
}
