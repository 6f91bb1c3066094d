/*
 * Mutable record pairing an owner with a content model; callers assign the public fields after
 * building it with a type name. getField maps two integer keys to the getters and throws for any
 * other key, while toMap defers to ClipsLinkedItemFields. equals and hashCode both use exactly
 * these two fields.
 */
package app.ui;

import java.util.Map;

public final class ClipsLinkedItem extends DictBase implements ClipsLinkedItemIntf {
  public ProductDetailsInfo owner;
  public MediaModel4 content;

  public ClipsLinkedItem(String typeName) {
    super(typeName);
  }

  @Override
  public Object getField(int field) {
    if (field == 1400556101) {
      return this.getOwner();
    } else if (field == 1660139965) {
      return this.getContent();
    }

    throw HashUtils3.newUnknownFieldException(field);
  }

  @Override
  public MediaModel4 getContent() {
    return this.content;
  }

  @Override
  public ProductDetailsInfo getOwner() {
    return this.owner;
  }

  @Override
  public Map toMap(TraversalOptions options) {
    return ClipsLinkedItemFields.toMap(options, this);
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }

    if (obj instanceof ClipsLinkedItem) {
      ClipsLinkedItem other = (ClipsLinkedItem) obj;

      return Preconditions.areEqual(this.content, other.content)
          && Preconditions.areEqual(this.owner, other.owner);
    }

    return false;
  }

  @Override
  public int hashCode() {
    // Content's hash is multiplied by 31 and owner's is added through hashNullableObject, covering
    // the same two fields equals compares.
    return HashUtils3.hashObject(this.content) * 31 + HashUtils3.hashNullableObject(this.owner);
  }
}
