/*
 * Media grid state with a kind, details, two optional counts and a list of items; keyed lookup and
 * map export are delegated to ItemsWithKindMapper, while equality and hashing here cover all five
 * fields.
 */
package app.ui;

import java.util.List;

public final class ItemsWithKind extends ObjectBase implements MediaGridState {
  public ItemKind kind;
  public ItemDetails details;
  public Integer firstCount;
  public Integer secondCount;
  public List items;

  @Override
  public List getItems() {
    return items;
  }

  @Override
  public Object getFieldValue(int p0) {
    // No key check happens here; the mapper decides which key maps to which field and how unknown
    // keys are handled.
    return ItemsWithKindMapper.getFieldByKey(this, p0);
  }

  @Override
  public ItemDetails getDetails() {
    return details;
  }

  @Override
  public Integer getFirstCount() {
    return firstCount;
  }

  @Override
  public ItemKind getKind() {
    return kind;
  }

  @Override
  public Integer getSecondCount() {
    return secondCount;
  }

  @Override
  public java.util.Map getFieldValues() {
    return ItemsWithKindMapper.toFieldMap(this);
  }
  
  @Override
  public boolean equals(Object p0) {
    if (this == p0) return true;
    if (!(p0 instanceof ItemsWithKind)) return false;
    ItemsWithKind other = (ItemsWithKind) p0;
    return Preconditions.areEqual(items, other.items) && Preconditions.areEqual(details, other.details) && Preconditions.areEqual(firstCount, other.firstCount)
        && kind == other.kind && Preconditions.areEqual(secondCount, other.secondCount);
  }
  
  @Override
  public int hashCode() {
    // Fields fold in the order items, details, firstCount, kind, secondCount with multiplier 31,
    // and only the last uses the tail variant.
    int result = ChangeTracker.nullableHash(items);
    result = 31 * result + ChangeTracker.nullableHash(details);
    result = 31 * result + ChangeTracker.nullableHash(firstCount);
    result = 31 * result + ChangeTracker.nullableHash(kind);
    result = 31 * result + ChangeTracker.nullableHashTail(secondCount);
    return result;
  }

  public ItemsWithKind(String s) {
    super(s);
  }
}
