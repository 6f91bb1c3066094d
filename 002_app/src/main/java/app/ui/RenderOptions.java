/*
 * Holds an immutable set of render options: a config list, a timeout and three flags. The defaults
 * are visible, inactive and unmuted with a zero timeout. equals and hashCode cover all five fields
 * in the same order.
 */
package app.ui;

public final class RenderOptions {
  public final SubListableList config;
  public final long timeout;
  public final boolean visible;
  public final boolean active;
  public final boolean muted;

  public RenderOptions() {
    this(
        Alignment7.DEFAULT,
        0L,
        true,
        false,
        false);
  }

  public RenderOptions(
      SubListableList config, long timeout, boolean visible, boolean active, boolean muted) {
    // config is stored without a null check, but equals and hashCode dereference it, so callers
    // must pass a non-null list.
    this.config = config;
    this.timeout = timeout;
    this.visible = visible;
    this.active = active;
    this.muted = muted;
  }

  @Override
  public final boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof RenderOptions)) {
      return false;
    }
    RenderOptions that = (RenderOptions) o;

    return config.equals(that.config)
        && timeout == that.timeout
        && visible == that.visible
        && active == that.active
        && muted == that.muted;
  }

  @Override
  public final int hashCode() {
    // Folds the fields in declaration order through the hash helpers, so two instances equal under
    // equals get the same hash.
    int result = CollectionUtils4.hashOf(config);
    result = HashUtils3.hashLong(timeout, result);
    result = HashUtils3.hashBoolean(visible, result);
    result = HashUtils3.hashBoolean(active, result);
    return CollectionUtils4.hashBoolean(muted, result);
  }
}
