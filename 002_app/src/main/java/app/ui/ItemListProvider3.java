/*
 * Supplies a raw, untyped List of items as a BaseValueSource.
 */
package app.ui;

import java.util.List;

public interface ItemListProvider3 extends BaseValueSource {
    List getItems();
}
