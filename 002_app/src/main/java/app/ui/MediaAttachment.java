/*
 * Holds an immutable media attachment made of an optional uri, a count, an aspect ratio, a kind
 * list and an enabled flag. equals and hashCode compare and mix all five fields, so the kind list
 * must not be null.
 */
package app.ui;

import android.net.Uri;

public final class MediaAttachment {
  public final Integer count;
  public final double ratio;
  public final SubListableList kind;
  public final Uri uri;
  public final boolean enabled;

  public MediaAttachment() {
    this(
        null,
        Constants2.DEFAULT,
        Alignment7.DEFAULT,
        0.0d,
        false);
  }

  public MediaAttachment(
      Uri uri,
      Integer count,
      SubListableList kind,
      double ratio,
      boolean enabled) {
    this.count = count;
    this.ratio = ratio;
    // kind is not checked for null here, yet equals dereferences it, so callers must pass a
    // non-null list. The default constructor does.
    this.kind = kind;
    this.uri = uri;
    this.enabled = enabled;
  }

  @Override
  public final boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof MediaAttachment)) {
      return false;
    }
    MediaAttachment that = (MediaAttachment) o;

    // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, unlike the ==
    // operator.
    return Preconditions.areEqual(this.count, that.count)
        && Double.compare(this.ratio, that.ratio) == 0
        && this.kind.equals(that.kind)
        && Preconditions.areEqual(this.uri, that.uri)
        && this.enabled == that.enabled;
  }

  @Override
  public final int hashCode() {
    Integer value = count;
    int result =
        (MapUtils.mixIntegerHash(value, LoadStatus.toLoadStatusName(value)) * 31
                + DoubleUtils.hashDouble(ratio))
            * 31;
    result = (CollectionUtils4.hashObject(kind, result) + HashUtils3.hashOf(uri)) * 31;
    return CollectionUtils4.hashBoolean(enabled, result);
  }
}
