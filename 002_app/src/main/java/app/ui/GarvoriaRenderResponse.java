/*
 * Models a render response holding a layout tree and a key, exposed through a generic tree-node
 * interface. Typed field readers look values up by integer field id through NodeFieldAccess or
 * TreeUpdaterFactory.getFieldValue, and the required variants use the readRequired helpers.
 * Nothing is cached: getObjectOfType returns null, storeValue ignores its arguments, and every
 * with method returns this unchanged. Identity rests on tree and key alone, which copy and
 * cloneModel both carry over.
 */
package app.ui;

import com.facebook.pando.TreeWithGraphQL;
import com.google.common.collect.ImmutableList;

import kotlin.jvm.functions.Function1;

public final class GarvoriaRenderResponse implements Avatar {
  public LayoutBase tree;
  public String key;

  /**
   * Shallow copy: the new response shares the same tree object and key string.
   */
  public final GarvoriaRenderResponse copy() {
    LayoutBase layoutbase = this.tree;
    String str = this.key;
    GarvoriaRenderResponse bloksrenderresponse = new GarvoriaRenderResponse();
    bloksrenderresponse.tree = layoutbase;
    bloksrenderresponse.key = str;
    return bloksrenderresponse;
  }

	public GarvoriaRenderResponse() {
  }

  @Override
  public final TreeNode4 getChildNode(String str, int i) {
    // Both arguments are ignored; the child comes from converting this whole response through a
    // tree updater into a TreeWithGraphQL tree.
    return (TreeNode4) TreeUpdaterFactory.createTreeUpdater(this).treeFromUpdater(TreeWithGraphQL.class);
  }

  @Override
  public final FieldAccessor convertToModel(Object obj) {
    // Conversion is delegated to a TreeModelConverter bound to this response.
    return new TreeModelConverter(this).convert(obj);
  }

  @Override
  public final Enum mergeEnum(Enum value, Enum fallback) {
    return EnumDefaults3.orDefault(value, fallback);
  }

  @Override
  public final Object applyFunction(Object obj, Function1 function1, int i) {
    // The int argument is unused; function1 is checked, then applied to obj, and its result is
    // returned as is.
    Preconditions.checkNotNullArgument(function1);
    return function1.invoke(obj);
  }

  @Override
  public final double getDouble(int i) {
    return NodeFieldAccess.readDouble(this, i);
  }

  @Override
  public final int getIntValue(int i) {
    return NodeFieldAccess.readInt(this, i);
  }

  @Override
  public final long getLongValue(int i) {
    return NodeFieldAccess.readLong(this, i);
  }

  @Override
  public final Object getObjectOfType(int i, Class cls) {
    // Always null, so a lookup here never finds a stored value; storeValue keeps nothing to find.
    return null;
  }

  @Override
  public final Object getByHashCode(int i) {
    return TreeUpdaterFactory.getFieldValue(this, i);
  }

  @Override
  public final Boolean getBooleanValue(int i) {
    // The raw field value is cast, so a field holding something other than a Boolean throws
    // ClassCastException here.
    return (Boolean) TreeUpdaterFactory.getFieldValue(this, i);
  }

  @Override
  public final ImmutableList getModelList(int i) {
    return NodeFieldAccess.readModelList(this, i);
  }

  @Override
  public final ImmutableList getListA(int i) {
    ImmutableList list = NodeFieldAccess.readModelList(this, i);
    // Same read as getModelList, except a null list becomes ImmutableList.of(), so this never
    // returns null.
    return list == null ? ImmutableList.of() : list;
  }

  @Override
  public final ImmutableList getEnumModelList(Enum value, int i) {
    return NodeFieldAccess.readEnumList(this, value, i);
  }

  @Override
  public final ImmutableList getTreeList(int i) {
    return NodeFieldAccess.readTreeList(this, i);
  }

  @Override
  public final ImmutableList getListB(int i) {
    ImmutableList list = NodeFieldAccess.readTreeList(this, i);
    // Same empty-list fallback as getListA, applied to the tree list read.
    return list == null ? ImmutableList.of() : list;
  }

  @Override
  public final ImmutableList getLongList(int i) {
    return NodeFieldAccess.readLongList(this, i);
  }

  @Override
  public final ImmutableList getBoolList(int i) {
    return NodeFieldAccess.readBooleanList(this, i);
  }

  @Override
  public final ImmutableList getNodeList(int i) {
    return NodeFieldAccess.readNodeList(this, i);
  }

  @Override
  public final Double getDoubleObject(int i) {
    return NodeFieldAccess.readDoubleObject(this, i);
  }

  @Override
  public final Enum getEnumObject(Enum value, int i) {
    return NodeFieldAccess.readEnum(this, value, i);
  }

  @Override
  public final Integer getIntegerObject(int i) {
    return NodeFieldAccess.readInteger(this, i);
  }

  @Override
  public final String getStringObject(int i) {
    return NodeFieldAccess.readString(this, i);
  }

  @Override
  public final Long getLongObject(int i) {
    // Long and node objects are cast from the raw field value, like getBooleanValue.
    return (Long) TreeUpdaterFactory.getFieldValue(this, i);
  }

  @Override
  public final TreeNode4 getNodeObject(int i) {
    return (TreeNode4) TreeUpdaterFactory.getFieldValue(this, i);
  }

  @Override
  public final GarvoriaRenderResponse cloneModel() {
    LayoutBase layoutbase = this.tree;
    String str = this.key;
    GarvoriaRenderResponse bloksrenderresponse = new GarvoriaRenderResponse();
    bloksrenderresponse.tree = layoutbase;
    bloksrenderresponse.key = str;
    return bloksrenderresponse;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof GarvoriaRenderResponse) {
        GarvoriaRenderResponse bloksrenderresponse = (GarvoriaRenderResponse) obj;
        if (Preconditions.areEqual(this.tree, bloksrenderresponse.tree) && Preconditions.areEqual(this.key, bloksrenderresponse.key)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // 31-based combination of the two hashes; for example a tree hash of 2 and a key hash of 5
    // give 2 * 31 + 5 = 67.
    return (HashUtils3.nullableHash(this.tree) * 31) + HashUtils3.nullableStringHash(this.key);
  }

  @Override
  public final String getTypeName() {
    return "XDTGarvoriaRenderResponse";
  }

  @Override
  public final LayoutBase getTree() {
    return this.tree;
  }

  @Override
  public final String getKey() {
    return this.key;
  }

  @Override
  public final ImmutableList getImmutableSet(int i) {
    return NodeFieldAccess.readRequiredList(this, i);
  }

  @Override
  public final ImmutableList getEnumSet(Enum value, int i) {
    return NodeFieldAccess.readRequiredEnumList(this, value, i);
  }

  @Override
  public final ImmutableList getSetOfNodes(int i) {
    return NodeFieldAccess.readRequiredNodeList(this, i);
  }

  @Override
  public final ImmutableList getStringSet(int i) {
    return NodeFieldAccess.readRequiredStringList(this, i);
  }

  @Override
  public final ImmutableList getBoolSet(int i) {
    return NodeFieldAccess.readRequiredBooleanList(this, i);
  }

  @Override
  public final double getDoubleValue(int i) {
    return NodeFieldAccess.readRequiredDouble(this, i);
  }

  @Override
  public final Enum getEnumField(Enum value, int i) {
    return NodeFieldAccess.readRequiredEnum(this, value, i);
  }

  @Override
  public final int getIntField(int i) {
    return NodeFieldAccess.readRequiredInt(this, i);
  }

  @Override
  public final long getLongField(int i) {
    return NodeFieldAccess.readRequiredLong(this, i);
  }

  @Override
  public final String getStringField(int i) {
    return NodeFieldAccess.readRequiredString(this, i);
  }

  @Override
  public final TreeNode4 getNodeField(int i) {
    return NodeFieldAccess.readRequiredNode(this, i);
  }

  @Override
  public final boolean isFieldPresent(int i) {
    return hasFieldValue(i);
  }

  @Override
  public final boolean isSameNode(TreeNode4 treeNode4) {
    // Sameness is plain equals, so another response with equal tree and key counts as the same
    // node.
    return equals(treeNode4);
  }

  @Override
  public final boolean hasBoolean(int i) {
    // Returns the boolean field's value through readBoolean rather than a presence test;
    // hasFieldFlag reads the same way through readRequiredBoolean.
    return NodeFieldAccess.readBoolean(this, i);
  }

  @Override
  public final boolean isFieldVisible(int i) {
    // Every field counts as visible.
    return true;
  }

  @Override
  public final TreeNode4 withFields(String str, String str2, String str3, String str4, int i) {
    return this;
  }

  @Override
  public final TreeNode4 withFieldAt(int i) {
    return this;
  }

  @Override
  public final GarvoriaRenderResponse asModel() {
    return this;
  }

  @Override
  public final TreeNode4 withFieldOrder(int i) {
    return this;
  }

  @Override
  public final boolean hasFieldFlag(int i) {
    return NodeFieldAccess.readRequiredBoolean(this, i);
  }

  @Override
  public final boolean hasFieldValue(int i) {
    // Any field whose raw value is null counts as missing; isFieldPresent gives the same answer.
    return getByHashCode(i) != null;
  }

  @Override
  public final void storeValue(Class cls, Object obj, int i) {
  }

  @Override
  public final TreeNode4 withPosition(int i) {
    return this;
  }
}
