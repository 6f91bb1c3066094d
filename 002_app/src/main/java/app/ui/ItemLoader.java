/*
 * Contract that loads a list of items from a SuspendFunction2 and an int.
 */
package app.ui;

import java.util.List;

public interface ItemLoader {
    List loadItems(SuspendFunction2 suspendFunction2, int i);
}
