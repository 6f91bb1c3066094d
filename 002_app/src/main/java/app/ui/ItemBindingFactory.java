/*
 * Builds an ItemBinding from a non-null item list and an optional value; the volatile write after
 * both stores orders them before the binding is returned.
 */
package app.ui;

import redex.$StoreFenceHelper;

public abstract class ItemBindingFactory {
   public static final ItemBinding create(Object value, SubListableList items) {
      Preconditions.checkNotNullInput(items);
      ItemBinding binding = new ItemBinding();
      binding.items = items;
      binding.value = value;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return binding;
   }
}
