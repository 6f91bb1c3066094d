/*
 * Adds a raw, untyped list of items to the chat interaction contract.
 */
package app.ui;

import java.util.List;

public interface ItemList16 extends ChatInteractive {
    List getItems();
}
