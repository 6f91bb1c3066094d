/*
 * Mutable holder pairing an untyped item list with an enabled flag.
 */
package app.ui;

import java.util.List;

public final class ItemsWithFlag {
    public boolean enabled;
    public List items;
    public ItemsWithFlag() {
    }
}
