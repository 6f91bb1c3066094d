/*
 * Holds an immutable group of three required lists plus an optional owner and optional metadata.
 * The constructor rejects null lists, which lets equals call equals on them directly while owner
 * and metadata use null-tolerant checks. The no-argument form uses the default list for all three
 * and leaves owner and metadata null.
 */
package app.ui;

public final class ContentIdentity {
  public final SubListableList primary;
  public final MetadataHolder owner;
  public final SubListableList secondary;
  public final ContentMetadata metadata;
  public final SubListableList tertiary;

  public ContentIdentity() {
    this(
        null,
        null,
        Alignment7.DEFAULT,
        Alignment7.DEFAULT,
        Alignment7.DEFAULT);
  }

  public ContentIdentity(
      final MetadataHolder owner,
      final ContentMetadata metadata,
      final SubListableList primary,
      final SubListableList secondary,
      final SubListableList tertiary) {
    // Each of the three lists is checked for null, so equals and hashCode can dereference them
    // without guards.
    Preconditions.checkNotNullArgument(primary);
    Preconditions.requireNonNull(secondary);
    Preconditions.checkNotNullState(tertiary);
    this.primary = primary;
    this.owner = owner;
    this.secondary = secondary;
    this.metadata = metadata;
    this.tertiary = tertiary;
  }

  @Override
  public final boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ContentIdentity)) {
      return false;
    }
    ContentIdentity identity = (ContentIdentity) o;
    return primary.equals(identity.primary)
        && Preconditions.areEqual(owner, identity.owner)
        && secondary.equals(identity.secondary)
        && Preconditions.areEqual(metadata, identity.metadata)
        && tertiary.equals(identity.tertiary);
  }

  @Override
  public final int hashCode() {
    // Hashes fields in declaration order with factor 31, and owner and metadata contribute through
    // helpers that accept null.
    int result = (CollectionUtils4.hashOf(primary) + HashUtils3.hashOf(owner)) * 31;
    result = (CollectionUtils4.hashObject(secondary, result) + HashUtils3.hashOrZero(metadata)) * 31;
    return CollectionUtils4.combineHash(tertiary, result);
  }
}
