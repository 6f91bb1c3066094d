/*
 * Holds one ArrayList of items, created when the holder is built.
 */
package app.ui;

import java.util.ArrayList;

public final class ItemListHolder {
    public final ArrayList items = ComposeGroups.newArrayList();
}
