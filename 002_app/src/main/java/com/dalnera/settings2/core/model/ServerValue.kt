/*
 * Resolves a setting key's value from the server by sending its id in a screen-dependencies
 * GraphQL query, and supports only String and Boolean value types. The resolve override hands off
 * to fetchValue. fetchValue puts the id into the list for its type, runs the request through
 * RequestScope, and then checks that exactly one entry came back, that its id matches and that its
 * value has the expected type. The companion's fetchValues sends many keys in one request and maps
 * each key to its returned value. Keys are equal when both id and type match, so they work as map
 * keys.
 */
package com.dalnera.settings2.core.model

import X.ChapterPreviewInput
import X.CollectionHelpers
import X.ErrorFactory
import X.GraphQLFailure
import X.GraphQLHelpers
import X.GraphQLSuccess
import X.ItasContext
import X.RequestBuilder
import X.RequestScope
import X.ScreenDependenciesData
import X.SettingKey
import X.StringFormatter
import X.StringTable
import X.ValueDependenciesResponse
import X.ValueStrategies

import com.facebook.graphql.calls.GraphQlCallInput
import com.dalnera.common.session.UserSession
import com.dalnera.graphql.execute
import com.dalnera.settings2.core.session.AbstractValueResolverImpl

import kotlin.reflect.KClass

class ServerValue<T : Any>(
    val valueId: String,
    val valueType: KClass<T>,
) : SettingKey<T>() {

    override val strategy = ValueStrategies.DEFAULT

    /**
     * The impl argument is never used, so the value always comes from a fresh network fetch.
     */
    override suspend fun resolve(
        userSession: UserSession,
        impl: AbstractValueResolverImpl
    ): T =
            fetchValue(userSession)

    override val prerequisites = listOf<SettingKey<*>>()

    /**
     * For example, ServerValue("x", Boolean::class) sends ["x"] under boolean_server_values_ids
     * and needs back exactly one boolean entry whose id is "x". Any other type throws before any
     * request is built.
     */
    suspend fun fetchValue(userSession: UserSession): T {
        val executor = RequestScope.of(userSession)
        val input: GraphQlCallInput
        // KClass equality is used here, so only String::class and Boolean::class get past these
        // branches.
        if (String::class == valueType) {
            input = ChapterPreviewInput(173)
            input.put("string_server_values_ids", listOf(valueId))
        } else if (Boolean::class == valueType) {
            input = ChapterPreviewInput(173)
            input.put("boolean_server_values_ids", listOf(valueId))
        } else {
            throw IllegalStateException("Unsupported type")
        }
        val params = CollectionHelpers.newParamsMap()
        val inputParams = GraphQLHelpers.withInput(input, params)
        val request = RequestBuilder.build(
            ItasContext.requestContext(),
            "SettingsAPIGetScreenDependencies",
            "xdt__settings__get_screen_dependencies",
            ArrayList(),
            CollectionHelpers.toTreeMap(params),
            CollectionHelpers.toTreeMap(inputParams),
            ValueDependenciesResponse.INSTANCE
        )
        val result = executor.execute(request)
        // A failure becomes an exception that names the id. A success payload is cast as nullable,
        // so when no data comes back the "No result" check below is what throws.
        val data = when (result) {
            is GraphQLFailure -> throw ErrorFactory.fromFailure(result, "Failed to fetch server value $valueId")
            is GraphQLSuccess -> GraphQLHelpers.getData(result) as ScreenDependenciesData?
        }
        val dependencies = data?.dependencies ?: throw IllegalStateException("No result")

        val results = if (String::class == valueType) {
            dependencies.stringValues
        } else if (Boolean::class == valueType) {
            dependencies.booleanValues
        } else {
            throw IllegalStateException("Unsupported type")
        }
        // Only the list for this key's type is counted, and entries in the other list are ignored.
        if (results.size != 1) {
            throw IllegalStateException("Expected 1 result, got ${results.size}")
        }

        // 1955798053 is the field holding the entry's id, 111972721 the one holding its value
        val id: Any?
        val value: Any?
        if (String::class == valueType) {
            id = dependencies.stringValues[0].innerData.COw(1955798053)
            value = dependencies.stringValues[0].innerData.COw(111972721)
        } else if (Boolean::class == valueType) {
            id = dependencies.booleanValues[0].innerData.COw(1955798053)
            value = GraphQLHelpers.getBoolean(dependencies.booleanValues[0].innerData, 111972721)
        } else {
            throw IllegalStateException("Unsupported type")
        }
        // This is structural equality on Any?, so a null or non-String id also fails with this
        // message.
        if (id != valueId) {
            throw IllegalStateException("Expected server value $valueId${StringTable.get(608)}$id")
        }
        // isInstance is false for null, so a missing value throws ClassCastException rather than
        // returning null.
        if (!valueType.isInstance(value)) {
            throw ClassCastException(
                StringFormatter.castFailureMessage(valueType, StringTable.get(188), CollectionHelpers.newStringBuilder(value))
            )
        }
        @Suppress("UNCHECKED_CAST")
        return value as T
    }

    /**
     * equals and hashCode both use valueId and valueType, so two keys with the same id but
     * different types stay distinct.
     */
    override fun equals(other: Any?): Boolean = this === other || (other is ServerValue<*> && valueId == other.valueId && valueType == other.valueType)

    override fun hashCode(): Int = CollectionHelpers.hashCodeOf(valueId) + valueType.hashCode()

    override fun toString(): String = "${super.toString()}: { $valueId }"


    companion object {

        /**
         * All keys go into one request, even when the list holds both types. An unsupported type
         * throws before anything is sent. An empty list still sends a request with two empty id
         * lists and returns an empty map.
         */
        suspend fun fetchValues(userSession: UserSession, values: List<ServerValue<*>>): Map<ServerValue<*>, Any> {
            val stringValuesIds = mutableListOf<String>()
            val booleanValues = mutableListOf<String>()
            values.forEach { serverValue ->
                if (String::class == serverValue.valueType) {
                    stringValuesIds += serverValue.valueId
                } else if (Boolean::class == serverValue.valueType) {
                    booleanValues += serverValue.valueId
                } else {
                    throw IllegalStateException("Unsupported type")
                }
            }
            val input: GraphQlCallInput = ChapterPreviewInput(173)
            input.put("string_server_values_ids", stringValuesIds)
            input.put("boolean_server_values_ids", booleanValues)
            val params = CollectionHelpers.newParamsMap()
            val inputParams = GraphQLHelpers.withInput(input, params)
            val request = RequestBuilder.build(
                ItasContext.requestContext(),
                "SettingsAPIGetScreenDependencies",
                "xdt__settings__get_screen_dependencies",
                ArrayList(),
                CollectionHelpers.toTreeMap(params),
                CollectionHelpers.toTreeMap(inputParams),
                ValueDependenciesResponse.INSTANCE
            )
            val result = RequestScope.of(userSession).execute(request)
            val data = when (result) {
                is GraphQLFailure -> throw ErrorFactory.fromFailure(result, "Failed to fetch ${values.size} server values")
                is GraphQLSuccess -> GraphQLHelpers.getData(result) as ScreenDependenciesData?
            }
            val dependencies = data?.dependencies ?: throw IllegalStateException("No result")

            // The map is keyed by the raw returned id, which is then looked up with each key's
            // valueId string.
            val results = mutableMapOf<Any?, Any?>()
            val stringPairs = dependencies.stringValues.map { dependency ->
                dependency.innerData.COw(1955798053) to dependency.innerData.COw(111972721)
            }
            val booleanPairs = dependencies.booleanValues.map { dependency ->
                dependency.innerData.COw(1955798053) to GraphQLHelpers.getBoolean(dependency.innerData, 111972721)
            }
            // Boolean entries are inserted before string entries. An id that appears twice in any
            // combination of the two lists throws, even if one entry is a string and the other a
            // boolean.
            for ((id, value) in booleanPairs + stringPairs) {
                if (results.containsKey(id)) {
                    throw IllegalStateException("Duplicate server value $id")
                }
                results[id] = value
            }

            // Returned ids that no key asked for are ignored. A requested id that is missing or
            // has a null value throws. Equal keys given twice collapse into one map entry.
            return values.associateWith { serverValue ->
                val value = results[serverValue.valueId]
                        ?: throw IllegalStateException("No result for server value ${serverValue.valueId}")
                // The type check is done per key, so a string value returned under an id that a
                // Boolean key asked for is rejected here.
                if (!serverValue.valueType.isInstance(value)) {
                    throw ClassCastException(
                        StringFormatter.castFailureMessage(serverValue.valueType, StringTable.get(188), CollectionHelpers.newStringBuilder(value))
                    )
                }
                value
            }
        }
    }
}
