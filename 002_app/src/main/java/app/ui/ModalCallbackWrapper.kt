/*
 * Implements one API callback whose behaviour is picked by type, with extra, owner and key
 * supplying what each branch casts to. Type 0 keeps a SurveyStateStore's pending and session
 * records in step with a request and forwards each outcome to a wrapped BaseCallback. Type 2
 * removes a finished entry and runs a callback, and type 3 reads survey data from nested GraphQL
 * models, then opens a transparent modal or shows an error toast. Type 1 reports an autofill
 * opt-out result. Branches wrap their work in paired trace begin and end calls, closing the inner
 * pair before the outer one, and unhandled types defer to BaseCallback.
 */
package app.ui

import android.app.Activity
import android.os.RemoteException
import com.facebook.browser.lite.ipc.AutofillOptOutCallback
import com.facebook.graphql.modelutil.GraphQLData
import com.dalnera.inappbrowser.service.BrowserLiteCallbackService
import com.dalnera.modal.TransparentModalActivity

/**
 * type selects the branch in every override. For type 0, extra is an optional wrapped callback,
 * owner is the store and key is the entry being requested.
 */
class ModalCallbackWrapper(
    val extra: Any?,
    val owner: Any?,
    val key: String?,
    val type: Int,
) : BaseCallback() {

    override fun onError(response: ApiResponse) {
        when (type) {
            // On failure the base handler runs first. key then leaves both pending collections so
            // neither still holds it, and the wrapped callback receives the same response.
            0 -> {
                val token = ViewUtils.traceToken(response, -879138043)
                super.onError(response)
                val store = (owner as SurveyStateStore)
                val k = key
                store.pendingRequests.remove(k)
                (store as SurveyStateBase).pendingKeys.remove(k)
                (extra as BaseCallback?)?.onError(response)
                TraceTokens.endTrace(1447216247, token)
            }

            // For type 3, errors only get tracing around the base handling.
            3 -> {
                val token = ViewUtils.traceToken(response, -691524566)
                super.onError(response)
                TraceTokens.endTrace(-1912848887, token)
            }

            else -> super.onError(response)
        }
    }

    override fun onSuccess(o: Any?) {
        when (type) {
            0 -> {
                // On success the response is recorded under key, both on disk through the session
                // store and in memory, before the wrapped callback hears of it.
                val token = TraceTokens.beginTrace(1762729053)
                (o as HeadersResponse).let {
                    val innerToken = ViewUtils.traceToken(it, -1634823466)
                    val wrapped = extra as BaseCallback?
                    super.onSuccess(it)
                    val timestamp = System.currentTimeMillis()
                    val store = (owner as SurveyStateStore)
                    val sessionStore = (store as SurveyStateBase).sessionStore
                    val k = key
                    // The timestamp and whether key is still pending are persisted and committed
                    // first. The flag must be read here, because pendingKeys.remove(k) further
                    // down drops the key.
                    sessionStore.putTimestamp(k, timestamp)
                    val pendingKeys = (store as SurveyStateBase).pendingKeys
                    sessionStore.putFlag(k, pendingKeys.contains(k))
                    SessionStore3.commit(sessionStore)

                    // The in-memory entry reuses the persisted timestamp, so the stored and cached
                    // records agree, and the wrapped callback is told only after both pending
                    // entries are cleared.
                    val sessionEntry = SessionEntry(it, ClockProvider2.get(), timestamp)
                    store.sessions[k] = sessionEntry
                    store.pendingRequests.remove(k)
                    pendingKeys.remove(k)
                    wrapped?.onSuccess(it)

                    TraceTokens.endTrace(498939249, innerToken)
                }
                TraceTokens.endTrace(1993178070, token)
            }

            2 -> {
                val token = TraceTokens.beginTrace(381914074)
                (o as HasGraphQLErrors).let {
                    val innerToken = ViewUtils.traceToken(it, -1571033939)
                    // A finished response removes key's entry from the store, and the optional
                    // function in extra runs whether or not it was finished.
                    if (it.finished) {
                        (owner as SurveyStateStore).remove(key)
                    }
                    (extra as Function0<*>?)?.invoke()
                    TraceTokens.endTrace(-347593794, innerToken)
                }
                TraceTokens.endTrace(1606733380, token)
            }

            3 -> {
                // Type 3 opens the survey modal. A null data payload skips all work and closes the
                // inner trace with a different end token from the one used by the processed path.
                val token = TraceTokens.beginTrace(288853634)
                (o as ActionResult2).let {
                    val innerToken = TraceTokens.beginTrace(-1816092217)
                    val treeWrapper = it.data as PluginDataWrapper?
                    val endToken: Int
                    if (treeWrapper == null) {
                        endToken = 766007519
                    } else {
                        val logger = (owner as AnalyticsLogger9)
                        val activity = (extra as Activity)
                        val k = key
                        var str1: GraphQLData? = null
                        var answerTree: Parcelable2? = null

                        // cached child lookup; a sentinel marks a cached null
                        val rootData = treeWrapper.innerData
                        val rootClass = treeWrapper.javaClass
                        // A cache hit yields either the wrapper or CachedNull.VALUE. On a miss the
                        // wrapper is built from the tree for field 3386882, or left null, and that
                        // result is cached for later lookups on this class.
                        var rootNode: Any? = rootData.getCachedObject(3386882, rootClass)
                        if (rootNode != null) {
                            if (rootNode === CachedNull.VALUE) {
                                rootNode = null
                            }
                        } else {
                            val tree = rootData.getTree(3386882)
                            val wrapper = if (tree != null) SurveyQueryWrapper(tree) else null
                            rootNode = wrapper
                            rootData.setCachedObject(rootClass, wrapper, 3386882)
                        }
                        val surveyQueryWrapper = rootNode as PluginDataWrapper?
                        if (surveyQueryWrapper != null) {
                            // The root must hold an object typed SurveyIntegrationPoint. When that
                            // object, its point or the root itself is missing, nothing is launched
                            // and no toast is shown, yet the processed end token is still used.
                            val integrationData = surveyQueryWrapper.innerData.getObjectWithTypename(
                                -781314122,
                                "SurveyIntegrationPoint",
                            )
                            if (integrationData != null) {
                                val surveyIntegrationWrapper: PluginDataWrapper = SurveyIntegrationWrapper(integrationData)
                                val integrationInner = surveyIntegrationWrapper.innerData
                                val integrationClass = surveyIntegrationWrapper.javaClass
                                // This is the same cached lookup as above, applied to the
                                // integration point's child field.
                                var pointNode: Any? = integrationInner.getCachedObject(-12855631, integrationClass)
                                if (pointNode != null) {
                                    if (pointNode === CachedNull.VALUE) {
                                        pointNode = null
                                    }
                                } else {
                                    val tree = integrationInner.getTree(-12855631)
                                    val wrapper = if (tree != null) SurveyPointWrapper(tree) else null
                                    pointNode = wrapper
                                    integrationInner.setCachedObject(integrationClass, wrapper, -12855631)
                                }
                                val surveyPointWrapper = pointNode as PluginDataWrapper?
                                if (surveyPointWrapper != null) {
                                    val param = SurveyParamsWrapper(surveyPointWrapper.innerData.getObject(-1045203109))
                                    val paramInner = param.innerData
                                    val paramClass = param.javaClass
                                    var answerNode: Any? = paramInner.getCachedObject(-1354792126, paramClass)
                                    if (answerNode != null) {
                                        if (answerNode === CachedNull.VALUE) {
                                            answerNode = null
                                        }
                                    } else {
                                        val tree = paramInner.getTree(-1354792126)
                                        val wrapper = if (tree != null) SurveyAnswerWrapper(tree) else null
                                        answerNode = wrapper
                                        paramInner.setCachedObject(paramClass, wrapper, -1354792126)
                                    }
                                    val answer = answerNode as PluginDataWrapper?

                                    var i = 0
                                    var str: String? = null
                                    val hasAnswer: Int
                                    // hasAnswer records whether an answer node exists, and
                                    // answerTree is dereferenced below only when it is 1.
                                    if (answer != null) {
                                        answerTree = answer.innerData.getObject(-347002420)
                                        hasAnswer = 1
                                    } else {
                                        hasAnswer = 0
                                    }
                                    val string = activity.getString(2131970575)
                                    // Each text falls back to a string resource when no answer
                                    // node exists or when its field is null or empty. For example,
                                    // with no answer both texts come from resources.
                                    var string2 = if (hasAnswer != 0) answerTree!!.getStringObject(1257290528) else null
                                    if (string2.isNullOrEmpty()) {
                                        string2 = activity.getString(2131970576)
                                    }
                                    var string3 = if (hasAnswer != 0) answerTree!!.getStringObject(310930145) else null
                                    if (string3.isNullOrEmpty()) {
                                        string3 = activity.getString(2131970577)
                                    }

                                    // The survey id string comes from param's id, and the same id
                                    // is read again below to reach the value tree.
                                    val id = param.getId()
                                    if (id != null) {
                                        str = InteropUtils.idToString(id)
                                    }
                                    val idTree = param.getId()
                                    if (idTree != null) {
                                        val surveyFieldWrapper: PluginDataWrapper =
                                            SurveyFieldWrapper(idTree.innerData.getObject(-34782309))
                                        val fieldInner = surveyFieldWrapper.innerData
                                        val fieldClass = surveyFieldWrapper.javaClass
                                        var valueNode: Any? = fieldInner.getCachedObject(592157427, fieldClass)
                                        if (valueNode != null) {
                                            if (valueNode === CachedNull.VALUE) {
                                                valueNode = null
                                            }
                                        } else {
                                            val tree = fieldInner.getTree(592157427)
                                            val wrapper = if (tree != null) SurveyFieldValueWrapper(tree) else null
                                            valueNode = wrapper
                                            fieldInner.setCachedObject(fieldClass, wrapper, 592157427)
                                        }
                                        val valueWrapper = valueNode as PluginDataWrapper?
                                        if (valueWrapper != null) {
                                            // i becomes 1 only when the nested value wrapper
                                            // exists, and str1 is set at the same time.
                                            str1 = valueWrapper.innerData.getObject(-524616343)
                                            i = 1
                                        }
                                    }

                                    val str2 = param.innerData.getStringObject(-686779482)
                                    // The modal needs the value data, the survey id and the
                                    // session blob from field -686779482. If any one of them is
                                    // missing, the error toast is shown instead.
                                    if (i != 0 && str != null && str2 != null) {
                                        // The value is serialized from its JSON node so it can
                                        // travel in the bundle as ARG_SERIALIZED_MODEL_DATA.
                                        val serializeData = CollectionUtils4.serializeData((str1 as JsonGraphQLData).jsonNode)
                                        EventLogger10.logEvent(65598)

                                        // Every text and id collected above goes in as a named
                                        // bundle argument, with key as ARG_INTEGRATION_POINT_ID.
                                        val bundle = BundleFactory.create(
                                            CollectionUtils4.toPair("ARG_SERIALIZED_MODEL_DATA", serializeData),
                                            CollectionUtils4.toPair(StringTable.getString(1613), string2),
                                            CollectionUtils4.toPair("ARG_INTRO_TOAST_BUTTON", string),
                                            CollectionUtils4.toPair("ARG_OUTRO_TOAST_TEXT", string3),
                                            CollectionUtils4.toPair("ARG_INTEGRATION_POINT_ID", k),
                                            CollectionUtils4.toPair("ARG_SURVEY_ID", str),
                                            CollectionUtils4.toPair("ARG_SESSION_BLOB", str2),
                                        )

                                        // The modal opens TransparentModalActivity from the
                                        // activity in extra, using the logger from owner and the
                                        // name rapid_feedback_dialog.
                                        ModalLauncher(
                                            activity,
                                            bundle,
                                            logger,
                                            TransparentModalActivity::class.java,
                                            "rapid_feedback_dialog",
                                        ).launch(activity)
                                    } else {
                                        ToastUtils.showToast(activity.applicationContext, "rapid_feedback_survey_error", 2131963882, 0)
                                    }
                                }
                            }
                        }
                        endToken = -595351405
                    }
                    // The inner trace ends with the token for the path taken, then the outer trace
                    // ends.
                    TraceTokens.endTrace(endToken, innerToken)
                }
                TraceTokens.endTrace(-188437761, token)
            }

            else -> super.onSuccess(o)
        }
    }

    override fun onFailure(response: ApiResponse) = when (type) {
        1 -> {
            // On failure, type 1 clears the owner's autofillOptOut flag and logs a warning, and it
            // does not call the opt-out callback.
            val token = TraceTokens.beginTrace(-1229167446)
            (owner as BrowserLiteCallbackService.BrowserLiteCallbackImpl).autofillOptOut = false
            Logger9.logWarning("IgBrowserLiteCallbackService", "autofill domain opt out check failed")
            TraceTokens.endTrace(1127229376, token)
        }

        else -> super.onFailure(response)
    }

    override fun onCancel(o: Any?) = when (type) {
        0 -> {
            // Type 0 cancellation is only forwarded to the wrapped callback, with tracing around
            // it, and the store's pending records are left unchanged.
            val token = TraceTokens.beginTrace(-797268161)
            val innerToken = ViewUtils.traceToken(o, -1303132465)
            (extra as BaseCallback?)?.onCancel(o)
            TraceTokens.endTrace(838125897, innerToken)
            TraceTokens.endTrace(-1023860789, token)
        }

        1 -> {
            // Type 1 uses onCancel to carry the opt-out check result. optedOut starts false and
            // becomes true only when the cached model exists and hasBoolean(250537389) returns
            // true.
            val token = TraceTokens.beginTrace(-1697140886)
            (o as ActionResult2).let {
                val innerToken = TraceTokens.beginTrace(2137472397)
                val impl = (owner as BrowserLiteCallbackService.BrowserLiteCallbackImpl)
                var optedOut = false
                // The owner's flag is reset to false here and is not set again anywhere in this
                // branch.
                impl.autofillOptOut = false
                // A RemoteException thrown while computing or delivering the result is caught and
                // dropped, so the trace end calls after the try still run.
                try {
                    val treeWrapper = it.data as PluginDataWrapper?
                    if (treeWrapper != null) {
                        // cached child lookup; a sentinel marks a cached null
                        val innerData = treeWrapper.innerData
                        val treeClass = treeWrapper.javaClass
                        // On a miss, GraphQLModelWrapperE is built from field 1403010459, and the
                        // result, null included, is cached.
                        var cached: Any? = innerData.getCachedObject(1403010459, treeClass)
                        if (cached != null) {
                            if (cached === CachedNull.VALUE) {
                                cached = null
                            }
                        } else {
                            val tree = innerData.getTree(1403010459)
                            val wrapper = if (tree != null) GraphQLModelWrapperE(tree) else null
                            cached = wrapper
                            innerData.setCachedObject(treeClass, wrapper, 1403010459)
                        }
                        val model = cached as PluginDataWrapper?
                        if (model != null && model.innerData.hasBoolean(250537389)) {
                            optedOut = true
                        }
                    }
                    (extra as AutofillOptOutCallback).onOptOutChecked(key, optedOut)
                } catch (e: RemoteException) {
                }
                TraceTokens.endTrace(1166031137, innerToken)
            }
            TraceTokens.endTrace(-1585188931, token)
        }

        else -> super.onCancel(o)
    }
}
