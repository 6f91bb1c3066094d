package app.ui;

import java.util.List;

/** Holds a list of items. */
public final class ItemList13 {
  public final List mItems;

  public ItemList13(List items) {
    // The list is stored by reference, so later changes to it show here.
    mItems = items;
  }
}
