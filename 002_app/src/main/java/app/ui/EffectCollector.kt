/*
 * Routes every value collected from a flow to one effect, chosen by the integer type fixed at
 * construction, and applies it to a target whose expected class differs per case and is reached by
 * a cast. Several cases only filter: when a condition holds, they forward the value to a
 * downstream collector held as the target, so instances can be chained. Other cases write Compose
 * state, rebind views, show toasts, dialogs or sheets, log events, or launch activities. Helper
 * methods serve the press-interaction case, the layer-capture case and the support-assistant menu
 * action. That action's native chat launch reserves shared resources step by step and undoes the
 * completed steps when any step throws. The type must match the target and value classes its case
 * casts to, or that case throws at its cast.
 */
package app.ui

import android.animation.ValueAnimator
import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.SystemClock
import androidx.compose.runtime.MutableState
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.facebook.browser.iabcontext.IABOrganicContext
import com.facebook.browser.lite.extensions.browserhistory.LinkHistorySignalsWriter
import com.facebook.browser.lite.extensions.browserhistory.LinkHistoryUiDataWriter
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext
import com.facebook.systrace.Systrace
import com.dalnera.barcelona.R
import com.dalnera.barcelona.creation.ui.PostEditorToaster
import com.dalnera.base.activity.BaseFragmentActivity
import com.dalnera.base.activity.IgFragmentActivity
import com.dalnera.bugreporter.composer.ComposeBugReportComposerViewModel
import com.dalnera.bugreporter.rageshake.compose.BugReportLauncher
import com.dalnera.bugreporter.source.BugReportSource
import com.dalnera.common.session.UserSession
import com.dalnera.direct.maisa.nullstate.MaisaNullStateService
import com.dalnera.modal.ModalActivity
import com.dalnera.monetization.repository.MonetizationRepository
import com.dalnera.pendingmedia.model.recipients.PendingRecipient
import java.lang.ref.WeakReference
import java.util.Collections
import java.util.concurrent.TimeUnit
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONArray

/**
 * Flow collector that handles each collected value according to [type],
 * acting on [target].
 */
class EffectCollector(
    @JvmField val target: Any,
    @JvmField val type: Int
) : FlowCollector<Any?> {

    /**
     * Delegates each emitted value to runEffect. A flow calls emit sequentially, so effects for
     * successive values never overlap on one instance.
     */
    override suspend fun emit(value: Any?) {
        runEffect(value)
    }

    /**
     * Selects the effect by type and casts target and value to what that branch needs. Depending
     * on the branch, values it does not accept are either ignored or rejected through
     * unmatchedBranch. Types 18, 19, 58 and 62, negative types and types above 70 have no branch
     * of their own and land in the final else.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun runEffect(value: Any?) {
        when (type) {
            0 -> {
                // Mirrors each collected value, including null, into the Compose state so readers
                // of the state see the latest emission.
                val state = target as MutableState<Any?>
                state.value = value
            }
            1 -> {
                // The value goes through ComposerUtils.toFloat before it is written, so the state
                // flow receives a Float rather than the raw emission.
                val flow = (target as ClubsEnrollmentDenyHandler).clubsHubFellowTabStateFlow
                flow.setValue(ComposerUtils.toFloat(value))
            }
            2 -> {
                // Animates the highlight towards the bounds of the newly selected index.
                val update = value as HighlightUpdate
                // Work happens only when the selected index changes. The controller keeps the last
                // index, so a repeated emission of the same index leaves a running animation
                // untouched.
                val controller = (target as AnimHolder).controller
                val newFinal = update.selectedIndex
                if (newFinal != controller.currentIndex) {
                    controller.currentIndex = newFinal
                    // Cancelling before the field is replaced stops an older animation from still
                    // writing bounds while the new one runs.
                    controller.animator?.cancel()
                    controller.animator = null

                    // Target bounds for the new index are computed up front. The returned array is
                    // read as four values, in the order they are passed to applyValues below.
                    val animatedValues = HighlightMath.computeTargets(controller.bounds, newFinal)

                    // The boxed new index is written to the visible state before the bounds
                    // change, so observers see the selection even while the move is still
                    // animating.
                    ComposerUtils.setValue(
                        controller.visibleState,
                        ComposerUtils.boxReference(newFinal)
                    )

                    // A null index is the only case that skips the animator. The four computed
                    // targets are applied in one call, and no animator is stored.
                    if (newFinal == null) {
                        // Snap immediately to the target values.
                        HighlightController.applyValues(
                            controller,
                            animatedValues[0],
                            animatedValues[1],
                            animatedValues[2],
                            animatedValues[3]
                        )
                    } else {
                        // Animate from 0 -> 1 over 300 ms.
                        val left = controller.left
                        // The current bounds are read before the animator starts, so the listener
                        // gets a fixed starting point that does not drift as frames update the
                        // controller.
                        val right = controller.right
                        val top = controller.top
                        val bottom = controller.bottom
                        val animator = ValueAnimator.ofFloat(0.0f, 1.0f)
                        animator.setDuration(300L)
                        animator.setInterpolator(HighlightMath.interpolator)
                        // The listener receives the controller, the four targets and the four
                        // starting bounds. Every frame of the 0 to 1 fraction is handled through
                        // it.
                        animator.addUpdateListener(
                            HolderUpdateListener(
                                controller,
                                animatedValues,
                                left,
                                right,
                                top,
                                bottom
                            )
                        )
                        animator.start()
                        // Stored so the next index change can cancel this animator through the
                        // branch above.
                        controller.animator = animator
                    }
                }
            }
            // Rebinds each primary item that currently has a view and skips the items without one.
            // The payload is rebuilt from the same update for each item it binds.
            3 -> {
                val update = value as SelectionUpdate
                val binder = target as SelectionBinder
                for (item in binder.primaryItems as List<SelectableItem>) {
                    if (item.view != null) {
                        binder.renderer.bind(item, SelectionBinder.buildPayload(update, binder))
                    }
                }
            }
            // Acts as a filter stage. Only updates carrying a non-null selection are forwarded to
            // the downstream collector held in target; all others are dropped.
            4 -> {
                val downstream = target as FlowCollector<Any?>
                if ((value as SelectionUpdate).selection != null) {
                    downstream.emit(value)
                }
            }
            // Same as type 3, but over the binder's secondary items.
            5 -> {
                val update = value as SelectionUpdate
                val binder = target as SelectionBinder
                for (item in binder.secondaryItems as List<SelectableItem>) {
                    if (item.view != null) {
                        binder.renderer.bind(item, SelectionBinder.buildPayload(update, binder))
                    }
                }
            }
            // Same non-null selection filter as type 4, for a second downstream chain.
            6 -> {
                val downstream = target as FlowCollector<Any?>
                if ((value as SelectionUpdate).selection != null) {
                    downstream.emit(value)
                }
            }
            // Null strings are ignored; any non-null string is handed to logFirst.
            7 -> {
                val tail = value as String?
                if (tail != null) {
                    SessionLogger.logFirst(target as SessionLogger, tail)
                }
            }
            // Same as type 7, but routed to logSecond.
            8 -> {
                val tail = value as String?
                if (tail != null) {
                    SessionLogger.logSecond(target as SessionLogger, tail)
                }
            }
            // Each event subtype maps to one writer call with the fields that call needs. An event
            // of any other subtype falls to the empty else and is dropped.
            9 -> {
                // Dispatches one of six link-history events.
                when (value as LinkHistoryEvent) {
                    is LinkHistoryStart -> (target as LinkHistorySignalsWriter)
                        .handlePageStart(value.url, value.extra)
                    is LinkHistoryFinish -> (target as LinkHistorySignalsWriter)
                        .handlePageFinished(value.url())
                    is LinkHistoryOverride -> (target as LinkHistorySignalsWriter).handleShouldOverride(
                        value.url, value.sourceUrl, value.isRedirect, value.timestamp
                    )
                    is LinkHistoryVisited -> (target as LinkHistorySignalsWriter).handleVisitedHistory(
                        value.url, value.extra
                    )
                    is LinkHistoryProgress -> (target as LinkHistorySignalsWriter)
                        .handleProgress(value.url())
                    is LinkHistoryInteractive -> (target as LinkHistorySignalsWriter)
                        .handleInteractive(value.flag)
                    else -> {}
                }
            }
            // Only the PAUSED lifecycle value, compared by identity, triggers logging; every other
            // value is ignored.
            10 -> {
                if (value === PageLifecycle.PAUSED) {
                    (target as LinkHistorySignalsWriter).logEvent()
                }
            }
            // Same PAUSED check as type 10, but the UI data writer is flushed instead.
            11 -> {
                if (value === PageLifecycle.PAUSED) {
                    (target as LinkHistoryUiDataWriter).writeData()
                }
            }
            // The value must be a non-null String for the cast to succeed. A zero-length token is
            // not stored.
            12 -> {
                val token = value as String
                if (token.length > 0) {
                    BundleUtils2.putSessionToken(target, token)
                }
            }
            // Unlike type 12, any non-null value is stored, with no type or length check.
            13 -> {
                if (value != null) {
                    BundleUtils2.putSessionToken(target, value)
                }
            }
            // Any non-null value runs the target action; the value itself is not passed on.
            14 -> {
                if (value != null) {
                    ComposerUtils.invokeAction(target)
                }
            }
            15 -> {
                // Adds an entry for every new key and removes entries whose key is gone.
                val items = value as List<KeyedEntry>
                // Keys are gathered into a set first, so the removal pass below can test
                // membership cheaply. Worked example: the map holds a and b and the list carries b
                // and c. c gets a new entry, b keeps its existing entry even if its spec changed,
                // and a is removed with its registration released.
                val keep: Set<Any?> = items.map { it.key }.toSet()
                val wrapper = target as LazyFactoryHolder
                for (item in items) {
                    val key = item.key
                    val spec = item.spec
                    val map = wrapper.map as MutableMap<Any?, Any?>
                    // An existing key is never recreated, but a key mapped to null counts as
                    // missing. Duplicate keys in the list create only one entry, built from the
                    // first spec seen.
                    if (map.get(key) == null) {
                        map.put(key, LazyFactoryHolder.createEntry(wrapper, spec))
                    }
                }
                val map = wrapper.map as MutableMap<Any?, Any?>
                val current = map.keys
                // Keys to drop are gathered into a separate list, because removing from the map
                // while iterating its key view would break the iteration.
                val toRemove = ArrayList<Any?>()
                for (k in current) {
                    if (!keep.contains(k)) {
                        toRemove.add(k)
                    }
                }
                for (k in toRemove) {
                    // Removing an entry releases its registration. A key whose stored value was
                    // null has nothing to release.
                    val removed = map.remove(k) as RegisteredEntry?
                    if (removed != null) {
                        removed.registration.remove()
                    }
                }
            }
            // Calls the target, treated as a one-argument function, with the raw value.
            16 -> {
                ComposeFactory.asFunction1(target).invoke(value)
            }
            // The value is converted to Int before the callback sees it.
            17 -> {
                val sig = ComposerUtils.toInt(value)
                ComposeFactory.invokeWithInt(target as Function1<Any?, Any?>, sig)
            }
            // Only a ZeroLong value triggers the default invocation; all other values are ignored.
            20 -> {
                if (value is ZeroLong) {
                    ComposeFactory.invokeDefault(ComposerUtils.asAny(target))
                }
            }
            // Four filter stages that forward a value only when it converts to true.
            21, 22, 23, 24 -> {
                val downstream = target as FlowCollector<Any?>
                if (ComposerUtils.toBoolean(value)) {
                    downstream.emit(value)
                }
            }
            // Ignores the value and shows the same fixed toast string for every emission.
            25 -> {
                (target as PostEditorToaster).presenter.show(ToastStrings.get(151))
            }
            // The inverse of types 21 to 24: only values that convert to false reach the
            // downstream.
            26, 29 -> {
                val downstream = target as FlowCollector<Any?>
                if (!ComposerUtils.toBoolean(value)) {
                    downstream.emit(value)
                }
            }
            // Overwrites the flag with the boolean form of each value.
            27 -> {
                (target as FlagHolder).flag =
                    ComposerUtils.toBoolean(value)
            }
            // Runs the target action on every emission, whatever the value.
            28 -> {
                ComposerUtils.invokeAction(ComposerUtils.asAny(target))
            }
            // Clears the state when the sheet reports Hidden. Any other visibility leaves the
            // stored value in place.
            30 -> {
                if (value === SheetVisibility.Hidden) {
                    val state = target as MutableState<Any?>
                    state.value = null
                }
            }
            // Filters on the second element of the pair and forwards the whole pair when that
            // element converts to false.
            31, 32, 33 -> {
                val downstream = target as FlowCollector<Any?>
                if (!ComposerUtils.toBoolean((value as ValuePair).second)) {
                    downstream.emit(value)
                }
            }
            // Types 34 and 35 behave like type 16 and call the target with the unconverted value.
            34 -> {
                ComposeFactory.asFunction1(target).invoke(value)
            }
            35 -> {
                ComposeFactory.asFunction1(target).invoke(value)
            }
            // Roles are swapped here: the value is the callback and the target is its argument.
            36 -> {
                val cb = value as (Any?) -> Unit
                cb(target)
            }
            // Wraps each string in a TimedText before sending it to the sink. The timestamp comes
            // from SystemClock.elapsedRealtime, a monotonic clock counted from boot that
            // wall-clock changes do not affect.
            37 -> {
                val text = value as String
                val sink = target as TextEventSink
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val event = TimedText()
                event.text = text
                event.timestamp = elapsedRealtime
                sink.send(event)
            }
            // Runs the target action only for Suspended values.
            38 -> {
                if (value is Suspended) {
                    ComposerUtils.invokeAction(target)
                }
            }
            // The install request is launched at most once per view model. requested is set before
            // the job starts, so later READY or CONFIRM_INSTALL updates see it and skip. A
            // dismissed prompt or an unsupported install context also blocks the launch.
            39 -> {
                val update = value as InstallStateUpdate
                val controller = target as InstallPromptController
                if (InstallPromptController.isEligible(controller)) {
                    val viewModel = controller.viewModelLazy.value as InstallPromptViewModel
                    val status = update.status
                    if (!viewModel.dismissed && !viewModel.requested &&
                        (status == InstallStatus.READY || status == InstallStatus.CONFIRM_INSTALL) &&
                        InstallChecks.isSupported(viewModel.installContext)
                    ) {
                        viewModel.requested = true
                        val scope = ViewModelScopes.of(viewModel)
                        viewModel.job = BundleUtils2.launch(ViewModelTask(viewModel, null, 67), scope)
                    }
                }
                // The refresh runs for every update, including when the controller is not eligible
                // or the request was skipped.
                InstallPromptController.refresh(controller)
            }
            40 -> {
                // When no longer active, clear the state.
                if (!ComposerUtils.toBoolean(value)) {
                    val state = target as MutableState<Any?>
                    // The state is written only when it holds something, so a false value arriving
                    // with an already empty state makes no state change.
                    if (state.value != null) {
                        state.value = null
                    }
                }
            }
            // Sets the state to true on Suspended. No value resets it in this branch.
            41 -> {
                if (value is Suspended) {
                    ComposerUtils.setValue(target as MutableState<Any?>, true)
                }
            }
            // Interaction events go to handleInteraction. It can suspend until the index settles,
            // which holds up collection of the values that follow.
            42 -> {
                handleInteraction(value as InteractionEvent)
            }
            // The integer form of the value is pushed into the holder's flow.
            43 -> {
                val sig = ComposerUtils.toInt(value)
                (target as ShareHolder).flow.emitInt(sig)
            }
            // The integer form of the value selects the activity's page.
            44 -> {
                val sig = ComposerUtils.toInt(value)
                (target as BaseFragmentActivity).setPageIndex(sig)
            }
            45 -> {
                if (value is ZeroLong) {
                    ComposerUtils.invokeAction(target)
                }
            }
            // Dismisses the editor on every emission and ignores the value.
            46 -> {
                (target as Editor).onDismiss()
            }
            47 -> {
                // Delay using the Int value converted from milliseconds to nanoseconds.
                val ms = ComposerUtils.toInt(value)
                // Worked example: 250 becomes 250,000,000 nanoseconds. The Int is widened to Long
                // first, so the product does not overflow an Int.
                val ns = java.util.concurrent.TimeUnit.MILLISECONDS.toNanos(ms.toLong())
                (target as ScheduledTask).delay(ns)
            }
            // Dispatches composer actions. Only OpenSheet and OpenDetails yield a builder that
            // reaches show at the end. Every other recognised action returns early after doing its
            // own work, and an unknown action throws through unmatchedBranch.
            48 -> {
                val action = value as ComposerAction
                // ShowMessage needs only a Fragment target. The branches below cast the target to
                // the more specific fragment types they need.
                if (action is ShowMessage) {
                    ToastHelper.showText((target as Fragment).requireContext(), action.message)
                    return
                }
                val sheetBuilder = when (action) {
                    is OpenSheet -> {
                        val fragment = target as BugReportComposerFragment
                        val requestKey = action.requestKey
                        val argument = action.argument
                        val activity = fragment.requireActivity()
                        // When the activity is not a BugReportHost, no sheet is built and the
                        // action is dropped.
                        if (activity !is BugReportHost) return
                        val reportContext =
                            (fragment.viewModel.value as ComposeBugReportComposerViewModel).reportContext
                        val callbacks = ComposerCallbacks(fragment)
                        val hostActivity = activity as IgFragmentActivity
                        // The request key, argument and report context are checked before they are
                        // packed into the sheet's arguments.
                        AppHelpers.checkLinkArgs(requestKey, argument, reportContext)
                        val bundle = Bundle()
                        // The argument goes in first and the report context's bundle is merged
                        // after it. If both use the same key, the context's value wins, because
                        // putAll overwrites.
                        bundle.putString(CommonStrings.get(818), argument)
                        bundle.putAll(reportContext.toBundle())
                        val sheet = ReportSheetFragment()
                        sheet.arguments = bundle
                        // Results from the sheet reach the composer callbacks tagged with this
                        // request key.
                        sheet.listener = SheetResultListener(callbacks, requestKey)
                        val builder = AppHelpers.sheetFor(sheet, hostActivity, hostActivity.currentSession())
                        builder.dismissible = true
                        builder
                    }
                    is PickMedia -> {
                        val fragment = target as BugReportComposerFragment
                        // Builds a GET_CONTENT request with a wildcard type, narrowed by the
                        // attached array of image and video MIME types. The pick comes back
                        // through the fragment's media picker launcher.
                        val intent = Intent("android.intent.action.GET_CONTENT")
                        val mimeTypes = arrayOf("image/*", "video/*")
                        intent.setType("*/*")
                        intent.putExtra(CommonStrings.get(90), mimeTypes)
                        fragment.mediaPicker.launch(intent)
                        return
                    }
                    is LaunchFullComposer -> {
                        val fragment = target as BugReportComposerFragment
                        val activity = fragment.requireActivity()
                        // When the activity is not a BugReportHost, the branch does nothing and
                        // still returns without showing a sheet.
                        if (activity is BugReportHost) {
                            val viewModel = fragment.viewModel
                            val report = (viewModel.value as ComposeBugReportComposerViewModel).buildReport()
                            val composerModel =
                                (viewModel.value as ComposeBugReportComposerViewModel).composerModel
                            val reportContext =
                                (viewModel.value as ComposeBugReportComposerViewModel).reportContext
                            val entryPoint = (viewModel.value as ComposeBugReportComposerViewModel).entryPoint
                            val hostActivity = activity as IgFragmentActivity
                            // The composer model, report context and entry point are checked
                            // before the launcher is built from them.
                            AppHelpers.checkReportArgs(composerModel, reportContext, entryPoint)
                            val launcher =
                                ReportLauncher.create(entryPoint, reportContext, hostActivity.currentSession())
                            launcher.report = report
                            launcher.composerModel = composerModel
                            // The host activity finishes with no transition animation, since
                            // overridePendingTransition with zero resources turns the animation
                            // off.
                            hostActivity.finish()
                            hostActivity.overridePendingTransition(0, 0)
                        }
                        return
                    }
                    is DismissComposer -> {
                        UiHelpers.dismiss(target as Fragment)
                        return
                    }
                    is OpenSettings -> {
                        val fragment = target as Fragment
                        SettingsLauncher.open(fragment, UiHelpers.sessionFor(fragment), 10)
                        return
                    }
                    is OpenDetails -> {
                        val host = target as DetailsHostFragment
                        val id = action.id
                        val details = DetailsFragment()
                        val bundle = Bundle()
                        // The id reaches the details fragment through its arguments. The resulting
                        // builder is shown at the end, like the one from OpenSheet.
                        bundle.putString(ArgumentStrings.get(311), id)
                        AppHelpers.sheetFor(
                            details,
                            UiHelpers.withArguments(bundle, details, host),
                            host.currentSession()
                        )
                    }
                    else -> throw ComposerUtils.unmatchedBranch()
                }
                sheetBuilder.show()
            }
            // Dispatches rageshake menu actions. Branches that yield a fragment fall through to
            // dismissSheet at the end. SetShakeDetection, SetPreference, RefreshMenu and every
            // branch that returns for a missing user session leave the sheet open.
            49 -> {
                val action = value as MenuAction
                val sheet: BaseSheetFragment = when (action) {
                    is SubmitBugReport -> {
                        val fragment = target as RageshakeMenuFragment
                        val activity = fragment.requireActivity()
                        val modelBuilder = ComposerModelBuilder(activity)
                        val useCustomTitle = action.useCustomTitle
                        if (useCustomTitle) {
                            modelBuilder.title = fragment.requireContext().getString(2131957366)
                        }
                        val composerModel = modelBuilder.build()
                        val sessionLazy = fragment.sessionLazy
                        // Both the progress UI and skipping plugin extras need a user session.
                        // Without one, the report is built with extras and sent through the path
                        // without progress.
                        val hasUserSession = sessionLazy.value is UserSession
                        var skipExtras = false
                        val showProgress: Boolean
                        if (hasUserSession) {
                            val scope = BundleUtils2.sessionScopeOf(sessionLazy)
                            // The second gate is read only when the first is on. Worked example:
                            // with a user session, first gate on and second gate off, showProgress
                            // is true and skipExtras false, so extras are collected and the
                            // progress dialog path is used. With both gates on, extras are skipped
                            // as well. With the first gate off, both stay false.
                            if (ComposerUtils.isEnabled(MobileConfigs.get(scope, false), 36325476180316262L)) {
                                showProgress = true
                                val scopeAgain = BundleUtils2.sessionScopeOf(sessionLazy)
                                if (ComposerUtils.isEnabled(
                                        MobileConfigs.get(scopeAgain, false),
                                        36325476180447336L
                                    )
                                ) {
                                    skipExtras = true
                                }
                            } else {
                                showProgress = false
                            }
                        } else {
                            showProgress = false
                        }
                        val reportBuilder = BugReportBuilder()
                        // Plugin extras are collected inside a tracing section when tracing is on.
                        // A throw from the collector propagates out of emit to the flow's
                        // collector.
                        if (!skipExtras) {
                            if (ComposerUtils.tracingEnabled()) {
                                Tracing.beginSection(
                                    "BugReportExtrasPluginCollector.collectExtrasFromPlugins",
                                    1473673372
                                )
                            }
                            val extras = try {
                                ExtrasCollector.collect(BundleUtils2.sessionOf(sessionLazy))
                            } catch (t: Throwable) {
                                if (Systrace.A0F()) {
                                    Tracing.endSection(-1625268446)
                                    throw t
                                }
                                throw t
                            }
                            if (Systrace.A0F()) {
                                Tracing.endSection(-1105081440)
                            }
                            reportBuilder.addExtras(extras)
                        }
                        // Screenshots, attachments and description are copied from the action onto
                        // the builder, whichever path runs later.
                        reportBuilder.screenshots = action.screenshots
                        reportBuilder.attachments = action.attachments
                        val description = action.description
                        reportBuilder.description = description
                        val source: BugReportSource?
                        if (!action.hasSource) {
                            // Without a source on the action, a fixed default source constant is
                            // used. Otherwise the action's own source is taken, and a null one
                            // leaves the builder's source unset.
                            PluginRegistry.load(180)
                            source = BugReportSource.BARCELONA_RAGE_SHAKE
                        } else {
                            source = action.source
                        }
                        if (source != null) {
                            reportBuilder.source = source
                        }
                        val hostActivity = fragment.requireActivity()
                        val lifecycleScope = LifecycleScopes.of(hostActivity)
                        val pendingAction: Function0<*>
                        // The progress path builds a non-cancellable dialog with a transparent
                        // window background, hosts a Compose view in it and bundles every report
                        // field into a ReportRequest. The other path hands the same data directly
                        // to DirectReportTask.
                        if (showProgress) {
                            val launcher = BugReportLauncher(null, null, 1)
                            val session = BundleUtils2.sessionOf(sessionLazy)
                            val progressCallback = launcher.progressCallback
                            val dialog = BugReportProgressDialog(hostActivity)
                            dialog.session = session
                            dialog.progressCallback = progressCallback
                            dialog.setCancelable(false)
                            val window = dialog.window
                            if (window != null) {
                                window.setBackgroundDrawable(ColorDrawable(0))
                            }
                            val view = ComposeViews.create(
                                hostActivity, ProgressTheme.DEFAULT, session, "bug_report_progress",
                                ComposableLambdas.of(DialogContent(dialog, 15), -1791920388, true)
                            )
                            // The activity is attached as lifecycle owner and as saved-state owner
                            // of the Compose view before that view becomes the content of the
                            // dialog window.
                            LifecycleOwners.attach(view, hostActivity)
                            SavedStateOwners.attach(view, hostActivity)
                            dialog.setContentView(view)
                            val reportSession = BundleUtils2.sessionOf(sessionLazy)
                            val categoryId = action.categoryId
                            // source is non-null here unless the action supplied a null source, in
                            // which case RAGE_SHAKE is used for the request.
                            val reportSource = source ?: BugReportSource.RAGE_SHAKE
                            val isFeedback = action.isFeedback
                            val product = action.product
                            val reportExtras = action.reportExtras
                            val reportContext = action.reportContext
                            val entryPoint = action.entryPoint
                            val uploader = ReportUploader.DEFAULT
                            val request = ReportRequest()
                            request.session = reportSession
                            request.activity = hostActivity
                            request.builder = reportBuilder
                            request.composerModel = composerModel
                            request.categoryId = categoryId
                            request.source = reportSource
                            request.isFeedback = isFeedback
                            request.description = description
                            request.product = product
                            request.useCustomTitle = useCustomTitle
                            request.reportExtras = reportExtras
                            request.reportContext = reportContext
                            request.entryPoint = entryPoint
                            request.uploader = uploader
                            pendingAction = ProgressReportTask(15, lifecycleScope, request, dialog, launcher)
                        } else {
                            pendingAction = DirectReportTask(
                                12, lifecycleScope, source, reportBuilder, fragment,
                                action, composerModel, hostActivity
                            )
                        }
                        // The task is stored on the fragment and is not run here. The fragment is
                        // then returned, so the shared dismissSheet call closes the menu.
                        fragment.pendingAction = pendingAction
                        fragment
                    }
                    is CloseMenu -> target as BaseSheetFragment
                    is OpenDebugOverlay -> {
                        val fragment = target as RageshakeMenuFragment
                        val session = BundleUtils2.sessionOf(fragment.sessionLazy)
                        // The debug overlay, debug settings and build info branches all need a
                        // user session. Without one the branch returns and the menu stays open.
                        if (session !is UserSession) return
                        val activity = fragment.requireActivity()
                        (PluginRegistry.get(AppContext.get(), 180) as DebugMenuPlugin).openOverlay(activity)
                        fragment
                    }
                    is OpenDebugSettings -> {
                        val fragment = target as RageshakeMenuFragment
                        val session = BundleUtils2.sessionOf(fragment.sessionLazy)
                        if (session !is UserSession) return
                        (PluginRegistry.get(AppContext.get(), 180) as DebugMenuPlugin)
                            .openSettings(fragment.requireActivity(), session)
                        fragment
                    }
                    is OpenBuildInfo -> {
                        val fragment = target as RageshakeMenuFragment
                        val session = BundleUtils2.sessionOf(fragment.sessionLazy)
                        if (session !is UserSession) return
                        PluginRegistry.load(180)
                        val activity = fragment.requireActivity()
                        PluginRegistry.load(171)
                        val bundle = Bundle()
                        // Starts the modal activity for build_info with an empty argument bundle.
                        ModalLauncher(activity, bundle, session, ModalActivity::class.java, "build_info")
                            .start(activity)
                        fragment
                    }
                    is SetShakeDetection -> {
                        val fragment = target as RageshakeMenuFragment
                        val enabled = action.enabled
                        val scope = BundleUtils2.sessionScopeOf(fragment.sessionLazy)
                        // The detector is scoped to the session and may be absent. When it is, the
                        // toggle is ignored, and the menu stays open in either case.
                        val detector = scope.getScoped(ShakeDetector::class.java) as ShakeDetector?
                        if (detector != null) {
                            detector.setEnabled(enabled)
                        }
                        return
                    }
                    is SetPreference -> {
                        val fragment = target as Fragment
                        val enabled = action.enabled
                        val preferences = BundleUtils2.devPreferences()
                        // Writes the preference and confirms with a toast. The menu stays open
                        // because the branch returns.
                        AppHelpers.setPreference(
                            preferences, preferences.flagDelegate, DevPreferences.properties, 196, enabled
                        )
                        ToastHelper.showResource(fragment.context, null, 2131968122, 1)
                        return
                    }
                    is ToggleSupportMode -> {
                        val fragment = target as RageshakeMenuFragment
                        // The current mode sets the direction: ALTERNATE exits support mode, and
                        // any other mode enters it. Both directions need a user session, and
                        // without one the menu stays open.
                        val mode = ((fragment.viewModelLazy.value as RageshakeViewModel).modeState
                            .value as RageshakeUiState).mode
                        val enabledMode = IntEnums.ALTERNATE
                        val session = BundleUtils2.sessionOf(fragment.sessionLazy)
                        val isUserSession = session is UserSession
                        if (mode === enabledMode) {
                            if (!isUserSession) return
                            SupportModeController.get(session as UserSession).exitMode(fragment.requireContext())
                        } else {
                            if (!isUserSession) return
                            SupportModeController.get(session as UserSession).enterMode(fragment.requireContext())
                        }
                        fragment
                    }
                    is OpenSupportAssistant -> {
                        val fragment = target as RageshakeMenuFragment
                        val requestIds = fragment.requestIds
                        val activity = fragment.activity
                        val session = BundleUtils2.sessionOf(fragment.sessionLazy)
                        var initialMessage = action.initialMessage
                        var clientRequestId = action.clientRequestId
                        val prompts = action.starterPrompts
                        if (activity != null && session is UserSession) {
                            // A null or blank client request id is replaced with a generated one,
                            // and a blank initial message becomes null. An empty prompts list also
                            // becomes null, so both the native launcher and the fallback receive
                            // only non-blank values.
                            if (clientRequestId == null || TextChecks.isBlank(clientRequestId)) {
                                clientRequestId = requestIds.nextId.invoke() as String
                            }
                            if (initialMessage == null || TextChecks.isBlank(initialMessage)) {
                                initialMessage = null
                            }
                            var starterPrompts: ArrayList<Any?>?
                            if (prompts != null) {
                                starterPrompts = ArrayList()
                                val iterator = prompts.iterator()
                                while (iterator.hasNext()) {
                                    ListHelpers.addNext(starterPrompts, iterator)
                                }
                                if (starterPrompts.isEmpty()) {
                                    starterPrompts = null
                                }
                            } else {
                                starterPrompts = null
                            }
                            // The native chat is tried first. Only a false result builds the
                            // fallback parameter map and runs the async action with it.
                            if (!launchNativeSupportChat(
                                    activity, session, clientRequestId, initialMessage, starterPrompts
                                )
                            ) {
                                // Fall back to the Garvoria support assistant.
                                val source = ComposerUtils.pair(CommonStrings.get(2530), "IG_RAGESHAKE_MENU")
                                // The parameter map starts with the client request id and the
                                // source pair. initial_message and starter_prompts are added only
                                // when present, with the prompts encoded as a JSON array string.
                                val params = MapHelpers.newMap(
                                    AppHelpers.entriesWith(ParamStrings.get(154), clientRequestId, source)
                                )
                                if (initialMessage != null) {
                                    params.put("initial_message", initialMessage)
                                }
                                if (starterPrompts != null) {
                                    params.put("starter_prompts", JSONArray(starterPrompts).toString())
                                }
                                val host = GarvoriaHost.create(
                                    null, activity,
                                    BundleUtils2.analyticsModule("IG_RAGESHAKE_MENU"), session,
                                    null
                                )
                                val garvoriaAction =
                                    GarvoriaAction("com.garvoria.www.ig_rageshake_meta_support_assistant.async_action")
                                garvoriaAction.params = params
                                garvoriaAction.run(activity, host)
                            }
                        }
                        fragment
                    }
                    is RefreshMenu -> {
                        val fragment = target as RageshakeMenuFragment
                        val sessionValue = fragment.sessionLazy.value
                        // Needs a user session and an attached activity. The branch returns in
                        // every case, so a refresh never dismisses the menu.
                        if (sessionValue !is UserSession || fragment.activity == null) return
                        val items = ArrayList<Any?>()
                        val plugins = AppHelpers.pluginIterator(1443)
                        if (plugins.hasNext()) {
                            plugins.next()
                            throw NullPointerException("isVisible")
                        }
                        // The menu content is replaced with a copy that carries the item list
                        // built in this branch and keeps the title, flags, footer and subtitle.
                        // Content of any other kind is left unchanged.
                        val menuState = (fragment.viewModelLazy.value as RageshakeViewModel).menuState
                        val current = menuState.value as RageshakeUiState
                        val content = current.content
                        if (content is MenuContent) {
                            val showDivider = content.showDivider
                            val showHeader = content.showHeader
                            val compact = content.compact
                            RageshakeUiState.update(
                                current,
                                MenuContent.create(
                                    content.title, items, showDivider, showHeader, compact,
                                    content.footer, content.subtitle
                                ),
                                menuState
                            )
                        }
                        return
                    }
                    is ReportSpam -> {
                        val fragment = target as RageshakeMenuFragment
                        val sessionLazy = fragment.sessionLazy
                        // With a user session, the page opens in the in-app browser under the
                        // spam-abuse entry point. Otherwise a plain view intent for the same URL
                        // goes through the secure launcher.
                        if (sessionLazy.value is UserSession) {
                            val activity = fragment.requireActivity()
                            val session = BundleUtils2.sessionOf(sessionLazy) as UserSession
                            val entryPoint = BrowserEntryPoint.BUG_REPORT_SPAM_ABUSE
                            val surface = BrowserSurface.DEFAULT
                            val context = IABOrganicContext(
                                null, null, null, null, null, null, surface, surface,
                                null, null, false, false, false, false,
                                false
                            )
                            val url = CommonStrings.get(169)
                            val browser = InAppBrowserLauncher(activity, context, session, entryPoint, url, false)
                            browser.moduleName = "compose_rageshake_bottomsheet"
                            browser.launch()
                        } else {
                            val intent = Intents.view(Uris.parse(CommonStrings.get(169)))
                            AppHelpers.secureLauncher().launch(fragment.requireContext(), intent)
                        }
                        fragment
                    }
                    else -> throw ComposerUtils.unmatchedBranch()
                }
                // Reached only by branches that produced a fragment, and each of them ends by
                // dismissing that sheet.
                sheet.dismissSheet()
            }
            // Dismisses the dialog held in the holder, if there is one; a missing dialog is a
            // no-op.
            50 -> {
                val holder = target as ValueHolder4
                val dlg = holder.value as Dialog?
                if (dlg != null) {
                    dlg.dismiss()
                }
            }
            // Filter that forwards only the Hidden visibility value.
            51 -> {
                val downstream = target as FlowCollector<Any?>
                if (value === SheetVisibility.Hidden) {
                    downstream.emit(value)
                }
            }
            52 -> {
                captureLayer(value as CaptureRequest)
            }
            53 -> {
                // No action for this collector.
            }
            // The ordinal picks the presentation: 1 shows a toast, 2 shows one dialog, 0 and 3
            // fall through to the dialog at the end, and any other ordinal throws. Worked example:
            // ordinal 3 passes the checks for 1, 2 and not-3 and reaches the final dialog.
            54 -> {
                val ordinal = (value as ErrorKind).ordinal
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        // A 3500 ms dismissible toast with an error icon, placed on the main toast
                        // queue.
                        val toast = ToastSpec()
                        toast.kind = IntEnums.ALTERNATE
                        toast.durationMs = 3500
                        val context = (target as ErrorPresenter).activity
                        toast.icon = context.getDrawable(R.drawable.instagram_error_outline_24)
                        BundleUtils2.setTitleRes(context, toast, 2131964669)
                        toast.message = context.getString(2131964667)
                        toast.dismissible = true
                        UiStateHelpers.showToast(ToastQueue.MAIN, toast)
                        return
                    }
                    if (ordinal == 2) {
                        val presenter = target as ErrorPresenter
                        val activity = presenter.activity
                        val dialogState = UiStateHelpers.newDialogState()
                        val title = activity.getString(2131964670)
                        val message = activity.getString(2131964668)
                        val confirmText = activity.getString(2131970854)
                        val confirmAction = DialogAction(presenter, 19)
                        val style = IntEnums.DEFAULT
                        val confirmButton = DialogButton(style, confirmText, null, confirmAction, true, false)
                        val dismissText = activity.getString(2131967118)
                        val dismissAction = DialogAction(presenter, 20)
                        Dialogs.show(
                            activity, dialogState, confirmButton,
                            DialogButton(style, dismissText, null, dismissAction, true, false),
                            title, message, ComposeKey(1423), AppHelpers.defaultOptions()
                        )
                        return
                    }
                    if (ordinal != 3) {
                        throw ComposerUtils.unmatchedBranch()
                    }
                }
                // Reached only for ordinals 0 and 3.
                val presenter = target as ErrorPresenter
                val activity = presenter.activity
                val dialogState = UiStateHelpers.newDialogState()
                val title = activity.getString(2131964669)
                val message = activity.getString(2131964667)
                val confirmText = activity.getString(2131970854)
                val confirmAction = DialogAction(presenter, 17)
                val style = IntEnums.DEFAULT
                val confirmButton = DialogButton(style, confirmText, null, confirmAction, true, false)
                val dismissText = activity.getString(2131959079)
                val dismissAction = DialogAction(presenter, 18)
                Dialogs.show(
                    activity, dialogState, confirmButton,
                    DialogButton(style, dismissText, null, dismissAction, true, false),
                    title, message, ComposeKey(1422), AppHelpers.defaultOptions()
                )
            }
            55 -> {
                val pair = value as ValuePair
                (pair.first as Number).toInt()
                (pair.second as Number).toInt()
            }
            // Only LoadFailed is accepted. The toast is queued first and then the fragment exits,
            // so the screen closes after a load error.
            56 -> {
                if (value !is LoadFailed) {
                    throw ComposerUtils.unmatchedBranch()
                }
                val toast = ToastSpec()
                toast.kind = IntEnums.ALTERNATE
                toast.tag = "load_value_props_error"
                val fragment = target as Fragment
                toast.title = fragment.getString(2131964536)
                UiStateHelpers.showToast(ToastQueue.MAIN, toast)
                UiHelpers.exit(fragment)
            }
            57 -> {
                // Applies the gateway host received with the connection, or the configured default.
                val info = value as ConnectionInfo
                val route = info.route()
                // A missing route and a route with a null domain are handled the same way.
                var domain: String? = if (route != null) route.domain else null
                val traceId = info.traceId()
                // When the connection carries no trace id, a random id is used for the marker.
                val markerId = traceId ?: ComposerUtils.randomId()
                val marker = TraceMarker(315303686, markerId, true)
                val gateway = GatewayConfig.get(target as UserSession)
                marker.annotate("received_domain", domain ?: "null")
                // Worked example: with no received domain and an empty configured value, the
                // built-in literal host is used, and the marker records the default-host point.
                if (domain == null) {
                    domain = AppHelpers.getString(gateway.config, 36881515530945411L)
                    if (domain.length == 0) {
                        domain = "gateway.example"
                    }
                    marker.point("using_default_dgw_host")
                }
                marker.annotate("set_domain", domain)
                val outcome: String
                // The domain is compared with the last applied host, so a repeat of the same
                // domain only ends the marker with no_change.
                if (domain == gateway.currentHost) {
                    outcome = "no_change"
                } else {
                    // The host change runs on the background scheduler 100 ms later, while
                    // currentHost is updated at once. A second emission of the same domain inside
                    // that delay already counts as no change.
                    Schedulers.background.schedule(HostChangeTask(domain), 100L, TimeUnit.MILLISECONDS)
                    gateway.currentHost = domain
                    outcome = "dgw_host_change"
                }
                marker.end(outcome)
            }
            // Strings are delivered at once when the queue is ready. Before that they are added to
            // pending.
            59 -> {
                val message = value as String
                val queue = target as MessageQueueController
                PerfEvents.mark(PerfMarkers.QUEUE, IntEnums.LAUNCH_STEP, null)
                if (queue.ready) {
                    MessageQueueController.deliver(queue, message)
                } else {
                    queue.pending.add(message)
                }
            }
            // Same as type 30.
            60 -> {
                if (value === SheetVisibility.Hidden) {
                    val state = target as MutableState<Any?>
                    state.value = null
                }
            }
            // Null values are skipped; any other value reaches the target function unchanged.
            61 -> {
                if (value != null) {
                    ComposeFactory.asFunction1(target).invoke(value)
                }
            }
            // Formats the loaded policy into the binder's text view. Nothing happens when the
            // binder has no view.
            63 -> {
                val loaded = value as PrivacyPolicyLoaded
                val binder = target as PrivacyDisclosureBinder
                val view = binder.textView
                if (view != null) {
                    val formatter = PrivacyTextFormatter.INSTANCE
                    val policy = loaded.policy
                    formatter.bind(view, BundleUtils2.requireSessionOf(binder.sessionLazy), policy, false, true)
                }
            }
            // Publishes each value, including null, as the repository's current state.
            64 -> {
                (target as MonetizationRepository).currentState.value = value
            }
            // The Float form of the value is turned into an image URL object, which is passed to
            // the callback.
            65 -> {
                val num = ComposerUtils.toFloat(value)
                val cb = target as (Any?) -> Unit
                cb(ImageUrlFactory.of(num))
            }
            // ImpressionStarted logs at most once, because logged is set before logging, and
            // nothing is logged once the controller is finished. Completed marks playback ended
            // and seeks to -1 unless finished. Idle is ignored, and any other value throws.
            66 -> {
                if (value is ImpressionStarted) {
                    val controller = target as ViewerController
                    if (!controller.logged && !controller.finished) {
                        controller.logged = true
                        val scope = BundleUtils2.sessionScopeOf(controller.sessionLazy)
                        ImpressionLogger.log(
                            scope, controller.media, controller.position,
                            LoggingModule.forSession(scope)
                        )
                        ViewerAnalytics.markStarted(controller)
                    }
                } else if (value == Completed.INSTANCE) {
                    val controller = target as ViewerController
                    if (!controller.finished) {
                        controller.playbackState().ended = true
                        ViewerController.seekTo(controller, -1)
                    }
                } else if (value != Idle.INSTANCE) {
                    throw ComposerUtils.unmatchedBranch()
                }
            }
            // Shows the notice only while the fragment still has a context and the session's
            // config gate is on.
            67 -> {
                val fragment = target as NoticeFragment
                val context = fragment.context
                if (context != null && ComposerUtils.isEnabled(
                        ComposerUtils.configOf(fragment.session()),
                        2342167987180686772L
                    )
                ) {
                    UiHelpers.showNotice(context, fragment, 2131957197)
                }
            }
            // For a failure, reason ordinal 2 selects one message, and any other reason or a null
            // reason selects the other. SaveSucceeded does nothing, and any other result throws.
            68 -> {
                val result = value as SaveResult
                if (result is SaveFailed) {
                    val fragment = target as NoticeFragment
                    val context = fragment.context
                    if (context != null && ComposerUtils.isEnabled(
                            ComposerUtils.configOf(fragment.session()),
                            2342167987180686772L
                        )
                    ) {
                        val reason = result.reason
                        val messageRes: Int
                        if (reason != null) {
                            val ordinal = reason.ordinal
                            messageRes = if (ordinal != 2) 2131957235 else 2131957234
                        } else {
                            messageRes = 2131957235
                        }
                        UiHelpers.showNotice(context, fragment, messageRes)
                    }
                } else if (result !is SaveSucceeded) {
                    throw ComposerUtils.unmatchedBranch()
                }
            }
            // A null Boolean is ignored. Otherwise the collapsed item is hidden when the value is
            // false. If the list controller is present and empty, it is seeded with that single
            // item, and position 0 is refreshed either way.
            69 -> {
                val bool = value as Boolean?
                if (bool != null) {
                    val holder = target as SheetHolder
                    // The controller may be missing or of another type; then only the hidden flag
                    // changes.
                    val extra = holder.two.get()
                    val controller = extra as? ListHolder
                    val collapsed = holder.item
                    collapsed.hidden = !bool
                    if (controller != null) {
                        if (controller.isEmpty()) {
                            val singleton = Collections.singletonList(collapsed)
                            controller.items.clear()
                            controller.items.addAll(singleton)
                            controller.notifySignal()
                        }
                        controller.notifyPosition(0)
                    }
                }
            }
            70 -> {
                // Shows or hides the keyed fragment.
                val finish = ComposerUtils.toBoolean(value)
                val holder = target as AccountHolder2
                val fm = BundleUtils2.fragmentManager(holder.context)
                val key = holder.key
                // True shows the keyed fragment and emits Unit on the holder's events; false only
                // hides it.
                if (finish) {
                    fm.showKeyed(key, true)
                    holder.events.emit(Unit)
                } else {
                    fm.hideKeyed(key)
                }
            }
            else -> {
                // Remaining types pass the value as an Int to the target callback.
                val sig = ComposerUtils.toInt(value)
                val cb = ComposerUtils.asAny(target)
                ComposeFactory.invokeWithInt(cb as Function1<Any?, Any?>, sig)
            }
        }
    }

    /**
     * Tracks the share holder's press state across one gesture. Suspended records the flow's
     * current index and sets pressed, and Released clears pressed. Settled clears pressed and sets
     * settling while it waits on the index flow, then reports the recorded index and clears
     * settling again. Other events are ignored.
     */
    private suspend fun handleInteraction(event: InteractionEvent) {
        if (event is Suspended) {
            val holder = target as ShareHolder
            // The index is captured at press time, so the value reported after settling is the one
            // under the press, not wherever the flow ends up.
            holder.pressedIndex = holder.flow.currentInt()
            ComposerUtils.setValue(holder.pressed, true)
            return
        }
        if (event is Released) {
            ComposerUtils.setValue((target as ShareHolder).pressed, false)
            return
        }
        if (event is Settled) {
            val holder = target as ShareHolder
            ComposerUtils.setValue(holder.settling, true)
            ComposerUtils.setValue(holder.pressed, false)
            try {
                try {
                    // Wait until the index settles, then report it.
                    val indexFlow = SnapshotFlows.from(IndexReader(holder, 44))
                    // Suspends until the first index value the predicate accepts. This also holds
                    // up the collector for later values.
                    FlowOps.awaitFirst(SuspendPredicate.create(null, 34), indexFlow)
                    holder.onIndexCommitted.invoke(holder.pressedIndex)
                } catch (e: CancellationException) {
                    // A CancellationException is swallowed only while this coroutine is still
                    // active, for example one thrown from inside the wait. If the coroutine itself
                    // was cancelled, ensureActive rethrows, so cancellation still propagates.
                    coroutineContext.ensureActive()
                }
            } finally {
                // Runs on every exit path, so settling never stays true after success,
                // cancellation or another error.
                ComposerUtils.setValue(holder.settling, false)
            }
        }
    }

    /**
     * Renders the holder's current layer to an image bitmap and completes the request's result
     * with it. Any throwable, including a failed cast, completes the result exceptionally instead
     * of escaping the collector, so the waiting side always gets an outcome.
     */
    private suspend fun captureLayer(request: CaptureRequest) {
        val result = request.result
        try {
            val layer = ((target as LayerHolder).layerState.value as LayerRecord).layer
            result.complete(layer.toImageBitmap())
        } catch (e: Throwable) {
            result.completeExceptionally(e)
        }
    }

    /**
     * Tries to open the native support assistant thread. Returns false when the
     * caller should fall back to the Garvoria flow.
     */
    private fun launchNativeSupportChat(
        activity: FragmentActivity,
        session: UserSession,
        requestId: String,
        initialMessage: String?,
        starterPrompts: ArrayList<Any?>?
    ): Boolean {
        // The outer catch turns any Exception that escapes the steps below into a soft report and
        // a false return, which sends the caller to the fallback.
        try {
            val entrypoint = EntrypointStrings.get(114)
            var handle: LaunchHandle? = null
            // A finishing or destroyed activity cannot host the thread, so the launch is refused
            // before any state is reserved.
            if (activity.isFinishing || activity.isDestroyed) {
                return false
            }
            // Each resource reserved below is recorded in these variables as soon as it exists, so
            // the failure path undoes exactly the steps that completed.
            var closeError: Throwable? = null
            var launchLoggingError: Throwable? = null
            var failure: Throwable? = null
            var pendingPrompts: PendingPrompts? = null
            var registry: ChatLaunchRegistry? = null
            var launch: PendingLaunch? = null
            var launchId: String? = null
            var logger: LaunchLogger? = null
            var rollback: Function0<*>? = null
            try {
                val config = MobileConfigs.get(session, false) as MobileConfigUnsafeContext
                // Both config gates must be on; if either is off, the launch returns false without
                // reserving anything.
                if (!config.As7(36324840525876339L) || !config.As7(36324840526728311L)) {
                    return false
                }
                PluginRegistry.load(206)
                if (TextChecks.isBlank("") || "" == session.userId) {
                    try {
                        ErrorReporter.error("MAISALauncher", "MAISA bot igid is missing or is the viewer")
                    } catch (t: Throwable) {
                        LaunchErrors.checkFatal(t)
                    }
                    return false
                }

                // Reserve a unique client request id.
                val launchRegistry = SessionServices.get(session, 65643) as ChatLaunchRegistry
                var reservedId = requestId
                // Under the registry lock, a blank id or an id that is already active is replaced
                // by a fresh one before it is added. Two concurrent launches therefore never hold
                // the same id. Worked example: two taps pass the same id, and the second finds it
                // in activeIds and gets a new one.
                synchronized(launchRegistry.lock) {
                    if (TextChecks.isBlank(requestId) || launchRegistry.activeIds.contains(requestId)) {
                        reservedId = UiHelpers.newRequestId()
                    }
                    launchRegistry.activeIds.add(reservedId)
                }
                // Stored only after the reservation, so the failure path releases an id only if
                // one was actually added.
                registry = launchRegistry
                launchId = reservedId

                val bot = BotUser.find(session, "")
                val recipient = if (bot == null) PendingRecipient("") else PendingRecipient(bot)

                // The thread config and its listener are created once per registry, and later
                // launches reuse them.
                if (launchRegistry.threadConfig == null) {
                    val factory = SessionFactory(session, 27)
                    val threadConfig = ThreadConfig()
                    threadConfig.session = session
                    threadConfig.factory = factory
                    threadConfig.drafts = CollectionsHelper.newList()
                    threadConfig.store = BundleUtils2.newStore()
                    threadConfig.callback = ConfigCallback(threadConfig, 27)
                    threadConfig.pending = CollectionsHelper.newList()
                    threadConfig.history = CollectionsHelper.newList()
                    launchRegistry.threadConfig = threadConfig
                    val listener = LaunchListener(session)
                    synchronized(launchRegistry.lock) {
                        launchRegistry.listeners.add(listener)
                    }
                }

                val launchKey = IdGenerator.next().toString()
                // beginLaunch returns the pending launch and an undo function as a pair. The undo
                // is kept as rollback for the failure path.
                val started = launchRegistry.beginLaunch(launchKey, reservedId)
                val pendingLaunch = started.first as PendingLaunch
                val undo = started.second as Function0<*>
                launch = pendingLaunch
                rollback = undo

                val prompts = SessionServices.get(session, 65641) as PendingPrompts
                // The initial message and prompts are stored under the pending launch and are
                // removed again if the launch fails.
                prompts.add(pendingLaunch, initialMessage, starterPrompts)
                pendingPrompts = prompts

                // Open the launch log; failures here do not stop the launch.
                var loggingError: Throwable? = null
                try {
                    val launchLogger = SessionServices.get(session, 65642) as LaunchLogger
                    logger = launchLogger
                    try {
                        val threadKey = pendingLaunch.threadKey
                        val timestamp = pendingLaunch.timestamp
                        val surface = SurfaceMapping.of(pendingLaunch.surfaceType)
                        synchronized(launchLogger.lock) {
                            // A logging session opens only with a non-blank launch key, a
                            // non-blank thread key and a positive timestamp. Otherwise no handle
                            // is created and the OPEN event below is skipped.
                            if (!TextChecks.isBlank(launchKey) && !TextChecks.isBlank(threadKey) && timestamp > 0L) {
                                val byLaunch = launchLogger.sessionsByLaunch
                                // A launch already present in sessionsByLaunch is reused only when
                                // its session is open, belongs to this logger's owner, points at
                                // this launch and id, and matches the thread key and timestamp. A
                                // closed launch stays mapped to null, so it never gets a new
                                // session here.
                                if (byLaunch.containsKey(pendingLaunch)) {
                                    val reference = byLaunch.get(pendingLaunch)
                                    if (reference != null) {
                                        val existing = reference.get()
                                        if (existing != null && !existing.closed &&
                                            existing.owner === launchLogger.owner &&
                                            existing.launch === pendingLaunch &&
                                            launchKey == existing.launchId
                                        ) {
                                            val existingThreadKey = existing.threadKey
                                            if (threadKey == existingThreadKey) {
                                                val existingTimestamp = existing.timestamp
                                                if (existingTimestamp != null && existingTimestamp.toLong() == timestamp) {
                                                    val opened = LaunchHandle()
                                                    opened.surface = existing.surface ?: ChatSurface.DEFAULT
                                                    opened.session = existing
                                                    handle = opened
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    val byId = launchLogger.sessionsById
                                    val previous = byId.get(launchKey)
                                    val previousTimestamp = previous?.timestamp
                                    // A new session replaces an earlier one for the same id only
                                    // when the earlier one is older. Worked example: an existing
                                    // timestamp of 100 and a new one of 200 open a session. A new
                                    // timestamp of 50, or an existing session without a timestamp,
                                    // opens none.
                                    if (previous == null ||
                                        (previousTimestamp != null && previousTimestamp.toLong() < timestamp)
                                    ) {
                                        val owner = launchLogger.owner
                                        launchLogger.counter += 1L
                                        val created = LaunchSession()
                                        created.owner = owner
                                        created.threadKey = threadKey
                                        created.surface = surface
                                        created.closed = false
                                        created.participants = LinkedHashSet<Any?>()
                                        created.launchId = launchKey
                                        created.launch = pendingLaunch
                                        created.timestamp = timestamp
                                        byId.put(launchKey, created)
                                        // Sessions are held strongly by id and weakly by launch,
                                        // so the launch map alone does not keep a session alive.
                                        byLaunch.put(pendingLaunch, WeakReference(created))
                                        val opened = LaunchHandle()
                                        opened.surface = created.surface ?: ChatSurface.DEFAULT
                                        opened.session = created
                                        handle = opened
                                    }
                                }
                            }
                        }
                    } catch (t: Throwable) {
                        handle = null
                        throw t
                    }
                    val opened = handle
                    if (opened != null) {
                        try {
                            var openedThreadKey: String? = null
                            var openedSurface: ChatSurface? = null
                            // The session is checked again under the lock before logging. Only an
                            // open session owned by this logger logs the OPEN event.
                            val active = synchronized(launchLogger.lock) {
                                val launchSession = opened.session
                                if (launchSession is LaunchSession &&
                                    launchSession.owner === launchLogger.owner && !launchSession.closed
                                ) {
                                    openedSurface = opened.surface
                                    openedThreadKey = launchSession.threadKey
                                    true
                                } else {
                                    false
                                }
                            }
                            if (active) {
                                val module = BundleUtils2.analyticsModule("maisa_native_chat")
                                val eventLogger = EventLoggers.create(
                                    EventLoggerFactory(60, session, module, EventPriority.DEFAULT)
                                )
                                val extras = MapHelpers.newLinkedMap(AppHelpers.entry(CommonStrings.get(2275), "true"))
                                LaunchEvents.log(
                                    openedSurface ?: ChatSurface.DEFAULT, LaunchEvent.OPEN, openedThreadKey,
                                    extras, eventLogger
                                )
                            }
                        } catch (t: Throwable) {
                            // Errors while logging the open event are swallowed, except
                            // VirtualMachineError and ThreadDeath, which are rethrown.
                            if (t is VirtualMachineError || t is ThreadDeath) {
                                LaunchErrors.rethrow(t)
                            }
                        }
                    }
                } catch (t: Throwable) {
                    loggingError = t
                }
                // Logging errors are passed through checkFatal and then kept for reporting at the
                // end. They do not mark the launch as failed or trigger the rollback.
                if (loggingError != null) {
                    LaunchErrors.checkFatal(loggingError)
                }
                launchLoggingError = loggingError

                // Prefetch the null state for this launch.
                if (NullStatePrefetch.isEnabled(session)) {
                    val density = UiStateHelpers.density(activity)
                    val languageTags = UiHelpers.configurationOf(activity).locales.toLanguageTags()
                    val request = NullStateRequest(session, languageTags, starterPrompts, density)
                    if (!TextChecks.isBlank(reservedId)) {
                        val cache = MaisaNullStateService.cache
                        val userId = session.userId
                        val key = NullStateKey()
                        key.userId = userId
                        key.requestId = reservedId
                        // The prefetched result is cached by user id and request id. It is
                        // computed only when absent, while the cache lock is held, so repeated
                        // launches with one id reuse it. A blank id runs the request without
                        // caching.
                        synchronized(cache) {
                            val entries = cache.entries
                            if (entries.get(key) == null) {
                                entries.put(key, request.invoke())
                            }
                        }
                    } else {
                        request.invoke()
                    }
                }

                closeError = null
                val recipients = Collections.singletonList(recipient)
                ThreadTarget(recipients, launchKey)
                activity.getString(2131964759)
                Perf.markStart(session, 101)
                ThreadOpener.open(
                    activity,
                    BundleUtils2.analyticsModule("maisa_native_chat"), session,
                    CommonStrings.get(267)
                )

                // The spare-cache note and the thread precreation each have their own catch. Their
                // Exceptions are reported but do not fail the launch or trigger the rollback.
                try {
                    val spareCache = UiHelpers.service(session, 65644) as SpareCache
                    val normalized = EntryPoints.normalize(entrypoint)
                    synchronized(spareCache.lock) {
                        CollectionsHelper.record(normalized ?: "", spareCache.launches, ++spareCache.counter)
                    }
                } catch (e: Exception) {
                    ErrorReporter.errorWithCause(
                        "IGMaisaEmptyThreadPrecreator",
                        "MAISA spare cache launch note failed",
                        e
                    )
                }
                try {
                    // Precreation runs only when its gate is on. A second gate sets the
                    // create_hts_thread flag sent with the mutation, and the response is handled
                    // by PrecreateCallback on the main executor.
                    if (ComposerUtils.isEnabled(MobileConfigs.get(session, false), 36324840526269556L)) {
                        val normalized = EntryPoints.normalize(entrypoint)
                        val createThread =
                            ComposerUtils.isEnabled(MobileConfigs.get(session, false), 36324840526335093L)
                        val params = BundleUtils2.newParams()
                        val extraParams = BundleUtils2.newParams()
                        params.putString("entrypoint", normalized)
                        params.putBoolean("create_hts_thread", createThread)
                        val schema = Schemas.get("ig4a-instagram-schema")
                        val sortedParams = ComposerUtils.toSortedMap(params)
                        val sortedExtraParams = ComposerUtils.toSortedMap(extraParams)
                        val parser = EmptyResponseParser.INSTANCE
                        val request = (GraphQLRequests.create(
                            schema,
                            "IGMaisaMaybeCreateEmptyThreadMutation",
                            "xig_meta_ai_support_assistant_maybe_create_empty_thread",
                            ArrayList<Any?>(), sortedParams, sortedExtraParams, parser
                        ) as GraphQLRequest).setRequestPurpose(1)
                        val client = UiStateHelpers.graphqlClient(session)
                        val callback = PrecreateCallback(normalized, session, createThread)
                        client.execute(RequestPolicies.DEFAULT, callback, request, MainExecutors.get())
                    }
                } catch (e: Exception) {
                    ErrorReporter.errorWithCause(
                        "IGMaisaEmptyThreadPrecreator",
                        "MAISA empty thread precreation failed",
                        e
                    )
                }
            } catch (t: Throwable) {
                // Any Throwable from the steps above becomes failure and triggers the rollback
                // below.
                failure = t
            }

            // The rollback runs in order: undo the launch, release the reserved id, drop the
            // pending prompts, close the logging session. Each step has its own try, so one
            // failure does not skip the rest. Each error is reported only after all steps have
            // run.
            if (failure != null) {
                // Undo whatever part of the launch already happened.
                var rollbackError: Throwable? = null
                var releaseError: Throwable? = null
                var promptsError: Throwable? = null
                LaunchErrors.checkFatal(failure)
                val undo = rollback
                if (undo != null) {
                    try {
                        undo.invoke()
                    } catch (t: Throwable) {
                        rollbackError = t
                        LaunchErrors.checkFatal(t)
                    }
                }
                val reservedId = launchId
                val launchRegistry = registry
                if (reservedId != null && launchRegistry != null) {
                    try {
                        synchronized(launchRegistry.lock) {
                            launchRegistry.activeIds.remove(reservedId)
                        }
                    } catch (t: Throwable) {
                        releaseError = t
                        LaunchErrors.checkFatal(t)
                    }
                }
                val pendingLaunch = launch
                if (pendingLaunch != null) {
                    try {
                        val prompts = pendingPrompts
                        if (prompts != null) {
                            synchronized(prompts) {
                                prompts.prompts.remove(pendingLaunch)
                            }
                        }
                    } catch (t: Throwable) {
                        promptsError = t
                        LaunchErrors.checkFatal(t)
                    }
                }
                val launchLogger = logger
                val opened = handle
                // Closing marks the session closed, maps its launch to null, clears its
                // participants and removes every id entry that points at it, so neither map can
                // hand it out again.
                if (launchLogger != null && opened != null) {
                    try {
                        synchronized(launchLogger.lock) {
                            val launchSession = opened.session
                            if (launchSession is LaunchSession &&
                                launchSession.owner === launchLogger.owner && !launchSession.closed
                            ) {
                                launchSession.closed = true
                                val sessionLaunch = launchSession.launch
                                if (sessionLaunch != null) {
                                    launchLogger.sessionsByLaunch.put(sessionLaunch, null)
                                }
                                launchSession.participants.clear()
                                val removedKeys = LinkedHashSet<Any?>()
                                val iterator = launchLogger.sessionsById.entries.iterator()
                                while (iterator.hasNext()) {
                                    val entry = iterator.next()
                                    if (entry.value === launchSession) {
                                        val key = entry.key
                                        removedKeys.add(key)
                                        iterator.remove()
                                    }
                                }
                            }
                        }
                    } catch (t: Throwable) {
                        closeError = t
                        LaunchErrors.checkFatal(t)
                    }
                }
                if (rollbackError != null) {
                    LaunchErrors.report("rollback_launch", rollbackError)
                }
                if (releaseError != null) {
                    LaunchErrors.report("release_client_request_id", releaseError)
                }
                if (promptsError != null) {
                    LaunchErrors.report("remove_pending_prompts", promptsError)
                }
                if (closeError != null) {
                    LaunchErrors.report("close_logging_open", closeError)
                }
                try {
                    ErrorReporter.warn(
                        "MAISALauncher",
                        "open_local_thread failed (" + ComposerUtils.describe(failure) + ")"
                    )
                } catch (t: Throwable) {
                    LaunchErrors.checkFatal(t)
                }
            }
            // Logging errors are reported whether or not the launch failed.
            if (launchLoggingError != null) {
                LaunchErrors.report("launch_logging", launchLoggingError)
            }
            // True only when no step threw. The earlier false returns happen before any id is
            // reserved, so they leave nothing to undo.
            return failure == null
        } catch (e: Exception) {
            ErrorReporter.softReport(
                "RageshakeMaisaSupportLauncher", e,
                "Native MAISA launch failed; falling back to Garvoria"
            )
            return false
        }
    }

    /**
     * create matches the constructor and is exposed as a static method for Java callers.
     */
    companion object {
        @JvmStatic
        fun create(target: Any, type: Int): EffectCollector {
            return EffectCollector(target, type)
        }
    }
}
