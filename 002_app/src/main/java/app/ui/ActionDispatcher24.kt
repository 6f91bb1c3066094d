/*
 * Runs one of about two dozen actions, chosen by caseId, using five untyped captured slots and a
 * boolean flag that each case casts and reads in its own way. The cases cover Compose state
 * toggles and coroutine launches, login, snackbar and banner UI, a lead form's page advance and
 * email-typo bottom sheet, checkout sheet navigation, a local-versus-remote consistency check, and
 * an account-linking operation. That operation adds result caching, exposure de-duplication and an
 * optional credentials-provider read. Cases can chain: case 9 builds a new instance with caseId 8
 * and runs it now or hands it to the sheet it opens. Most cases return Unit, while cases 12, 22
 * and 23 return their own values.
 */
package app.ui

import android.content.Context
import android.os.CancellationSignal
import android.os.OperationCanceledException
import android.os.RemoteException
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.facebook.quicklog.QuickPerformanceLogger
import com.dalnera.basel.text.composer.ui.compose.FindReplaceFeedback
import com.dalnera.common.session.UserSession
import com.dalnera.common.ui.widget.imageview.ConstrainedImageView
import com.dalnera.igds.components.bottombutton.IgdsBottomButtonLayout
import com.dalnera.leadads.model.LeadGenFormBaseQuestion
import com.dalnera.ui.emoji.Emoji
import com.meta.hatch.model.HatchAttachmentFile
import com.meta.hatch.ui.chat.permissionview.HatchCheckoutPayWithLinkSheetKey
import com.meta.hatch.ui.chat.permissionview.HatchCheckoutWalletSheetKey
import com.meta.hatch.ui.chat.permissionview.HatchDeliveryCheckoutStopSheetKey
import com.meta.hatch.ui.chat.view.HatchChatViewModel
import com.meta.mdcore.consistency.MDCoreConsistencyCheckRunner
import com.meta.mdcore.persistence.MDCoreAuthoritativeStore
import com.lanvedor.accountlinking.ipc.api.aidl.WaAccountsCenterServiceInterface
import com.lanvedor.accountlinking.ipc.api.models.ContextualPauseObservation
import com.lanvedor.accountlinking.ipc.api.models.ContextualUnpauseResult
import com.lanvedor.accountlinking.ipc.api.models.ErrorSubCode
import com.lanvedor.accountlinking.ipc.api.models.GetEncryptedProfileInfoOperation
import com.lanvedor.accountlinking.ipc.api.models.GetEncryptedProfileInfoOperationResultSuccess
import com.lanvedor.accountlinking.ipc.api.models.GetFeatureEligibilityOperation
import com.lanvedor.accountlinking.ipc.api.models.GetFeatureEligibilityResultSuccess
import com.lanvedor.accountlinking.ipc.api.models.IpcFeature
import com.lanvedor.accountlinking.ipc.api.models.OperationResult
import com.lanvedor.accountlinking.ipc.api.models.OperationResultError
import com.lanvedor.accountlinking.ipc.api.models.UnlinkedOperation
import com.lanvedor.accountlinking.ipc.api.models.UseCase
import com.lanvedor.accountlinking.ipc.api.models.WaAcIpcRequest
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.FutureTask
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.Semaphore
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3
import org.json.JSONObject
import redex.`$StoreFenceHelper`

/**
 * Runs one of several captured actions, selected by [caseId].
 */
class ActionDispatcher24(
    val captured0: Any?,
    val captured2: Any?,
    val captured4: Any?,
    val captured1: Any?,
    val captured3: Any?,
    val caseId: Int,
    val flag: Boolean,
) : BaseLambda(0), Function0<Any?> {

    /**
     * Maps the lead-form arguments onto the slots where cases 8 and 9 read them: adapter in
     * captured0, answers in captured2, holder in captured4, section in captured1 and pager in
     * captured3. The primary constructor takes its positional arguments in the order captured0,
     * captured2, captured4, captured1, captured3, so any direct call must follow that order rather
     * than the numeric one.
     */
    constructor(
        pager: ViewPager2,
        adapter: FormAdapter,
        holder: LeadFormHolder,
        section: FormSection,
        answers: List<*>,
        caseId: Int,
        flag: Boolean,
    ) : this(adapter, answers, holder, section, pager, caseId, flag)

    /**
     * Dispatches on caseId. Ids 14 and 18, and any id outside 0..23, fall to the final else, which
     * opens a checkout sheet. Every slot is cast without a check, so a slot holding the wrong type
     * for its case fails at the cast with a ClassCastException. Cases 12, 22 and 23 return their
     * own values. Every other path ends at the Unit return below, including the checkout-sheet
     * branches, whose call results are not used.
     */
    override fun invoke(): Any? {
        when (caseId) {
            0 -> {
                // captured4 is set to true before the test, whether or not the invalidate below
                // runs.
                StateHelpers.setStateTrue(captured4 as MutableState<*>)
                // Because && binds tighter than ||, this reads as (flag and captured2 has a value
                // and captured1 unchanged) or captured0 changed. For example, with flag false the
                // first group fails, but a changed captured0 still triggers the invalidate.
                if (flag && ValueChecks.hasValue(captured2) && !StateReaders.isChanged(captured1 as MutableState<*>) ||
                    StateReaders.isChanged(captured0 as MutableState<*>)
                ) {
                    CoreHelpers.invalidate(captured3)
                }
            }
            1 -> {
                // Every value below is read from the same state.value, cast to ItemState3 each
                // time.
                val state = captured3 as ValueState
                // A followed item either calls the three-argument callback or sets captured2 to
                // true when the session's feature gate is off. An item that is not followed sends
                // an AudienceUpdate through captured1 instead.
                if ((state.value as ItemState3).isFollowing) {
                    // With the gate on, the callback receives mode, privacyStatus and audience in
                    // that order.
                    if (FeatureGate.isEnabled(captured4 as UserSession)) {
                        (captured0 as Function3<Any?, Any?, Any?, Any?>).invoke(
                            (state.value as ItemState3).mode,
                            (state.value as ItemState3).privacyStatus,
                            (state.value as ItemState3).audience,
                        )
                    } else {
                        StateHelpers.setStateTrue(captured2 as MutableState<*>)
                    }
                } else {
                    val onUpdate = captured1 as Function1<Any?, Any?>
                    val privacyStatus = (state.value as ItemState3).privacyStatus
                    val audience = (state.value as ItemState3).audience
                    val isLocked = (state.value as ItemState3).isLocked
                    val hasFlag = (state.value as ItemState3).settings.hasFlag()
                    val isVerified = (state.value as ItemState3).isVerified
                    // The last three AudienceUpdate arguments all receive this one value, so flag
                    // true sends false in each of those three positions.
                    val notFlag = !flag
                    // Argument order: audience comes before privacyStatus in AudienceUpdate, the
                    // reverse of the reads above.
                    onUpdate.invoke(
                        AudienceUpdate(audience, privacyStatus, isLocked, hasFlag, isVerified, notFlag, notFlag, notFlag)
                    )
                }
            }
            2 -> {
                val state = captured3 as MutableState<*>
                // Launches only while this state is still unset and flag is true. The state is set
                // before the launch, so a repeat invoke that reads the state as changed skips the
                // launch.
                if (!StateReaders.isChanged(state) && flag) {
                    StateHelpers.setStateTrue(state)
                    val scope = captured1 as CoroutineScopeRef
                    // The state and captured0, captured2 and captured4 are forwarded to the
                    // suspend lambda, which is launched in the scope held by captured1.
                    CoreHelpers.launchIn(StateSuspendLambda(state, captured0, captured2, captured4, null, 13), scope)
                }
            }
            3 -> {
                (captured1 as LoginEventLogger).invoke("login_with_ig_account", captured4, "splash", null, flag)
                // After the event is logged, only one of the two functions runs: captured2 when
                // the splash value is true, captured3 otherwise.
                val next = (if (ValueChecks.isTrue((captured0 as SplashState).value)) captured2 else captured3) as Function0<*>
                next.invoke()
            }
            4 -> {
                (captured3 as LoginEventLogger).invoke("create_ig_account", captured4, "splash", null, flag)
                // The coroutine is launched in the scope taken from captured2's lifecycle owner,
                // not in any scope captured here.
                val scope = LifecycleScopes.scopeOf(captured2 as LifecycleOwnerRef)
                CoreHelpers.launchIn(LoginSuspendLambda(captured0, captured1, null, 5), scope)
            }
            5 -> {
                // With flag set and a dismiss callback present, only that callback runs and the
                // reset below is skipped. With flag set but a null callback, execution falls
                // through to the reset.
                if (flag) {
                    val onDismiss = captured1 as Function0<*>?
                    if (onDismiss != null) {
                        onDismiss.invoke()
                        return Unit
                    }
                }
                // captured2 is called with null and its result is written into captured3. Then the
                // keyboard is hidden when a controller was captured, and the visibility holder is
                // turned off.
                val value = (captured2 as Function1<Any?, Any?>).invoke(null)
                MiscHelpers.setValue(captured3, value)
                (captured4 as KeyboardController?)?.hide()
                (captured0 as VisibilityHolder).setVisible(false)
            }
            6 -> {
                (captured0 as FindReplaceFeedback?)?.dismiss()
                val state = captured4 as MutableState<*>
                // The experiment is read only when flag is true. With flag false the state is set
                // to false without reading the config.
                val enabled = if (flag) {
                    CoreHelpers.isExperimentEnabled(ValueChecks.getMobileConfig(captured2), 36333005258060945L)
                } else {
                    false
                }
                // The new value goes into captured4 before captured1 is invalidated and captured3
                // is set to true.
                CoreHelpers.setState(state, enabled)
                CoreHelpers.invalidate(captured1)
                StateHelpers.setStateTrue(captured3 as MutableState<*>)
            }
            // With flag false, shows a plain snackbar with no anchor view and no action. With flag
            // true, first invalidates captured2, then shows a snackbar anchored to captured4 with
            // an action label and captured3 as its click handler.
            7 -> if (!flag) {
                val context = captured0 as Context
                SnackbarHelper.showSnackbar(
                    context,
                    null,
                    context.getString(2131960909),
                    null, null,
                    (captured1 as PixelDensity).toPx(96f).toInt(),
                )
            } else {
                CoreHelpers.invalidate(captured2)
                val context = captured0 as Context
                val message = context.getString(2131957775)
                val action = context.getString(2131960913)
                val onAction = captured3 as Function0<*>
                // Both snackbar variants use 96 converted by PixelDensity.toPx and truncated to
                // Int. For example, a result of 252.7 gives an offset of 252.
                val offset = (captured1 as PixelDensity).toPx(96f).toInt()
                SnackbarHelper.showSnackbar(context, captured4 as View, message, action, onAction, offset)
            }
            8 -> {
                // Reads the slots in the order the lead-form constructor fills them. flag decides
                // whether the final page submits all answers.
                val holder = captured4 as LeadFormHolder
                val section = captured1 as FormSection
                val submitAll = flag
                val pager = captured3 as ViewPager2
                val adapter = captured0 as FormPagerAdapter
                val answers = captured2 as List<*>
                val fragment = holder.emailTypoSheet
                // Drops a click from a stale page. In the native submit flow, if the section this
                // action was built for no longer matches the pager's current page, nothing runs,
                // and emailCorrectionShown keeps its value.
                if (LeadFormFragment.isNativeSubmitFlow(fragment) &&
                    section != SheetContextUtils.getFormSection(fragment.getViewModel(), pager.currentItem)
                ) {
                    return Unit
                }
                // Looks one page ahead for an OTP step, but only when the view model has a next
                // step and is active. For example, at currentItem 2 it inspects page 3, and a
                // missing section counts as not OTP.
                val nextIsOtp = if (fragment.getViewModel().hasNextStep && fragment.getViewModel().isActive) {
                    val next = SheetContextUtils.getFormSection(fragment.getViewModel(), pager.currentItem + 1)
                    next?.type == QuestionType.OTP
                } else {
                    false
                }
                // These two flags decide the fallback below. The pager branch sets handled, so the
                // continue handler is skipped. The OTP branch keeps continueToNext true, and the
                // last branch sets it to false.
                var continueToNext = true
                var handled = false
                if (nextIsOtp) {
                    val info = SheetContextUtils.getContentInfo(fragment)
                    EventLogger14.logEvent(
                        ContentInfo.getName(info),
                        info.eventLogger, info.formId, info.adId,
                        "continue_button_click",
                    )
                } else if (!fragment.getViewModel().hasNextStep || pager.currentItem != adapter.itemCount - 1) {
                    // Reached when the form has no next step or the pager is not on its last page.
                    // Example: itemCount 3 gives last 2. At current 1 the page advances, and at
                    // current 2 with no next step the answers are handed over.
                    val current = pager.currentItem
                    val last = adapter.itemCount - 1
                    // emailCorrectionShown is true only after case 9 showed the typo sheet. Only
                    // then is the keyboard hidden, and only while the fragment still has an
                    // activity.
                    val hideKeyboard = fragment.emailCorrectionShown
                    if (current < last) {
                        if (hideKeyboard) {
                            val activity: FragmentActivity? = fragment.activity
                            if (activity != null) {
                                KeyboardUtils.hideKeyboard(activity)
                            }
                        }
                        val viewModel = fragment.getViewModel()
                        val page = pager.currentItem
                        val info = viewModel.contentInfo
                        val pageName = viewModel.getPageName(page)
                        val extras = LeadFormViewModel.getLoggingExtras(viewModel)
                        // The page name and extras are read for the current page before
                        // handlePageAdvance moves the pager, so the event describes the page being
                        // left.
                        info.eventLogger.logEventWithExtras(
                            ContentInfo.getPageEventName(info, pageName), info.formId, info.adId,
                            "consumer_question_multi_step_page_next_click_success", "click", extras,
                        )
                        // handlePageAdvance receives the section this click was built for, not the
                        // one now under the pager.
                        LeadFormFragment.handlePageAdvance(pager, fragment, section)
                    } else {
                        if (hideKeyboard) {
                            val activity: FragmentActivity? = fragment.activity
                            if (activity != null) {
                                KeyboardUtils.hideKeyboard(activity)
                            }
                        }
                        // On or past the last item, the page result is handed over with all
                        // answers and submitAll instead of advancing.
                        LeadFormFragment.onPageNextResult(fragment, section, answers, submitAll)
                    }
                    handled = true
                } else {
                    // Last page of a form that still has a next step: logs the continue click and
                    // hands off with continueToNext false.
                    val info = SheetContextUtils.getContentInfo(fragment)
                    EventLogger14.logEvent(
                        ContentInfo.getName(info),
                        info.eventLogger, info.formId, info.adId,
                        "continue_button_click",
                    )
                    continueToNext = false
                }
                // Reached from the OTP branch and the last-page branch. pendingSection is set to
                // the section under the fragment's own pager only when continuing in the native
                // submit flow. Otherwise it is cleared to null before onContinue runs.
                if (!handled) {
                    var next: FormSection? = null
                    if (continueToNext && LeadFormFragment.isNativeSubmitFlow(fragment)) {
                        val viewPager = fragment.viewPager
                        if (viewPager != null) {
                            next = SheetContextUtils.getFormSection(fragment.getViewModel(), viewPager.currentItem)
                        }
                    }
                    fragment.pendingSection = next
                    (fragment.continueHandler.value as ContinueHandler).onContinue(fragment.requireContext(), continueToNext, false)
                }
                // Reset on every path that passes the stale-page check. The next continue
                // therefore hides the keyboard only if the typo sheet is shown again.
                fragment.emailCorrectionShown = false
            }
            9 -> {
                // Runs the email typo check. If no correction is needed, case 8 runs at once.
                // Otherwise a bottom sheet offers the suggested address and gets case 8 as its way
                // to continue.
                var question: LeadGenFormBaseQuestion? = null
                var suggestedEmail: String? = null
                val holder = captured4 as LeadFormHolder
                val section = captured1 as FormSection
                val pager = captured3 as ViewPager2
                val adapter = captured0 as FormAdapter
                val submitAll = flag
                val answers = captured2 as List<*>
                val fragment = holder.emailTypoSheet
                val viewModel = fragment.getViewModel()
                val page = pager.currentItem
                var needsCorrection = false
                // The sheet is shown only when all of these hold: email checking is not disabled,
                // this is not a preview, the current page is an email question, the correction has
                // suggestions and a question, it was not dismissed, it is not gated or the session
                // experiment is on, and a suggested email exists. question and suggestedEmail are
                // set together with needsCorrection, which keeps the question!! below from
                // failing.
                if (!viewModel.config.emailCheckDisabled && !viewModel.isPreview) {
                    val current = SheetContextUtils.getFormSection(viewModel, page)
                    if (current != null && current.type.isEmail) {
                        val correction = viewModel.emailCorrection
                        if (correction.suggestions != null && correction.question != null) {
                            val dismissed = correction.dismissed
                            val gated = correction.isGated
                            val session = correction.session
                            if (!dismissed && (!gated || CoreHelpers.isExperimentEnabled(MobileConfigs.forSession(session, false), 36330269363497425L))) {
                                val suggestion = EmailCorrectionState.getSuggestedEmail(correction)
                                if (suggestion != null) {
                                    val correctionQuestion = correction.question
                                    if (correctionQuestion != null) {
                                        needsCorrection = true
                                        question = correctionQuestion
                                        suggestedEmail = suggestion
                                    }
                                }
                            }
                        }
                    }
                }
                // Case 8 is wrapped in a new instance through the lead-form constructor, with the
                // same slots and flag. It is then either run at once or passed into the sheet's
                // page action.
                val onProceed = ActionDispatcher24(pager, adapter, holder, section, answers, 8, submitAll)
                if (!needsCorrection) {
                    onProceed.invoke()
                    return Unit
                }
                // Set before the sheet opens, so that case 8 hides the keyboard and clears the
                // flag when it later runs. It stays set if the activity is null and no sheet is
                // shown.
                fragment.emailCorrectionShown = true
                // The correction is read again from a fresh view model lookup and passes through
                // the same dismissed and gating test as above.
                val correction = fragment.getViewModel().emailCorrection
                val correctionQuestion = correction.question
                var forceCorrection = false
                if (correctionQuestion != null) {
                    val knownDomains = correction.knownDomains
                    if (knownDomains != null) {
                        val dismissed = correction.dismissed
                        val gated = correction.isGated
                        val session = correction.session
                        if (!dismissed && (!gated || CoreHelpers.isExperimentEnabled(MobileConfigs.forSession(session, false), 36330269363497425L))) {
                            val domain = ListHelpers.getOrNull(CoreHelpers.split(correctionQuestion.response, "@", 2), 1)
                            if (domain != null) {
                                forceCorrection = knownDomains.contains(MiscHelpers.lowercase(domain))
                            }
                        }
                    }
                }
                // pageAction wraps onProceed with the section, fragment and pager. The correction
                // action wraps pageAction with the question and suggestion. The sheet's callbacks
                // and the builder's buttons all share one SheetActions built on that correction
                // action.
                val pageAction = PageAdvanceAction(8, section, onProceed, fragment, pager)
                val activity: FragmentActivity? = fragment.activity
                if (activity != null) {
                    // Focus is cleared and the soft input hidden before the sheet appears.
                    ViewKeyboardUtils.hideSoftInput(activity.currentFocus, false)
                    MiscUtils.clearFocus(activity)
                    // The four sheet arguments fill indices 0 to 3 below: user email, suggested
                    // email, swap flag and force flag.
                    val entries = arrayOfNulls<BundleEntry>(4)
                    val session = SheetContextUtils.getUserSession(fragment)
                    val userEmail = question!!.response
                    val correctionAction = EmailCorrectionAction(pageAction, fragment, question, suggestedEmail, 15)
                    val dismissAction = FragmentAction(fragment, 13)
                    // styleIndex picks which default button colour goes into slot 2 of the colour
                    // array below, so it must be a valid index into DEFAULT_BUTTON_COLORS. It is
                    // also given to the dismiss listener.
                    val styleIndex = SharedChecks.getStyleIndex(session, suggestedEmail, 1)
                    val swapButtons = CoreHelpers.isExperimentEnabled(MobileConfigs.forSession(session, false), 36327056727956094L)
                    val sheetHolder = MiscHelpers.newSheetHolder()
                    val actions = SheetActions(correctionAction, sheetHolder, 34)
                    val sheet = EmailCorrectionSheetFragment()
                    entries[0] = CoreHelpers.stringEntry("arg_email_correction_user_email", userEmail)
                    entries[1] = CoreHelpers.stringEntry("arg_email_correction_suggested_email", suggestedEmail)
                    entries[2] = ExtraHelpers.booleanEntry("arg_should_swap_buttons", swapButtons)
                    entries[3] = ExtraHelpers.booleanEntry("arg_should_force_email_correction", forceCorrection)
                    FragmentArgs.setArguments(sheet, entries)
                    sheet.onPrimary = SheetCallback(actions, 229)
                    sheet.onSecondary = SheetCallback(actions, 230)
                    val builder = BottomSheets.newBuilder(session)
                    // With swapButtons off, the builder gets a primary button, a footer and,
                    // unless forceCorrection is true, a secondary button. With swapButtons on,
                    // only the title and dismiss listener are set here. The flag also reaches the
                    // sheet through its arguments.
                    if (!swapButtons) {
                        builder.primaryText = activity.getString(2131964133)
                        builder.primaryEnabled = true
                        builder.primaryClick = ClickAction(actions, 43)
                        if (!forceCorrection) {
                            builder.secondaryText = activity.getString(2131964130)
                            builder.secondaryEnabled = true
                            builder.secondaryClick = ClickAction(actions, 44)
                        }
                        builder.footerText = activity.getString(2131964129)
                    }
                    builder.title = activity.getString(2131964132)
                    builder.dismissListener = DismissHandler(styleIndex, sheetHolder, dismissAction)
                    // If the activity has a bottom sheet host, that host is reused: its footer is
                    // cleared and it gets the defaults with slot 2 replaced before the sheet is
                    // shown. Without a host, a new one is opened through showNew.
                    val host = BottomSheetHost.from(ActivityUtils.getHost(activity))
                    if (host != null) {
                        val bottomButton: IgdsBottomButtonLayout? = host.container.bottomButton
                        bottomButton?.setFooterText(null)
                        val colors = IntArray(4)
                        val defaults = BottomSheetBuilder.DEFAULT_BUTTON_COLORS
                        colors[0] = defaults[0]
                        colors[1] = defaults[1]
                        colors[2] = defaults[styleIndex]
                        colors[3] = defaults[3]
                        builder.buttonColors = colors
                        host.show(sheet, builder, true, true, false, true)
                    } else {
                        BottomSheetHost.showNew(activity, sheet, builder)
                    }
                    // The impression is logged after the sheet is shown, and only when an activity
                    // was present.
                    val info = SheetContextUtils.getContentInfo(fragment)
                    info.eventLogger.logAction(info.formId, info.adId, "email_typo_correction_bottom_sheet_open", "impression")
                }
            }
            // Acts only with flag true, and only for an emoji that carries a skin tone modifier.
            10 -> if (flag) {
                val emoji = captured2 as Emoji
                if (EmojiSkinTones.hasSkinToneModifier(emoji)) {
                    val session = captured4 as UserSession
                    val delegate = captured0 as EmojiPickerDelegate
                    val view: ConstrainedImageView = (captured3 as EmojiViewHolder).emojiView
                    val listener = captured1 as EmojiSelectionListener
                    // The image view's current width is passed along. Before layout an Android
                    // view reports 0 here.
                    val width = view.width
                    SkinToneTask(delegate, session, view, emoji, listener, width)
                }
            }
            // With flag set, the two animators move to opposite ends: captured3 to 0 and captured0
            // to 1 while the state is active, and the reverse otherwise. The diff in captured2 is
            // reset whether or not flag is set.
            11 -> {
                if (flag) {
                    val state = captured1 as DiffState
                    (captured3 as FloatAnimator).animateTo(if (ValueChecks.isActive(state)) 0f else 1f)
                    (captured0 as FloatAnimator).animateTo(if (ValueChecks.isActive(state)) 1f else 0f)
                }
                (captured2 as DiffState).resetDiff(ComposeFactory.getDefault())
            }
            // Builds banner content and returns it. Null icon, colour, tint and click values are
            // stored as null, and flag becomes dismissible.
            12 -> {
                val text = captured0 as CharSequence
                val iconRes = captured4 as Int?
                val textColor = captured2 as Int?
                val dismissible = flag
                val iconTint = captured3 as Int?
                val onClick = captured1 as Function0<Unit>?
                val content = BannerContent()
                content.text = text
                content.iconRes = iconRes
                content.textColor = textColor
                content.dismissible = dismissible
                content.iconTint = iconTint
                content.onClick = onClick
                `$StoreFenceHelper`.DUMMY_VOLATILE = 0
                return content
            }
            // Logs the checkout step before navigating. The pushed key carries the checkout id,
            // the delivery stop id, and flag as enabled.
            13 -> {
                val logContext = captured1 as HatchLogContext
                val eventName = AnalyticsEventName.CHECKOUT_STEP
                val surface = captured3 as HatchSurface
                val checkout = captured0 as HatchCheckoutSession
                LeadAdsEvents.logSingle(eventName, logContext, surface, checkout)
                val navigator = captured2 as SheetNavigator
                val checkoutId = checkout.checkoutId
                val stopId = (captured4 as DeliveryStop).stopId
                val key = HatchDeliveryCheckoutStopSheetKey()
                key.checkoutId = checkoutId
                key.stopId = stopId
                key.enabled = flag
                `$StoreFenceHelper`.DUMMY_VOLATILE = 0
                navigator.push(key, false)
            }
            // Cases 15, 16, 17 and the final else call the same renderer with the same slot
            // mapping. They differ only in the event name (17 passes none) and the constant: ONE,
            // FOUR, TWO and THREE respectively.
            15 -> PermissionCardRenderer.showCheckoutSheet(
                AnalyticsEventName.CHECKOUT_STEP, captured1 as HatchLogContext, captured4 as HatchSurface,
                captured0 as HatchCheckoutSession, captured3 as CheckoutContext, captured2 as SheetNavigator,
                Constants2.ONE, 0, flag,
            )
            16 -> PermissionCardRenderer.showCheckoutSheet(
                AnalyticsEventName.CHECKOUT_ACTION, captured1 as HatchLogContext, captured4 as HatchSurface,
                captured0 as HatchCheckoutSession, captured3 as CheckoutContext, captured2 as SheetNavigator,
                Constants2.FOUR, 0, flag,
            )
            17 -> PermissionCardRenderer.showCheckoutSheet(
                null, captured1 as HatchLogContext, captured4 as HatchSurface,
                captured0 as HatchCheckoutSession, captured3 as CheckoutContext, captured2 as SheetNavigator,
                Constants2.TWO, 0, flag,
            )
            19 -> {
                val logContext = captured2 as HatchLogContext
                val eventName = AnalyticsEventName.CHECKOUT_PAYMENT
                val surface = captured4 as HatchSurface
                val checkout = captured0 as HatchCheckoutSession
                LeadAdsEvents.logSingle(eventName, logContext, surface, checkout)
                val navigator = captured3 as SheetNavigator
                val methods = captured1 as PaymentMethods
                val key: HatchSheetKey
                // With no selected method and no saved methods, the pay-with-link sheet opens. A
                // selected or saved method opens the wallet sheet. Both keys get the checkout id
                // and flag.
                if (methods.selectedMethod == null && methods.savedMethods.isEmpty()) {
                    val payWithLinkKey = HatchCheckoutPayWithLinkSheetKey()
                    key = payWithLinkKey
                    payWithLinkKey.checkoutId = checkout.checkoutId
                    payWithLinkKey.enabled = flag
                } else {
                    val walletKey = HatchCheckoutWalletSheetKey()
                    key = walletKey
                    walletKey.checkoutId = checkout.checkoutId
                    walletKey.enabled = flag
                }
                `$StoreFenceHelper`.DUMMY_VOLATILE = 0
                navigator.push(key, false)
            }
            // Shows the attachment first, then updates the view model's cached agent presentation
            // and pending action, and finally invalidates captured3.
            20 -> {
                val logContext = captured2 as HatchLogContext
                val file = captured1 as HatchAttachmentFile
                AttachmentPager.show(AnalyticsEventName.ATTACHMENT_TAP, logContext, file, flag)
                val model = captured0 as HatchChatViewModel
                model.updateAgentPresentationInCache(captured4 as AgentPresentation)
                model.updatePendingAction()
                CoreHelpers.invalidate(captured3)
            }
            21 -> {
                val scope = captured3 as CoroutineScopeRef
                // Slots reach the suspend lambda in the order captured0, captured4, captured1,
                // captured2, followed by flag.
                CoreHelpers.launchIn(FlaggedSuspendLambda(captured0, captured4, captured1, captured2, null, 6, flag), scope)
            }
            // Compares a remote snapshot with the local entries. captured1 is the local version,
            // captured3 the snapshot, captured2 the local entries by key, and captured0 an
            // optional timestamp cutoff. flag skips remote-only entries no later than the earliest
            // pending one. Different versions give a behind or ahead result, and equal versions
            // are compared entry by entry.
            22 -> {
                val runner = captured4 as MDCoreConsistencyCheckRunner
                val checker = runner.checker
                val snapshot = captured3 as ConsistencySnapshot
                val localVersion = CoreHelpers.toLong(captured1)
                val entries = captured2 as Map<String, StoredEntry>
                val skipOldRemote = flag
                val cutoff = captured0 as Number?
                val store: MDCoreAuthoritativeStore = runner.authoritativeStore
                // Kept as 1 or 0 because it is stored into the mismatch streak when the comparison
                // counts entries but finds no mismatch.
                val inputsValid = if (SharedChecks.validateInputs(snapshot, entries)) 1 else 0
                val remoteVersion = snapshot.version
                val result: ConsistencyResult
                // A version mismatch is reported without touching the streak. For example, local 3
                // against remote 5 gives a LocalBehindResult holding 3 and 5.
                if (localVersion < remoteVersion) {
                    val behind = LocalBehindResult()
                    result = behind
                    behind.localVersion = localVersion
                    behind.remoteVersion = remoteVersion
                    `$StoreFenceHelper`.DUMMY_VOLATILE = 0
                } else {
                    val other: Any
                    if (localVersion > remoteVersion) {
                        val ahead = LocalAheadResult()
                        other = ahead
                        ahead.localVersion = localVersion
                        ahead.remoteVersion = remoteVersion
                    } else {
                        // Same version on both sides: compare the entries one by one.
                        val values = entries.values
                        val remoteEntries = snapshot.entries
                        // Null when the snapshot has no entries. With a partial snapshot, this
                        // bounds which local-only entries are counted.
                        val earliestRemote = remoteEntries.minOfOrNull { it.timestamp }
                        // An explicit cutoff wins. Without one, the earliest timestamp among
                        // unsettled local entries is used, or null if every local entry is
                        // settled.
                        val earliestPending: Number? = cutoff
                            ?: values.filter { !EntryStatus.isSettled(it.status) }.minOfOrNull { it.timestamp }
                        // relevant drops unsettled local entries older than the cutoff. With no
                        // cutoff, nothing is dropped.
                        val relevant = entries.values.filterNot {
                            !EntryStatus.isSettled(it.status) && cutoff != null && it.timestamp < cutoff.toLong()
                        }
                        val skippedKeys: MutableCollection<String> = MiscHelpers.newMutableCollection()
                        var missingLocally = 0
                        var timestampMismatches = 0
                        var checksumMismatches = 0
                        var matching = 0
                        var mismatched = 0
                        // Each remote entry lands in exactly one place: missingLocally, matching,
                        // mismatched, skippedKeys, or passed over by the flag rule. Example with
                        // versions 5 and 5, remote keys a and b, and local keys a and c: if a
                        // compares equal it counts as matching. b, absent locally and from the
                        // store, counts as missing locally. c is handled in the next loop.
                        for (remote in remoteEntries) {
                            val key = remote.key
                            val local = entries[key]
                            if (local == null) {
                                // A remote-only key is checked against the authoritative store. An
                                // absent stored entry counts as Long.MIN_VALUE, so it is never
                                // above the snapshot version. A stored version above the snapshot
                                // sends the key to skippedKeys.
                                val stored = store.getEntry(key)
                                if ((stored?.version ?: Long.MIN_VALUE) <= remoteVersion) {
                                    val remoteTimestamp = remote.timestamp
                                    // With flag set, a remote entry no later than earliestPending
                                    // is passed over, and so is every such entry when
                                    // earliestPending is null. Example: earliestPending 100 passes
                                    // over a remote timestamp of 90 but counts one at 110 as
                                    // missing locally.
                                    if (skipOldRemote && (earliestPending == null || remoteTimestamp <= earliestPending.toLong())) {
                                        continue
                                    }
                                    missingLocally++
                                    continue
                                }
                            } else if (local.version <= remoteVersion) {
                                // The local entry exists and its version is not above the
                                // snapshot, so timestamp and checksum are compared. A local entry
                                // with a higher version skips this block and goes to skippedKeys.
                                val timestampDiffers = ConsistencyChecker.differs(remote.timestamp, local.timestamp)
                                val checksum = remote.checksum
                                var checksumDiffers = false
                                // The checksum is compared only when the remote entry has one and
                                // the checker has an extractor. An extractor that yields null for
                                // the local payload counts as a checksum mismatch.
                                if (checksum != null) {
                                    val checksumValue = checksum.toLong()
                                    val extractor = checker.versionExtractor
                                    if (extractor != null) {
                                        val localChecksum = (extractor as ChecksumExtractor).invoke(local.payload) as Number?
                                        checksumDiffers = if (localChecksum != null) {
                                            ConsistencyChecker.differs(checksumValue, localChecksum.toLong())
                                        } else {
                                            true
                                        }
                                    }
                                }
                                // An entry that differs in both timestamp and checksum adds to
                                // both counters, but only once to mismatched.
                                if (timestampDiffers) {
                                    timestampMismatches++
                                }
                                if (checksumDiffers) {
                                    checksumMismatches++
                                }
                                if (!timestampDiffers && !checksumDiffers) {
                                    matching++
                                    continue
                                }
                                mismatched++
                                continue
                            }
                            skippedKeys.add(key)
                        }
                        // Remote keys are gathered so local-only entries can be found in the two
                        // passes below.
                        val remoteKeys: MutableCollection<String> = MiscHelpers.newMutableCollection()
                        for (remote in remoteEntries) {
                            remoteKeys.add(remote.key)
                        }
                        val relevantIterator = relevant.iterator()
                        var missingRemotely = 0
                        while (relevantIterator.hasNext()) {
                            val local = relevantIterator.next()
                            val key = local.key
                            // Handles local-only entries. With a partial snapshot, those at or
                            // before the earliest remote timestamp are passed over, and so are all
                            // of them when the snapshot is empty. Those with a version above the
                            // snapshot go to skippedKeys, and the rest count as missing remotely.
                            if (!remoteKeys.contains(key)) {
                                val localTimestamp = local.timestamp
                                if (snapshot.isPartial && (earliestRemote == null || localTimestamp <= earliestRemote)) {
                                    continue
                                }
                                if (local.version > remoteVersion) {
                                    skippedKeys.add(key)
                                    continue
                                }
                                missingRemotely++
                            }
                        }
                        // Counts every local entry except local-only ones that are unsettled and
                        // older than the cutoff, or that fall before the earliest remote timestamp
                        // in a partial snapshot.
                        val localCount = entries.values.count { local ->
                            if (!remoteKeys.contains(local.key)) {
                                if (!EntryStatus.isSettled(local.status) && cutoff != null && local.timestamp < cutoff.toLong()) {
                                    return@count false
                                }
                                val localTimestamp = local.timestamp
                                if (snapshot.isPartial && (earliestRemote == null || localTimestamp < earliestRemote)) {
                                    return@count false
                                }
                            }
                            true
                        }
                        val remoteCount = remoteEntries.size
                        val skippedCount = skippedKeys.size
                        val localVersions = entries.values.map { it.version }
                        // Versions of -1 are left out of the maximum. With no entries, or only -1
                        // versions, latestLocalVersion is null.
                        val latestLocalVersion = CollectionStats.maxOrNull(localVersions.filter { it != -1L }) as Long?
                        val earliestRemoteCreatedAt = remoteEntries.minOfOrNull { it.createdAt }
                        val report = ConsistencyReport()
                        report.localVersion = localVersion
                        report.remoteVersion = remoteVersion
                        report.localEntryCount = localCount
                        report.remoteEntryCount = remoteCount
                        report.matchingCount = matching
                        report.mismatchedCount = mismatched
                        report.timestampMismatches = timestampMismatches
                        report.checksumMismatches = checksumMismatches
                        report.missingLocallyCount = missingLocally
                        report.missingRemotelyCount = missingRemotely
                        report.skippedCount = skippedCount
                        report.latestLocalVersion = latestLocalVersion
                        report.earliestRemoteCreatedAt = earliestRemoteCreatedAt
                        `$StoreFenceHelper`.DUMMY_VOLATILE = 0
                        // Any counted comparison, or an empty snapshot that is not partial, goes
                        // through the streak path. A ConsistentResult is returned only when
                        // nothing was counted, for example a partial snapshot whose entries were
                        // all skipped.
                        if (matching + mismatched + missingLocally + missingRemotely != 0 || remoteEntries.isEmpty() && !snapshot.isPartial) {
                            // Any mismatched, missing-locally or missing-remotely entry increments
                            // the shared streak and reports the new count, so a streak of 2
                            // becomes 3. Otherwise the streak is set to inputsValid and 0 is
                            // reported.
                            val hasMismatch = report.mismatchedCount > 0 || report.missingLocallyCount > 0 || report.missingRemotelyCount > 0
                            val streak: AtomicInteger = checker.mismatchStreak
                            val streakCount: Int
                            if (hasMismatch) {
                                streakCount = streak.incrementAndGet()
                            } else {
                                streak.set(inputsValid)
                                streakCount = 0
                            }
                            return ConsistencyChecker.report(checker, report, streakCount)
                        }
                        val consistent = ConsistentResult()
                        other = consistent
                        consistent.report = report
                    }
                    `$StoreFenceHelper`.DUMMY_VOLATILE = 0
                    result = other as ConsistencyResult
                }
                // Behind, ahead and consistent results all report the streak's current value
                // unchanged.
                return ConsistencyChecker.report(checker, result, checker.mismatchStreak.get())
            }
            // Runs an account-linking operation and returns its result in a ParcelWrapper.
            // captured0 is an optional prefs owner, captured1 the operation logger, captured2 the
            // wrapped operation, captured3 an optional cancellation signal, and flag enables the
            // credentials-provider read. The order is: annotate, de-duplicate exposure, try the
            // eligibility cache, try the provider, call the remote service, then cache and
            // annotate the result.
            23 -> {
                val wrapper = captured2 as ParcelWrapper
                val key = KeyStrings.get(65)
                // A missing operation throws before anything is logged. The same key later unwraps
                // the provider's payload.
                val unwrapped = wrapper.unwrap(key) ?: throw Errors.missingValue()
                val operation = unwrapped as UnlinkedOperation
                val operationLogger = captured1 as IpcOperationLogger
                operationLogger.markPoint("operation_unwrapped")
                operationLogger.annotateOperation(CoreHelpers.simpleNameOf(operation))
                val isEligibilityCheck = operation is GetFeatureEligibilityOperation
                // An eligibility check has its observation id annotated only when it carries a
                // pause observation with an id.
                if (isEligibilityCheck) {
                    val observation: ContextualPauseObservation? = (operation as GetFeatureEligibilityOperation).contextualPauseObservation
                    if (observation != null) {
                        val observationId = observation.observationId
                        if (observationId != null) {
                            operationLogger.logger.markerAnnotate(758984946, operationLogger.instanceKey, Strings.get(2661), observationId)
                        }
                    }
                }
                // Profile reads annotate whether caching is disabled and their use case name in
                // lowercase.
                if (operation is GetEncryptedProfileInfoOperation) {
                    val profileOperation = operation as GetEncryptedProfileInfoOperation
                    val disableCache = profileOperation.disableCache
                    val logger: QuickPerformanceLogger = operationLogger.logger
                    val instanceKey = operationLogger.instanceKey
                    logger.markerAnnotate(758984946, instanceKey, "cache_disabled", disableCache)
                    logger.markerAnnotate(758984946, instanceKey, "use_case", ExtraHelpers.lowercase(profileOperation.useCase.name))
                }

                var sentOperation: UnlinkedOperation = operation
                // exposureRecorded becomes true only when this call added the user-and-feature key
                // to the tracker. It decides whether an exposure is saved after the remote call.
                var exposureRecorded = false
                if (isEligibilityCheck) {
                    val eligibilityOperation = operation as GetFeatureEligibilityOperation
                    // De-duplication applies only when the caller asked for exposure
                    // (withoutExposure false), there is no pause observation, and a prefs owner
                    // was captured.
                    if (CoreHelpers.matches(eligibilityOperation.withoutExposure, false) &&
                        eligibilityOperation.contextualPauseObservation == null
                    ) {
                        val prefsOwner = captured0 as UserPrefsOwner?
                        if (prefsOwner != null) {
                            val tracker = ExposureTracker.holder.get()
                            val feature: IpcFeature = eligibilityOperation.feature
                            val now = System.currentTimeMillis()
                            val featureName = feature.name
                            // Example: with now at 200,000,000 and a stored time of 150,000,000,
                            // the stored time falls within the last 86,400,000 ms, so no key is
                            // added. A stored time of 0, one older than a day, or one later than
                            // now lets the tracker try to add the key.
                            val exposedAt = PrefsReader.getLong(prefsOwner, "wa_feature_eligibility_exposed_at_" + featureName, 0L)
                            // Only one exposure per feature within a day.
                            if (exposedAt <= 0L || now - 86400000L + 1L > exposedAt || exposedAt > now) {
                                // add returning false, because the tracker already holds the key,
                                // also counts as deduplicated.
                                exposureRecorded = tracker.exposedKeys.add(Keys.combine(prefsOwner.userId, featureName))
                            }
                            if (!exposureRecorded) {
                                operationLogger.markPoint("exposure_deduplicated")
                                // The copy asks for no exposure. The original operation is kept
                                // for the requested label below.
                                sentOperation = eligibilityOperation.copy(withoutExposure = true)
                            }
                        }
                    }
                    if (sentOperation is GetFeatureEligibilityOperation) {
                        val requested = (operation as GetFeatureEligibilityOperation).withoutExposure
                        val sent = (sentOperation as GetFeatureEligibilityOperation).withoutExposure
                        val logger: QuickPerformanceLogger = operationLogger.logger
                        val instanceKey = operationLogger.instanceKey
                        // false maps to with_exposure and true to without_exposure. A null value
                        // gets the stored default label.
                        val requestedLabel = when {
                            CoreHelpers.matches(requested, false) -> "with_exposure"
                            ValueChecks.isTrue(requested) -> "without_exposure"
                            requested != null -> throw CoreHelpers.noWhenBranchMatched()
                            else -> LabelStrings.get(5)
                        }
                        logger.markerAnnotate(758984946, instanceKey, "exposure_requested", requestedLabel)
                        val sentLabel = when {
                            CoreHelpers.matches(sent, false) -> "with_exposure"
                            ValueChecks.isTrue(sent) -> "without_exposure"
                            sent != null -> throw CoreHelpers.noWhenBranchMatched()
                            else -> LabelStrings.get(5)
                        }
                        logger.markerAnnotate(758984946, instanceKey, "exposure_sent", sentLabel)
                    }
                }

                // From here on, decisions use the operation actually sent, not the one received.
                val sentIsEligibilityCheck = sentOperation is GetFeatureEligibilityOperation
                if (sentIsEligibilityCheck) {
                    val eligibilityOperation = sentOperation as GetFeatureEligibilityOperation
                    // The cache is consulted only for eligibility checks with no pause observation
                    // whose withoutExposure is true or null, and only when a prefs owner was
                    // captured.
                    if (eligibilityOperation.contextualPauseObservation == null &&
                        !CoreHelpers.matches(eligibilityOperation.withoutExposure, false)
                    ) {
                        val prefsOwner = captured0 as UserPrefsOwner?
                        if (prefsOwner != null) {
                            ExposureTracker.holder.get()
                            val feature: IpcFeature = eligibilityOperation.feature
                            val contextualUnpause = CoreHelpers.matches(eligibilityOperation.contextualUnpauseCheck, true)
                            // Serve a fresh cached eligibility result when caching is enabled.
                            run cacheLookup@{
                                if (CoreHelpers.isExperimentEnabled(MobileConfigs.getDefault(), 2324157351059284493L)) {
                                    var enabled = false
                                    var unpauseResult: ContextualUnpauseResult? = null
                                    var cachedAt = 0L
                                    var linkStealEligible: Boolean? = null
                                    try {
                                        // Contextual unpause checks use a key with an extra
                                        // suffix, so their results are stored apart. An empty
                                        // stored string means there is no entry.
                                        val cached = PrefsReader.getString(
                                            prefsOwner,
                                            "wa_feature_eligibility_cache_" + feature.name + (if (contextualUnpause) "_contextual_unpause" else ""),
                                            "",
                                        )
                                        if (cached.length == 0) {
                                            return@cacheLookup
                                        }
                                        val json: JSONObject = MiscHelpers.parseJson(cached)
                                        val hasLinkSteal = json.has("contextual_link_steal_eligible")
                                        linkStealEligible = null
                                        // An entry that records link-steal eligibility is used
                                        // only if it was written under the current
                                        // link_steal_process. Otherwise it is a miss.
                                        if (hasLinkSteal && json.optString("link_steal_process") != ExposureTracker.linkStealProcess) {
                                            return@cacheLookup
                                        }
                                        enabled = json.getBoolean("enabled")
                                        val resultName = json.optString("contextual_unpause_result")
                                        // Unknown or absent unpause result names map to null
                                        // rather than failing the lookup.
                                        unpauseResult = when (resultName) {
                                            "not_enabled" -> ContextualUnpauseResult.NOT_ENABLED
                                            "fallback" -> ContextualUnpauseResult.FALLBACK
                                            "enabled" -> ContextualUnpauseResult.ENABLED
                                            else -> null
                                        }
                                        cachedAt = json.getLong(FieldStrings.get(17))
                                        if (json.has("contextual_link_steal_eligible")) {
                                            linkStealEligible = json.getBoolean("contextual_link_steal_eligible")
                                        }
                                    } catch (e: Exception) {
                                        // Any parse error or missing required field is treated as
                                        // a cache miss.
                                        return@cacheLookup
                                    }
                                    val maxAgeHours = CoreHelpers.getLongParam(MobileConfigs.getDefault(), 18595816822349352L)
                                    // The entry must be younger than the configured number of
                                    // hours. Example: a value of 6 allows 21,600,000 ms, so an
                                    // entry cached 5 hours ago is served and one cached 7 hours
                                    // ago is not.
                                    if (System.currentTimeMillis() - cachedAt < maxAgeHours * 3600000L) {
                                        operationLogger.markPoint(Strings.get(252))
                                        val cachedResult = GetFeatureEligibilityResultSuccess(enabled, unpauseResult, null, linkStealEligible)
                                        val wrapped = ParcelWrapper(cachedResult, 2)
                                        operationLogger.markSuccess(CoreHelpers.simpleNameOf(cachedResult))
                                        // A cache hit returns at once. On this path there is no
                                        // remote call, no exposure save and no cache write.
                                        return wrapped
                                    }
                                }
                            }
                            // Marked on every path that did not return a cached result, including
                            // when the cache experiment is off.
                            operationLogger.markPoint("cache_miss")
                        }
                    }
                }

                val useProvider = flag
                var result: OperationResult? = null
                run resolve@{
                    // Try the optional credentials provider before falling back to IPC.
                    if (useProvider && sentOperation is GetEncryptedProfileInfoOperation) {
                        // The timeout comes from config and is clamped to 1..1000 ms. For example,
                        // 0 becomes 1 and 5000 becomes 1000.
                        val timeoutMs = RangeUtils.coerceIn(
                            CoreHelpers.getLongParam(MobileConfigs.getDefault(), 18592483928251058L), 1L, 1000L,
                        )
                        operationLogger.logger.markerAnnotate(758984946, operationLogger.instanceKey, "credentials_provider_timeout_ms", timeoutMs)
                        operationLogger.markPoint("provider_read_start")
                        val useCase: UseCase = (sentOperation as GetEncryptedProfileInfoOperation).useCase
                        val signal = captured3 as CancellationSignal?
                        try {
                            val providerConfig = ExtraHelpers.getStringParam(MobileConfigs.getDefault(), 18873958905087444L)
                            val executor = CoreHelpers.getValue(CredentialsProviderReader.executor) as Executor
                            val boundedTimeoutMs = RangeUtils.coerceIn(timeoutMs, 1L, 1000L)
                            val readTask = ProviderReadTask(providerConfig, useCase, 59)
                            val startNanos = System.nanoTime()
                            // The deadline is fixed once, at the start. The wait below gets only
                            // the time that remains, never less than 0.
                            val deadlineNanos = TimeUnit.MILLISECONDS.toNanos(boundedTimeoutMs) + startNanos
                            // If the caller has already canceled, OperationCanceledException is
                            // thrown here and handled by the outer catch.
                            signal?.throwIfCanceled()
                            var readResult: ProviderReadResult
                            // Takes a permit without waiting. If none is free, the read is
                            // reported as BUSY and the task never runs.
                            if (!CredentialsProviderReader.permits.tryAcquire()) {
                                readResult = ProviderReadFailure("BUSY")
                            } else {
                                val readSignal = CancellationSignal()
                                val started: AtomicBoolean = MiscHelpers.newAtomicBoolean(false)
                                val cleanedUp: AtomicBoolean = MiscHelpers.newAtomicBoolean(false)
                                // The callable gets the deadline, the caller's signal and a signal
                                // of its own. cleanup is registered as the caller's cancel
                                // listener and also runs in the finally below, so it runs on
                                // success, failure and cancel.
                                val callable = DeadlineCallable(1, deadlineNanos, signal, readSignal, readTask)
                                val task = FutureTask(callable)
                                val cleanup = ReadCleanup(24, cleanedUp, readSignal, started, executor, task)
                                try {
                                    if (signal != null) {
                                        signal.setOnCancelListener(CancelListener(cleanup, 3))
                                        signal.throwIfCanceled()
                                    }
                                    readResult = try {
                                        // The task runs on the provider executor. The wait is
                                        // bounded by the time left before the deadline.
                                        executor.execute(TaskRunner(task, started))
                                        task.get(Math.max(0L, deadlineNanos - System.nanoTime()), TimeUnit.NANOSECONDS) as ProviderReadResult
                                    } catch (e: TimeoutException) {
                                        ProviderReadFailure("TIMED_OUT")
                                    } catch (e: CancellationException) {
                                        ProviderReadFailure("CANCELED")
                                    } catch (e: RejectedExecutionException) {
                                        ProviderReadFailure("REJECTED")
                                    } catch (e: InterruptedException) {
                                        // Interruption counts as a failure, and the thread's
                                        // interrupt status is restored.
                                        ThreadUtils.restoreInterrupt()
                                        ProviderReadFailure("INTERRUPTED")
                                    } catch (e: ExecutionException) {
                                        // A JVM Error from the task is rethrown. Any other cause
                                        // is logged as a soft error and treated as SETUP_FAILED.
                                        val cause = e.cause
                                        if (cause is Error) {
                                            throw cause
                                        }
                                        SoftErrors.report("UnlinkedProfileTransport", cause, "Optional provider read failed; continuing with IPC")
                                        ProviderReadFailure("SETUP_FAILED")
                                    }
                                    // Checked again after the wait: a cancel during the read
                                    // throws here, and a result that arrived after the deadline is
                                    // replaced by TIMED_OUT.
                                    signal?.throwIfCanceled()
                                    if (System.nanoTime() > deadlineNanos) {
                                        readResult = ProviderReadFailure("TIMED_OUT")
                                    }
                                } finally {
                                    // The cancel listener is removed before cleanup runs, on every
                                    // exit from the read.
                                    signal?.setOnCancelListener(null)
                                    cleanup.invoke()
                                }
                            }
                            result = null
                            // A failure leaves result null, so the remote call below still runs.
                            // The reason is annotated.
                            if (readResult is ProviderReadFailure) {
                                operationLogger.annotateProviderFailure(readResult.reason)
                            } else {
                                if (readResult !is ProviderReadSuccess) {
                                    throw CoreHelpers.noWhenBranchMatched()
                                }
                                // A null profile means the unwrap was refused. It is annotated as
                                // UNWRAP_DENIED, and the remote call is used instead.
                                val profile = readResult.wrapper.unwrap(key) as EncryptedProfile?
                                if (profile == null) {
                                    operationLogger.annotateProviderFailure("UNWRAP_DENIED")
                                } else {
                                    // The source name given here is what the fetch_strategy
                                    // annotation reports later.
                                    result = GetEncryptedProfileInfoOperationResultSuccess(profile.profileData, null, "credentials_provider")
                                }
                            }
                        } catch (e: OperationCanceledException) {
                            // A cancel by the caller ends with SERVICE_UNAVAILABLE and skips the
                            // remote call. Any other cancellation leaves result null and falls
                            // through to the remote call.
                            val reason: String
                            if (signal != null && signal.isCanceled) {
                                operationLogger.markError(Constants2.ONE)
                                result = OperationResultError(IpcErrorCode.SERVICE_UNAVAILABLE, null)
                                reason = "CALLER_CANCELED"
                            } else {
                                result = null
                                reason = "CANCELED"
                            }
                            operationLogger.annotateProviderFailure(reason)
                        }
                        operationLogger.markPoint("provider_read_end")
                        // A non-null result, from a provider success or a caller cancel, skips the
                        // remote call.
                        if (result != null) {
                            return@resolve
                        }
                    }
                    // The remote call runs only if the caller has not canceled. A canceled caller
                    // gets SERVICE_UNAVAILABLE below without any call being made.
                    val signal = captured3 as CancellationSignal?
                    if (signal == null || !signal.isCanceled) {
                        val succeeded: Boolean
                        try {
                            val client = IpcClients.holder.get()
                            var requestOperation = sentOperation
                            if (sentIsEligibilityCheck) {
                                val eligibilityOperation = sentOperation as GetFeatureEligibilityOperation
                                val contextualUnpauseCheck = eligibilityOperation.contextualUnpauseCheck
                                if (contextualUnpauseCheck == true) {
                                    requestOperation = eligibilityOperation.copy(contextualUnpauseCheck = true)
                                }
                            }
                            // A fresh request id is annotated on the marker and sent inside the
                            // request.
                            val requestId = CoreHelpers.newRequestId()
                            operationLogger.logger.markerAnnotate(758984946, operationLogger.instanceKey, "request_id", requestId)
                            operationLogger.markPoint("ipc_start")
                            result = try {
                                operationLogger.markPoint("api_session_start")
                                // use closes the session after the call, whether the call returns
                                // or throws.
                                client.openSession().use { session ->
                                    operationLogger.markPoint("api_session_end")
                                    operationLogger.markPoint("remote_api_connect_start")
                                    val service = session.connector.connect(session) as WaAccountsCenterServiceInterface
                                    operationLogger.markPoint("remote_api_connect_end")
                                    operationLogger.markPoint("rate_limiter_acquire_start")
                                    val rateLimiter: Semaphore = IpcClients.rateLimiter
                                    // The rate limiter is tried without waiting. When no permit is
                                    // free, no call is made and RATE_LIMIT_EXCEEDED is returned. A
                                    // permit taken here is released in the finally below.
                                    if (!rateLimiter.tryAcquire()) {
                                        operationLogger.markPoint("rate_limiter_acquire_end")
                                        operationLogger.markPoint("rate_limit_exceeded")
                                        operationLogger.markError(Constants2.TWO)
                                        operationLogger.markPoint("ipc_end")
                                        OperationResultError(IpcErrorCode.RATE_LIMIT_EXCEEDED, null)
                                    } else {
                                        operationLogger.markPoint("rate_limiter_acquire_end")
                                        try {
                                            operationLogger.markPoint("parse_result_start")
                                            val packageName = AppContext.get().packageName
                                            IpcCalls.execute(
                                                service,
                                                WaAcIpcRequest("IPC_CALLER_DOMAIN_WFL_OPERATIONS", null, null, requestOperation, packageName, requestId),
                                                operationLogger,
                                            )
                                        } finally {
                                            rateLimiter.release()
                                        }
                                    }
                                }
                            } catch (e: IpcUnavailableException) {
                                // Service unavailable and interruption both give
                                // SERVICE_UNAVAILABLE, with error codes ZERO and ONE.
                                // RemoteException and other exceptions go through toErrorResult
                                // with THREE and FOUR.
                                operationLogger.markError(Constants2.ZERO)
                                operationLogger.markPoint("ipc_end")
                                OperationResultError(IpcErrorCode.SERVICE_UNAVAILABLE, null)
                            } catch (e: InterruptedException) {
                                operationLogger.markError(Constants2.ONE)
                                operationLogger.markPoint("ipc_end")
                                OperationResultError(IpcErrorCode.SERVICE_UNAVAILABLE, null)
                            } catch (e: RemoteException) {
                                MiscUtils.toErrorResult(operationLogger, e, Constants2.THREE)
                            } catch (e: Exception) {
                                MiscUtils.toErrorResult(operationLogger, e, Constants2.FOUR)
                            }
                            // True only for an eligibility success. Errors and other result types
                            // count as not succeeded.
                            succeeded = result is GetFeatureEligibilityResultSuccess
                        } catch (e: Throwable) {
                            // If a throwable escapes the mapping above, a recorded exposure is
                            // saved as unsuccessful before the throwable is rethrown.
                            if (exposureRecorded && sentIsEligibilityCheck) {
                                val prefsOwner = captured0 as UserPrefsOwner?
                                if (prefsOwner != null) {
                                    ExposureTracker.holder.get()
                                        .recordExposure(prefsOwner, (sentOperation as GetFeatureEligibilityOperation).feature, false)
                                }
                            }
                            throw e
                        }
                        // The exposure is saved only when this call added the tracker key and an
                        // eligibility check was sent, with the success flag from the result.
                        if (exposureRecorded && sentIsEligibilityCheck) {
                            val prefsOwner = captured0 as UserPrefsOwner?
                            if (prefsOwner != null) {
                                ExposureTracker.holder.get()
                                    .recordExposure(prefsOwner, (sentOperation as GetFeatureEligibilityOperation).feature, succeeded)
                            }
                        }
                        return@resolve
                    }
                    // Reached only when the caller's signal was already canceled before the remote
                    // call.
                    operationLogger.markError(Constants2.ONE)
                    result = OperationResultError(IpcErrorCode.SERVICE_UNAVAILABLE, null)
                }

                operationLogger.markPoint("result_received")
                val isEligibilityResult = result is GetFeatureEligibilityResultSuccess
                if (isEligibilityResult) {
                    // exposureSuppressed true gets a stored label. false and null both become
                    // not_suppressed_or_unknown.
                    val exposureSuppressed = (result as GetFeatureEligibilityResultSuccess).exposureSuppressed
                    operationLogger.logger.markerAnnotate(
                        758984946, operationLogger.instanceKey, "exposure_suppressed",
                        if (CoreHelpers.matches(exposureSuppressed, true)) Strings.get(2565) else "not_suppressed_or_unknown",
                    )
                }
                // Reports where an encrypted profile came from, when the result names a fetch
                // strategy.
                if (result is GetEncryptedProfileInfoOperationResultSuccess) {
                    val fetchStrategy = (result as GetEncryptedProfileInfoOperationResultSuccess).fetchStrategy
                    if (fetchStrategy != null) {
                        operationLogger.logger.markerAnnotate(758984946, operationLogger.instanceKey, "fetch_strategy", fetchStrategy)
                    }
                }
                // The returned wrapper is built once. The cache writer below gets its own wrappers
                // of the same operation and result.
                val wrapped = ParcelWrapper(result, 2)
                // Caches only eligibility successes for checks without a pause observation, and
                // only when a prefs owner was captured. The write runs on a background task.
                // Answers already served from the cache return earlier and are not written again.
                if (isEligibilityResult && sentIsEligibilityCheck &&
                    (sentOperation as GetFeatureEligibilityOperation).contextualPauseObservation == null
                ) {
                    val prefsOwner = captured0
                    if (prefsOwner != null) {
                        val wrappedOperation = ParcelWrapper(sentOperation, 2)
                        val wrappedResult = ParcelWrapper(result, 2)
                        BackgroundTasks.run(2, EligibilityCacheWriter(39, prefsOwner, wrappedOperation, wrappedResult))
                    }
                }
                operationLogger.markPoint("result_purpose_enforced")
                // Errors are marked as failures with their code and optional sub-code, and are
                // still returned wrapped rather than thrown.
                if (result is OperationResultError) {
                    val error = result as OperationResultError
                    val code = error.errorCode.code
                    val errorSubCode: ErrorSubCode? = error.errorSubCode
                    operationLogger.markFailure(code, errorSubCode?.code)
                    return wrapped
                }
                // Every non-error result, including a provider-served profile, is marked as a
                // success under its class name.
                operationLogger.markSuccess(CoreHelpers.simpleNameOf(result))
                return wrapped
            }
            else -> PermissionCardRenderer.showCheckoutSheet(
                AnalyticsEventName.CHECKOUT_ACTION, captured1 as HatchLogContext, captured4 as HatchSurface,
                captured0 as HatchCheckoutSession, captured3 as CheckoutContext, captured2 as SheetNavigator,
                Constants2.THREE, 0, flag,
            )
        }
        // Reached by every case that does not return a value of its own.
        return Unit
    }
}
