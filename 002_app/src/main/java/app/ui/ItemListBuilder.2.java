package app.ui;

import java.util.Iterator;
import java.util.List;

public abstract class ItemListBuilder {
  /**
   * Appends one ItemEntry per name, all sharing factory and EmptyParams. Entries follow the set's
   * iteration order, and an empty set adds nothing.
   */
  public static final void addItems(ItemFactory factory, 
      List items, 
      java.util.Set names) {
    Iterator iterator = names.iterator();
    while (iterator.hasNext()) {
      String filterName = CommonChecks.nextString(iterator);
      EmptyParams emptyParams = EmptyParams.INSTANCE;
      items.add(new ItemEntry(factory, filterName, emptyParams));
    }
  }
}
