/*
 * Adapts a TypeModel to the GraphQLData and GraphQLNode interfaces by forwarding each field read,
 * write and type query, keyed by field index, to the wrapped model or to ModelFields helpers.
 * Nested models and model lists come back wrapped in new TypeModelGraphQLData instances, so
 * callers stay on the GraphQLData side. The with* builder-style methods return this unchanged. The
 * compacted paginable edges accessor always throws UnsupportedOperationException, and the updater
 * does too unless the model is an UpdatableModel.
 */
package com.facebook.graphql.modelutil

import X.GraphQLNode
import X.ModelFields
import X.PaginableTreeList
import X.TreeIterable
import X.TypeModel
import X.UpdatableModel
import X.Updater
import X.UpdaterHelper
import com.google.common.collect.ImmutableList

class TypeModelGraphQLData(
  @JvmField val model: TypeModel,
) : GraphQLNode, GraphQLData {
  /**
   * Only an UpdatableModel can yield an updater; any other model throws, with its type name, or
   * "unknown type" when that is null, in the message.
   */
  override val updater: TreeIterable<*>
    get() {
      if (model !is UpdatableModel) {
        throw UnsupportedOperationException(
          "updater" +
            " is not available on a model-backed GraphQLData (" +
            (model.getTypeName() ?: "unknown type") +
            ").",
        )
      }
      // createUpdater is called on every access and nothing is cached here, so each read of
      // updater or toUpdater asks for a new one.
      return UpdaterHelper.createUpdater(model as Updater)
    }

  /**
   * Shares the updater getter, so it throws in exactly the same case.
   */
  override fun toUpdater(): TreeIterable<*> = updater

  override fun getTypeName(): String? = model.getTypeName()

  /**
   * Checks the raw field value for null, whereas isFieldSet below leaves the answer to the model's
   * own isFieldSet.
   */
  override fun hasFieldValue(fieldIndex: Int): Boolean =
    model.getFieldValue(fieldIndex) != null

  override fun getNodeForType(typeName: String, typeTag: Int): GraphQLNode? =
    model.getNodeForType(typeName, typeTag)

  override fun convertEnum(value: Enum<*>, defaultValue: Enum<*>): Enum<*>? =
    model.convertEnum(value, defaultValue)

  override fun getFieldAs(fieldIndex: Int, type: Class<*>): Any? =
    model.getFieldAs(fieldIndex, type)

  override fun setFieldAs(type: Class<*>, value: Any?, fieldIndex: Int) {
    model.setFieldAs(type, value, fieldIndex)
  }

  override fun transformField(value: Any?, transform: (Any?) -> Any?, fieldIndex: Int): Any? =
    model.transformField(value, transform, fieldIndex)

  override fun isFieldSet(fieldIndex: Int): Boolean =
    model.isFieldSet(fieldIndex)

  /**
   * Unwraps another TypeModelGraphQLData first, so two wrappers around equal models compare equal;
   * any other node goes to model.equals as it is.
   */
  override fun isSameNode(other: GraphQLNode?): Boolean =
    model.equals(if (other is TypeModelGraphQLData) other.model else other)

  /**
   * A null list from ModelFields becomes an empty ImmutableList, so this never returns null;
   * getOptionalList passes the null through instead.
   */
  override fun getListOrEmpty(fieldIndex: Int): ImmutableList<*> =
    ModelFields.getList(model, fieldIndex) ?: ImmutableList.of<Any>()

  override fun getListBOrEmpty(fieldIndex: Int): ImmutableList<*> =
    ModelFields.getListB(model, fieldIndex) ?: ImmutableList.of<Any>()

  override fun getBooleanValue(fieldIndex: Int): Boolean =
    ModelFields.getBoolean(model, fieldIndex)

  override fun getDoubleValue(fieldIndex: Int): Double =
    ModelFields.getDouble(model, fieldIndex)

  override fun getIntValue(fieldIndex: Int): Int =
    ModelFields.getInt(model, fieldIndex)

  override fun getLongValue(fieldIndex: Int): Long =
    ModelFields.getLong(model, fieldIndex)

  override fun getRequiredBoolean(fieldIndex: Int): Boolean =
    ModelFields.getBooleanField(model, fieldIndex)

  override fun getRequiredListE(fieldIndex: Int): ImmutableList<*> =
    ModelFields.getListE(model, fieldIndex)

  override fun getRequiredListF(fieldIndex: Int): ImmutableList<*> =
    ModelFields.getListF(model, fieldIndex)

  /**
   * Throws for every field index; the model is read only to name its type in the message.
   */
  override fun getRequiredCompactedPaginableListEdgesField(fieldIndex: Int): PaginableTreeList<*> =
    throw UnsupportedOperationException(
      "getRequiredCompactedPaginableListEdgesField" +
        " is not available on a model-backed GraphQLData (" +
        (model.getTypeName() ?: "unknown type") +
        ").",
    )

  override fun getRequiredListG(fieldIndex: Int): ImmutableList<*> =
    ModelFields.getListG(model, fieldIndex)

  /**
   * Each element of the returned list is wrapped by wrapModels, so every element must be a
   * TypeModel.
   */
  override fun getRequiredModelList(fieldIndex: Int): ImmutableList<GraphQLData> =
    wrapModels(ModelFields.getModelListField(model, fieldIndex))

  override fun getRequiredDouble(fieldIndex: Int): Double =
    ModelFields.getDoubleField(model, fieldIndex)

  override fun getRequiredInt(fieldIndex: Int): Int =
    ModelFields.getIntField(model, fieldIndex)

  override fun getRequiredString(fieldIndex: Int): String? =
    ModelFields.getStringField(model, fieldIndex)

  override fun getRequiredLong(fieldIndex: Int): Long =
    ModelFields.getLongField(model, fieldIndex)

  /**
   * Builds a new wrapper on every call, so two reads of the same field give distinct objects;
   * compare them with isSameNode rather than by identity.
   */
  override fun getRequiredModel(fieldIndex: Int): GraphQLData =
    TypeModelGraphQLData(ModelFields.getModel(model, fieldIndex))

  /**
   * The schema metadata arguments are ignored and the same instance is returned, so chained with*
   * calls keep working on this model.
   */
  override fun withTypeInfo(
    type: String?,
    name: String?,
    doc: String?,
    deprecationReason: String?,
    fieldIndex: Int,
  ): GraphQLData? = this

  override fun withOptionalCursorTag(fieldIndex: Int, cursorProviderTag: String?): GraphQLData? = this

  override fun withField(fieldIndex: Int): GraphQLData? = this

  override fun withListField(fieldIndex: Int): GraphQLData? = this

  override fun withTreeField(fieldIndex: Int): GraphQLData? = this

  override fun withTreeListField(fieldIndex: Int): GraphQLData? = this

  override fun getRequiredEnumList(defaultValue: Enum<*>, fieldIndex: Int): ImmutableList<*> =
    ModelFields.getEnumListField(model, defaultValue, fieldIndex)

  override fun getRequiredEnum(defaultValue: Enum<*>, fieldIndex: Int): Enum<*>? =
    ModelFields.getEnumField(model, defaultValue, fieldIndex)

  override fun getOptionalBoolean(fieldIndex: Int): Boolean? =
    model.getOptionalBoolean(fieldIndex)

  override fun getOptionalList(fieldIndex: Int): ImmutableList<*>? =
    ModelFields.getList(model, fieldIndex)

  override fun getOptionalEnumList(defaultValue: Enum<*>, fieldIndex: Int): ImmutableList<*>? =
    ModelFields.getEnumList(model, defaultValue, fieldIndex)

  override fun getOptionalListB(fieldIndex: Int): ImmutableList<*>? =
    ModelFields.getListB(model, fieldIndex)

  override fun getOptionalListC(fieldIndex: Int): ImmutableList<*>? =
    ModelFields.getListC(model, fieldIndex)

  override fun getOptionalListD(fieldIndex: Int): ImmutableList<*>? =
    ModelFields.getListD(model, fieldIndex)

  override fun getOptionalInt(fieldIndex: Int): Int? =
    ModelFields.getIntOrNull(model, fieldIndex)

  /**
   * A null list stays null; a non-null list is wrapped element by element.
   */
  override fun getOptionalModelList(fieldIndex: Int): ImmutableList<GraphQLData>? =
    ModelFields.getModelList(model, fieldIndex)?.let { wrapModels(it) }

  override fun getOptionalString(fieldIndex: Int): String? =
    ModelFields.getString(model, fieldIndex)

  override fun getOptionalLong(fieldIndex: Int): Long? =
    model.getOptionalLong(fieldIndex)

  override fun getOptionalDouble(fieldIndex: Int): Double? =
    ModelFields.getDoubleOrNull(model, fieldIndex)

  override fun getOptionalEnum(defaultValue: Enum<*>, fieldIndex: Int): Enum<*>? =
    ModelFields.getEnum(model, defaultValue, fieldIndex)

  /**
   * Casts the raw field value to TypeModel: null gives null, and a value of any other type throws
   * ClassCastException.
   */
  override fun getOptionalModel(i: Int): GraphQLData? =
    (model.getFieldValue(i) as TypeModel?)?.let { TypeModelGraphQLData(it) }

  override fun withCursorTag(fieldIndex: Int, cursorProviderTag: String): GraphQLData? = this

  override fun withTypeInfoNode(type: String?, name: String?, doc: String?, deprecationReason: String?, fieldIndex: Int): GraphQLNode? = this

  override fun withListFieldNode(fieldIndex: Int): GraphQLNode? = this

  override fun withTreeFieldNode(fieldIndex: Int): GraphQLNode? = this

  override fun withTreeListFieldNode(fieldIndex: Int): GraphQLNode? = this

  /**
   * Returns true for every key without consulting the model.
   */
  override fun supportsField(propertyKey: Int): Boolean = true

  companion object {
    @JvmStatic
    fun wrapModels(graphQLNodes: ImmutableList<*>): ImmutableList<GraphQLData> {
      val graphQLDataList = ImmutableList.builderWithExpectedSize<GraphQLData>(graphQLNodes.size)
      val iterator = graphQLNodes.iterator()
      while (iterator.hasNext()) {
        graphQLDataList.add(TypeModelGraphQLData(iterator.next() as TypeModel))
      }
      return graphQLDataList.build()!!
    }
  }
}
