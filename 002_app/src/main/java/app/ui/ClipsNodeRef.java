/*
 * Mutable record linking a target to a parent linked item, with fields assigned by callers after
 * construction. getField maps two integer keys to the getters and throws on any other key, and
 * toMap defers to ClipsNodeRefFields. equals compares parent through Preconditions.areEqual and
 * target with ==.
 */
package app.ui;

import java.util.Map;

public final class ClipsNodeRef extends DictBase implements ClipsNodeRefIntf {
  public ClipsTarget target;
  public ClipsLinkedItemIntf parent;

  public ClipsNodeRef(String typeName) {
    super(typeName);
  }

  @Override
  public ClipsLinkedItemIntf getParent() {
    return this.parent;
  }

  @Override
  public Object getField(int field) {
    if (field == 3575610) {
      return this.getTarget();
    } else if (field == 951530617) {
      return this.getParent();
    }

    throw HashUtils3.newUnknownFieldException(field);
  }

  @Override
  public ClipsTarget getTarget() {
    return this.target;
  }

  @Override
  public Map toMap(TraversalOptions options) {
    return ClipsNodeRefFields.toMap(options, this);
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }

    if (obj instanceof ClipsNodeRef) {
      ClipsNodeRef other = (ClipsNodeRef) obj;

      return Preconditions.areEqual(this.parent, other.parent) && this.target == other.target;
    }

    return false;
  }

  @Override
  public int hashCode() {
    // Starts from the parent's hash and lets combineTargetHash fold in target, covering the same
    // two fields as equals.
    int baseHash = CollectionUtils4.hashOf(this.parent);
    return CollectionUtils4.combineTargetHash(this.target, baseHash);
  }
}
