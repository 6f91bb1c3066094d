/*
 * Sends the settings network calls for one user session: typed reads and writes of boolean,
 * integer and string settings, creating and cancelling parental setting change requests, and two
 * kinds of settings search. Most methods fill a ParamsBuilder call input, build a GraphQL query or
 * mutation, run it through a GraphQlExecutor and turn the response tree into a NetworkResult.
 * Response models are read lazily: a child is first looked up on its parent's tree, a cached
 * NullSentinel is read as null, and otherwise the model is built and stored back so later reads
 * reuse it. A NetworkFailure from the executor is passed through unchanged, while a missing
 * payload in the typed reads and writes becomes a NetworkFailure wrapping an
 * IllegalStateException. The change-request methods first turn a parental SettingId into a server
 * setting name through getSettingId, which throws for any other id.
 */
package com.dalnera.settings2.core.data

import X.BooleanSettingRequest
import X.CallInputData
import X.CallSite
import X.CancelChangeRequestTransform
import X.CancelSettingChangeRequestPayload
import X.CancelledSettingChangeRequest
import X.CreateChangeRequestTransform
import X.DefaultRequestContext
import X.FxQueryBuilder
import X.FxQueryConfig
import X.FxQueryOperation
import X.FxSettingItem
import X.FxSettingsSearchData
import X.GetBooleanSettingPayload
import X.GetBooleanTransform
import X.GetIntegerSettingData
import X.GetStringSettingData
import X.GraphQLNode
import X.GraphQLRequestBuilder
import X.GraphQlExecutor
import X.GraphQlResponse
import X.IntConstants
import X.IntegerSettingParser
import X.IntegerSettingRequest
import X.ManagedBooleanSetting
import X.ManagedIntegerSetting
import X.ManagedStringSetting
import X.NetworkError
import X.NetworkFailure
import X.NetworkResult
import X.NetworkSuccess
import X.NullSentinel
import X.PandoResponse
import X.ParamsBuilder
import X.ParentalControlId
import X.ParentalPinId
import X.ParentalTimeId
import X.PluginRegistry
import X.RemoteSettingItem
import X.RequestContextFactory
import X.SearchQueryTransform
import X.SearchSettingModel
import X.SearchSettingsModel
import X.ServiceLocator
import X.SetBooleanSettingPayload
import X.SetBooleanSettingResponse
import X.SetBooleanTransform
import X.SetIntegerSettingPayload
import X.SetIntegerSettingResponse
import X.SetIntegerTransform
import X.SetStringSettingPayload
import X.SetStringSettingResponse
import X.SetStringTransform
import X.SettingErrorValidator
import X.SettingId
import X.SettingKind
import X.SettingResult
import X.SettingSearchItem
import X.SettingType
import X.SettingsRepository
import X.StringSettingParser
import X.StringSettingRequest
import X.ThreadsAppUtil
import X.ViewerModelStore
import X.runPandoQuery

import com.facebook.graphql.calls.GraphQlCallInput
import com.facebook.graphql.modelutil.GraphQLData
import com.google.common.collect.ImmutableList
import com.dalnera.common.session.UserSession
import com.dalnera.graphql.executePandoRequest
import com.dalnera.settings2.core.data.supervision.ThreadsSupervisionSettingRequestNetworkHelper

import java.util.AbstractCollection
import java.util.ArrayList
import java.util.Locale

/**
 * Has no mutable state; every call works only from userSession and the executor resolved when the
 * instance is built, so one instance can serve repeated calls for the same session.
 */
class SettingsNetworkInteractor(
    @JvmField val userSession: UserSession
) {
    /**
     * Resolved once per instance from the ServiceLocator for this session and shared by every
     * method that calls executePandoRequest or runPandoQuery, except cancelSettingChangeRequest,
     * which looks up an executor again with the same key.
     */
    @JvmField
    val graphQlExecutor: GraphQlExecutor = ServiceLocator.get(userSession, 163858) as GraphQlExecutor

    /**
     * Writes one boolean setting and, on success, returns NetworkSuccess of a SettingResult built
     * from the boolean the server sends back plus a string from the same result tree. The mutation
     * input is nested under "data", and the response is unwrapped in two levels: response, then
     * payload, then the result subtree.
     */
    suspend fun setBooleanSetting(
        key: BooleanSettingRequest,
        callSite: CallSite?,
        value: Boolean
    ): NetworkResult {
        // The input always carries allow_error_codes = true; callsite is added only when a
        // CallSite is given.
        val data = GraphQlCallInput.A02.create()
        CallInputData.put(data, key.settingId, "setting_id")
        CallInputData.put(data, value, "value")
        CallInputData.put(data, true, "allow_error_codes")
        if (callSite != null) {
            // Locale.ROOT keeps the lowercasing independent of the device locale. For example, a
            // call site whose toString() is "PROFILE" is sent as "igs2.profile".
            CallInputData.put(data, "igs2." + callSite.toString().lowercase(Locale.ROOT), "callsite")
        }
        // nullParams stays empty; its call input is passed as the second parameter set of the
        // request.
        val params = ParamsBuilder()
        val nullParams = ParamsBuilder()
        val input = params.callInput
        // Nests the whole data object under the "data" key of the mutation input, so the server
        // reads setting_id, value and callsite from there and not from top-level variables.
        input.A03().A0E(data, "data")
        // The typed get and set methods all build their request context for "itas-android", while
        // the change-request and remote-search methods use DefaultRequestContext instead.
        val requestContext = RequestContextFactory.forApp("itas-android")
        val request = GraphQLRequestBuilder.buildMutation(
            requestContext,
            "SetBooleanSetting",
            "xdt_api__v1__settings__set_bool",
            ArrayList(),
            input.A04(),
            nullParams.callInput.A04(),
            SetBooleanTransform
        )
        // This call sits outside the try block, so anything it throws reaches the caller; only
        // exceptions raised while reading the response are turned into a NetworkFailure below.
        val result = executePandoRequest(graphQlExecutor, request)
        return try {
            when (result) {
                is NetworkSuccess -> {
                    // A null payload skips every branch below and ends in the "Empty response"
                    // failure.
                    val response = (result.value as PandoResponse).payload() as SetBooleanSettingResponse?
                    if (response != null) {
                        val innerData = response.innerData
                        val modelClass = response.javaClass
                        // Child models are cached on the tree; the sentinel marks a cached null.
                        var payload = innerData.BTN(-827641080, modelClass)
                        // A cached NullSentinel means an earlier read found no payload, so payload
                        // goes back to null and this call also ends in the empty-response failure.
                        if (payload != null) {
                            if (payload === NullSentinel) {
                                payload = null
                            }
                        } else {
                            // First read of this response: wrap the child tree in its model and
                            // store it with the same key, so the next read of the same response
                            // takes the cached branch above.
                            payload = SetBooleanSettingPayload(innerData.COz(-827641080))
                            innerData.EP8(modelClass, payload, -827641080)
                        }
                        val payloadNode = payload as SetBooleanSettingPayload?
                        if (payloadNode != null) {
                            // Every field read below comes from this one result subtree.
                            val tree = payloadNode.innerData.ERm_2(-476931668)
                            // Runs inside the try block, so anything the validator throws for the
                            // two error strings becomes NetworkFailure(NetworkError(e)) instead of
                            // a returned value.
                            SettingErrorValidator.validate(tree.getString(-1748334252), tree.getString(1748913066))
                            // The returned string is read with the same key that was just passed
                            // to the validator.
                            return NetworkSuccess(SettingResult(tree.getBoolean(111972721), tree.getString(-1748334252)))
                        }
                    }
                    // Reached when either the response or its payload is null.
                    NetworkFailure(NetworkError(IllegalStateException("Empty response for SetBooleanSettingResponse")))
                }
                is NetworkFailure -> result
            }
        } catch (e: Exception) {
            // Catches only Exception thrown while reading or validating the response.
            NetworkFailure(NetworkError(e))
        }
    }

    /**
     * Reads a boolean setting with a query rather than a mutation. setting_id is sent as a
     * top-level variable, not nested under "data". No validator runs and there is no try block, so
     * an exception while reading the response reaches the caller.
     */
    suspend fun getBooleanSetting(
        key: BooleanSettingRequest
    ): NetworkResult {
        val params = ParamsBuilder()
        val nullParams = ParamsBuilder()
        params.put("setting_id", key.settingId)
        val requestContext = RequestContextFactory.forApp("itas-android")
        val request = GraphQLRequestBuilder.buildQuery(
            requestContext,
            "GetBooleanSetting",
            "xdt_api__v1__settings__get_bool",
            ArrayList(),
            params.callInput.A04(),
            nullParams.callInput.A04(),
            GetBooleanTransform
        )
        return when (val result = executePandoRequest(graphQlExecutor, request)) {
            is NetworkSuccess -> {
                val response = (result.value as PandoResponse).payload() as GraphQLNode?
                if (response != null) {
                    val innerData = response.innerData
                    val modelClass = response.javaClass
                    // Same cache-then-build pattern as setBooleanSetting, with this response's own
                    // child key.
                    var payload = innerData.BTN(-266528620, modelClass)
                    if (payload != null) {
                        if (payload === NullSentinel) {
                            payload = null
                        }
                    } else {
                        payload = GetBooleanSettingPayload(innerData.COz(-266528620))
                        innerData.EP8(modelClass, payload, -266528620)
                    }
                    val payloadNode = payload as GraphQLNode?
                    if (payloadNode != null) {
                        // Reads the same subtree and field keys as setBooleanSetting, so both
                        // methods return SettingResult values of the same shape.
                        val tree = payloadNode.innerData.ERm_2(-476931668)
                        return NetworkSuccess(SettingResult(tree.getBoolean(111972721), tree.getString(-1748334252)))
                    }
                }
                // Returned when the response or its payload is null, including a payload cached as
                // NullSentinel.
                NetworkFailure(NetworkError(IllegalStateException("Empty response for GetBooleanSettingResponse")))
            }
            is NetworkFailure -> result
        }
    }

    /**
     * Integer counterpart of setBooleanSetting. The input layout, callsite format, try block and
     * validation are the same; only the mutation name, transform, payload class, subtree key and
     * the int read differ.
     */
    suspend fun setIntegerSetting(
        key: IntegerSettingRequest,
        callSite: CallSite?,
        value: Int
    ): NetworkResult {
        val data = GraphQlCallInput.A02.create()
        CallInputData.put(data, key.settingId, "setting_id")
        CallInputData.put(data, value, "value")
        CallInputData.put(data, true, "allow_error_codes")
        if (callSite != null) {
            CallInputData.put(data, "igs2." + callSite.toString().lowercase(Locale.ROOT), "callsite")
        }
        val params = ParamsBuilder()
        val nullParams = ParamsBuilder()
        val input = params.callInput
        input.A03().A0E(data, "data")
        val requestContext = RequestContextFactory.forApp("itas-android")
        val request = GraphQLRequestBuilder.buildMutation(
            requestContext,
            "SetIntegerSetting",
            "xdt_api__v1__settings__set_int",
            ArrayList(),
            input.A04(),
            nullParams.callInput.A04(),
            SetIntegerTransform
        )
        val result = executePandoRequest(graphQlExecutor, request)
        return try {
            when (result) {
                is NetworkSuccess -> {
                    val response = (result.value as PandoResponse).payload() as SetIntegerSettingResponse?
                    if (response != null) {
                        val innerData = response.innerData
                        val modelClass = response.javaClass
                        var payload = innerData.BTN(-1273617391, modelClass)
                        if (payload != null) {
                            if (payload === NullSentinel) {
                                payload = null
                            }
                        } else {
                            payload = SetIntegerSettingPayload(innerData.COz(-1273617391))
                            innerData.EP8(modelClass, payload, -1273617391)
                        }
                        val payloadNode = payload as SetIntegerSettingPayload?
                        if (payloadNode != null) {
                            // This subtree key is also the one getIntegerSetting reads, so the
                            // setter and the getter take their fields from the same place.
                            val tree = payloadNode.innerData.ERm_2(1044103874)
                            // Runs before the value is read, so a validator exception skips the
                            // result entirely and is caught below.
                            SettingErrorValidator.validate(tree.getString(-1748334252), tree.getString(1748913066))
                            val intValue: Int = tree.getInt(111972721)
                            return NetworkSuccess(SettingResult(intValue, tree.getString(-1748334252)))
                        }
                    }
                    // Empty-response failure for the integer mutation; reached when the response
                    // or its payload is null.
                    NetworkFailure(NetworkError(IllegalStateException("Empty response for SetIntegerSettingMutation")))
                }
                is NetworkFailure -> result
            }
        } catch (e: Exception) {
            NetworkFailure(NetworkError(e))
        }
    }

    /**
     * Reads an integer setting. It calls the general build with explicit nulls, 0 and false
     * instead of buildQuery. The GetIntegerSettingData model exposes node() directly, so there is
     * no manual cache step here.
     */
    suspend fun getIntegerSetting(
        key: IntegerSettingRequest
    ): NetworkResult {
        val params = ParamsBuilder()
        val nullParams = ParamsBuilder()
        params.put("setting_id", key.settingId)
        val requestContext = RequestContextFactory.forApp("itas-android")
        val request = GraphQLRequestBuilder.build(
            requestContext,
            null,
            "GetIntegerSetting",
            null,
            "xdt_api__v1__settings__get_int",
            ArrayList(),
            params.callInput.A04(),
            nullParams.callInput.A04(),
            IntegerSettingParser,
            0,
            false
        )
        return when (val result = executePandoRequest(graphQlExecutor, request)) {
            is NetworkSuccess -> {
                // A null payload or a null node both lead to the "Empty response" failure below.
                val response = (result.value as PandoResponse).payload() as GetIntegerSettingData?
                if (response != null) {
                    val node = response.node()
                    if (node != null) {
                        // Same subtree key as setIntegerSetting, so a read right after a write
                        // reads the same field layout.
                        val tree = node.innerData.ERm_2(1044103874)
                        val intValue: Int = tree.getInt(111972721)
                        return NetworkSuccess(SettingResult(intValue, tree.getString(-1748334252)))
                    }
                }
                NetworkFailure(NetworkError(IllegalStateException("Empty response for GetIntegerSettingResponse")))
            }
            is NetworkFailure -> result
        }
    }

    /**
     * String counterpart of setBooleanSetting. The keys put into the input are the same, only
     * added in a different order, and the result value is read with getStringValue instead of
     * getBoolean or getInt.
     */
    suspend fun setStringSetting(
        key: StringSettingRequest,
        callSite: CallSite?,
        value: String
    ): NetworkResult {
        val data = GraphQlCallInput.A02.create()
        CallInputData.put(data, value, "value")
        CallInputData.put(data, true, "allow_error_codes")
        CallInputData.put(data, key.settingId, "setting_id")
        if (callSite != null) {
            CallInputData.put(data, "igs2." + callSite.toString().lowercase(Locale.ROOT), "callsite")
        }
        val params = ParamsBuilder()
        val nullParams = ParamsBuilder()
        val input = params.callInput
        input.A03().A0E(data, "data")
        val requestContext = RequestContextFactory.forApp("itas-android")
        val request = GraphQLRequestBuilder.buildMutation(
            requestContext,
            "SetStringSetting",
            "xdt_api__v1__settings__set_string",
            ArrayList(),
            input.A04(),
            nullParams.callInput.A04(),
            SetStringTransform
        )
        val result = executePandoRequest(graphQlExecutor, request)
        return try {
            when (result) {
                is NetworkSuccess -> {
                    val response = (result.value as PandoResponse).payload() as SetStringSettingResponse?
                    if (response != null) {
                        val innerData = response.innerData
                        val modelClass = response.javaClass
                        var payload = innerData.BTN(-302724945, modelClass)
                        if (payload != null) {
                            if (payload === NullSentinel) {
                                payload = null
                            }
                        } else {
                            payload = SetStringSettingPayload(innerData.COz(-302724945))
                            innerData.EP8(modelClass, payload, -302724945)
                        }
                        val payloadNode = payload as SetStringSettingPayload?
                        if (payloadNode != null) {
                            // This subtree key is shared with getStringSetting.
                            val tree = payloadNode.innerData.ERm_2(-1235390507)
                            SettingErrorValidator.validate(tree.getString(-1748334252), tree.getString(1748913066))
                            // The first SettingResult argument is the server's copy of the string
                            // value; the second is the same string field that was passed to the
                            // validator as its first argument.
                            return NetworkSuccess(SettingResult(tree.getStringValue(111972721), tree.getString(-1748334252)))
                        }
                    }
                    NetworkFailure(NetworkError(IllegalStateException("Empty response for SetStringSettingMutation")))
                }
                is NetworkFailure -> result
            }
        } catch (e: Exception) {
            NetworkFailure(NetworkError(e))
        }
    }

    /**
     * String counterpart of getIntegerSetting. It builds the request the same way and reads the
     * same subtree as setStringSetting.
     */
    suspend fun getStringSetting(
        key: StringSettingRequest
    ): NetworkResult {
        val params = ParamsBuilder()
        val nullParams = ParamsBuilder()
        params.put("setting_id", key.settingId)
        val requestContext = RequestContextFactory.forApp("itas-android")
        val request = GraphQLRequestBuilder.build(
            requestContext,
            null,
            "GetStringSetting",
            null,
            "xdt_api__v1__settings__get_string",
            ArrayList(),
            params.callInput.A04(),
            nullParams.callInput.A04(),
            StringSettingParser,
            0,
            false
        )
        return when (val result = executePandoRequest(graphQlExecutor, request)) {
            is NetworkSuccess -> {
                val response = (result.value as PandoResponse).payload() as GetStringSettingData?
                if (response != null) {
                    val node = response.node()
                    if (node != null) {
                        val tree = node.innerData.ERm_2(-1235390507)
                        return NetworkSuccess(SettingResult(tree.getStringValue(111972721), tree.getString(-1748334252)))
                    }
                }
                NetworkFailure(NetworkError(IllegalStateException("Empty response for GetStringSettingResponse")))
            }
            is NetworkFailure -> result
        }
    }

    /**
     * Asks for a parental setting change from currentValue to requestedValue. getSettingId runs
     * first and throws IllegalArgumentException for a non-parental id before any network call;
     * that exception is not caught here. On success the response body is ignored and
     * NetworkSuccess(Unit) is returned.
     */
    suspend fun requestSettingChange(
        settingId: SettingId,
        settingsRepository: SettingsRepository,
        currentValue: Any,
        requestedValue: Any
    ): NetworkResult {
        val settingName = getSettingId(settingId, settingsRepository)
        val session = userSession

        // When ThreadsAppUtil.isThreadsApp reports this app identity, the request goes to a helper
        // resolved from the PluginRegistry instead of the mutation below.
        if (ThreadsAppUtil.isThreadsApp(session.deviceSession.appIdentity())) {
            // If the registry resolves nothing, the method returns a NetworkFailure rather than
            // throwing.
            val helper = PluginRegistry.get(741).resolve() as ThreadsSupervisionSettingRequestNetworkHelper?
                ?: return NetworkFailure(NetworkError(IllegalStateException("ThreadsSupervisionSettingRequestPlugin not bound (expected in Barcelona)")))
            // Only the requested value is passed on this path; currentValue is not used.
            return helper.createSettingChangeRequest(session, settingName, requestedValue.toString())
        }

        val params = ParamsBuilder()
        val nullParams = ParamsBuilder()
        val data = GraphQlCallInput.A02.create()
        CallInputData.put(data, settingName, "setting_id")
        // Both values are sent as toString() text. For example, a Boolean true is sent as "true"
        // and an Int 30 as "30".
        CallInputData.put(data, currentValue.toString(), "current_setting_value")
        CallInputData.put(data, requestedValue.toString(), "requested_setting_value")
        val input = params.callInput
        input.A03().A0E(data, "data")
        val requestContext = DefaultRequestContext.get()
        val request = GraphQLRequestBuilder.buildMutation(
            requestContext,
            "CreateSettingChangeRequestNotification",
            "xig_supervised_user_setting_change_request",
            ArrayList(),
            input.A04(),
            nullParams.callInput.A04(),
            CreateChangeRequestTransform
        )

        // The response payload is not read: any success becomes NetworkSuccess(Unit), and a
        // failure passes through unchanged.
        return when (val result = executePandoRequest(graphQlExecutor, request)) {
            is NetworkSuccess -> NetworkSuccess(Unit)
            is NetworkFailure -> result
        }
    }

    /**
     * Cancels a pending change request for a parental setting. On success it returns
     * NetworkSuccess(true) when the response holds a cancelled change request model and
     * NetworkSuccess(false) otherwise; it never turns a missing payload into a failure.
     */
    suspend fun cancelSettingChangeRequest(
        settingId: SettingId,
        settingsRepository: SettingsRepository
    ): NetworkResult {
        val session = userSession
        // The viewer id is read before the isThreadsApp branch, so if it is null both paths return
        // this failure, even though the helper path does not use the id.
        val supervisedUserId = ViewerModelStore.get(session).getViewer(-1358688955, "itas-android").getString(-1058204444)
            ?: return NetworkFailure(NetworkError(IllegalStateException("Could not resolve current user FBID")))
        // This can throw IllegalArgumentException for a non-parental id; it runs after the viewer
        // lookup and before any request.
        val settingName = getSettingId(settingId, settingsRepository)

        if (ThreadsAppUtil.isThreadsApp(session.deviceSession.appIdentity())) {
            val helper = PluginRegistry.get(741).resolve() as ThreadsSupervisionSettingRequestNetworkHelper?
                ?: return NetworkFailure(NetworkError(IllegalStateException("ThreadsSupervisionSettingRequestPlugin not bound (expected in Barcelona)")))
            return helper.cancelSettingChangeRequest(session, settingName)
        }

        val params = ParamsBuilder()
        val nullParams = ParamsBuilder()
        // Unlike the other mutations, these values go in as top-level variables and are not nested
        // under a "data" object.
        params.put("supervised_user_id", supervisedUserId)
        params.put("setting_id", settingName)
        val requestContext = DefaultRequestContext.get()
        val request = GraphQLRequestBuilder.buildMutation(
            requestContext,
            "CancelSettingChangeRequestWithSettingId",
            "xig_cancel_setting_change_request_with_setting_id",
            ArrayList(),
            params.callInput.A04(),
            nullParams.callInput.A04(),
            CancelChangeRequestTransform
        )
        // This looks up an executor again with the same ServiceLocator key the graphQlExecutor
        // field uses, and this method uses it in place of the field.
        val executor = ServiceLocator.get(session, 163858) as GraphQlExecutor

        return when (val result = executePandoRequest(executor, request)) {
            is NetworkSuccess -> {
                // Like the other methods, this path reads PandoResponse.payload(), which is what
                // executePandoRequest returns on success.
                val response = (result.value as PandoResponse).payload() as GraphQLNode?
                var cancelled = false
                // cancelled stays false when the response, the payload or the nested change
                // request is missing.
                if (response != null) {
                    val innerData = response.innerData
                    val modelClass = response.javaClass
                    var payload = innerData.BTN(1336704399, modelClass)
                    if (payload != null) {
                        if (payload === NullSentinel) {
                            payload = null
                        }
                    } else {
                        // Unlike the setters, this child may be absent: when no data comes back,
                        // the payload is null, and that null is what gets stored with the key.
                        val payloadData = innerData.C4R(1336704399)
                        val created = if (payloadData != null) CancelSettingChangeRequestPayload(payloadData) else null
                        payload = created
                        innerData.EP8(modelClass, created, 1336704399)
                    }
                    val payloadNode = payload as GraphQLNode?
                    if (payloadNode != null) {
                        val payloadInner = payloadNode.innerData
                        val payloadClass = payloadNode.javaClass
                        // Same lookup pattern one level down, on the payload's own tree and class.
                        var changeRequest = payloadInner.BTN(1095692943, payloadClass)
                        if (changeRequest != null) {
                            if (changeRequest === NullSentinel) {
                                changeRequest = null
                            }
                        } else {
                            val changeRequestData = payloadInner.C4R(1095692943)
                            changeRequest = if (changeRequestData != null) CancelledSettingChangeRequest(changeRequestData) else null
                            payloadInner.EP8(payloadClass, changeRequest, 1095692943)
                        }
                        // Success is judged only by whether a change request model is present;
                        // none of its fields are read.
                        cancelled = changeRequest != null
                    }
                }
                NetworkSuccess(cancelled)
            }
            is NetworkFailure -> result
        }
    }

    /**
     * Searches settings by free text and returns NetworkSuccess of a list of SettingSearchItem,
     * one per result that has a title and a recognised type. Missing response levels give an empty
     * list rather than a failure.
     */
    suspend fun searchSettings(query: String): NetworkResult {
        val params = ParamsBuilder()
        val nullParams = ParamsBuilder()
        val data = GraphQlCallInput.A02.create()
        // The query text is nested under the "input" key, not "data" as in the mutations.
        CallInputData.put(data, query, "search_query")
        val input = params.callInput
        input.A03().A0E(data, "input")
        val requestContext = DefaultRequestContext.get()
        val request = GraphQLRequestBuilder.buildQuery(
            requestContext,
            "SettingsRemoteSearchQueryQuery",
            "meta_support_assistant_settings_relevance_query",
            ArrayList(),
            input.A04(),
            nullParams.callInput.A04(),
            SearchQueryTransform
        )

        // The request timeout is set to 5 seconds before the request runs.
        request.setNetworkTimeoutSeconds_2(5)

        // Runs through runPandoQuery, where every other method of this class that uses the
        // executor calls executePandoRequest.
        return when (val result = runPandoQuery(graphQlExecutor, request)) {
            is NetworkSuccess -> {
                val response = (result.value as PandoResponse).payload() as GraphQLNode?
                val items: List<SettingSearchItem>
                if (response != null) {
                    val innerData = response.innerData
                    val modelClass = response.javaClass
                    // Two cached levels are read: the search results node first, then its settings
                    // list.
                    var searchResults = innerData.BTN(-862644367, modelClass)
                    if (searchResults != null) {
                        if (searchResults === NullSentinel) {
                            searchResults = null
                        }
                    } else {
                        val searchData = innerData.C4R(-862644367)
                        val created = if (searchData != null) SearchSettingsModel(searchData) else null
                        searchResults = created
                        innerData.EP8(modelClass, created, -862644367)
                    }
                    val resultsNode = searchResults as GraphQLNode?
                    if (resultsNode != null) {
                        val resultsInner = resultsNode.innerData
                        val resultsClass = resultsNode.javaClass
                        var settings = resultsInner.BTN(1097546742, resultsClass)
                        if (settings != null) {
                            if (settings === NullSentinel) {
                                settings = null
                            }
                        } else {
                            // On the first read, each raw list element is wrapped as a
                            // SearchSettingModel and the list is stored as an ImmutableList, so
                            // later reads get the same models.
                            settings = ImmutableList.copyOf(
                                resultsInner.COm(1097546742).map { SearchSettingModel(it as GraphQLData) }
                            )
                            resultsInner.EP8(resultsClass, settings, 1097546742)
                        }
                        val settingList = settings!! as AbstractCollection<*>
                        val searchItems = ArrayList<SettingSearchItem>()
                        for (element in settingList) {
                            val setting = element as GraphQLNode
                            // Results without a title are skipped rather than failing the whole
                            // search.
                            val title = setting.innerData.C4O(575938878) ?: continue
                            // The enum is read with UNSET_OR_UNRECOGNIZED_ENUM_VALUE as its
                            // fallback; a null read skips the item.
                            val settingType = setting.innerData.C4L(SettingType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -573167971) as SettingType?
                                ?: continue
                            // The mapping works on the enum's declared position, so reordering
                            // SettingType changes which category each result gets. Traced: ordinal
                            // 1 gives IntConstants.THREE, 2 gives ZERO, 3 gives ONE and 4 gives
                            // TWO; any other ordinal drops the item.
                            val category = when (settingType.ordinal) {
                                1 -> IntConstants.THREE
                                2 -> IntConstants.ZERO
                                3 -> IntConstants.ONE
                                4 -> IntConstants.TWO
                                else -> continue
                            }
                            // Only the category and the title are copied into the search item.
                            searchItems.add(
                                SettingSearchItem().apply {
                                    type = category
                                    this.title = title
                                }
                            )
                        }
                        // The list keeps server order, minus any skipped entries.
                        items = searchItems
                    } else {
                        // A missing results node still counts as success, with no items.
                        items = emptyList()
                    }
                } else {
                    items = emptyList()
                }
                NetworkSuccess(items)
            }
            is NetworkFailure -> result
        }
    }

    /**
     * Loads the list of searchable settings through one FxQueryBuilder operation instead of the
     * GraphQlExecutor field, and maps each usable entry to a RemoteSettingItem. A missing query
     * result gives an empty list, not a failure.
     */
    suspend fun fetchSearchableSettings(): NetworkResult {
        val session = userSession
        val fxQueryBuilder = FxQueryBuilder(session)
        fxQueryBuilder.addOperation(
            FxQueryOperation(
                ParamsBuilder(),
                FxSettingsSearchData::class.java,
                "FxSettingsSearchQuery",
                "itas-android",
                FxQueryConfig,
                false
            )
        )
        // Builds one request from the single operation added above.
        val apiRequest = fxQueryBuilder.build(IntConstants.ONE)

        return when (val result = apiRequest.execute(1561426694) as NetworkResult) {
            is NetworkSuccess -> {
                // Here the data comes from a GraphQlResponse, not from PandoResponse.payload() as
                // in the other methods.
                val searchData = (result.value as GraphQlResponse).data as FxSettingsSearchData?
                val items: List<RemoteSettingItem>
                if (searchData != null) {
                    // The section is read once from the query node and shared by every item, so
                    // all returned items carry the same section value, which may be null.
                    val section = searchData.node()?.innerData?.C4O(-298603561)
                    val queryResult = searchData.node()
                    if (queryResult != null) {
                        val innerData = queryResult.innerData
                        val modelClass = queryResult.javaClass
                        // Same cache-then-build pattern as the search results list, here with
                        // FxSettingItem models.
                        var settings = innerData.BTN(-84496782, modelClass)
                        if (settings != null) {
                            if (settings === NullSentinel) {
                                settings = null
                            }
                        } else {
                            settings = ImmutableList.copyOf(
                                innerData.COm(-84496782).map { FxSettingItem(it as GraphQLData) }
                            )
                            innerData.EP8(modelClass, settings, -84496782)
                        }
                        // Items without an id or a kind are filtered out first, so the list keeps
                        // only complete entries. The map then reads those two fields again, and
                        // throws IllegalStateException if either one comes back null.
                        items = (settings!! as AbstractCollection<*>)
                            .filter { element ->
                                val settingItem = element as GraphQLNode
                                settingItem.innerData.C4O(3373707) != null &&
                                    settingItem.innerData.C4L(SettingKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 2114448504) != null
                            }
                            .map { element ->
                                val settingItem = element as GraphQLNode
                                val settingFbid = settingItem.innerData.C4O(3373707)
                                    ?: throw IllegalStateException("Required value was null.")
                                val settingType = settingItem.innerData.C4L(SettingKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 2114448504)
                                    ?: throw IllegalStateException("Required value was null.")
                                // The type name is the enum's toString(), so renaming a
                                // SettingKind constant changes this text.
                                val typeName = settingType.toString()
                                // The enabled flag is read directly from the item's tree; the
                                // filter does not check it.
                                val isEnabled = settingItem.innerData.B0I(953684953)
                                RemoteSettingItem().apply {
                                    id = settingFbid
                                    this.typeName = typeName
                                    this.section = section
                                    enabled = isEnabled
                                }
                            }
                    } else {
                        items = emptyList()
                    }
                } else {
                    items = emptyList()
                }
                NetworkSuccess(items)
            }
            is NetworkFailure -> result
        }
    }

    /**
     * Shared by both change-request methods to turn a SettingId into the setting name the server
     * expects.
     */
    companion object {
        @JvmStatic
        fun getSettingId(
            settingId: SettingId,
            settingsRepository: SettingsRepository
        ): String {
            // Only the three parental id types are accepted. Any other SettingId throws
            // IllegalArgumentException, and neither caller catches it.
            if (settingId !is ParentalControlId && settingId !is ParentalPinId && settingId !is ParentalTimeId) {
                throw IllegalArgumentException("Invalid setting id for parental controls: $settingId")
            }
            // The name comes from the stored setting that the repository returns, not from the id
            // object. For a ParentalPinId stored as a ManagedIntegerSetting, the result is that
            // setting's value.value string. The when covers only the three Managed setting types.
            return when (val setting = settingsRepository.getSetting(settingId).result().data.value) {
                is ManagedBooleanSetting -> setting.value.value
                is ManagedIntegerSetting -> setting.value.value
                is ManagedStringSetting -> setting.value.value
            }
        }
    }
}
