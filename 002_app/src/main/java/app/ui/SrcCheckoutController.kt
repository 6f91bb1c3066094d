/*
 * Drives a card-checkout flow through a chain of GraphQL mutations, each built by reflection,
 * wrapped in a request and handed to a scheduler together with success and error callbacks.
 * loadIdentities walks identityModels through lookupNextIdentity and caches the final readiness
 * flag in srcReady. The later methods take a shared SrcCheckoutState and fail fast through onError
 * when a field they need is missing. All requests read cc.context, so cc must be set before any
 * method that sends a request runs.
 */
package app.ui

import android.os.Handler
import com.facebook.browser.lite.extensions.thirdpartygateway.core.model.src.identity.ConsumerIdentityModel
import com.facebook.graphql.calls.GraphQlCallInput
import com.facebook.pando.PandoGraphQLRequest
import com.dalnera.bratetor.deviceinfo.diinterfaces.IGDeviceInfoProvider
import java.lang.reflect.InvocationTargetException

class SrcCheckoutController {
    var cc: RequestContext? = null
    /**
     * Null until the identity walk finishes; after that loadIdentities answers from this value and
     * sends no further lookups.
     */
    var srcReady: Boolean? = null
    var identityModels: List<ConsumerIdentityModel?>? = null
    /**
     * Position in identityModels of the identity that lookupNextIdentity handles next;
     * loadIdentities resets it to 0.
     */
    var identityIndex = 0
    /**
     * Holds only the most recent non-null callback handed to loadIdentities, so an earlier caller
     * that has not been answered yet is replaced.
     */
    var pendingCallback: ((Any?) -> Unit)? = null
    var srcState: SrcCheckoutState? = null
    /**
     * Keeps a second loadIdentities call from restarting the walk while one is in flight; that
     * call only registers its callback.
     */
    var loading = false
    var handler: Handler? = null

    /**
     * Returns null while the lookup is pending, so callers must tell null apart from false.
     */
    fun showSrcWall(): Boolean? = srcReady

    fun loadIdentities(
        identities: List<ConsumerIdentityModel?>?,
        callback: ((Any?) -> Unit)?
    ) {
        // A result that is already known is returned at once, and the identities passed in are
        // ignored.
        if (srcReady != null) { callback?.invoke(srcReady); return }
        if (callback != null) pendingCallback = callback
        if (loading) return
        loading = true
        identityModels = identities
        identityIndex = 0
        lookupNextIdentity(this@SrcCheckoutController)
    }

    companion object {
        // Looks up the identity at the current index, or publishes the result once all were tried
        @JvmStatic
        fun lookupNextIdentity(controller: SrcCheckoutController) {
            // Without a checkout state the method returns with no callback fired and nothing sent.
            val checkoutState = controller.srcState ?: run { return }
            // With two models, index 0 and index 1 each send a lookup, and index 2 falls through
            // to publish the result; this method does not increment the index itself.
            if (controller.identityIndex < controller.identityModels!!.size) {
                val model = controller.identityModels!![controller.identityIndex]
                checkoutState.identityModel = model
                val ctx = controller.cc
                val onSuccess = LookupStepLambda(0, checkoutState, controller)
                val onError = AnimatorCallback(controller, 17)
                // A null entry is reported through onError without building a request, and the
                // walk does not move past it here.
                if (model == null) {
                    onError.invoke(SrcRequestError("REQUEST_CREATION_FAILED", "No consumer identity"))
                    return
                }
                val builder = try {
                    StringMappingNode.createBuilder(SrcIdentityLookupMutation::class.java) as SrcIdentityLookupBuilder
                } catch (e: Exception) {
                    // Only reflection failures are wrapped; anything else propagates unchanged
                    if (e !is ClassNotFoundException && e !is IllegalAccessException &&
                        e !is InstantiationException && e !is InvocationTargetException &&
                        e !is NoSuchMethodException
                    ) {
                        throw e
                    }
                    throw BuilderErrors.wrap(e)
                }
                val identityType = model.A01
                val identityValue = model.A02
                val gqlVariables = GraphQlCallInput.A02
                // The two identity fields go into one input object, which is nested under
                // consumer_identity in a fresh edge and then attached to the builder as request.
                val input = InputHelpers.newWithValue(gqlVariables, identityType, "identity_type")
                InputParams.addVariableDefinition(input, identityValue, "identity_value")
                val consumerIdentity = gqlVariables.acquireEdge()
                consumerIdentity.setNested(input, "consumer_identity")
                InputHelpers.attachTo(consumerIdentity, builder.variables.params, "request")
                // The flag is set after the request input is attached and before build, in the
                // same order every mutation method here uses.
                builder.requestSet = true
                val request: PandoGraphQLRequest = builder.build()
                // Throws if cc is null, but only after the builder and input have been assembled.
                val state = ListViewHelper.createState(ctx!!.context)
                // The trailing number given to the handler and to scheduleTask matches within each
                // method, and each method uses its own: 0 checkout, 1 complete, 2 lookup, 3
                // initiate, 4 prepare.
                val callback = ResponseHandler4(ctx, onSuccess, onError, 2)
                StringFormatter.scheduleTask(callback, state, request, onError, 2)
            } else {
                // Once every identity has been tried, the flag comes from ComposeUtils rather than
                // from the lookup responses.
                val ready = ComposeUtils.checkSrcReady()
                controller.srcReady = ready
                val cb = controller.pendingCallback
                // The callback is cleared before it is invoked, so it fires once, and a reload
                // started from inside it finds srcReady already set.
                controller.pendingCallback = null
                cb?.invoke(ready)
            }
        }
    }

    /**
     * Needs the lookup session id. The consumer identity is optional and is read from the state
     * that lookupNextIdentity last filled.
     */
    fun initiateIdentityValidation(checkoutState: SrcCheckoutState, onSuccess: (Any?) -> Unit, onError: (Any?) -> Unit) {
        val sessionId = checkoutState.idLookupSessionId ?: run {
            onError(SrcRequestError("REQUEST_CREATION_FAILED", "Missing idLookupSessionId"))
            return
        }
        val ctx = cc
        val identityModel = checkoutState.identityModel
        val onSuccessCb = DispatchLambda28(2, onSuccess, this, checkoutState)
        val onError2 = SwitchLambda(3, this, onError)
        val builder = try {
            // Unlike the other mutations, this builder comes from a static factory called by name,
            // but its failures are filtered in the same way.
            ReflectiveFactory.callStatic("create", SrcInitiateIdentityValidationMutation::class.java) as SrcInitiateValidationBuilder
        } catch (e: Exception) {
            if (e !is ClassNotFoundException && e !is IllegalAccessException &&
                e !is InstantiationException && e !is InvocationTargetException &&
                e !is NoSuchMethodException
            ) {
                throw e
            }
            throw BuilderErrors.wrap(e)
        }
        val variables = GraphQlCallInput.A02
        val input = InputHelpers.newWithValue(variables, sessionId, "id_lookup_session_id")
        // Without an identity model, the request carries only id_lookup_session_id.
        if (identityModel != null) {
            val identity = variables.acquireEdge()
            InputParams.addVariableDefinition(identity, identityModel.A01, "identity_type")
            InputParams.addVariableDefinition(identity, identityModel.A02, "identity_value")
            input.setNested(identity, "consumer_identity")
        }
        InputHelpers.attachTo(input, builder.variables.params, "request")
        builder.requestSet = true
        val request: PandoGraphQLRequest = builder.build()
        val state = ListViewHelper.createState(ctx!!.context)
        val callback = ResponseHandler4(ctx, onSuccessCb, onError2, 3)
        StringFormatter.scheduleTask(callback, state, request, onError2, 3)
    }

    /**
     * Both the validation session id and the validation data must be present, or onError fires and
     * nothing is sent.
     */
    fun completeIdentityValidation(checkoutState: SrcCheckoutState, onSuccess: () -> Unit, onError: (Any?) -> Unit) {
        val sessionId = checkoutState.idValidationSessionId
        val validationData = checkoutState.validationData
        if (sessionId == null || validationData == null) {
            onError(SrcRequestError("REQUEST_CREATION_FAILED", "Missing idValidationSessionId or validationData"))
            return
        }
        val ctx = cc
        // The success callback takes no arguments, unlike those of the other mutation methods.
        val onSuccessCb = DispatchLambda28(1, onSuccess, this, checkoutState)
        val onError2 = SwitchLambda(1, this, onError)
        val builder = try {
            StringMappingNode.createBuilder(SrcCompleteIdentityValidationMutation::class.java) as SrcCompleteValidationBuilder
        } catch (e: Exception) {
            if (e !is ClassNotFoundException && e !is IllegalAccessException &&
                e !is InstantiationException && e !is InvocationTargetException &&
                e !is NoSuchMethodException
            ) {
                throw e
            }
            throw BuilderErrors.wrap(e)
        }
        val input = InputHelpers.newWithValue(GraphQlCallInput.A02, sessionId, "id_validation_session_id")
        InputParams.addVariableDefinition(input, validationData, "validation_data")
        InputHelpers.attachTo(input, builder.variables.params, "request")
        builder.requestSet = true
        val request: PandoGraphQLRequest = builder.build()
        val state = ListViewHelper.createState(ctx!!.context)
        val callback = ResponseHandler4(ctx, onSuccessCb, onError2, 1)
        StringFormatter.scheduleTask(callback, state, request, onError2, 1)
    }

    fun prepareSrcProfile(checkoutState: SrcCheckoutState, onSuccess: (Any?) -> Unit, onError: (Any?) -> Unit) {
        val tokens = checkoutState.idTokens
        // A null token list and an empty one are rejected alike, before any builder is created.
        if (tokens.isNullOrEmpty()) {
            onError(SrcRequestError(StringConstants.lookupString(255), "Missing idTokens"))
            return
        }
        val ctx = cc
        val resultHandler = MultiLambda(this, checkoutState, onError, onSuccess, 2)
        val onError2 = SwitchLambda(2, this, onError)
        val builder = try {
            StringMappingNode.createBuilder(SrcPrepareSrcProfileMutation::class.java) as SrcPrepareProfileBuilder
        } catch (e: Exception) {
            if (e !is ClassNotFoundException && e !is IllegalAccessException &&
                e !is InstantiationException && e !is InvocationTargetException &&
                e !is NoSuchMethodException
            ) {
                throw e
            }
            throw BuilderErrors.wrap(e)
        }
        // The result list starts as a copy of tokens, and each token is then added again wrapped
        // in an InputValue, so the list ends up twice the length of tokens.
        val result = ListFactory2.copyList(tokens)
        for (token in tokens) {
            result.add(InputValue(token, 64))
        }
        val gqlVariables = InputValue(result, 246)
        // Here the list is put straight into the builder's variables as request, instead of being
        // attached with InputHelpers.attachTo as in the other methods.
        builder.variables.putInput(gqlVariables, "request")
        builder.requestSet = true
        val request: PandoGraphQLRequest = builder.build()
        val state = ListViewHelper.createState(ctx!!.context)
        val callback = ResponseHandler4(ctx, resultHandler, onError2, 4)
        StringFormatter.scheduleTask(callback, state, request, onError2, 4)
    }

    fun checkout(checkoutState: SrcCheckoutState, checkoutInput: String?, onSuccess: (Any?) -> Unit, onError: (Any?) -> Unit) {
        // The digital card id is the only field required up front. The transaction id, correlation
        // id and device id may be null and are passed on as they are.
        val cardId = checkoutState.digitalCardId
        if (cardId == null) {
            onError(SrcRequestError(StringTable4.lookupString(217), "Missing srcDigitalCardId"))
            return
        }
        val ctx = cc
        val transactionId = checkoutState.transactionId

        // Device ID; a failure or an empty value is sent as null
        val deviceIdResult = try {
            // Any Throwable from the device-info provider is swallowed, so the checkout still goes
            // ahead without a device id.
            IGDeviceInfoProvider.A00().A00()
        } catch (e: Throwable) {
            null
        }
        val deviceId = (deviceIdResult as String?)?.takeIf { it.isNotEmpty() }

        val correlationId = checkoutState.correlationId
        val payloadType = checkoutState.checkoutInfo.payloadType

        val resultHandler = MultiLambda(this, checkoutState, onSuccess, onError, 1)
        val onError2 = SwitchLambda(0, this, onError)

        // Here the variables are built before the builder, so a reflection failure below throws
        // after the device id has already been read.
        val variables = InputHelpers.newWithValue(GraphQlCallInput.A02, cardId, "src_digital_card_id")
        InputParams.addVariableDefinition(variables, transactionId, "srci_transaction_id")
        InputParams.addVariableDefinition(variables, deviceId, "family_device_id")
        InputParams.addVariableDefinition(variables, correlationId, "src_correlation_id")
        InputParams.addVariableDefinition(variables, payloadType, "payload_type_indicator_checkout")
        // The key for checkoutInput comes from a string table rather than a literal, and a null
        // checkoutInput is passed on as it is.
        InputParams.addVariableDefinition(variables, checkoutInput, StringLookup4.lookupString(8))
        val builder = try {
            StringMappingNode.createBuilder(SrcCheckoutMutation::class.java) as SrcCheckoutBuilder
        } catch (e: Exception) {
            if (e !is ClassNotFoundException && e !is IllegalAccessException &&
                e !is InstantiationException && e !is InvocationTargetException &&
                e !is NoSuchMethodException
            ) {
                throw e
            }
            throw BuilderErrors.wrap(e)
        }
        InputHelpers.attachTo(variables, builder.variables.params, "request")
        builder.requestSet = true
        // As in every method here, request building and scheduling happen on the calling thread,
        // and results come back only through the handler callbacks.
        val request: PandoGraphQLRequest = builder.build()
        val state = ListViewHelper.createState(ctx!!.context)
        val callback = ResponseHandler4(ctx, resultHandler, onError2, 0)
        StringFormatter.scheduleTask(callback, state, request, onError2, 0)
    }
}
