/*
 * Several short suspend bodies run inside one coroutine lambda class, picked by the integer
 * stateIndex fixed at construction. Callers first call create or invoke with a value and a
 * completion continuation. Those calls build a fresh instance that holds either this instance's
 * captured value or the passed value, and then invokeSuspend runs the matching branch. The
 * branches cover login-flow actions and logging, lifecycle checks, widget and fragment refreshes,
 * cache-file housekeeping and Compose state updates. Each instance keeps only stateIndex and
 * capturedValue, so every run works from its own copy.
 */
package app.ui

import android.app.ActivityManager
import android.appwidget.AppWidgetManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.runtime.MutableState
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.dalnera.barcelona.R
import com.dalnera.common.session.UserSession
import com.dalnera.quicksnap.appwidget.QuickSnapMediaWidgetProvider
import com.dalnera.wellbeing.timespent.activity.TimeSpentDashboardActivity
import com.meta.hatch.maps.whatsapp.HatchPlaceWhatsAppAction
import com.meta.hatch.ui.chat.media.HatchMediaStore
import com.meta.hatch.ui.fileviewer.actions.HatchFileActionRepository
import java.io.File
import java.util.Collections
import java.util.concurrent.CancellationException

/**
 * Several suspend lambda bodies sharing one class; [stateIndex] selects which body runs.
 */
class HatchActionContinuation : SuspendLambda2, SuspendFunction2 {

    /**
     * Picks the branch in create, invoke and invokeSuspend; it is fixed per instance, so a new
     * body needs a new instance.
     */
    @JvmField
    val stateIndex: Int

    /**
     * Holds the body's input: either the value captured when the lambda was built, or the argument
     * handed to create or invoke for non-capturing bodies.
     */
    @JvmField
    var capturedValue: Any? = null

    /**
     * Used for capturing bodies: the new instance inherits the captured value and the arity passed
     * to the superclass is 2.
     */
    constructor(capturedValue: Any?, completion: SuspendContinuation?, stateIndex: Int) : super(2, completion) {
        this.stateIndex = stateIndex
        this.capturedValue = capturedValue
    }

    /**
     * Leaves capturedValue null, so callers set it afterwards, as create and invoke do right after
     * construction.
     */
    constructor(stateIndex: Int, completion: SuspendContinuation?) : super(2, completion) {
        this.stateIndex = stateIndex
    }

    /**
     * Capturing indices ignore value and copy this.capturedValue, so create with stateIndex 13
     * reuses the same captured context. Other indices store value instead: 3 becomes a body 3
     * instance holding value, while 70 or -1 is mapped to 58, whose body returns Unit.
     */
    override fun create(value: Any?, completion: SuspendContinuation): SuspendContinuation {
        when (stateIndex) {
            // These bodies carry the value captured by this instance.
            11, 12, 13, 14, 16, 17, 18, 20, 25, 26, 27, 28, 29, 30,
            33, 34, 35, 36, 37, 38, 39, 40, 41, 54, 55 ->
                return HatchActionContinuation(capturedValue, completion, stateIndex)
        }
        // Unknown indices fall back to the last body.
        val index = if (stateIndex in 0..57) stateIndex else 58
        // Index 56 or 57 passes through the 0..57 check unchanged; only values outside that range
        // become 58.
        val continuation = HatchActionContinuation(index, completion)
        continuation.capturedValue = value
        return continuation
    }

    /**
     * Builds a fresh instance per call and runs it at once with Unit as the resume value, so
     * concurrent invocations never share one instance's fields.
     */
    override fun invoke(value: Any?, continuation: Any?): Any? {
        when (stateIndex) {
            // Capturing bodies ignore the first argument and run with the captured value.
            11, 12, 13, 14, 16, 17, 18, 20, 25, 26, 27, 28, 29, 30,
            33, 34, 35, 36, 37, 38, 39, 40, 41, 54, 55 ->
                return HatchActionContinuation(capturedValue, continuation as SuspendContinuation, stateIndex)
                    .invokeSuspend(Unit)
            // Non-capturing bodies take the first argument as their input.
            0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 15, 19, 21, 22, 23, 24,
            31, 32, 42, 44, 45, 49, 50, 51, 52 -> {
                // The cast fails with ClassCastException if the second argument is not a
                // SuspendContinuation.
                val created = HatchActionContinuation(stateIndex, continuation as SuspendContinuation)
                created.capturedValue = value
                return created.invokeSuspend(Unit)
            }
            // These two bodies do no work, so invoke answers Unit directly without creating an
            // instance.
            56, 58 -> {
                ContinuationUtils.requireContinuation(continuation)
                ResultUtils.check(Unit)
                return Unit
            }
            else -> {
                ContinuationUtils.requireContinuation(continuation)
                ObjectHelpers.handleUnsupportedInvoke()
                return value
            }
        }
    }

    /**
     * Every branch passes the resume value to ResultUtils.check before doing its work; a branch's
     * return value becomes the coroutine's result.
     */
    override fun invokeSuspend(result: Any?): Any? {
        return when (stateIndex) {
            // Branches 0 to 2 differ only in the code wrapped with the captured value: 2, 3 and 4
            // respectively.
            0 -> {
                val value = this.capturedValue
                ResultUtils.check(result)
                FlowWrapper(FlowAction(value, 2))
            }
            1 -> {
                val value = this.capturedValue
                ResultUtils.check(result)
                FlowWrapper(FlowAction(value, 3))
            }
            2 -> {
                val value = this.capturedValue
                ResultUtils.check(result)
                FlowWrapper(FlowAction(value, 4))
            }
            3 -> {
                // Reads the action context for this request; the result is cast straight to
                // ResponseSuccess, so any other response type throws ClassCastException.
                val actionContext = MapUtils.getContext(this.capturedValue as FlowRequest, result)
                val response = (ResultErrors.getError(actionContext.result) as ResponseSuccess).value as TwoFacResponse
                val info = response.info
                val name = info.name
                val other = info.other
                // Each table write needs both the name and its paired field, so a null on either
                // side skips only that write.
                if (other != null && name != null) {
                    StringTable4.instance().putA(name, other)
                }
                val another = info.another
                if (another != null && name != null) {
                    StringTable4.instance().putB(name, another)
                }
                // Builds the two-factor result from the context's config and response and wraps it
                // with code 1 and the context for the next flow step.
                val resultFactory = CommonUtils.getTwoFacResultFactory()
                val twoFacResult = TwoFacResultFactory.create(actionContext.config, response, info, resultFactory)
                FlowWrapper(FlowResultAction(1, twoFacResult, actionContext))
            }
            4 -> {
                val request = this.capturedValue as FlowRequest
                ResultUtils.check(result)
                // The session comes from the request by class lookup; the cast fails if the
                // request holds no UserSession.
                ExperimentHelper.run(
                    request.get(
                        ObjectHelpers.classOf(
                            UserSession::class.java
                        )
                    ) as UserSession
                )
            }
            // Handles only a success result; ApiError2 throws with a message, and any other result
            // type throws a bare IllegalStateException.
            5 -> {
                val actionContext = MapUtils.getContext(this.capturedValue as FlowRequest, result)
                val apiResult = actionContext.result
                if (apiResult is ApiSuccess) {
                    val parser = apiResult.value as GarvoriaUserParser
                    val config = actionContext.config
                    val context = actionContext.context
                    // LinkedAccountA is treated as primary; any other parser is cast to
                    // LinkedAccountB and throws if it is neither.
                    val isPrimary = parser is LinkedAccountA
                    val entryData = (if (isPrimary)
                        (parser as LinkedAccountA).entryData else (parser as LinkedAccountB).entryData).value as EntryData
                    val actionName = if (isPrimary)
                        ObjectHelpers.getStringValue((parser as LinkedAccountA).actionName) else
                        ObjectHelpers.getStringValue((parser as LinkedAccountB).actionName)
                    // The action name "aymh_standard_action" and false are fixed; entry data and
                    // action name come from whichever account variant matched.
                    return ActionAdapter.run(
                        context,
                        ActionHandler3.standardHandler, config, entryData, actionName, "aymh_standard_action", false
                    )
                }
                if (apiResult is ApiError2) {
                    throw CollectionUtils4.newIllegalState("Expected Success result. Gor Error instead.")
                }
                throw CollectionUtils4.newIllegalState()
            }
            6 -> {
                val request = this.capturedValue as FlowRequest
                val actionContext = MapUtils.getContext(request, result)
                // The deferred value is looked up by a key from the shared string table; a missing
                // entry or a resolved null value falls through to the exception at the end.
                val key = StringTable.get(1123)
                val deferred = request.state.deferredValues.get(key) as DeferredValue?
                if (deferred != null) {
                    // An unresolved deferred value means this ran outside an action execution
                    // block, so it fails instead of reading a value that is not ready.
                    if (!deferred.resolved) {
                        throw CollectionUtils4.newIllegalState("DeferredActionValue not resolved. Have you called it outside of an action execution block?")
                    }
                    val deferredValue = deferred.value
                    if (deferredValue != null) {
                        // The deferred string is the default error type; the error branch below
                        // may replace it with the response's own.
                        var errorType = deferredValue as String
                        val apiResult = actionContext.result
                        val response: TwoFacResponse
                        if (apiResult is ApiSuccess) {
                            if (apiResult !is ApiSuccess) {
                                if (apiResult is ApiError2) {
                                    throw CollectionUtils4.newIllegalState("Expected Success result. Gor Error instead.")
                                }
                                throw CollectionUtils4.newIllegalState()
                            }
                            val parser = apiResult.value as GarvoriaUserParser
                            response = (if (parser is LinkedAccountA) parser.twoFacResponse else (parser as LinkedAccountB).twoFacResponse).value as TwoFacResponse
                        } else {
                            // Error results must be ApiError2; a non-ResponseSuccess error inside
                            // it ends the body with Unit and nothing is reported.
                            if (apiResult !is ApiError2) {
                                throw CollectionUtils4.newIllegalState()
                            }
                            val error = ResultErrors.getError(apiResult) as ApiResponse
                            if (error !is ResponseSuccess) {
                                return Unit
                            }
                            response = error.value as TwoFacResponse
                            val parser = GarvoriaUserParser.of(response)
                            // For example a default of "x" stays "x" when the parsed response has
                            // no error type, and becomes the response's value when it has one.
                            val responseErrorType = if (parser is LinkedAccountA) ObjectHelpers.getStringValue(parser.errorType) else ObjectHelpers.getStringValue((parser as LinkedAccountB).errorType)
                            if (responseErrorType != null) {
                                errorType = responseErrorType
                            }
                        }
                        // Reports the flow id, the chosen error type and a flag derived from the
                        // response, with null and false fixed in the other slots.
                        ActionBarUtils.run(
                            actionContext.config, actionContext.dataSource.flowId,
                            null, errorType,
                            CollectionUtils4.toBoolean(response), false
                        )
                        return Unit
                    }
                }
                // Reached when the deferred entry is missing or its value is null.
                throw CollectionUtils4.newIllegalState(StringUtils.concat("No named deferred action value '", "defaultErrorType'"))
            }
            7 -> {
                val request = this.capturedValue as FlowRequest
                val actionContext = MapUtils.getContext(request, result)
                val account = request.get(
                    ObjectHelpers.classOf(
                        LinkedAccount::class.java
                    )
                ) as LinkedAccount
                // Flow type 3 selects the LogIn strategy; every other type selects the other
                // data-source strategy.
                val flowType = actionContext.flowInfo.flowType
                val config = actionContext.config
                val dataSource = actionContext.dataSource
                val strategy = (if (flowType.toInt() != 3)
                    DataSourceFactory3.FacebookSsoSuccess else DataSourceFactory3.LogIn).createStrategy(config)
                val primaryStep = Constants2.PRIMARY_STEP
                // Creates the event on the primary step and tags it with the account's user id.
                val event = strategy.newEvent(null, dataSource, primaryStep)
                event.addExtra("instagram_id", account.userId())
                // For flow type 3 the right side is primaryStep itself, so this test always holds
                // and FetchRequest2 runs with the account's user id; for other types it holds only
                // if PRIMARY_STEP and SECONDARY_STEP are the same object.
                if (primaryStep === (if (flowType.toInt() != 3) Constants2.SECONDARY_STEP else primaryStep)) {
                    FetchRequest2.run(
                        config,
                        null,
                        dataSource.flowId,
                        account.userId(),
                        null,
                        null,
                        null
                    )
                    return Unit
                }
                val secondaryStep = Constants2.SECONDARY_STEP
                // For types other than 3 the right side is secondaryStep itself, so this branch
                // runs SecondaryFetchRequest whenever the first test failed.
                if (secondaryStep === (if (flowType.toInt() != 3) secondaryStep else primaryStep)) {
                    SecondaryFetchRequest.run(
                        config,
                        null,
                        null, dataSource.flowId, account.userId()
                    )
                    return Unit
                }
                event.send()
                Unit
            }
            8 -> {
                val actionContext = MapUtils.getContext(this.capturedValue as FlowRequest, result)
                val error = ResultErrors.getError(actionContext.result) as ApiResponse
                val stepType = actionContext.stepType
                val eventIndex = actionContext.eventIndex
                val config = actionContext.config
                val dataSource = actionContext.dataSource
                val reason: String
                // The failure reason is the response's errorType for a ResponseSuccess, or
                // "exception:" plus the simple class name, e.g. "exception:IOException", for an
                // ExceptionResponse; any other type throws.
                if (error is ResponseSuccess) {
                    reason = (error.value as BaseValue).errorType
                } else {
                    if (error !is ExceptionResponse) {
                        throw CollectionUtils4.newIllegalState()
                    }
                    reason = StringUtils.concat("exception:", KClassRef.simpleName(error.error.javaClass))
                }
                // Only the primary step also writes the funnel log, with a one-element list
                // holding its mapped step name.
                if (stepType === Constants2.PRIMARY_STEP) {
                    val flowId = dataSource.flowId
                    val stepName = StatusMapper.map(stepType)
                    StepFunnelLogger.INSTANCE.log(
                        config, flowId,
                        stepName, "failure", reason, Collections.singletonList(stepName)
                    )
                }
                // Every failure reaches the outcome log; a null step type is logged as "UNKNOWN".
                StepOutcomeLogger.INSTANCE.log(
                    config, dataSource.flowId,
                    if (stepType != null) StatusMapper.map(stepType) else "UNKNOWN",
                    "failure", reason, eventIndex
                )
                Unit
            }
            // Mirrors body 8 for success: the same two logs, with "success" and a null reason.
            9 -> {
                val actionContext = MapUtils.getContext(this.capturedValue as FlowRequest, result)
                val stepType = actionContext.stepType
                val eventIndex = actionContext.eventIndex
                val config = actionContext.config
                val dataSource = actionContext.dataSource
                if (stepType === Constants2.PRIMARY_STEP) {
                    val flowId = dataSource.flowId
                    val stepName = StatusMapper.map(stepType)
                    StepFunnelLogger.INSTANCE.log(
                        config, flowId,
                        stepName, "success", null, Collections.singletonList(stepName)
                    )
                }
                StepOutcomeLogger.INSTANCE.log(
                    config, dataSource.flowId,
                    if (stepType != null) StatusMapper.map(stepType) else "UNKNOWN",
                    "success", null, eventIndex
                )
                Unit
            }
            10 -> {
                val request = this.capturedValue as FlowRequest
                ResultUtils.check(result)
                val account = request.get(
                    ObjectHelpers.classOf(
                        LinkedAccount::class.java
                    )
                ) as LinkedAccount
                // A null display name is passed on as an empty string.
                val displayName = account.user.displayName ?: ""
                ComposeUtils.run(ImageUrlFactory2.fromAccount(account), displayName)
                Unit
            }
            11 -> {
                ResultUtils.check(result)
                // The refresh is skipped when no action bar is found for the captured fragment.
                ActionBarBuilder.find(this.capturedValue as Fragment)?.refresh()
                Unit
            }
            12 -> {
                ResultUtils.check(result)
                ComposeFactory.run(this.capturedValue)
                Unit
            }
            13 -> {
                ResultUtils.check(result)
                // Any exception while updating the widgets is swallowed, so this body always
                // completes with Unit.
                try {
                    val context = this.capturedValue as Context
                    WidgetUpdater.updateWidgets(
                        AppWidgetManager.getInstance(context),
                        context, QuickSnapMediaWidgetProvider::class.java
                    )
                } catch (e: Exception) {
                    // Widget refresh failures are ignored.
                }
                Unit
            }
            14 -> {
                ResultUtils.check(result)
                EventLogger10.log(293)
                // Logs event 293, then creates the dashboard entry with the captured value cast to
                // UserSession; the created object is the body's result.
                val holder = ViewModelFactory.instance.value as ViewModelHolder
                val entryPoint = Constants2.DASHBOARD_ENTRY_POINT
                val session = this.capturedValue as AnalyticsLogger9
                holder.create(session as UserSession, entryPoint)
            }
            15 -> {
                val state = this.capturedValue as LifecycleState
                ResultUtils.check(result)
                // Returns true when the state is DESTROYED or at least RESUMED; any other state
                // below RESUMED gives false.
                !(state !== LifecycleState.DESTROYED && !state.isAtLeast(LifecycleState.RESUMED))
            }
            16 -> {
                ResultUtils.check(result)
                val activity = this.capturedValue as TimeSpentDashboardActivity
                val fragmentManager = ObjectHelpers.getFragmentManager(activity)
                // The dashboard fragment is added only when the main container is empty, so
                // running this body again does not stack fragments.
                if (fragmentManager.findFragmentById(R.id.layout_container_main) == null) {
                    EventLogger10.log(293)
                    val holder = ViewModelFactory.instance.value as ViewModelHolder
                    val entryPoint = Constants2.DASHBOARD_ENTRY_POINT
                    val session = activity.userSession
                    // Without a user session no fragment can be built, so the body clears the
                    // cache and throws.
                    if (session == null) {
                        ObjectHelpers.clearFindCache()
                        throw ExceptionFactory.createAndThrow()
                    }
                    val fragment = holder.create(session, entryPoint)
                    val transaction = BackStackTransaction(fragmentManager)
                    // Replaces the container's content with the new fragment and commits the
                    // transaction right away.
                    transaction.replaceFragment(fragment, R.id.layout_container_main)
                    transaction.commitTransaction()
                }
                Unit
            }
            17 -> {
                ResultUtils.check(result)
                HatchPlaceWhatsAppAction.run(ViewUtils.getApp(this.capturedValue as Context))
            }
            18 -> {
                ResultUtils.check(result)
                // True when the action produced a non-null result for the form's application
                // context.
                HatchPlaceWhatsAppAction.run((this.capturedValue as FormState).appContext) != null
            }
            19 -> {
                val value = this.capturedValue
                ResultUtils.check(result)
                // True when the captured value differs from the current ComposeFactory value.
                value != ComposeFactory.getValue()
            }
            20 -> {
                ResultUtils.check(result)
                try {
                    val context = this.capturedValue as Context
                    val iconDir = ObjectHelpers.newFile(
                        context.cacheDir,
                        StringTable.get(2185)
                    )
                    // mkdirs returns false for a directory that already exists, so failure counts
                    // only when the path is still not a directory.
                    if (!iconDir.mkdirs() && !iconDir.isDirectory) {
                        throw CollectionUtils4.newIllegalState("Check failed.")
                    }
                    val destinationFile = ObjectHelpers.newFile(iconDir, "instagram-link-sticker-icon-v5.png")
                    // The icon is drawn only once; later runs reuse the cached PNG and go straight
                    // to building the shared handle.
                    if (!destinationFile.isFile) {
                        val drawable = context.getDrawable(R.drawable.hatch_share_logo)
                            ?: return null
                        // The drawable is scaled to fill a 1024 by 1024 ARGB bitmap, which is
                        // recycled in finally whether or not the write succeeds.
                        val bitmap = Bitmap.createBitmap(1024, 1024, Bitmap.Config.ARGB_8888)
                        try {
                            drawable.setBounds(0, 0, bitmap.width, bitmap.height)
                            drawable.draw(Canvas(bitmap))
                            // Writes to a ".pending" name first and renames it, so the final name
                            // never points at a half-written PNG that the isFile check would
                            // accept.
                            val destinationPendingFile =
                                ObjectHelpers.newFile(iconDir, "instagram-link-sticker-icon-v5.png.pending")
                            ObjectHelpers.newFileOutputStream(destinationPendingFile).use { outputStream ->
                                if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)) {
                                    throw ObjectHelpers.newIOException("Failed to encode link sticker icon")
                                }
                            }
                            if (!destinationPendingFile.renameTo(destinationFile)) {
                                throw CollectionUtils4.newIllegalState("Check failed.")
                            }
                        } finally {
                            bitmap.recycle()
                        }
                    }
                    // Uses the authority built from the package name plus ".hatch.files"; its
                    // result is what the body returns.
                    FileProvider.A00(
                        context,
                        destinationFile,
                        context.packageName + ".hatch.files"
                    )
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so the coroutine stops; every other exception is
                    // logged and yields null.
                    throw e
                } catch (e: Exception) {
                    Logger9.log("HatchShareSheetViewModel", e, "Failed to prepare Instagram link sticker icon")
                    null
                }
            }
            21 -> {
                val value = this.capturedValue
                ResultUtils.check(result)
                value == null
            }
            22 -> {
                val state = this.capturedValue as ConversationState
                ResultUtils.check(result)
                // True once the conversation has either a title or an error.
                state.title != null || state.error != null
            }
            23, 31, 51 -> {
                val value = this.capturedValue
                ResultUtils.check(result)
                value != null
            }
            24 -> {
                val value = this.capturedValue
                ResultUtils.check(result)
                // The body's result is the checked value itself.
                Preconditions.checkNotNull(value)
            }
            25 -> {
                ResultUtils.check(result)
                // A null ActivityManager or a NullPointerException from getMemoryInfo both give
                // null.
                val activityManager = (this.capturedValue as Context).applicationContext.getSystemService(ActivityManager::class.java)
                if (activityManager != null) {
                    val memoryInfo = ActivityManager.MemoryInfo()
                    try {
                        activityManager.getMemoryInfo(memoryInfo)
                    } catch (e: NullPointerException) {
                        return null
                    }
                    val totalMem = memoryInfo.totalMem
                    // A total of zero or less counts as unusable data and yields null instead of a
                    // MemoryStats.
                    if (totalMem > 0L) {
                        val stats = MemoryStats()
                        stats.total = totalMem
                        stats.avail = memoryInfo.availMem
                        stats.lowRam = activityManager.isLowRamDevice
                        stats.lowMemory = memoryInfo.lowMemory
                        return stats
                    }
                }
                null
            }
            26 -> {
                ResultUtils.check(result)
                val listFiles = (this.capturedValue as HatchMediaStore).cacheDir.listFiles()
                // Collects every cache entry that is not in retainedFiles and deletes it; when
                // listFiles returns null, because the path is not a directory or cannot be read,
                // nothing is deleted.
                val filesToDelete: List<File> = if (listFiles != null) {
                    val kept = CollectionUtils4.newArrayList<File>()
                    for (file in listFiles) {
                        if (!HatchMediaStore.retainedFiles.contains(file)) {
                            kept.add(file)
                        }
                    }
                    kept
                } else {
                    emptyList()
                }
                for (file in filesToDelete) {
                    FileCleanup.delete(file)
                }
                Unit
            }
            27 -> {
                ResultUtils.check(result)
                // Removes the staging directory through FileCleanup.
                FileCleanup.delete((this.capturedValue as HatchMediaStore).stagingDir)
                Unit
            }
            28 -> {
                ResultUtils.check(result)
                (this.capturedValue as File).delete()
            }
            29, 30, 39 -> {
                ResultUtils.check(result)
                // Null-safe: a holder without a file yields null and deletes nothing.
                val file = (this.capturedValue as ValueHolder30).value as File?
                file?.delete()
            }
            32 -> {
                val value = this.capturedValue
                ResultUtils.check(result)
                // True only when the captured value equals EmptyValue.INSTANCE.
                value == EmptyValue.INSTANCE
            }
            33 -> {
                ResultUtils.check(result)
                @Suppress("UNCHECKED_CAST")
                (this.capturedValue as MutableState<Any?>).value = ListState()
                Unit
            }
            34 -> {
                ResultUtils.check(result)
                @Suppress("UNCHECKED_CAST")
                (this.capturedValue as MutableState<Any?>).value = AlternateListState()
                Unit
            }
            35 -> {
                ResultUtils.check(result)
                @Suppress("UNCHECKED_CAST")
                (this.capturedValue as MutableState<Any?>).value = ListState2()
                Unit
            }
            36 -> {
                ResultUtils.check(result)
                try {
                    val repository = this.capturedValue as HatchFileActionRepository
                    val toaster = repository.toaster
                    val context = repository.context
                    // Shows a toast with a fixed string resource through the repository's toaster
                    // and context.
                    toaster.showToast(context, context.getString(2131962435))
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // Failures other than cancellation are only logged with the exception message,
                    // so the body still returns Unit.
                    Logger9.logFormat("HatchFileActionRepository", LogStrings.get(227), arrayOf<Any?>(CollectionUtils4.getMessage(e)))
                }
                Unit
            }
            37 -> {
                ResultUtils.check(result)
                try {
                    (this.capturedValue as File).delete()
                } catch (e: Exception) {
                    // Any exception from the delete is swallowed; the result is then Unit instead
                    // of the delete's Boolean.
                    Unit
                }
            }
            38 -> {
                ResultUtils.check(result)
                // Returns the whole file as text in the default charset.
                FileReader2.readText(this.capturedValue as File, CharsetConstants.DEFAULT_CHARSET)
            }
            40 -> {
                ResultUtils.check(result)
                (this.capturedValue as File).createNewFile()
            }
            41 -> {
                ResultUtils.check(result)
                // Builds a File from the entry's path and reports whether it exists.
                FileStore.exists(ObjectHelpers.newFileFromPath((this.capturedValue as MediaEntry2).path))
            }
            42, 45 -> {
                val state = this.capturedValue as LifecycleState
                ResultUtils.check(result)
                // True when the state is RESUMED or later; body 44 returns the negation.
                state.isAtLeast(LifecycleState.RESUMED)
            }
            44 -> {
                val state = this.capturedValue as LifecycleState
                ResultUtils.check(result)
                !state.isAtLeast(LifecycleState.RESUMED)
            }
            49, 50 -> {
                val value = this.capturedValue
                ResultUtils.check(result)
                // Compares by identity with DESTROYED.
                value === LifecycleState.DESTROYED
            }
            52 -> {
                val apiResult = this.capturedValue as ApiResult
                ResultUtils.check(result)
                // Returns false only for a success holding a non-null binding whose state is not
                // final; errors and null bindings give true.
                if (apiResult is ApiSuccess) {
                    val binding = apiResult.value as BindingResult?
                    if (binding != null && !binding.state().isFinal) {
                        return false
                    }
                }
                true
            }
            54 -> {
                ResultUtils.check(result)
                val controller = this.capturedValue as RefreshableController
                // Reapplies the state currently held by the controller's state source to the
                // controller itself.
                RefreshableController.applyState(controller, controller.stateSource.currentState())
                Unit
            }
            55 -> {
                ResultUtils.check(result)
                val items = this.capturedValue as List<*>
                val files = CollectionUtils4.newArrayList<Any?>()
                val others = CollectionUtils4.newArrayList<Any?>()
                // Each item must be a File or the cast throws. Items where isFile is true go to
                // the first list, and directories or missing paths go to the second, e.g. [a.txt,
                // dir] becomes ([a.txt], [dir]).
                for (item in items) {
                    if ((item as File).isFile) {
                        files.add(item)
                        continue
                    }
                    others.add(item)
                }
                CollectionUtils4.pair(files, others)
            }
            // No-op bodies: the result is Unit.
            56, 58 -> {
                ResultUtils.check(result)
                Unit
            }
            else -> {
                // Covers 43, 46, 47, 48, 53, 57 and any other unlisted index; the result is the
                // captured value unchanged.
                val value = this.capturedValue
                ResultUtils.check(result)
                value
            }
        }
    }
}
