/*
 * Mutable holder for a list of items and a count that may be null.
 */
package app.ui;

import java.util.List;

public final class CountedItems {
   public List items;
   public Integer count;
}
