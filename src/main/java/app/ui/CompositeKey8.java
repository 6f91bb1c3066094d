/*
 * Value-style key pairing an object with two ints: two keys are equal when the objects are equal
 * and both ints match, with a matching 31-based hash.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

/** Key made of an object and two ints. */
public final class CompositeKey8 implements CacheKeyMarker {

  public final Object key;
  public final int category;
  public final int index;

  @NeverInline
  public CompositeKey8(Object key, int category, int index) {
    this.key = key;
    this.category = category;
    this.index = index;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof CompositeKey8)) {
      return false;
    }
    CompositeKey8 o = (CompositeKey8) other;
    // key must be non-null; a null key throws NullPointerException here and in hashCode.
    return this.key.equals(o.key)
        && this.category == o.category
        && this.index == o.index;
  }

  @Override
  public final int hashCode() {
    // Key hash h, category 2, index 5 gives (h*31 + 2)*31 + 5 = 961h + 67.
    int result = this.key.hashCode();
    result = result * 31 + this.category;
    result = result * 31 + this.index;
    return result;
  }
}
