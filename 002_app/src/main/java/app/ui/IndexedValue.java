/*
 * Pairs an ItemRef with an int position, both final and set by the constructor.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

public final class IndexedValue {
  public final int position;
  public final ItemRef item;
  
  @NeverInline
  public IndexedValue(final ItemRef item, final int position) {
    this.position = position;
    this.item = item;
  }
}
