/*
 * Holds one final, raw-typed list named items, created with each instance.
 */
package app.ui;

import java.util.List;

public final class FontItemList {
    public final List items = CollectionUtils4.newArrayList();
}
