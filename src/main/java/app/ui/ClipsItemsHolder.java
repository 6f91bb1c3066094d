/*
 * Mutable holder exposing one public raw List of items, with no behaviour.
 */
package app.ui;

import java.util.List;

public final class ClipsItemsHolder {
   public List items;
}
