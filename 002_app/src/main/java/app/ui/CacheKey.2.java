/*
 * Immutable value key whose equality and hash cover all eight fields, so two keys built from the
 * same inputs match in hash-based collections.
 */
package app.ui;

import java.util.Arrays;
import java.util.Objects;

public final class CacheKey {
  public final String label;

  public final PreviewItem origin;

  public final long timeMillis;

  public final boolean isPinned;

  public final int[] sizes;

  public final Integer count;

  public final boolean isVisible;

  public final boolean isEnabled;

  public CacheKey(PreviewItem origin, Integer count, String label, int[] sizes, long timeMillis,
      boolean isPinned, boolean isVisible, boolean isEnabled) {
    this.label = label;
    this.origin = origin;
    this.timeMillis = timeMillis;
    this.isPinned = isPinned;
    // Copies the array so later writes to the caller's array cannot change this key's hash while
    // it sits in a map; a null array stays null.
    this.sizes = sizes != null ? (int[]) sizes.clone() : null;
    this.count = count;
    this.isVisible = isVisible;
    this.isEnabled = isEnabled;
  }

  @Override
  public final boolean equals(Object other) {
    // sizes is compared by content and count through Objects.equals, so a null count equals only a
    // null count; label and origin are dereferenced on this side.
    return this == other ||
        other instanceof CacheKey &&
        this.label.equals(((CacheKey) other).label) &&
        this.origin.equals(((CacheKey) other).origin) &&
        this.timeMillis == ((CacheKey) other).timeMillis &&
        this.isPinned == ((CacheKey) other).isPinned &&
        Arrays.equals(this.sizes, ((CacheKey) other).sizes) &&
        Objects.equals(this.count, ((CacheKey) other).count) &&
        this.isVisible == ((CacheKey) other).isVisible &&
        this.isEnabled == ((CacheKey) other).isEnabled;
  }

  @Override
  public final int hashCode() {
    return Objects.hash(this.label, this.origin, Long.valueOf(this.timeMillis),
        Boolean.valueOf(this.isPinned), Arrays.hashCode(this.sizes), this.count,
        Boolean.valueOf(this.isVisible), Boolean.valueOf(this.isEnabled));
  }
}
