/*
 * Routes one-argument calls to many unrelated handlers through a single bound function reference
 * class, and the integer kind fixed at construction picks the handler. The constructor gives the
 * superclass an arity of 1 and the bound receiver. It also passes an owner class, name and JVM
 * signature, which three companion functions look up by that same kind, so each instance describes
 * itself as one target method while invoke runs the handler body directly. Each branch casts the
 * stored receiver and the argument to the types it needs, then updates state, starts UI work or
 * returns a computed value. Unlisted kinds fall through to a theme background-color lookup.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.app.ComponentActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.browser.iabcontext.IABOrganicContext
import com.facebook.browser.iabcontext.extensions.bookmark.IABBookmarkPill
import com.facebook.smartcapture.capture.SelfieEvidence
import com.facebook.smartcapture.logging.InMemoryLogger
import com.facebook.smartcapture.logging.InMemoryLogger.LogEntryBuilder
import com.facebook.smartcapture.logging.SelfieCaptureLogger
import com.facebook.smartcapture.view.BaseSelfieCaptureActivity
import com.facebook.smartcapture.view.SelfieCaptureActivity
import com.bratetor.w3c.AuthorizationStrategy
import com.bratetor.w3c.W3CCardDetail
import com.google.common.collect.ImmutableList
import com.dalnera.barcelona.R
import com.dalnera.barcelona.hatch.BcnHatchLoginCoordinator
import com.dalnera.barcelona.hatch.BcnMuseEntryActivity
import com.dalnera.barcelona.hatch.session.BcnHatchHostRegistrationStore
import com.dalnera.business.scheduling.advancedsheet.AdvancedContentSchedulingViewModel
import com.dalnera.commercepage.fragment.AllReviewsFragment
import com.dalnera.commercepage.fragment.CommercePageViewModel
import com.dalnera.commercepage.fragment.MiniPdpItemBuilder
import com.dalnera.common.session.UserSession
import com.dalnera.creation.sharesheet.eventtag.EventTagEditor
import com.dalnera.direct.realtime.modularsync.networkfetcher.IGDGraphQLNetworkFetcher
import com.dalnera.igds.components.segmentedpills.IgdsPrismChip
import com.dalnera.leadads.model.LeadGenFormBaseQuestion
import com.dalnera.phonenumber.model.CountryCodeData
import com.meta.hatch.api.HatchSession
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Collections
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.CallableReference
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import org.json.JSONObject

/**
 * Instances take the object to bind and a kind. The kind is public and must pick matching entries
 * in ownerFor, nameFor, signatureFor and invoke, or the reference would describe one method while
 * running another. The receiver is cast only inside the branch for its kind, so a receiver of the
 * wrong type fails with ClassCastException on the first call, not at construction.
 */
class ReferenceDispatcher2(
    receiver: Any?,
    @JvmField val kind: Int,
) : FunctionReferenceImpl(1, receiver, ownerFor(kind), nameFor(kind), signatureFor(kind), 0), (Any?) -> Any? {

    /**
     * Each branch starts with unchecked casts of p0 and, for bound handlers, of the inherited
     * receiver field, so an argument of the wrong type throws ClassCastException. Branches for
     * void targets end with Unit, while predicate and factory targets return their computed value.
     * Callers must therefore know from the kind which result shape to expect.
     */
    override fun invoke(p0: Any?): Any? {
        return when (kind) {
            0 -> {
                val font = p0 as SvgFontSpec
                // Builds the normal-style base face for the family name first, then derives a
                // variant with the numeric weight and an italic flag. Italic is chosen only when
                // style equals exactly "italic", so any other spelling or a null style gives an
                // upright face. For example, family "serif" with weight 700 and style "italic"
                // yields a weight-700 italic serif.
                val base: Typeface = Typeface.create(font.family, 0)
                Typeface.create(base, font.weight, "italic" == font.style)
            }
            1 -> {
                val publisher = receiver as ScopedVariablePublisher
                // Deduplicates by equality: a value equal to lastValue is dropped without touching
                // the subscription. lastValue is updated before delivery, so if projection or
                // delivery throws, the same value is not retried when it is published again.
                if (publisher.lastValue != p0) {
                    publisher.lastValue = p0
                    val subscription: VariableSubscription? = publisher.subscription
                    if (subscription != null) {
                        // Delivery needs both a subscription and a listener from its reference.
                        // When the reference yields null, the value is still recorded as last but
                        // no one is notified.
                        val listener = subscription.listenerRef.get() as SnapshotListener?
                        if (listener != null) {
                            // Names the stage that failed in the error message.
                            var stage = "project snapshot for"
                            try {
                                // Projection runs before delivery, and stage changes only after
                                // projection succeeds, so the report names the step that actually
                                // threw.
                                val projected: Any? = subscription.projector.invoke(p0)
                                stage = "deliver"
                                listener.onSnapshot(p0, projected, publisher.scope, subscription.variable)
                            } catch (error: Exception) {
                                val prefix: String = ErrorStrings.get(70)
                                // errorLogged limits reporting to once per subscription: the first
                                // failure is reported and later ones from the same subscription
                                // are dropped silently. An exception thrown by the reporter itself
                                // is also swallowed, so a failing publish never reaches the
                                // caller.
                                if (!subscription.errorLogged) {
                                    subscription.errorLogged = true
                                    try {
                                        SoftErrorReporter.report(
                                            "DeviceDataCoordinator",
                                            StringConcat.concat(prefix, stage, " variable subscription for scoped variable ", subscription.variable),
                                            error,
                                        )
                                    } catch (ignored: Exception) {
                                    }
                                }
                            }
                        }
                    }
                }
                Unit
            }
            2 -> {
                val snapshot = p0 as DeviceLocationSnapshot
                val publisher = receiver as DeviceLocationPublisher
                // A stopped publisher ignores every snapshot. Snapshots whose status is
                // BoxedOrdinals.ONE go through throttling, and all other statuses bypass it.
                if (!publisher.stopped) {
                    if (snapshot.status == BoxedOrdinals.ONE) {
                        // For a throttled-status snapshot, a repeat of the last published value
                        // clears pendingSnapshot and stops. While throttling, only the newest
                        // snapshot is kept in pendingSnapshot, replacing any older one, for
                        // flushRunnable to handle.
                        if (snapshot == publisher.lastPublished) {
                            publisher.pendingSnapshot = null
                            return Unit
                        }
                        if (publisher.throttling) {
                            publisher.pendingSnapshot = snapshot
                            return Unit
                        }
                    } else {
                        // Any other status ends throttling at once. The queued flush is removed
                        // from the handler and the pending snapshot is dropped, and the snapshot
                        // is delivered only if it differs from the last published one.
                        publisher.handler.removeCallbacks(publisher.flushRunnable)
                        publisher.throttling = false
                        publisher.pendingSnapshot = null
                        if (snapshot == publisher.lastPublished) {
                            return Unit
                        }
                    }
                    // Reached only for a new throttled-status snapshot outside a throttle window,
                    // or for a changed snapshot of another status.
                    DeviceLocationPublisher.deliver(snapshot, publisher)
                }
                Unit
            }
            3 -> {
                val error = p0 as Throwable
                // A device motion failure is only logged here; nothing is retried or passed back
                // to the caller.
                DebugLog.error("AndroidDeviceMotion", "Device motion source failed", error)
                Unit
            }
            4 -> {
                val json = p0 as JSONObject
                // optString returns an empty string rather than null for a missing key. A JSON
                // object without "value" or "label" therefore still yields a FieldOption, with
                // empty text in that slot.
                val value: String = json.optString("value")
                val label: String = json.optString("label")
                FieldOption(value, label)
            }
            5, 6 -> {
                val code = p0 as String
                // Kind 5 reads the country table and kind 6 the state table, both keyed by the
                // normalized code. On a miss, the raw code goes through fallbackCode and is
                // uppercased with Locale.ROOT, which keeps the result independent of the device
                // language. A Turkish locale, for instance, would otherwise change how a lowercase
                // i is uppercased.
                val lookup = (if (kind == 5) AddressCodes.countryCodes.value else AddressCodes.stateCodes.value) as Map<*, *>
                lookup[AddressCodes.normalize(code)] ?: StringOutlines.fallbackCode(code).uppercase(Locale.ROOT)
            }
            7 -> {
                val detail = p0 as W3CCardDetail
                // A card with no strategies is treated as having an empty list, so the rebuilt
                // card always carries a non-null list, possibly empty.
                val strategies: List<Any?> = detail.authorization.strategies ?: emptyList<Any?>()
                val kept = ArrayList<Any?>()
                for (next in strategies) {
                    // Each strategy goes to a helper along with its type and the literal
                    // "TOKENIZE", and the helper decides whether to append it to kept. Retained
                    // strategies keep their input order.
                    ListOutlines.addUnlessEqual((next as AuthorizationStrategy).type, next, "TOKENIZE", kept)
                }
                // The card is rebuilt with the filtered list instead of being changed in place.
                CardStrategies.withStrategies(detail, kept)
            }
            8 -> {
                val detail = p0 as W3CCardDetail
                CardStrategies.cardReplacingBindWithGetPanDak(detail)
            }
            9 -> {
                val structure = p0 as FormEventsStructure
                FieldHints.getTelHintForUnclassifiedField(structure)
            }
            // Kinds 10 and 11 share the loader's failure path, and both pass the throwable on
            // unchanged.
            10, 11 -> {
                val error = p0 as Throwable
                InnerFrameFormLoader.handleFailure(receiver as InnerFrameFormLoader, error)
                Unit
            }
            // Kinds 12 and 13 share the submitter's failure path in the same way.
            12, 13 -> {
                val error = p0 as Throwable
                InnerFrameFormSubmitter.handleFailure(receiver as InnerFrameFormSubmitter, error)
                Unit
            }
            14 -> {
                val command = p0 as WebsiteCommand
                val executor = receiver as WebsiteFormExecutor
                // The executor now tracks this command and no longer waits for a result from an
                // earlier one.
                executor.currentCommand = command
                executor.awaitingResult = false
                val isFill = command is FillCommand
                // A fill command logs one step_fill_action event for each distinct field whose id
                // is a key in the command's values. Turning the values into a set means a field
                // object stored under two ids is logged only once. Without a logger, nothing is
                // logged.
                if (isFill) {
                    val fields = executor.fieldsById
                    val matching = LinkedHashMap<Any?, Any?>()
                    val iterator = fields.entries.iterator()
                    while (iterator.hasNext()) {
                        val entry = iterator.next() as Map.Entry<*, *>
                        val key: Any? = entry.key
                        if ((command as FillCommand).fieldValues.containsKey(key)) {
                            matching[entry.key] = entry.value
                        }
                    }
                    for (field in CollectionOutlines.toSet(matching.values) as Set<FormField>) {
                        val logger: FormExecutionLogger? = executor.logger
                        if (logger != null) {
                            FormExecutionLogger.logFieldEvent(field, logger, "step_fill_action", null, emptyMap<Any?, Any?>())
                        }
                    }
                }
                // The timeout is posted before runNextStep starts work, so it covers everything
                // that step starts.
                val handler = executor.handler
                val timeout = CommandTimeout(command, executor)
                val delayMs: Long
                // Non-fill commands get a flat 10 second budget. Fill commands add 5 seconds for
                // each non-blank "|"-separated part of a value whose field spec has kind 3. Other
                // fields, or a missing schema or spec table, add nothing. For example, a kind-3
                // value "a|b||c" has three non-blank parts, giving 3 × 5000 + 10000 = 25000 ms.
                if (!isFill) {
                    delayMs = 10000L
                } else {
                    val iterator = (command as FillCommand).fieldValues.entries.iterator()
                    var extraValues = 0
                    while (iterator.hasNext()) {
                        val entry = iterator.next() as Map.Entry<*, *>
                        val key: Any? = entry.key
                        // Each fill value is cast to String, so a non-string value in fieldValues
                        // throws here.
                        val value = entry.value as String
                        val schema: FormSchema? = executor.formSchema
                        var count = 0
                        if (schema != null) {
                            val specs: Map<*, *>? = schema.fieldsByKey
                            if (specs != null) {
                                val spec = specs[key] as FieldSpec?
                                if (spec != null && spec.kind == 3) {
                                    count = value.split("|").count { !TextOutlines.isBlank(it) }
                                }
                            }
                        }
                        extraValues += count
                    }
                    delayMs = extraValues * 5000L + 10000L
                }
                handler.postDelayed(timeout, delayMs)
                WebsiteFormExecutor.runNextStep(executor)
                Unit
            }
            15 -> {
                val succeeded = p0 as Boolean
                val executor = receiver as WebsiteFormExecutor
                // Finishing applies only while the executor is still active. Otherwise the call
                // does nothing, so a second or late completion changes no state.
                if (WebsiteFormExecutor.isActive(executor)) {
                    executor.stepDriver?.cancel()
                    executor.currentCommand = null
                    val tracker: FormSessionTracker? = executor.sessionTracker
                    if (tracker != null) {
                        // The tracker's session id is copied into the shared registry before the
                        // request is completed.
                        FormFillRegistry.sessionId = tracker.sessionId()
                    }
                    val registry: FormFillRegistry = FormFillRegistry.instance
                    val request: FormFillRequest? = FormFillRegistry.activeRequest
                    // Without an active request or a request id, the step driver is still
                    // cancelled, but no outcome is logged or reported.
                    if (request != null) {
                        val requestId: Number? = request.requestId
                        if (requestId != null) {
                            val logger: FormExecutionLogger? = executor.logger
                            if (succeeded) {
                                if (logger != null) {
                                    FormExecutionLogger.logEvent(logger, "submit_success")
                                }
                            } else if (logger != null) {
                                logger.logFailure("website_execution_failed", emptyMap<Any?, Any?>())
                            }
                            val id: Long = requestId.toLong()
                            // The check and the completion happen under the registry's lock, and
                            // only while this executor is still the registry's active one. An
                            // executor that has been replaced therefore does not complete the
                            // current request.
                            synchronized(registry) {
                                if (FormFillRegistry.activeExecutor === executor) {
                                    FormFillRegistry.activeRequest?.complete(id, succeeded)
                                }
                            }
                        }
                    }
                }
                Unit
            }
            16 -> {
                val field = p0 as StructuredFieldData
                // Both name predicates work on the normalized name. A first name matches if the
                // name contains "firstname" or "givenname" or ends in "fname", so a normalized
                // name such as "billingfname" matches by its suffix alone.
                val name: String = NameFieldMatcher.normalizedName(field)
                TextOutlines.contains(name, "firstname", false) || TextOutlines.contains(name, "givenname", false) || name.endsWith("fname")
            }
            17 -> {
                val field = p0 as StructuredFieldData
                // A last name matches "lastname", "familyname" or "surname" anywhere in the name,
                // or an "lname" ending.
                val name: String = NameFieldMatcher.normalizedName(field)
                TextOutlines.contains(name, "lastname", false) || TextOutlines.contains(name, "familyname", false) || TextOutlines.contains(name, "surname", false) || name.endsWith("lname")
            }
            18 -> {
                (receiver as PendingRequestTracker).removePending(p0 as String)
                Unit
            }
            19 -> {
                val context = p0 as Context
                // The TextView is built in code with no attribute set, given its layout size
                // through the helper, and returned to the caller.
                val view = TextView(context, null)
                ViewOutlines.setLayoutSize(view, -2)
                view
            }
            20 -> {
                // Kinds 20 and 21 run the same prompt click handler, and 22 and 23 run the sheet's
                // handler. The install-state argument is never read; only the bound fragment is
                // used.
                InstallPromptFragment.handleInstallClick(receiver as InstallPromptFragment)
                Unit
            }
            21 -> {
                InstallPromptFragment.handleInstallClick(receiver as InstallPromptFragment)
                Unit
            }
            22 -> {
                InstallSheetFragment.handleInstallClick(receiver as InstallSheetFragment)
                Unit
            }
            23 -> {
                InstallSheetFragment.handleInstallClick(receiver as InstallSheetFragment)
                Unit
            }
            24 -> {
                val url = p0 as String
                val fragment = receiver as BrowsableUrlFragment
                // The URL opens with the fragment's context and the value from its session lazy.
                // requireContext throws if the fragment is no longer attached.
                SessionOutlines.openUrl(fragment.requireContext(), SharedOutlines.sessionValue(fragment.sessionLazy), url)
                Unit
            }
            25 -> {
                val url = p0 as String
                val fragment = receiver as BrowsableUrlDialogFragment
                // Same as kind 24, but bound to the dialog fragment.
                SessionOutlines.openUrl(fragment.requireContext(), SharedOutlines.sessionValue(fragment.sessionLazy), url)
                Unit
            }
            26 -> {
                val feedback = p0 as SelfieMotionFeedback
                val presenter = receiver as SelfiePresenter
                // Maps the motion phase to a logging step: INITIAL gives 1 and HOLD_STEADY gives
                // 3. In other phases an idle capture state gives 2, and anything else has no step.
                val phase: MotionPhase = feedback.phase
                val step: Int? = if (phase == MotionPhase.INITIAL) {
                    BoxedOrdinals.ONE
                } else if (phase == MotionPhase.HOLD_STEADY) {
                    BoxedOrdinals.THREE
                } else if (feedback.state == BoxedOrdinals.IDLE_STATE) {
                    BoxedOrdinals.TWO
                } else {
                    null
                }
                // An entry is written only when the step changes, so repeated feedback in one
                // phase logs once. Step 1 logs "opening", step 2 "recording" and step 3
                // "holding_steady".
                if (step != null && step != presenter.loggedStep) {
                    val logger: InMemoryLogger = presenter.inMemoryLogger
                    logger.addEntry(if (step != 1) (if (step != 2) "holding_steady" else "recording") else "opening").submit()
                    presenter.loggedStep = step
                }
                // Feedback reaches the overlay whenever a view is attached and the overlay is not
                // suppressed, whether or not a log entry was written.
                val view: SelfieCaptureView? = ViewOutlines.attachedView(presenter)
                if (view != null) {
                    val overlay = (view as SelfieCaptureActivity).cameraOverlayFragment
                    if (!SelfieCaptureActivity.isFeedbackSuppressed(overlay)) {
                        overlay.showFeedback(feedback)
                    }
                }
                Unit
            }
            27 -> {
                val evidence = p0 as SelfieEvidence
                val presenter = receiver as SelfiePresenter
                // The camera capture is ended before logging, whatever then happens to the
                // evidence.
                presenter.cameraController.onCaptureEnded()
                val duration: Number? = evidence.duration
                val builder: LogEntryBuilder = presenter.inMemoryLogger.addEntry("VIDEO_RECORDED")
                // Duration passes through Float before it is rounded to two decimals, half-up, so
                // 4.567 is logged as 4.57. A null duration is logged as null.
                val rounded: BigDecimal? = if (duration == null) {
                    null
                } else {
                    BigDecimal.valueOf(duration.toFloat().toDouble()).setScale(2, RoundingMode.HALF_UP)
                }
                builder.put("duration", rounded)
                builder.put("size", evidence.size)
                builder.put("width", evidence.width)
                builder.put("height", evidence.height)
                builder.put(SharedStrings.get(1049), evidence.metadata)
                builder.submit()
                // With a scheduler, the evidence is kept in pendingEvidence and submission goes
                // through the scheduler. Without one, the attached view receives the evidence
                // directly.
                val scheduler: SubmissionScheduler? = presenter.submissionScheduler
                if (scheduler != null) {
                    presenter.pendingEvidence = evidence
                    val callback = MiscOutlines.presenterCallback(presenter, 22)
                    val submission: DelayedSubmission? = SubmissionScheduler.currentSubmission(scheduler)
                    // With no scheduled submission, capture finishes right away.
                    if (submission == null) {
                        SelfiePresenter.finishCapture(presenter)
                        return Unit
                    }
                    SubmissionScheduler.clearPending(submission)
                    val timing: SubmissionTiming = submission.timing
                    var delayMs = 0L
                    // Only deadline timing gives a delay: the time left until deadlineMs on the
                    // scheduler's clock, never below zero. For example, a deadline of 5000 read at
                    // clock 3200 waits 1800 ms, while a clock of 6000 waits 0 ms. Any other timing
                    // runs at once.
                    if (timing is DeadlineTiming) {
                        delayMs = timing.deadlineMs - ((scheduler.clock as Clock).invoke() as Number).toLong()
                        if (delayMs < 0L) {
                            delayMs = 0L
                        }
                    }
                    val previous: Job? = submission.job
                    // Any earlier job for this submission is cancelled before the new task is
                    // created.
                    previous?.cancel(null)
                    val task = DelayedSubmitTask(submission, scheduler, null, callback, delayMs)
                    // The job is launched with CoroutineStart.LAZY and stored on the submission
                    // before start is called, so submission.job already refers to it when its body
                    // begins.
                    val job: Job = CoroutineLaunch.launch(CoroutineContexts.EMPTY, task, submission.scope, CoroutineStart.LAZY)
                    submission.job = job
                    job.start()
                    return Unit
                }
                val view: SelfieCaptureView? = ViewOutlines.attachedView(presenter)
                view?.onCaptureSuccess(evidence)
                Unit
            }
            28 -> {
                val error = p0 as Throwable
                val presenter = receiver as SelfiePresenter
                // Failure tears down in a fixed order: drop the pending evidence, cancel the
                // scheduled submission, end the camera capture, return the state to idle, then log
                // the error.
                presenter.pendingEvidence = null
                presenter.submissionScheduler?.cancel()
                presenter.cameraController.onCaptureEnded()
                presenter.captureState = BoxedOrdinals.IDLE_STATE
                presenter.selfieLogger.logError("Selfie presenter: capture fail", error)
                val view: SelfieCaptureView? = ViewOutlines.attachedView(presenter)
                if (view != null) {
                    val activity = view as BaseSelfieCaptureActivity
                    // Only a resumed activity reports RECORDING_START_FAIL to its logger and
                    // finishes. An activity that is not resumed stays open and only records the
                    // error through reportError.
                    if ((activity as ComponentActivity).lifecycle.currentState == Lifecycle.State.RESUMED) {
                        val logger: SelfieCaptureLogger? = activity.getLogger()
                        logger?.onCaptureFailed("RECORDING_START_FAIL")
                        activity.finish()
                    } else {
                        activity.reportError("Capture failed after onPause", null)
                    }
                }
                Unit
            }
            29 -> {
                val launch = p0 as MuseRuntimeLaunch
                MuseRuntimeLauncher.isLaunchCurrent(receiver as MuseRuntimeLauncher, launch)
            }
            // Returns whatever restoreSession returns for this continuation. For a suspending
            // target, that may be the coroutine suspension marker instead of a result.
            30 -> (receiver as BcnHatchHostRegistrationStore).restoreSession(p0 as Continuation<Any?>)
            31, 34 -> {
                // Kinds 31 and 34 share this path. An embedded view model ignores submitted codes;
                // otherwise the code is wrapped in an action for the login coordinator.
                val code = p0 as String
                val viewModel = receiver as HatchLoginViewModel
                if (!viewModel.isEmbedded) {
                    BcnHatchLoginCoordinator.dispatch(viewModel.loginCoordinator, SubmitCodeAction(code))
                }
                Unit
            }
            32, 35 -> {
                val method = p0 as TwoFactorMethod
                val viewModel = receiver as HatchLoginViewModel
                // Kinds 32 and 35 share this path and follow the same embedded rule for method
                // choices.
                if (!viewModel.isEmbedded) {
                    BcnHatchLoginCoordinator.dispatch(viewModel.loginCoordinator, ChooseMethodAction(method))
                }
                Unit
            }
            33 -> {
                val hatchSession = p0 as HatchSession
                val activity = receiver as BcnMuseEntryActivity
                val userSession: UserSession? = activity.userSession
                // Nothing happens without a user session, while a launch is already running, or
                // while the activity is finishing; launching guards against starting twice.
                if (userSession != null && !activity.launching && !activity.isFinishing) {
                    // If the registry's current session is a different object from the one this
                    // activity holds, the activity restarts instead of launching with an outdated
                    // session.
                    if (SessionRegistry.instance.currentSession(activity) !== userSession) {
                        BcnMuseEntryActivity.restart(activity)
                    } else {
                        // launching is set before any launcher call and reset on every early
                        // return and on failure. A later call can therefore try again only when
                        // this attempt did not start a launch.
                        activity.launching = true
                        val viewModel = activity.viewModelLazy
                        var consent: ConsentState? = null
                        val launched: Boolean
                        // The embedded path needs a runtime launcher whose current launch belongs
                        // to this exact hatch session object; otherwise the attempt stops without
                        // finishing the activity. Consent is passed on only when the launch
                        // request allows it.
                        if ((viewModel.value as HatchLoginViewModel).isEmbedded) {
                            val launcher: MuseRuntimeLauncher? = (viewModel.value as HatchLoginViewModel).runtimeLauncher
                            if (launcher == null) {
                                activity.launching = false
                                return Unit
                            }
                            val launch: MuseRuntimeLaunch? = launcher.currentLaunch()
                            if (launch == null || launch.hatchSession !== hatchSession) {
                                activity.launching = false
                                return Unit
                            }
                            val museLauncher: MuseLauncher = MuseLauncher.instance
                            val entryPoint = activity.launchRequest.entryPoint(userSession, true)
                            val currentConsent: ConsentState? = (viewModel.value as HatchLoginViewModel).entryState.currentConsent()
                            if (activity.launchRequest.shouldPassConsent(userSession)) {
                                consent = currentConsent
                            }
                            val coldStart: Boolean = LazyOutlines.isTrue(activity.coldStartLazy)
                            launched = museLauncher.launchRuntime(activity, consent, entryPoint, launch, activity.launchRequest.source, userSession, coldStart)
                        } else {
                            // The non-embedded path always passes the current consent and opens
                            // chat with the hatch session and the request's id.
                            val museLauncher: MuseLauncher = MuseLauncher.instance
                            val entryPoint = activity.launchRequest.entryPoint(userSession, false)
                            val currentConsent: ConsentState? = (viewModel.value as HatchLoginViewModel).entryState.currentConsent()
                            val coldStart: Boolean = LazyOutlines.isTrue(activity.coldStartLazy)
                            val request = activity.launchRequest
                            launched = museLauncher.launchChat(activity, currentConsent, entryPoint, request.source, userSession, hatchSession, request.requestId, coldStart)
                        }
                        // On failure, the request's tracker is failed, an embedded flow is reset
                        // and an error toast is shown. The activity finishes whether or not the
                        // launch succeeded.
                        if (!launched) {
                            activity.launching = false
                            val tracker: LaunchTracker? = LaunchTracker.registry.forRequest(activity.launchRequest.requestId)
                            tracker?.fail(EventStrings.get(38))
                            if ((viewModel.value as HatchLoginViewModel).isEmbedded) {
                                (viewModel.value as HatchLoginViewModel).resetFlow()
                            }
                            ErrorToast.show(activity.applicationContext)
                        }
                        activity.finish()
                    }
                }
                Unit
            }
            36 -> {
                val allowMobileData = p0 as Boolean
                val viewModel = receiver as MobileDataSettingsViewModel
                // A locked settings model ignores the toggle.
                if (!viewModel.isLocked) {
                    val state: MutableStateFlow<Any?> = viewModel.uiState
                    // Compare-and-set loop: a new state is built from the current one with only
                    // allowMobileData replaced. If another writer changed the state in between,
                    // the loop retries, so concurrent updates are not lost.
                    while (true) {
                        val value: Any? = state.value
                        val current = value as MobileDataUiState
                        val updated = MobileDataUiState.create(
                            current.connection,
                            current.title,
                            current.description,
                            current.downloadSize,
                            current.isDownloading,
                            current.isWifiConnected,
                            allowMobileData,
                            current.showBanner,
                        )
                        if (state.compareAndSet(value, updated)) break
                    }
                }
                Unit
            }
            37 -> {
                val question = p0 as LeadGenFormBaseQuestion
                val validator = receiver as LeadGenFormValidator
                val errors: FieldErrorTracker? = validator.errorTracker
                // Validation is skipped without an error tracker or while the question is pending.
                // A required question with no answer is flagged as required before any type check.
                // Otherwise, formatted text and option lists have their own validators, and all
                // other types apply the generic message to the current errors.
                if (errors != null && !validator.pendingQuestions.contains(question)) {
                    if (question.isRequired && MiscOutlines.hasNoAnswer(question)) {
                        errors.markRequired(question)
                    } else if (question.inputType == QuestionInputType.FORMATTED_TEXT) {
                        LeadGenFormValidator.validateFormatted(question, errors)
                    } else if (question.inputType == QuestionInputType.OPTION_LIST) {
                        LeadGenFormValidator.validateOption(question, errors)
                    } else {
                        FieldErrorTracker.applyResult(
                            question,
                            LeadGenFormValidator.validationMessage(validator, question),
                            FieldErrorTracker.currentErrors(question, errors),
                        )
                    }
                    // The submit state is refreshed after each validated question, whichever
                    // branch ran.
                    LeadGenFormValidator.refreshSubmitState(validator)
                }
                Unit
            }
            38 -> {
                val update = p0 as RecommendedTimesState
                val model = receiver as AdvancedContentSchedulingViewModel
                if (update is RecommendedTimesLoaded) {
                    val times: List<Any?> = update.times
                    var adjusted = false
                    // Times are locked while a scheduled post is being edited or when the user
                    // already chose a time. In that case no recommendation is applied and
                    // recommendedIndex stays -1.
                    val locked: Boolean = model.isEditingScheduled || model.hasUserTime
                    var recommendedIndex = -1
                    if (!locked) {
                        var index = 0
                        // The first time with rank 1 is the recommendation, and its position is
                        // kept so the list can mark it selected.
                        for (time in times as List<RecommendedTime>) {
                            if (time.rank == 1) {
                                recommendedIndex = index
                                break
                            }
                            index++
                        }
                    }
                    val recommended = CollectionOutlines.getOrNull(times, recommendedIndex) as RecommendedTime?
                    if (recommended != null) {
                        val current = model.sheetState.value as ScheduleSheetState
                        val hour: Int = recommended.hour
                        val minute: Int = recommended.minute
                        // The recommendation is checked against the allowed window. If clamping
                        // keeps its hour and minute, timeSource becomes ONE; if clamping moves
                        // them, adjusted is set and timeSource becomes ZERO. For example, a
                        // recommended 23:30 that clamping moves to another time counts as
                        // adjusted.
                        val clamped = AdvancedContentSchedulingViewModel.clampToAllowed(ScheduleSheetState.withTime(current, hour, minute, 999), model)
                        if (clamped.hour == hour && clamped.minute == minute) {
                            model.timeSource = BoxedOrdinals.ONE
                        } else {
                            adjusted = true
                            model.timeSource = BoxedOrdinals.ZERO
                        }
                    }
                    val state: MutableStateFlow<Any?> = model.sheetState
                    // Written with a compare-and-set retry loop. Visibility is HIDDEN for an empty
                    // list and LOADED otherwise, and the list is wrapped as a stable list.
                    while (true) {
                        val value: Any? = state.value
                        val current = value as ScheduleSheetState
                        val stableTimes = StableLists.from(times)
                        val visibility = if (times.isEmpty()) SectionVisibility.HIDDEN else SectionVisibility.LOADED
                        var next: ScheduleSheetState = ScheduleSheetState.copy(visibility, current, null, null, stableTimes, 0, 0, 927)
                        // When unlocked, a recommendation sets its hour and minute and is clamped
                        // again, and its list index is marked selected only if clamping did not
                        // move the time. Without a recommendation, the time is set to 0:00. When
                        // locked, next stays the first copy.
                        if (!locked) {
                            next = if (recommended != null) {
                                val selectedIndex: Int? = if (!adjusted) recommendedIndex else null
                                AdvancedContentSchedulingViewModel.clampToAllowed(
                                    ScheduleSheetState.copy(null, next, null, selectedIndex, null, recommended.hour, recommended.minute, 871),
                                    model,
                                )
                            } else {
                                ScheduleSheetState.withTime(next, 0, 0, 895)
                            }
                        }
                        if (state.compareAndSet(value, next)) break
                    }
                    // Recommended-times logging happens only when at least one time was returned.
                    if (!times.isEmpty()) {
                        val logger = ScheduleLogger(ScheduleSurface.POST_ADVANCED_SETTINGS, SharedOutlines.lazyModule(model.moduleLazy), model.userSession)
                        logger.logRecommendedTimes(
                            BoxedOrdinals.ONE,
                            if (model.isEditingScheduled) BoxedOrdinals.ONE else BoxedOrdinals.ZERO,
                            BoxedOrdinals.THREE,
                            BoxedOrdinals.LOG_SOURCE,
                            model.entryPoint(),
                        )
                    }
                    Unit
                } else if (update is RecommendedTimesLoading) {
                    // Loading shows the LOADING section with an empty list until a result arrives.
                    val state: MutableStateFlow<Any?> = model.sheetState
                    while (true) {
                        val value: Any? = state.value
                        val updated = ScheduleSheetState.copy(
                            SectionVisibility.LOADING,
                            value as ScheduleSheetState,
                            null,
                            null,
                            EmptyStableList.INSTANCE,
                            0,
                            0,
                            927,
                        )
                        if (state.compareAndSet(value, updated)) break
                    }
                    Unit
                } else {
                    // Failure hides the section and clears the list. Any state other than loaded,
                    // loading or failed throws.
                    if (update !is RecommendedTimesFailed) {
                        throw NoWhenBranchMatchedException()
                    }
                    val state: MutableStateFlow<Any?> = model.sheetState
                    while (true) {
                        val value: Any? = state.value
                        val updated = ScheduleSheetState.copy(
                            SectionVisibility.HIDDEN,
                            value as ScheduleSheetState,
                            null,
                            null,
                            EmptyStableList.INSTANCE,
                            0,
                            0,
                            927,
                        )
                        if (state.compareAndSet(value, updated)) break
                    }
                    Unit
                }
            }
            // Eight kinds share one target. The companion reads the canvas fragment from this
            // reference's bound receiver.
            39, 40, 41, 42, 43, 44, 45, 46 -> openNestedCanvas(p0, this)
            47 -> {
                val keyword = p0 as String?
                val fragment = receiver as AllReviewsFragment
                // Choosing the keyword that is already selected, or choosing before the adapter
                // exists, is ignored. A null keyword means no filter and is logged as
                // "all_reviews".
                if (keyword != fragment.selectedKeyword && fragment.reviewsAdapter != null) {
                    val logger: ReviewsLogger? = fragment.reviewsLogger
                    logger?.logFilter(keyword ?: "all_reviews")
                    fragment.selectedKeyword = keyword
                    val arguments: Bundle? = fragment.arguments
                    // The keyword is written into the fragment's arguments so the selection is
                    // stored with them. The filter row is rebound only if the view exists, and
                    // reviews reload either way.
                    arguments?.putString("selected_review_keyword", keyword)
                    val view: View? = fragment.view
                    if (view != null) {
                        AllReviewsFragment.bindFilters(view, fragment)
                    }
                    AllReviewsFragment.reloadReviews(fragment)
                }
                Unit
            }
            48 -> {
                val link = p0 as String
                val adapter = receiver as CommercePageAdapter
                PurgeTracker.mark("android_purge_26_q4_CommercePageAdapter_openDisclosureLink")
                // An empty link opens nothing.
                if (link.length != 0) {
                    val activity: FragmentActivity = adapter.activity
                    val session: UserSession = adapter.userSession
                    InAppBrowserLauncher(activity, IABOrganicContext.COMMERCE, session, BrowserEntryPoint.UNKNOWN, link, false).launch()
                }
                Unit
            }
            49 -> {
                val event = p0 as VariantSelectionEvent
                val adapter = receiver as CommercePageAdapter
                // A variant change runs in stages: update the selector the user touched, recompute
                // the other selectors, resolve the matching variant, then refresh the header and
                // the image media. List entries are replaced with new objects rather than edited
                // in place.
                adapter.variantChanged = true
                val items = adapter.items as MutableList<Any?>
                var optionIndex = 0
                var itemIndex = 0
                // Finds the first selector for the event's dimension and the position of the
                // option whose value equals the chosen one. If that position differs from the
                // selector's selectedIndex, the selector is replaced by a copy with the new index.
                // Only the first matching selector is handled.
                for (item in items as List<CommercePageListItem>) {
                    if (item !is MiniPdpVariantSelector || item.dimensionId != event.dimensionId) {
                        itemIndex++
                        continue
                    }
                    if (itemIndex >= 0) {
                        val selector = items[itemIndex] as MiniPdpVariantSelector
                        for (option in selector.options as List<VariantOption>) {
                            if (option.value == event.option.value) {
                                if (optionIndex >= 0 && optionIndex != selector.selectedIndex) {
                                    val updated = MiniPdpVariantSelector().apply {
                                        dimensionId = selector.dimensionId
                                        dimensionLabel = selector.dimensionLabel
                                        options = selector.options
                                        selectedIndex = optionIndex
                                        layoutType = selector.layoutType
                                        availability = selector.availability
                                        variants = selector.variants
                                        sizeGuideLink = selector.sizeGuideLink
                                    }
                                    items[itemIndex] = updated
                                }
                                break
                            }
                            optionIndex++
                        }
                    }
                    break
                }
                // Every selector for a different dimension is collected with its list position for
                // the two passes below.
                val otherSelectors = ArrayList<Any?>()
                for ((index, item) in items.withIndex()) {
                    if (item is MiniPdpVariantSelector && item.dimensionId != event.dimensionId) {
                        StringOutlines.addIndexed(index, item, otherSelectors)
                    }
                }
                val firstSelector = items.firstOrNull { it is MiniPdpVariantSelector } as MiniPdpVariantSelector?
                val option: VariantOption = event.option
                val dimensionId: String = event.dimensionId
                val selections: Map<*, *> = event.selections
                val recycler: RecyclerView? = adapter.recyclerView
                val onAvailabilityChanged: ((Any?) -> Any?)? = adapter.onAvailabilityChanged
                // The size chart URL comes from the first edge of the variant list in the product
                // data tree. It stays null if any level is missing.
                val productTree: TreeNode = adapter.productData.tree.child(-1081435058).childForSchema("itas-android", -1825018616)
                val variantTree: TreeNode = productTree.child(828970348)
                var sizeChartUrl: String? = null
                val parsed: ParsedTreeList? = TreeParsing.parseList(TreeListWrapper(variantTree))
                if (parsed != null) {
                    val edges: ImmutableList<*>? = parsed.items()
                    if (edges != null) {
                        val edge = CollectionOutlines.firstOrNull(edges) as TreeEdge?
                        if (edge != null) {
                            val node: TreeNode = SharedOutlines.treeAt(edge.node, -1187404030, 0)
                            TreeSchemaRef(emptyList<Any?>(), -1187404030, "itas-android")
                            sizeChartUrl = node.stringField(116079)
                        }
                    }
                }
                // Variants come from the first selector in the list. With no selector the list is
                // empty, and no variant can match.
                val variants: List<Any?> = firstSelector?.variants ?: emptyList<Any?>()
                val hasVariants: () -> Any? = adapter.hasVariants
                val expectedCount: Int = ListOutlines.checkSelection(dimensionId, selections, 1)
                // selectedValues starts with the event's dimension mapped to the chosen value,
                // then adds each other dimension's current choice. For a selector on screen, the
                // live options adapter's selectedIndex wins over the stored one. For example, if
                // the stored index is 0 but the visible adapter shows 2, option 2's value is used.
                val selectedValues: MutableMap<Any?, Any?> = mutableMapOf(Pair(dimensionId, option.value))
                val optionAdapters = LinkedHashMap<Any?, Any?>()
                val iterator = otherSelectors.iterator()
                while (iterator.hasNext()) {
                    val pair = iterator.next() as Pair<*, *>
                    val index: Int = PairOutlines.firstAsInt(pair)
                    val selector = pair.second as MiniPdpVariantSelector
                    var adapterOfOptions: RecyclerView.Adapter<*>? = null
                    if (recycler != null) {
                        val holder: RecyclerView.ViewHolder? = recycler.findViewHolderForAdapterPosition(index)
                        val itemView: View? = holder?.itemView
                        val optionsRecycler: RecyclerView? = itemView?.findViewById(R.id.variant_selector_recycler_view)
                        if (optionsRecycler != null) {
                            adapterOfOptions = optionsRecycler.adapter
                        }
                    }
                    val optionsAdapter: VariantOptionsAdapter? = adapterOfOptions as? VariantOptionsAdapter
                    optionAdapters[index] = optionsAdapter
                    val selected: Int = optionsAdapter?.selectedIndex ?: selector.selectedIndex
                    val selectedOption = CollectionOutlines.getOrNull(selector.options, selected) as VariantOption?
                    if (selectedOption != null) {
                        val value: String? = selectedOption.value
                        if (value != null) {
                            selectedValues[selector.dimensionId] = value
                        }
                    }
                }
                // Each other selector is rebuilt from the full selection and written back. A
                // visible options adapter gets the new options and a full refresh; otherwise the
                // row is rebound through notifyItemChanged.
                val updateIterator = otherSelectors.iterator()
                while (updateIterator.hasNext()) {
                    val pair = updateIterator.next() as Pair<*, *>
                    val index: Int = PairOutlines.firstAsInt(pair)
                    val updated = CollectionOutlines.first(
                        VariantResolver.applySelection(Collections.singletonList(pair.second), selectedValues, selections),
                    ) as MiniPdpVariantSelector
                    items[index] = updated
                    val optionsAdapter = optionAdapters[index] as VariantOptionsAdapter?
                    if (optionsAdapter != null) {
                        optionsAdapter.options = SharedOutlines.copyToList(updated.options)
                        optionsAdapter.notifyDataSetChanged()
                        continue
                    }
                    adapter.notifyItemChanged(index)
                }
                // A variant counts as available only if one matches all selected values and
                // reports isAvailable. When none matches, the availability callback receives
                // false.
                val variant: ProductVariant? = VariantResolver.findVariant(variants, selectedValues)
                val available: Boolean = variant != null && variant.isAvailable
                if (onAvailabilityChanged != null) {
                    StringOutlines.invokeWith(available, onAvailabilityChanged)
                }
                // For a matched variant, the first header is rebuilt when price, name, sale price,
                // discount or image differ, or when it still shows a price range. The variant's
                // price and name fall back to the header's own values when null, other fields copy
                // over unchanged, and isPriceRange is cleared.
                if (variant != null) {
                    var headerIndex = 0
                    for (item in items) {
                        if (item !is MiniPdpHeader) {
                            headerIndex++
                            continue
                        }
                        if (headerIndex >= 0) {
                            val header = items[headerIndex] as MiniPdpHeader
                            val price: String = variant.priceText ?: header.priceText
                            val name: String = variant.productName ?: header.productName
                            val salePrice: String? = variant.salePriceText
                            val discount: Int? = variant.discountPercent
                            val imageUrl: String? = variant.imageUrl
                            if (price != header.priceText || name != header.productName ||
                                salePrice != header.salePriceText || discount != header.discountPercent ||
                                imageUrl != header.variantImageUrl || header.isPriceRange
                            ) {
                                val updated = MiniPdpHeader().apply {
                                    productName = name
                                    priceText = price
                                    merchantName = header.merchantName
                                    subtitle = header.subtitle
                                    isVerified = header.isVerified
                                    merchantId = header.merchantId
                                    salePriceText = salePrice
                                    discountPercent = discount
                                    ratingText = header.ratingText
                                    reviewCount = header.reviewCount
                                    shippingText = header.shippingText
                                    returnsText = header.returnsText
                                    checkoutText = header.checkoutText
                                    isSaved = header.isSaved
                                    isOnSale = header.isOnSale
                                    isCheckoutEnabled = header.isCheckoutEnabled
                                    isHidden = header.isHidden
                                    isPriceRange = false
                                    variantImageUrl = imageUrl
                                }
                                items[headerIndex] = updated
                                adapter.notifyItemChanged(IndexOutlines.adjust(headerIndex))
                            }
                        }
                        break
                    }
                    // When the variant has no image list, its main image is used instead. The size
                    // chart URL is added only when the image count equals expectedCount from
                    // checkSelection. For example, with expectedCount 3 and three images, a chart
                    // URL makes four.
                    var imageUrls: List<Any?> = variant.imageUrls
                    if (imageUrls.isEmpty()) {
                        imageUrls = ListFactories.singletonOrEmpty(variant.mainImageUrl)
                    }
                    if (!imageUrls.isEmpty()) {
                        val carouselIndex = items.indexOfFirst { it is MiniPdpImageCarousel }
                        val gridIndex = items.indexOfFirst { it is MiniPdpImageGrid }
                        var addedSizeChart: String? = null
                        if (imageUrls.size == expectedCount) {
                            addedSizeChart = sizeChartUrl
                            if (sizeChartUrl != null) {
                                imageUrls = CollectionOutlines.plusElement(sizeChartUrl, imageUrls)
                            }
                        }
                        // If the variant has media items and a size chart was added, items with
                        // mediaType ZERO are grouped with a new size-chart item of that type, then
                        // recombined with the rest. Without media items, one image item is built
                        // per URL.
                        var mediaItems: List<Any?> = variant.mediaItems
                        if (!mediaItems.isEmpty()) {
                            if (addedSizeChart != null) {
                                val images = ArrayList<Any?>()
                                val others = ArrayList<Any?>()
                                for (item in mediaItems) {
                                    if ((item as CarouselItem).mediaType == BoxedOrdinals.ZERO) {
                                        images.add(item)
                                        continue
                                    }
                                    others.add(item)
                                }
                                mediaItems = CollectionOutlines.plusAll(
                                    others,
                                    CollectionOutlines.plusElement(CarouselItem(null, BoxedOrdinals.ZERO, addedSizeChart), images),
                                )
                            }
                        } else {
                            val built: ArrayList<Any?> = ListOutlines.newListFor(imageUrls)
                            mediaItems = built
                            for (url in imageUrls as List<String>) {
                                built.add(CarouselItem(null, BoxedOrdinals.ZERO, url))
                            }
                        }
                        // A carousel row takes precedence; the grid is updated only when no
                        // carousel exists.
                        if (carouselIndex >= 0) {
                            val carousel = MiniPdpImageCarousel().apply {
                                urls = imageUrls
                                this.items = mediaItems
                            }
                            items[carouselIndex] = carousel
                            val holder: RecyclerView.ViewHolder? = recycler?.findViewHolderForAdapterPosition(carouselIndex)
                            val itemView: View? = holder?.itemView
                            // If the carousel's view is on screen and the binder can rebind it in
                            // place, its tagged refs are reset: first page, full opacity, no
                            // offset, indicator hidden for one item or fewer, list scrolled to the
                            // start. Otherwise the row is rebound through the adapter.
                            if (itemView != null && CarouselBinder.instance.rebind(itemView, mediaItems)) {
                                val tag: Any? = itemView.getTag(R.id.mini_pdp_dynamic_carousel_refs)
                                if (tag is CarouselViewRefs) {
                                    tag.position = 0
                                    tag.alpha = 1.0f
                                    tag.translation = 0.0f
                                    tag.hidesIndicator = mediaItems.size <= 1
                                    CarouselViews.bind(itemView, tag)
                                    val layoutManager: RecyclerView.LayoutManager? = tag.recyclerView?.layoutManager
                                    if (layoutManager is LinearLayoutManager) {
                                        layoutManager.scrollToPositionWithOffset(0, 0)
                                    }
                                }
                            } else {
                                adapter.notifyItemChanged(carouselIndex)
                            }
                        } else if (gridIndex >= 0) {
                            val grid = MiniPdpImageGrid().apply {
                                urls = imageUrls
                                this.items = mediaItems
                            }
                            items[gridIndex] = grid
                            val holder: RecyclerView.ViewHolder? = recycler?.findViewHolderForAdapterPosition(gridIndex)
                            val itemView: View? = holder?.itemView
                            // The grid is rebound in place when possible, otherwise through
                            // notifyItemChanged.
                            if (itemView == null || !CarouselBinder.instance.rebind(itemView, mediaItems)) {
                                adapter.notifyItemChanged(gridIndex)
                            }
                        }
                    }
                    if (available) {
                        for (item in items) {
                        }
                    }
                } else if (!variants.isEmpty() && LazyOutlines.invokeBoolean(hasVariants)) {
                    // With no matching variant, but with variants present and hasVariants true,
                    // the first header switches to showing a price range unless it already does.
                    var headerIndex = 0
                    for (item in items) {
                        if (item is MiniPdpHeader) {
                            if (headerIndex >= 0) {
                                val header = items[headerIndex] as MiniPdpHeader
                                if (!header.isPriceRange) {
                                    val updated = MiniPdpHeader().apply {
                                        productName = header.productName
                                        priceText = header.priceText
                                        merchantName = header.merchantName
                                        subtitle = header.subtitle
                                        isVerified = header.isVerified
                                        merchantId = header.merchantId
                                        salePriceText = header.salePriceText
                                        discountPercent = header.discountPercent
                                        ratingText = header.ratingText
                                        reviewCount = header.reviewCount
                                        shippingText = header.shippingText
                                        returnsText = header.returnsText
                                        checkoutText = header.checkoutText
                                        isSaved = header.isSaved
                                        isOnSale = header.isOnSale
                                        isCheckoutEnabled = header.isCheckoutEnabled
                                        isHidden = header.isHidden
                                        isPriceRange = true
                                        variantImageUrl = header.variantImageUrl
                                    }
                                    items[headerIndex] = updated
                                    adapter.notifyItemChanged(IndexOutlines.adjust(headerIndex))
                                }
                            }
                            break
                        }
                        headerIndex++
                    }
                }
                // The items-updated callback runs at the end of every variant change, whichever
                // branches ran.
                adapter.onItemsUpdated?.invoke()
                Unit
            }
            50 -> {
                val link = p0 as SizeGuideLink
                val adapter = receiver as CommercePageAdapter
                // The size guide URL is passed to the screen request twice, along with product id
                // and retrieval callsite parameters, and is shown in a bottom sheet.
                val url: String = link.url
                GarvoriaScreenRequest(
                    true,
                    null,
                    url,
                    url,
                    null,
                    mapOf(
                        Pair("product_id", link.productId),
                        Pair("retrieval_callsite", link.retrievalCallsite),
                    ),
                    emptyMap<Any?, Any?>(),
                    null,
                    719983200,
                    0L,
                    true,
                ).launch(
                    adapter.activity,
                    GarvoriaHosts.forSession(adapter.userSession, false),
                    BottomSheetOptions(null, null, null, null, null, null, 1.0f, 1.0f, false, false, false, true, false, false),
                )
                Unit
            }
            51 -> {
                val reason = p0 as SheetChangeReason
                val controller = receiver as GridCardController
                // If the sheet is already expanded, the grid card expands now and pendingExpansion
                // is cleared. Otherwise pendingExpansion is set and only the sheet is asked to
                // expand, with the same reason. With no sheet, nothing changes.
                val sheet = controller.sheetProvider.invoke() as BottomSheetHost?
                if (sheet != null) {
                    if (sheet.isExpanded()) {
                        controller.pendingExpansion = false
                        GridCardController.gridCard(controller).expand(reason)
                    } else {
                        controller.pendingExpansion = true
                        sheet.expand(reason)
                    }
                }
                Unit
            }
            52 -> {
                val view = p0 as View
                val fragment = receiver as ShopLabChatFragment
                val session: UserSession = SharedOutlines.userSession(fragment.sessionLazy)
                val viewpoints: ViewpointManager = ViewpointManager.forSession(session)
                val destination: Destination = Destination.DESTINATION_AUTOMATION_IX_LANDING_PAGE
                // The view is registered with the viewpoint manager for the landing-page
                // destination, given a click logger built around the fragment's click handler and
                // media, then tracked. The activity record is written last.
                viewpoints.registerView(view, destination)
                val media: Media = fragment.media
                val clickHandler = BrowserCardClickHandler(fragment)
                viewpoints.setClickLogger(
                    view,
                    BrowserCardClickLogger(
                        clickHandler,
                        SharedOutlines.userSession(fragment.sessionLazy),
                        media,
                        fragment,
                        null,
                        CallsiteStrings.get(2),
                        EmptyParams.INSTANCE,
                    ),
                )
                viewpoints.trackView(view, destination)
                ActivityTracker.of(SharedOutlines.userSession(fragment.sessionLazy)).record(SharedStrings.get(1516))
                Unit
            }
            53, 54 -> {
                ShopLabChatFragment.openBizAiBrowser(receiver as ShopLabChatFragment, p0 as String)
                Unit
            }
            55 -> {
                val checkout = p0 as NativeCheckout
                val fragment = receiver as ShopLabChatFragment
                val activity: FragmentActivity? = fragment.activity
                // Checkout opens only while the fragment has an activity. Each call creates a new
                // random id for upl_session_id, so each launch gets its own id.
                if (activity != null) {
                    val session: UserSession = SharedOutlines.userSession(fragment.sessionLazy)
                    val sessionId: String = Outlined.randomUuid()
                    val params: Map<Any?, Any?> = mapOf(
                        Pair("payment_product_id", checkout.paymentProductId),
                        Pair("ecp_receiver_id", checkout.receiverId),
                        Pair("merchant_name", checkout.merchantName),
                        Pair("checkout_setup_data", checkout.setupData),
                        Pair("order_id", checkout.orderId),
                        Pair("upl_session_id", sessionId),
                        Pair("currency_code", checkout.currencyCode),
                        Pair("total_amount", checkout.totalAmount),
                        Pair("navigation_id", "jsuh7k:3"),
                        Pair("screen_id", "jsuh7k:4"),
                    )
                    // Every parameter also passes through the value converter into a second map,
                    // and the screen request receives both the raw map and the converted one.
                    val converted = LinkedHashMap<Any?, Any?>()
                    val iterator = params.entries.iterator()
                    while (iterator.hasNext()) {
                        val entry = iterator.next() as Map.Entry<*, *>
                        MapOutlines.putConverted(entry.key, converted, entry, GarvoriaValueConverter.INSTANCE)
                    }
                    val request = GarvoriaScreenRequest(
                        true,
                        null,
                        "com.garvoria.www.payment.garvoria.ecp.checkout.cds.ai_checkout_entry_point_screen.screen_queries",
                        null,
                        null,
                        params,
                        converted,
                        null,
                        719983200,
                        0L,
                        false,
                    )
                    request.launch(
                        activity,
                        GarvoriaHosts.forSession(session, false),
                        FullScreenOptions(
                            ScreenChrome(true, null, null, null),
                            ScreenInsets(0, 0),
                            null,
                            null,
                            false,
                            false,
                            true,
                            100.0f,
                        ),
                    )
                }
                Unit
            }
            56 -> {
                val tracker = receiver as CardVisibilityTracker
                // Fires onVisible at most once per tracker, because reported is set before the
                // callback runs. While the tracker is disabled, reported stays false, so a call
                // after it is enabled can still fire.
                if (tracker.isEnabled && !tracker.reported) {
                    tracker.reported = true
                    tracker.onVisible.invoke(p0)
                }
                Unit
            }
            57 -> {
                // The bound reference always receives a missing scroll target.
                throw NullPointerException()
            }
            58 -> {
                val pillId = p0 as String
                val viewModel = receiver as CommercePageViewModel
                val collection: CollectionPillState? = viewModel.collectionState
                if (collection != null) {
                    val selection: PillSelection = collection.selection
                    // Outcome ZERO means nothing to do: the pill is already selected or no pill
                    // has that id. ONE means its data is already loaded, so it is displayed at
                    // once and the pending cursor is dropped. TWO means it is selected but not yet
                    // loaded.
                    val result: Int? =
                        if (pillId == selection.selectedId || selection.pills.none { pillId == (it as CollectionPill).id }) {
                            BoxedOrdinals.ZERO
                        } else {
                            selection.selectedId = pillId
                            if (pillId == selection.loadedId) {
                                selection.displayedId = pillId
                                selection.pendingCursor = null
                                BoxedOrdinals.ONE
                            } else {
                                BoxedOrdinals.TWO
                            }
                        }
                    // For a real change, the current collection job is detached and the state is
                    // published. Only TWO starts a load task, and the detached job is handed to
                    // that task rather than cancelled here.
                    if (result != BoxedOrdinals.ZERO) {
                        val previousJob = JobOutlines.detach(viewModel.collectionJob)
                        CommercePageViewModel.publishState(collection, viewModel)
                        if (result == BoxedOrdinals.TWO) {
                            val scope = viewModel.viewModelScope
                            viewModel.collectionJob = SharedOutlines.launchIn(
                                LoadCollectionTask(collection, viewModel, pillId, previousJob, 2),
                                scope,
                            )
                        }
                    }
                }
                Unit
            }
            59 -> {
                val servedFromCache = p0 as Boolean
                val builder = receiver as MiniPdpItemBuilder
                // The cache flag is stored on the builder and passed on to the prefetch logger and
                // tracker when they exist.
                builder.servedFromCache = servedFromCache
                builder.prefetchLogger?.servedFromCache = servedFromCache
                builder.prefetchTracker?.record(servedFromCache)
                Unit
            }
            60 -> {
                val onShown = p0 as () -> Any?
                val pickers = receiver as EventTimePickers
                val editor: EventTagEditor = pickers.editor
                // The start picker cannot go earlier than now. Its initial time is the stored
                // start, unless that is missing or already past; then it is now plus five minutes.
                // For example, at 10:00 with a stored start of 9:50 it opens at 10:05. The
                // function returns what showPicker returns.
                val minMs: Long = editor.currentTimeMs()
                val editorState = editor.state
                val start: Number? = (editorState.value as EventEditorState).startTimeMs
                val initialMs: Long = if (start == null || start.toLong() < minMs) {
                    editor.currentTimeMs() + TimeUnit.MINUTES.toMillis(5L)
                } else {
                    start.toLong()
                }
                PerfMarkers.mark(421)
                val title: String? = (editorState.value as EventEditorState).title
                val handler = PickerResultHandler(pickers, 23)
                EventTimePickers.showPicker(
                    DateTimePickerFragment().also {
                        it.arguments = Bundle().apply {
                            putLong("arg_initial_time_ms", initialMs)
                            putBoolean("arg_is_all_day", false)
                            putString("arg_scope", "START_ONLY")
                            putLong("arg_min_time_ms", minMs)
                            putBoolean("arg_show_all_day_toggle", false)
                            putBoolean("arg_show_timezone_selector", true)
                            putInt("arg_minute_interval", 5)
                        }
                        it.setTitleText(title)
                        it.listener = StartTimePickedListener(it, handler)
                    },
                    pickers,
                    onShown,
                )
            }
            61 -> {
                val onShown = p0 as () -> Any?
                val pickers = receiver as EventTimePickers
                val editor: EventTagEditor = pickers.editor
                val editorState = editor.state.value as EventEditorState
                val start: Number? = editorState.startTimeMs
                // The end picker derives everything from the start. A missing start becomes now
                // plus five minutes, and a missing end becomes start plus five minutes. The end
                // must lie between start plus five minutes and start plus thirty days, so a 12:00
                // start allows ends from 12:05 to thirty days later.
                val startMs: Long = start?.toLong() ?: (editor.currentTimeMs() + TimeUnit.MINUTES.toMillis(5L))
                PerfMarkers.mark(421)
                val end: Number? = editorState.endTimeMs
                val endMs: Long = end?.toLong() ?: (startMs + TimeUnit.MINUTES.toMillis(5L))
                val minEndMs: Long = startMs + TimeUnit.MINUTES.toMillis(5L)
                val maxEndMs: Long = startMs + TimeUnit.DAYS.toMillis(30L)
                val title: String? = editorState.title
                val handler = EditorResultHandler(editor, 20)
                EventTimePickers.showPicker(
                    DateTimePickerFragment().also {
                        // These arguments mirror the start picker's but use END_ONLY scope, add an
                        // end time and an upper bound, and hide the timezone selector.
                        it.arguments = Bundle().apply {
                            putLong("arg_initial_time_ms", startMs)
                            putBoolean("arg_is_all_day", false)
                            putLong("arg_initial_end_time_ms", endMs)
                            putString("arg_scope", "END_ONLY")
                            putLong("arg_min_time_ms", minEndMs)
                            putLong("arg_max_time_ms", maxEndMs)
                            putBoolean("arg_show_all_day_toggle", false)
                            putBoolean("arg_show_timezone_selector", false)
                            putInt("arg_minute_interval", 5)
                        }
                        it.setTitleText(title)
                        it.listener = EndTimePickedListener(handler)
                    },
                    pickers,
                    onShown,
                )
            }
            62 -> {
                val view = p0 as View
                // Kinds 62 and 63 are matching attach and detach calls on the same controller.
                ViewAttachController.attachToView(view, receiver as ViewAttachController)
                Unit
            }
            63 -> {
                val view = p0 as View
                ViewAttachController.detachFromView(view, receiver as ViewAttachController)
                Unit
            }
            64 -> {
                val error = p0 as Throwable
                // Returns the fetcher's own retry decision for the error.
                IGDGraphQLNetworkFetcher.isRetryableThreadFetchError(receiver as IGDGraphQLNetworkFetcher, error)
            }
            65 -> {
                val request = p0 as ImageFetchRequest
                // Returns true after queueing when an image queue exists. With no queue, the
                // request is not queued and false is returned.
                val queue: ImageQueue? = ImageQueue.get()
                if (queue != null) {
                    queue.enqueue(request)
                    true
                } else {
                    false
                }
            }
            66 -> {
                val pill = p0 as IABBookmarkPill
                val controller = receiver as BookmarkPillController
                val binder: BookmarkPillViewBinder = controller.viewBinder
                val holder: BookmarkPillHolder? = binder.holder
                if (holder != null) {
                    // The chip is created once per binder and reused, so later taps only make the
                    // container visible again.
                    if (binder.chip == null) {
                        val container: ViewGroup = holder.container
                        val context: Context = container.context
                        val chip = IgdsPrismChip(
                            context,
                            ChipIconStyle.NONE,
                            null,
                            R.drawable.instagram_chevron_up_pano_filled_12,
                            BoxedOrdinals.ONE,
                            BoxedOrdinals.ZERO,
                        )
                        Accessibility.setContentDescription(context, chip, 2131963158)
                        ClickListeners.attach(chip, binder, 24)
                        container.addView(chip)
                        binder.chip = chip
                    }
                    VisibilityOutlines.setVisibility(holder.container, 0, -42571976)
                }
                val chrome: BrowserChrome? = controller.browserChrome
                if (chrome != null) {
                    val pillController: BrowserPillController? = chrome.pillController
                    if (pillController != null) {
                        val id = BookmarkId(pill.id)
                        val position: Number? = pill.position
                        // Pill position maps to a placement: -1, 1, 3 and a null position give
                        // ONE, 0 gives ZERO, and 2 gives TWO. Any other value throws
                        // NoWhenBranchMatchedException.
                        val placement: Int =
                            if (position != null) {
                                when (position.toInt()) {
                                    -1 -> BoxedOrdinals.ONE
                                    0 -> BoxedOrdinals.ZERO
                                    2 -> BoxedOrdinals.TWO
                                    1, 3 -> BoxedOrdinals.ONE
                                    else -> throw NoWhenBranchMatchedException()
                                }
                            } else {
                                BoxedOrdinals.ONE
                            }
                        // The pill is shown only when the browser chrome and its pill controller
                        // exist, and it carries the pill's count and saved state.
                        pillController.showPill(null, id, PillDisplayConfig(placement, pill.count, true, pill.isSaved))
                    }
                }
                Unit
            }
            67 -> {
                // Reads a long config value from the argument's mobile config. Exactly 1 selects
                // the single-action design; every other value selects the chips design.
                if (Outlined.getLong(SessionOutlines.mobileConfig(p0), 36613075781492988L) == 1L) {
                    MuseEntryPointDesign.SINGLE_ACTION
                } else {
                    MuseEntryPointDesign.CHIPS
                }
            }
            68 -> {
                // position indexes formState.items directly, so a position outside the list
                // throws. The media viewer opens only when the item has a target and the fragment
                // has an activity. carouselIndex -1 and mediaPosition 0 are fixed, and the origin
                // surface is copied from the fragment's arguments.
                val position: Int = (p0 as Number).toInt()
                val fragment = receiver as LeadGenThankYouFragment
                val formState: ThankYouState? = FormOutlines.currentState(fragment.formStateFlow)
                if (formState != null) {
                    val items: List<Any?> = formState.items
                    val mediaId: String? = (items[position] as ThankYouItem).media.info.id
                    val target: ThankYouTarget? = (items[position] as ThankYouItem).target
                    if (target != null) {
                        val bundle = Bundle()
                        bundle.putInt("carouselIndex", -1)
                        bundle.putInt("mediaPosition", 0)
                        bundle.putString("origin_surface", fragment.requireArguments().getString("origin_surface"))
                        val activity: Activity? = fragment.activityOrNull()
                        if (activity != null) {
                            MediaViewerLauncher.instance.open(
                                activity,
                                bundle,
                                (fragment as LeadGenBaseFragment).analyticsModule,
                                SessionLookups.userSessionOf(fragment.sessionLazy),
                                (fragment as LeadGenBaseFragment).insightsHost,
                                target,
                                null,
                                mediaId,
                            )
                        }
                    }
                }
                Unit
            }
            69 -> {
                val delegate = p0 as LeadGenCountryPickerDelegate
                val fragment = receiver as LeadGenOtpFragment
                val arguments: Bundle? = fragment.arguments
                // When the arguments ask for a dropdown, a menu anchored to the phone input is
                // used. This path returns even when the view or anchor is missing, so it never
                // falls back to the dialog.
                if (arguments != null && arguments.getBoolean("use_dropdown_country_picker")) {
                    val root: View? = fragment.view
                    if (root != null) {
                        val anchor: View? = root.findViewById(R.id.otp_phone_input_container)
                        if (anchor != null) {
                            val session: UserSession = SharedOutlines.userSession(fragment.sessionLazy)
                            val context: Context = ViewOutlines.contextOf(anchor)
                            val menu = DropdownMenu(context, session, false)
                            // Countries come from every ISO code known to Locale; each is looked
                            // up for display, then deduplicated through a set and sorted. The
                            // entry whose ISO code equals the delegate's current code is marked
                            // selected.
                            val isoCountries: Array<String> = Locale.getISOCountries()
                            val length = isoCountries.size
                            val countries = ArrayList<Any?>(length)
                            for (i in 0 until length) {
                                val code = isoCountries[i]
                                countries.add(CountryCodes.instance.lookup(context, code))
                            }
                            val sorted: List<Any?> = CountrySorter.sort(CollectionOutlines.toList(CollectionOutlines.toSet(countries)), 11)
                            val menuItems: ArrayList<Any?> = SizedLists.forCollection(sorted)
                            for (country in sorted as List<CountryEntry>) {
                                val data: CountryCodeData? = country.countryCodeData
                                val label: String = data?.displayName() ?: ""
                                val selected: Boolean = country.isoCode().equals(delegate.getCurrentCountryCode())
                                val action = CountrySelectAction(0, country, delegate)
                                val icon: Int? = DropdownDefaults.iconRes()
                                val style: Int = BoxedOrdinals.ZERO
                                menuItems.add(
                                    DropdownItem(null, action, null, icon, null, null, style, style, label, null, null, selected, false, false, true, false),
                                )
                            }
                            menu.setItems(menuItems)
                            menu.showAsDropDown(anchor)
                        }
                    }
                    return Unit
                }
                // The dialog picker is shown only if no fragment with its tag is already present,
                // so repeated taps do not stack pickers. Its arguments carry the session token and
                // use the same boxed true for the form-extension and include-country-code flags.
                if (fragment.childFragmentManager.findFragmentByTag("lead_ads_standalone_otp_country_picker") == null) {
                    val picker = CountryPickerFragment()
                    val tokenArg = Pair("IgSessionManager.SESSION_TOKEN_KEY", SharedOutlines.userSession(fragment.sessionLazy).token)
                    val enabled: Boolean = Outlined.boxedTrue()
                    ViewOutlines.setArgumentsBundle(
                        picker,
                        PairOutlines.bundleOfPairs("args_is_form_extension", enabled, tokenArg, Pair("arg_should_include_country_code", enabled)),
                    )
                    picker.listener = CountryPickedListener(delegate, 88)
                    picker.show(fragment.childFragmentManager, "lead_ads_standalone_otp_country_picker")
                }
                Unit
            }
            else -> {
                val context = p0 as Context
                val typedValue = TypedValue()
                // The theme's primary background attribute is tried first, then the platform
                // colorBackground. If neither resolves, an error is thrown.
                if (!context.theme.resolveAttribute(R.attr.igds_color_background_primary, typedValue, true) &&
                    !context.theme.resolveAttribute(android.R.attr.colorBackground, typedValue, true)
                ) {
                    throw Errors.missingAttribute()
                }
                // A non-zero resource id means the attribute points at a color resource, which
                // getColor reads. A zero id means the value was given inline, and data holds the
                // color itself.
                val resourceId = typedValue.resourceId
                if (resourceId != 0) context.getColor(resourceId) else typedValue.data
            }
        }
    }

    companion object {
        /**
         * Serves kinds 39 to 46: the fragment comes from the reference's boundReceiver, and the
         * fragment's Boolean result is returned unchanged.
         */
        @JvmStatic
        fun openNestedCanvas(target: Any?, reference: CallableReference): Boolean {
            val url = target as String
            return (reference.boundReceiver as CanvasFragment).tryOpenNestedCanvas(url)
        }

        /**
         * ownerFor, nameFor and signatureFor map each kind to the class, name and JVM descriptor
         * the reference reports. Their groupings must match the branches of invoke. Any unlisted
         * kind maps to the background-color target in all three, matching invoke's else branch.
         */
        private fun ownerFor(kind: Int): Class<*> = when (kind) {
            0 -> SvgTypefaces::class.java
            1 -> ScopedVariablePublisher::class.java
            2 -> DeviceLocationPublisher::class.java
            3 -> DeviceMotionSource::class.java
            4 -> FieldOptionParser::class.java
            5, 6 -> AddressCodes::class.java
            7, 8 -> CardStrategies::class.java
            9 -> FieldHints::class.java
            10, 11 -> InnerFrameFormLoader::class.java
            12, 13 -> InnerFrameFormSubmitter::class.java
            14, 15 -> WebsiteFormExecutor::class.java
            16, 17 -> NameFieldMatcher::class.java
            18 -> PendingRequestTracker::class.java
            19 -> TextWidthMeasurer::class.java
            20, 21 -> InstallPromptFragment::class.java
            22, 23 -> InstallSheetFragment::class.java
            24 -> BrowsableUrlFragment::class.java
            25 -> BrowsableUrlDialogFragment::class.java
            26, 27, 28 -> SelfiePresenter::class.java
            29 -> MuseRuntimeLauncher::class.java
            30 -> BcnHatchHostRegistrationStore::class.java
            31, 32, 34, 35 -> HatchLoginViewModel::class.java
            33 -> BcnMuseEntryActivity::class.java
            36 -> MobileDataSettingsViewModel::class.java
            37 -> LeadGenFormValidator::class.java
            38 -> AdvancedContentSchedulingViewModel::class.java
            39, 40, 41, 42, 43, 44, 45, 46 -> CanvasFragment::class.java
            47 -> AllReviewsFragment::class.java
            48, 49, 50 -> CommercePageAdapter::class.java
            51 -> GridCardController::class.java
            52, 53, 54, 55 -> ShopLabChatFragment::class.java
            56 -> CardVisibilityTracker::class.java
            57 -> PillScrollController::class.java
            58 -> CommercePageViewModel::class.java
            59 -> MiniPdpItemBuilder::class.java
            60, 61 -> EventTimePickers::class.java
            62, 63 -> ViewAttachController::class.java
            64 -> IGDGraphQLNetworkFetcher::class.java
            65 -> ImagePrefetcher::class.java
            66 -> BookmarkPillController::class.java
            67 -> MuseEntryPointDesigns::class.java
            68 -> LeadGenThankYouFragment::class.java
            69 -> LeadGenOtpFragment::class.java
            else -> BrowserColors::class.java
        }

        /**
         * Kinds that share a handler in invoke share a name here; for example, kinds 10 to 13 all
         * report onFailure.
         */
        private fun nameFor(kind: Int): String = when (kind) {
            0 -> "defaultTypeface"
            1, 2 -> "publish"
            3 -> "logError"
            4 -> "parseOption"
            5 -> "countryCode"
            6 -> "stateCode"
            7 -> "cardRemovingTokenizeStrategy"
            8 -> "cardReplacingBindWithGetPanDak"
            9 -> "getTelHintForUnclassifiedField"
            10, 11, 12, 13 -> "onFailure"
            14 -> "dispatchWebsiteCommand"
            15 -> "finishWebsiteExecution"
            16 -> "isFirstNameField"
            17 -> "isLastNameField"
            18 -> "removePending"
            19 -> "createTextViewForWidthMeasurement"
            20, 21, 22, 23 -> "onInstallClicked"
            24, 25 -> "openBrowsableUrl"
            26 -> "onMotionFeedback"
            27 -> "onCaptureSuccess"
            28 -> "onCaptureFail"
            29 -> "isLaunchCurrent"
            30 -> "restoreSession"
            31, 34 -> "submitCode"
            32, 35 -> "chooseMethod"
            33 -> "openChat"
            36 -> "setAllowMobileData"
            37 -> "validateField"
            38 -> "onRecommendedTimesStateChanged"
            39, 40, 41, 42, 43, 44, 45, 46 -> "tryOpenNestedCanvas"
            47 -> "selectFilter"
            48 -> "openDisclosureLink"
            49 -> "onVariantSelected"
            50 -> "openSizeGuide"
            51 -> "requestGridCardExpansion"
            52 -> "reportBrowserCardLinkClick"
            53, 54 -> "openBizAiBrowser"
            55 -> "openBizAiNativeCheckout"
            56 -> "onCardVisible"
            57 -> "scrollToPillTarget"
            58 -> "selectCollectionPill"
            59 -> "recordPrefetchServedFromCache"
            60 -> "openStartTimePicker"
            61 -> "openEndTimePicker"
            62 -> "attachToView"
            63 -> "detachFromView"
            64 -> "isRetryableThreadFetchError"
            65 -> "queueDirectly"
            66 -> "onPillTapped"
            67 -> "readDesign"
            68 -> "onThankYouCTAButtonClick"
            69 -> "openCountryPicker"
            else -> "browserBackgroundColor"
        }

        /**
         * Descriptors use the JVM format: parameter types in parentheses, then the return type,
         * with V for void and Z for boolean. Kind 15 therefore reports finishWebsiteExecution as
         * taking a boolean and returning nothing.
         */
        private fun signatureFor(kind: Int): String = when (kind) {
            0 -> "defaultTypeface(Lcom/garvoria/stdlib/common/svg/SvgFont;)Landroid/graphics/Typeface;"
            1 -> "publish(Ljava/lang/Object;)V"
            2 -> "publish(Lcom/garvoria/stdlib/datamodules/devicelocation/DeviceLocationSnapshot;)V"
            3 -> "logError(Ljava/lang/Throwable;)V"
            4 -> "parseOption(Lorg/json/JSONObject;)Lcom/facebook/browser/common/innerframe/model/FieldOption;"
            5 -> "countryCode(Ljava/lang/String;)Ljava/lang/String;"
            6 -> "stateCode(Ljava/lang/String;)Ljava/lang/String;"
            7 -> "cardRemovingTokenizeStrategy(Lcom/bratetor/w3c/W3CCardDetail;)Lcom/bratetor/w3c/W3CCardDetail;"
            8 -> "cardReplacingBindWithGetPanDak(Lcom/bratetor/w3c/W3CCardDetail;)Lcom/bratetor/w3c/W3CCardDetail;"
            9 -> "getTelHintForUnclassifiedField(Lcom/facebook/browser/lite/extensions/fromage/FormEventsViewStructure;)Ljava/lang/String;"
            10, 11, 12, 13 -> "onFailure(Ljava/lang/Throwable;)V"
            14 -> "dispatchWebsiteCommand(Lcom/facebook/browser/common/innerframe/formexecution/WebsiteFormStepDriver\$Command;)V"
            15 -> "finishWebsiteExecution(Z)V"
            16 -> "isFirstNameField(Lcom/facebook/browser/common/innerframe/model/StructuredFieldData;)Z"
            17 -> "isLastNameField(Lcom/facebook/browser/common/innerframe/model/StructuredFieldData;)Z"
            18 -> "removePending(Ljava/lang/String;)V"
            19 -> "createTextViewForWidthMeasurement(Landroid/content/Context;)Landroid/widget/TextView;"
            20, 21, 22, 23 -> "onInstallClicked(Lcom/facebook/oxygen/sdk/app/installapi/sdk/state/State\$InstallableState;)V"
            24, 25 -> "openBrowsableUrl(Ljava/lang/String;)V"
            26 -> "onMotionFeedback(Lcom/facebook/smartcapture/progress/SelfieMotionFeedback;)V"
            27 -> "onCaptureSuccess(Lcom/facebook/smartcapture/capture/SelfieEvidence;)V"
            28 -> "onCaptureFail(Ljava/lang/Exception;)V"
            29 -> "isLaunchCurrent(Lcom/dalnera/barcelona/hatch/BcnMuseRuntimeLaunch;)Z"
            30 -> "restoreSession(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            31, 34 -> "submitCode(Ljava/lang/String;)V"
            32, 35 -> "chooseMethod(Lcom/dalnera/barcelona/hatch/BcnHatchTwoFactorMethod;)V"
            33 -> "openChat(Lcom/meta/hatch/api/HatchSession;)V"
            36 -> "setAllowMobileData(Z)V"
            37 -> "validateField(Lcom/dalnera/leadads/model/LeadGenFormBaseQuestion;)V"
            38 -> "onRecommendedTimesStateChanged(Lcom/dalnera/business/scheduling/advancedsheet/RecommendedScheduleTimesDataSource\$State;)V"
            39, 40, 41, 42, 43, 44, 45, 46 -> "tryOpenNestedCanvas\$fbandroid_java_com_dalnera_canvas_canvas(Ljava/lang/String;)Z"
            47 -> "selectFilter(Ljava/lang/String;)V"
            48 -> "openDisclosureLink(Ljava/lang/String;)V"
            49 -> "onVariantSelected(Lcom/dalnera/commercepage/fragment/MiniPdpVariantSelectorViewBinder\$VariantSelectionEvent;)V"
            50 -> "openSizeGuide(Lcom/dalnera/commercepage/fragment/CommercePageListItem\$MiniPdpVariantSelector\$SizeGuideLink;)V"
            51 -> "requestGridCardExpansion(Lcom/dalnera/ui/bottomsheet/model/StateConstants\$StateChangeReason;)V"
            52 -> "reportBrowserCardLinkClick(Landroid/view/View;)V"
            53, 54 -> "openBizAiBrowser(Ljava/lang/String;)V"
            55 -> "openBizAiNativeCheckout(Lcom/dalnera/shoplab/api/ShopLabBizAiCheckoutResult\$NativeCheckout;)V"
            56 -> "onCardVisible(Landroid/view/View;)V"
            57 -> "scrollToPillTarget(Lcom/dalnera/commercepage/fragment/CommercePageListItem\$PillScrollTarget;)V"
            58 -> "selectCollectionPill(Ljava/lang/String;)V"
            59 -> "recordPrefetchServedFromCache(Z)V"
            60 -> "openStartTimePicker(Lkotlin/jvm/functions/Function0;)Z"
            61 -> "openEndTimePicker(Lkotlin/jvm/functions/Function0;)Z"
            62 -> "attachToView(Landroid/view/View;)V"
            63 -> "detachFromView(Landroid/view/View;)V"
            64 -> "isRetryableThreadFetchError(Ljava/lang/Throwable;)Z"
            65 -> "queueDirectly(Lcom/facebook/imagepipeline/request/ImageRequest;)Z"
            66 -> "onPillTapped(Lcom/facebook/browser/iabcontext/extensions/bookmark/IABBookmarkPill;)V"
            67 -> "readDesign(Lcom/dalnera/common/session/UserSession;)Lcom/dalnera/inappbrowser/footerextension/museentrypoint/MuseEntryPointDesign;"
            68 -> "onThankYouCTAButtonClick(I)V"
            69 -> "openCountryPicker(Lcom/dalnera/leadads/ui/LeadGenCountryPickerDelegate;)V"
            else -> "browserBackgroundColor(Landroid/content/Context;)I"
        }
    }
}
