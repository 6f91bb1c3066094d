/*
 * Declares typed reads over a GraphQL tree node whose fields are keyed by integers, plus static
 * helpers that read fixed fields from a NodeHolder's node and that store copied lists. Child
 * lookups and the with* methods return further readers, so callers can chain them.
 */
package app.ui;

import com.google.common.collect.ImmutableList;

import dalvik.annotation.optimization.NeverInline;

import java.util.Collection;

import kotlin.jvm.functions.Function1;

/**
 * Read access to a GraphQL tree node whose fields are addressed by integer field ids.
 */
public interface FieldReader2 {

  /**
   * Copies the collection into an ImmutableList, stores it in the given field and returns the copy.
   */
  @NeverInline
  static ImmutableList storeList(FieldReader2 reader, Class type, Collection collection, int fieldId) {
    // Copying first means the stored list and the returned list are one immutable snapshot, and
    // later changes to collection do not reach either. Guava's copyOf rejects null elements with a
    // NullPointerException.
    ImmutableList list = ImmutableList.copyOf(collection);
    reader.storeValue(type, list, fieldId);
    return list;
  }

  /**
   * Reads the Integer field with this fixed id from holder.node.
   */
  static Integer getInteger1496409374(NodeHolder holder) {
    return holder.node.getIntegerObject(1496409374);
  }

  /**
   * Same pattern as the helper above, for another fixed field id.
   */
  static Integer getInteger2034576965(NodeHolder holder) {
    return holder.node.getIntegerObject(2034576965);
  }

  /**
   * Reads the "id" field (field id 3355).
   */
  @NeverInline
  static String getRequiredId(NodeHolder holder) {
    // Uses getStringField, whereas getId below reads the same field through getStringObject.
    return holder.node.getStringField(3355);
  }

  /**
   * Reads a fixed string field through getStringObject.
   */
  static String getStringNeg1938614671(NodeHolder holder) {
    return holder.node.getStringObject(-1938614671);
  }

  /**
   * Reads the "id" field (field id 3355), or null.
   */
  static String getId(NodeHolder holder) {
    return holder.node.getStringObject(3355);
  }

  /**
   * Returns the string field, or an empty string if it is null.
   */
  @NeverInline
  static String getStringOrEmpty(FieldReader2 reader, int fieldId) {
    // Example: a null read returns "", so callers never get null; any non-null value passes
    // through unchanged.
    String value = reader.getStringObject(fieldId);
    return value == null ? "" : value;
  }

  FieldReader2 getNodeField(final int fieldId);

  FieldReader2 getNodeObject(final int fieldId);

  String getStringField(final int fieldId);

  int getIntField(final int fieldId);

  long getLongField(final int fieldId);

  String getStringObject(final int fieldId);

  Long getLongObject(final int fieldId);

  Integer getIntegerObject(final int fieldId);

  boolean isFieldPresent(final int fieldId);

  double getDouble(final int fieldId);

  double getDoubleValue(final int fieldId);

  Double getDoubleObject(final int fieldId);

  boolean hasBoolean(final int fieldId);

  int getIntValue(final int fieldId);

  Boolean getBooleanValue(final int fieldId);

  boolean isSameNode(final FieldReader2 compared);

  long getLongValue(final int fieldId);

  ImmutableList getNodeList(final int fieldId);

  ImmutableList getSetOfNodes(final int fieldId);

  ImmutableList getListA(final int fieldId);

  ImmutableList getModelList(final int fieldId);

  ImmutableList getEnumModelList(final Enum enumType, final int fieldId);

  ImmutableList getListB(final int fieldId);

  ImmutableList getLongList(final int fieldId);

  ImmutableList getBoolList(final int fieldId);

  ImmutableList getTreeList(final int fieldId);

  ImmutableList getImmutableSet(final int fieldId);

  ImmutableList getEnumSet(final Enum enumType, final int fieldId);

  ImmutableList getStringSet(int fieldId);

  ImmutableList getBoolSet(final int fieldId);

  Object getObjectOfType(final int fieldId, final Class parser);

  Enum getEnumValue(final Enum enumType, final int fieldId);

  Enum getEnumObject(final Enum enumType, final int fieldId);

  /**
   * ParcelableNote ignores every argument and returns itself.
   */
  FieldReader2 withFields(String str, String str2, String str3, String str4, int i);

  String getTypeName();

  Enum mergeEnum(Enum enumVal1, Enum enumVal2);

  boolean hasFieldValue(int fieldId);

  boolean hasFieldFlag(int fieldId);

  Object applyFunction(Object value, Function1 function, int fieldId);

  boolean isFieldVisible(int visibilityFlag);

  /**
   * storeList calls this with its copied list; ParcelableNote's version keeps nothing.
   */
  void storeValue(Class adapter, Object str, int fieldId);

  /**
   * ObjectBase implements this by building GraphQLData for the type and cache key.
   */
  FieldReader2 getChildNode(String str, int fieldId);

  FieldReader2 withPosition(int flags);

  FieldReader2 withFieldOrder(int batchSize);

  FieldReader2 withFieldAt(int index);
}
