/*
 * Gives a node named by its type a full FieldReader2 and NodeAccess implementation built on
 * getRawValue(int). Most typed getters forward to NodeFieldAccess static helpers, a few cast the
 * raw value directly, and lookups by name turn the name into its String.hashCode() to reach the
 * same integer keys. The reader-shaping methods return this, and storeValue keeps nothing, so an
 * instance acts as a fixed view of its raw values.
 */
package app.ui;

import com.facebook.pando.NodeViewScope;
import com.google.common.collect.ImmutableList;

import kotlin.jvm.functions.Function1;

public abstract class ParcelableNote implements TypedNodeApi {
  public final String typeName;

  public ParcelableNote(String str) {
    this.typeName = str;
  }

  @Override
  public final ConvertedValue convertToModel(Object obj) {
    return NodeHelpers.convertToModel(this, obj);
  }

  @Override
  public final Enum mergeEnum(Enum first, Enum second) {
    return EnumHelpers.mergeEnum(first, second);
  }

  @Override
  public final Object getFieldByName(String str) {
    NullChecks.checkNotNullParameter(str, 1);
    // Names map to keys by String.hashCode. For example, "id" gives 105*31+100 = 3355, the key
    // that FieldReader2.getRequiredId reads.
    return getRawValue(str.hashCode());
  }

  @Override
  public final ConfigContext asNodeView() {
    // TypedNodeApi extends ConfigContext, so this test holds for every ParcelableNote and the
    // method returns this.
    if (this instanceof ConfigContext) {
      return this;
    }
    return null;
  }

  @Override
  public final boolean hasBoolean(int i) {
    return NodeFieldAccess.hasBoolean(this, i);
  }

  @Override
  public final ImmutableList getListA(int i) {
    ImmutableList immutableList = NodeFieldAccess.getModelList(this, i);
    // Same list as getModelList, except that a null result becomes an empty list, so callers can
    // iterate without a null check.
    return immutableList == null ? ImmutableList.of() : immutableList;
  }

  @Override
  public final ImmutableList getListB(int i) {
    // Same as getTreeList, with a null result replaced by an empty list.
    ImmutableList immutableList = NodeFieldAccess.getTreeList(this, i);
    return immutableList == null ? ImmutableList.of() : immutableList;
  }

  @Override
  public final double getDouble(int i) {
    return NodeFieldAccess.getDouble(this, i);
  }

  @Override
  public final int getIntValue(int i) {
    return NodeFieldAccess.getIntValue(this, i);
  }

  @Override
  public final long getLongValue(int i) {
    return NodeFieldAccess.getLongValue(this, i);
  }

  @Override
  public final Object getObjectOfType(int i, Class cls) {
    // Returns null for any field and class, so callers must handle null.
    return null;
  }

  @Override
  public final Boolean getBooleanValue(int i) {
    // Casts the raw value directly: a null value gives null, and a value of another type throws
    // ClassCastException. getLongObject and getNodeObject follow the same rule.
    return (Boolean) getRawValue(i);
  }

  @Override
  public final ImmutableList getModelList(int i) {
    return NodeFieldAccess.getModelList(this, i);
  }

  @Override
  public final ImmutableList getEnumModelList(Enum enumType, int i) {
    return NodeFieldAccess.getEnumModelList(this, enumType, i);
  }

  @Override
  public final ImmutableList getTreeList(int i) {
    return NodeFieldAccess.getTreeList(this, i);
  }

  @Override
  public final ImmutableList getLongList(int i) {
    return NodeFieldAccess.getLongList(this, i);
  }

  @Override
  public final ImmutableList getBoolList(int i) {
    return NodeFieldAccess.getBoolList(this, i);
  }

  @Override
  public final ImmutableList getNodeList(int i) {
    return NodeFieldAccess.getNodeList(this, i);
  }

  @Override
  public final Double getDoubleObject(int i) {
    return NodeFieldAccess.getDoubleObject(this, i);
  }

  @Override
  public final Enum getEnumObject(Enum enumType, int i) {
    return NodeFieldAccess.getEnumObject(this, enumType, i);
  }

  @Override
  public final Integer getIntegerObject(int i) {
    return NodeFieldAccess.getIntegerObject(this, i);
  }

  @Override
  public final String getStringObject(int i) {
    return NodeFieldAccess.getStringObject(this, i);
  }

  @Override
  public final Long getLongObject(int i) {
    return (Long) getRawValue(i);
  }

  @Override
  public final FieldReader2 getNodeObject(int i) {
    return (FieldReader2) getRawValue(i);
  }

  @Override
  public final boolean hasFieldFlag(int i) {
    return NodeFieldAccess.hasFieldFlag(this, i);
  }

  @Override
  public final ImmutableList getImmutableSet(int i) {
    return NodeFieldAccess.getImmutableSet(this, i);
  }

  @Override
  public final ImmutableList getEnumSet(Enum enumType, int i) {
    return NodeFieldAccess.getEnumSet(this, enumType, i);
  }

  @Override
  public final ImmutableList getSetOfNodes(int i) {
    return NodeFieldAccess.getSetOfNodes(this, i);
  }

  @Override
  public final ImmutableList getStringSet(int i) {
    return NodeFieldAccess.getStringSet(this, i);
  }

  @Override
  public final ImmutableList getBoolSet(int i) {
    return NodeFieldAccess.getBoolSet(this, i);
  }

  @Override
  public final double getDoubleValue(int i) {
    return NodeFieldAccess.getDoubleValue(this, i);
  }

  @Override
  public final Enum getEnumValue(Enum enumType, int i) {
    return NodeFieldAccess.getEnumValue(this, enumType, i);
  }

  @Override
  public final int getIntField(int i) {
    return NodeFieldAccess.getIntField(this, i);
  }

  @Override
  public final String getStringField(int i) {
    return NodeFieldAccess.getStringField(this, i);
  }

  @Override
  public final long getLongField(int i) {
    return NodeFieldAccess.getLongField(this, i);
  }

  @Override
  public final FieldReader2 getNodeField(int i) {
    return NodeFieldAccess.getNodeField(this, i);
  }

  @Override
  public final ScopedView bindScope(NodeViewScope nodeViewScope) {
    return NodeHelpers.bindScope(nodeViewScope, this);
  }

  @Override
  public final boolean isFieldPresent(int i) {
    // True exactly when the raw value is non-null.
    return hasFieldValue(i);
  }

  @Override
  public final boolean isSameNode(FieldReader2 other) {
    // Sameness is whatever equals means for this class or its subclasses.
    return equals(other);
  }

  @Override
  public final boolean isFieldVisible(int i) {
    // Every field reports as visible, whatever flag is passed.
    return true;
  }

  /**
   * Discards the value; FieldReader2.storeList still returns its copy.
   */
  @Override
  public final void storeValue(Class cls, Object obj, int i) {
  }

  @Override
  public final Object lookupField(String str) {
    return NodeHelpers.lookupField(this, str);
  }

  @Override
  public final FieldReader2 withFields(String str, String str2, String str3, String str4, int i) {
    // Returns this unchanged and ignores every argument, as do the three with* methods below.
    return this;
  }

  @Override
  public final FieldReader2 withPosition(int i) {
    return this;
  }

  @Override
  public final FieldReader2 withFieldOrder(int i) {
    return this;
  }

  @Override
  public final FieldReader2 withFieldAt(int i) {
    return this;
  }

  @Override
  public final Object applyFunction(Object obj, Function1 function1, int i) {
    // The field id is ignored; the result is just the function applied to the value.
    NullChecks.checkNotNull(function1);
    return function1.invoke(obj);
  }

  @Override
  public final String getTypeName() {
    return this.typeName;
  }

  @Override
  public final boolean hasFieldValue(int i) {
    return getRawValue(i) != null;
  }

  @Override
  public final boolean isFieldSet(String str) {
    // Unlike getFieldByName, this has no parameter check, so a null name throws
    // NullPointerException from hashCode.
    return getRawValue(str.hashCode()) != null;
  }
}
