package app.ui;

/**
 * A key holding a name, an optional tag, timestamp and revision.
 */
public final class MixedKey2 implements CodeDescriptor {

  public final String name;
  public final String tag;
  public final Long timestamp;
  public final Integer revision;

  /**
   * Constructs a new key with the given parameters.
   *
   * @param name display name (must not be null)
   * @param tag optional tag identifier
   * @param timestamp optional timestamp value
   * @param revision optional revision number
   */
  public MixedKey2(String name, String tag,
            Long timestamp, Integer revision) {
    // Only name is required; tag, timestamp and revision may each be null.
    Preconditions.requireNonNull(name);
    this.name = name;
    this.tag = tag;
    this.timestamp = timestamp;
    this.revision = revision;
  }

  /**
   * Returns the revision identifier for this key.
   */
  @Override
  public final Integer getCode() {
    return this.revision;
  }

  /**
   * Returns the display name for this key.
   */
  @Override
  public final String getLabel() {
    return this.name;
  }

  /**
   * Determines if another object is equal to this key.
   */
  @Override
  public final boolean equals(Object other) {
    if (this != other) {
      if (other instanceof MixedKey2) {
        MixedKey2 that = (MixedKey2) other;
        // Name cannot be null after construction, so equals is called on it directly. Tag and
        // timestamp compare through areEqual.
        return this.name.equals(that.name)
                && Preconditions.areEqual(this.tag, that.tag)
                && Preconditions.areEqual(this.timestamp, that.timestamp)
                && Preconditions.areEqual(this.revision, that.revision);
      }
      return false;
    }
    return true;
  }

  /**
   * Computes hash code using all fields of this key.
   */
  @Override
  public final int hashCode() {
    // Name and tag hashes are added, then timestamp and revision are folded in with the
    // multiply-by-31 step. For example, base 1, timestamp 2 and revision 3 give (1*31+2)*31+3 =
    // 1026.
    int result = CollectionUtils4.hashString(name) + HashUtils3.nullableStringHash(tag);
    result = result * 31 + HashUtils3.nullableLongHash(timestamp);
    result = result * 31 + HashUtil.nullableIntHash(revision);
    return result;
  }
}
