package app.ui;

/**
 * A key holding a code and a display label.
 */
public final class CompositeKey7 implements CodeDescriptor {
  public Integer revision;
  public String name;

  /**
   * Returns the revision identifier for this key.
   */
  @Override
  public final Integer getCode() {
    return revision;
  }

  /**
   * Returns the display name for this key.
   */
  @Override
  public final String getLabel() {
    return name;
  }

  /**
   * Determines if another object is equal to this key.
   */
  @Override
  public final boolean equals(Object other) {
    // The same instance is always equal; otherwise only another CompositeKey7 can match, through
    // its name and revision.
    if (this != other) {
      if (other instanceof CompositeKey7) {
        CompositeKey7 that = (CompositeKey7) other;
        return this.name.equals(that.name)
                && java.util.Objects.equals(this.revision, that.revision);
      }
      return false;
    }
    return true;
  }

  /**
   * Computes hash code using both name and revision fields.
   */
  @Override
  public final int hashCode() {
    // Sums the name and revision hashes, covering the same two fields that equals compares.
    int nameHash = CollectionUtils4.hashString(name);
    int revisionHash = HashUtil.nullableIntHash(revision);
    return nameHash + revisionHash;
  }
}
