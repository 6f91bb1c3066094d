/*
 * Holds an insertion-ordered set of entries and a capacity, which the no-argument constructor sets
 * to 100; the int constructor assigns neither field.
 */
package app.ui;

import java.util.LinkedHashSet;

import redex.$StoreFenceHelper;

public final class BoundedEntryQueue {
  public LinkedHashSet entries;
  public int capacity;
  public  BoundedEntryQueue() {
    this.capacity = 100;
    this.entries = BundleUtils2.newLinkedHashSet();
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
  }
  public  BoundedEntryQueue(int i) {
  }
}
