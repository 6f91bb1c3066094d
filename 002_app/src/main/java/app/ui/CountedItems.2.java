/*
 * Plain holder pairing an int count with an untyped item list.
 */
package app.ui;

import java.util.List;

public final class CountedItems {
    public int count;
    public List items;
}
