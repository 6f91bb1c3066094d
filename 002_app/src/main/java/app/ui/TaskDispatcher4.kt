/*
 * Wraps thirty-two small actions in one zero-argument function object: the kind chosen at
 * construction picks which branch of invoke runs, and the three untyped slots owner, state and
 * data carry that branch's inputs. Each branch casts the slots to the types it needs, so a caller
 * must pair each kind with matching arguments or the cast throws. Branches that produce a value
 * return it at once, the rest run for their side effects and end with Unit, and a kind outside 0
 * to 31 yields null. The second constructor fills the slots from an activity, a context and a user
 * session.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.app.ComponentActivity
import androidx.fragment.app.FragmentActivity
import com.facebook.browser.lite.extensions.autofill.base.model.data.contact.ContactEntryModel
import com.facebook.browser.lite.extensions.autofill.base.model.prompt.PromptTypeModel
import com.dalnera.barcelona.login.data.LoggedOutOnboardingRepository
import com.dalnera.common.session.UserSession
import com.dalnera.hatch.IgHatchNotificationMute
import com.dalnera.modal.ModalActivity
import com.dalnera.modal.TransparentModalActivity
import com.dalnera.wellbeing.timespent.listeners.InstagramTimeSpentManagerImpl
import com.meta.foa.linklauncher.FoaLinkLauncher
import java.io.File
import java.lang.ref.Reference

/**
 * Several small lambda bodies merged into one class; [kind] selects which body runs.
 */
class TaskDispatcher4 : LambdaBase, () -> Any? {
    /**
     * Selects the branch of invoke; each value from 0 to 31 has its own branch, and any other
     * value makes invoke return null.
     */
    @JvmField
    val kind: Int

    /**
     * Untyped input whose expected type depends on kind, as with owner and state below; a value of
     * the wrong type fails at the cast inside invoke with a ClassCastException.
     */
    @JvmField
    val data: Any?

    @JvmField
    val owner: Any?

    @JvmField
    val state: Any?

    constructor(kind: Int, owner: Any?, state: Any?, data: Any?) : super(0) {
        // Stores each slot as given; note the parameter order is kind, owner, state, data, which
        // differs from the order the fields are declared in.
        this.kind = kind
        this.data = data
        this.owner = owner
        this.state = state
    }

    /**
     * Maps activity to owner, context to data and userSession to state; both branches below assign
     * the same mapping, so kind 11 is filled like every other kind.
     */
    constructor(activity: Activity?, context: Context?, userSession: UserSession?, kind: Int) : super(0) {
        this.kind = kind
        if (kind != 11) {
            state = userSession
            owner = activity
            data = context
        } else {
            data = context
            owner = activity
            state = userSession
        }
    }

    /**
     * Dispatches on kind and casts the slots; branches that return exit early, while the others
     * fall through to the final Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val inspectorState = data as InspectorState
                // Readiness is reported only when the counter is exactly 3; any other count does
                // nothing, and this branch leaves the counter unchanged.
                if (inspectorState.counter == 3) {
                    ReadinessNotifier.notifyReady(owner as Readiness?, state as ReadinessSignal?, inspectorState)
                }
            }
            1 -> {
                val inspectorState = data as InspectorState
                // Decrements a shared counter so the session update runs once, when the count
                // reaches zero; for example a counter of 2 skips the update on the first call and
                // performs it on the second.
                inspectorState.counter -= 1
                if (inspectorState.counter == 0) {
                    val eventSession = EventSession.getInstance()
                    val extras = owner as Map<Any?, Any?>?
                    eventSession.update(state as Bundle?, extras)
                }
            }
            2 -> {
                // The form and prompt are bound with a contact prompt type model before the
                // save-contact prompt and the prompt itself are shown, in that order.
                val promptState = owner as PromptState?
                val promptType = PaymentPromptType.Contact
                val promptTypeModel = PromptTypeModel(promptType, null, IntConstants.firstInt, IntConstants.secondInt)
                val formContext = state as FormContext?
                FormBinder.bind(formContext, promptTypeModel, promptState)
                PromptBinder.bind(formContext, promptState)
                ContactSaveHelper.showSaveContactPrompt(formContext, data as ContactEntryModel?, promptState)
                PromptDisplay.showPrompt(promptType, promptState)
            }
            3 -> {
                val pendingOpen = state as PendingOpen
                // When the pending open is not ready, a BrowserLaunchResult built with 0 is
                // returned instead of a launch task.
                if (pendingOpen.isReady()) {
                    val eventSession = data as EventSession?
                    val source = pendingOpen.source ?: Span("")
                    val fragmentState = owner as BrowserFragmentState?
                    val extra = pendingOpen.extra
                    val callback = pendingOpen.callback
                    // The intent is read through a reference that may have been cleared; with no
                    // intent or no matching bundle extra, a freshly created bundle is used.
                    val intent = pendingOpen.intent.get() as Intent?
                    val bundleExtra = intent?.getBundleExtra(IntentKeyTable.lookupString(298))
                        ?: BundleUtils.newBundle()
                    val flag = pendingOpen.flag
                    return BrowserLaunchTask(bundleExtra, fragmentState, source, extra, eventSession, callback, flag)
                }
                return BrowserLaunchResult(0)
            }
            4 -> {
                val locationPlugin = FalcoMediaUtils.getLocationPlugin()
                val userSession = data as UserSession?
                val context = owner as Context
                // owner must be an Activity here; a plain Context fails this cast before location
                // updates are requested.
                val activity = context as Activity
                val locationHolder = state as LocationHolder
                locationPlugin.requestLocationUpdates(
                    userSession, activity, locationHolder.locationKey,
                    LocationUpdateListener(context, locationHolder),
                    LocationSource3.IG_LOCATION_TAG, LocationPriority.DEFAULT
                )
            }
            5 -> {
                val userSession = state as UserSession?
                val context = owner as Context
                val sizeState = data as SizeState
                val label1 = sizeState.label1
                val label2 = sizeState.label2
                // Both labels are read before markSource is called, so the launch uses the values
                // the size state held on entry.
                SizeState.markSource(sizeState, IntConstants.firstInt, "unknown")
                ContentLauncher.instance.launch(context, userSession, label1, label2)
            }
            6 -> {
                // The onboarding coroutine is launched in the scope tied to this impression
                // logger, which may be null in this branch.
                val impressionLoggerA = state as ImpressionLoggerA?
                val activity = IteratorUtils2.asActivity(owner)
                val navigator = data as OnboardingNavigator?
                OnboardingLogger.log("onboarding_terms_page_allow_click")
                val repository = LoggedOutOnboardingRepository.instance
                val scope = ScopeProvider.scopeFor(impressionLoggerA)
                Preconditions.launchIn(
                    SwitchAccountsOnboardingCoroutine(activity, navigator, impressionLoggerA, repository, null, 2, false),
                    scope
                )
            }
            7 -> {
                val impressionLoggerA = state as ImpressionLoggerA
                // Unlike kind 6, this branch needs a non-null logger, logs the disclosure accept
                // action first, and passes true rather than false as the last coroutine argument.
                impressionLoggerA.logAction("ac_disclosures_accept")
                val activity = IteratorUtils2.asActivity(owner)
                val navigator = data as OnboardingNavigator?
                OnboardingLogger.log("onboarding_terms_page_allow_click")
                val repository = LoggedOutOnboardingRepository.instance
                val scope = ScopeProvider.scopeFor(impressionLoggerA)
                Preconditions.launchIn(
                    SwitchAccountsOnboardingCoroutine(activity, navigator, impressionLoggerA, repository, null, 2, true),
                    scope
                )
            }
            8 -> {
                RuntimeChecks.checkValue(data)
                // Pending follows are cancelled only when owner equals FollowingItem.Pending; any
                // other item leaves the feed scope untouched.
                if (owner == FollowingItem.Pending) {
                    (state as FeedScope).cancelPendingFollows("cancel")
                }
            }
            9 -> {
                val feedScope = state as FeedScope
                val suggestion = data as SuggestionEntry
                val label = suggestion.label
                // Opens the unfollow dialog for the suggestion's target and label on the activity
                // resolved from owner.
                feedScope.showUnfollowDialog(IteratorUtils2.asActivity(owner), suggestion.target, label)
            }
            // Nothing happens unless the context is a FragmentActivity; the holder's opened flag
            // is set before the settings screen is launched.
            10 -> {
                val context = owner as Context?
                if (context is FragmentActivity) {
                    (state as ToggleViewModelState).holder.opened = true
                    (ServiceRegistry.get(RegistryScope.current(), 164) as SettingsLauncher)
                        .launch(null, context, data as UserSession?, EntryPoint.BARCELONA_SETTINGS_MENU)
                }
            }
            11 -> {
                // The modal fallback runs only when the app info redirect returns false and an
                // activity is available.
                if (!AppInfoRedirectHelper.instance.launchAppInfoRedirect(data as Context?)) {
                    val activity = owner as Activity?
                    if (activity != null) {
                        ServiceRegistry.load(171)
                        val session = state as AppSession
                        ModalLauncher(
                            activity, BundleUtils.newBundle(), session, ModalActivity::class.java,
                            StringTable3.lookupString(112)
                        ).launch(activity)
                    }
                }
            }
            12 -> {
                val session = data as AppSession?
                val bundle = owner as Bundle?
                val activity = (state as ActivityHolder).activity
                // Opens a transparent modal, tagged "bottom_sheet", on the activity taken from the
                // holder.
                ModalLauncher(activity, bundle, session, TransparentModalActivity::class.java, "bottom_sheet")
                    .launch(activity)
            }
            // Returns whatever the handler produces for the given session and file.
            13 -> return (data as SessionFileHandler).handle(state as AppSession?, owner as File?)
            14 -> {
                val feedHolder = owner as FeedHolder
                // The pending flag is cleared before the payload is rendered into the holder.
                feedHolder.pending = false
                FeedHolder.render(state as Context?, feedHolder, data as FeedPayload?, null)
            }
            15 -> {
                val modelStore = (state as HolderWrapper).modelStore
                val prefsProvider = owner as SessionPrefsProvider?
                val factory = SessionHolderFactory()
                factory.prefsProvider = prefsProvider
                // The factory receives the prefs provider before the model provider is built, so
                // the ShareSessionHolder2 it creates can use it.
                return ModelProvider(factory, modelStore).get(ShareSessionHolder2::class.java)
            }
            16 -> {
                ServiceRegistry.load(658)
                // Returns false once the registry entry is loaded.
                return false
            }
            // The queued runnable is removed from the view first; playback is then paused only
            // when the viewer's playback state equals firstInt.
            17 -> {
                (owner as View).removeCallbacks(data as Runnable?)
                val clipsViewer = state as ClipsViewer
                if (clipsViewer.playbackState == IntConstants.firstInt) {
                    clipsViewer.updatePlayback(false)
                }
            }
            18 -> {
                val eventLogger = owner as EventLogger?
                val num = state as Int?
                val sourceType = IntConstants.secondInt
                // A null duration is logged as "until_changed"; for example a state of 8 is logged
                // as "8", and the same raw value is passed to apply.
                val value = if (num != null) num.toString() else "until_changed"
                val source3 = Source3.STATUS
                EventLogger.logEvent(eventLogger, Action4.mute, source3, sourceType, "mute_notifications_button", value)
                val igHatchNotificationMute = data as IgHatchNotificationMute
                // The event is logged either way, but the mute is applied only when the settings
                // check passes.
                if (igHatchNotificationMute.settings.check(true, ComposeFactory.createDefault())) {
                    igHatchNotificationMute.apply(num, true)
                }
            }
            19 -> {
                ServiceRegistry.load(183)
                ServiceRegistry.load(184)
                throw AppError("An operation is not implemented.")
            }
            20 -> {
                // Returns the launcher's result for this intent, using the context held by the
                // value holder.
                val intent = data as Intent?
                return IntentLauncher.launch((owner as ValueHolder4).value as Context?, intent)
            }
            21 -> {
                val view = (state as PreviewViewHolder).previewView
                // Both runnables are removed from the preview view so neither runs after this
                // branch.
                view.removeCallbacks(owner as Runnable?)
                view.removeCallbacks(data as Runnable?)
            }
            22 -> {
                val userSession = state as UserSession
                // The quest open is tracked first; the modal then carries a referral extra and has
                // its defaults applied before it is launched from the data context.
                AvatarQuestTracker.track(null, AvatarQuestSource.defaultSource, userSession, IntConstants.avatarQuestsOpened, null)
                val bundle = BundleUtils.newBundle()
                bundle.putString("referral", "ig_self_profile_epp")
                val activity = owner as Activity?
                val modalLauncher = ModalLauncher(activity, bundle, userSession, ModalActivity::class.java, "avatar_quests")
                modalLauncher.applyDefaults()
                modalLauncher.launch(data as Context?)
            }
            23 -> {
                val expandedPictureState = state as ExpandedPictureState
                val previewMode = (owner as PreviewViewHolder).previewView.previewMode
                expandedPictureState.previewMode = previewMode
                // The preview mode is always copied into the picture state, but the avatar preview
                // view is tracked only for AVATAR.
                if (previewMode == PreviewContentType.AVATAR) {
                    AvatarQuestTracker.trackView(null, AvatarQuestSource.defaultSource, data as UserSession?, IntConstants.avatarPreviewShown)
                }
            }
            24 -> {
                // Builds and returns a dialog without showing it; it uses style 0, cannot be
                // cancelled, and its click handler is a ClickDispatcher of kind 24 wrapping data
                // as the target.
                val dialogBuilder = DialogBuilder(2131970654)
                val context = owner as Context
                val stringRequest = state as StringRequest
                val target = data
                dialogBuilder.style = 0
                dialogBuilder.cancelable = false
                // The message resource id comes from ResourcePicker, given the request type
                // together with a second resource id, and is resolved to text through the context.
                dialogBuilder.message = context.getString(ResourcePicker.pick(stringRequest.type, 2131968903))
                dialogBuilder.onClick = ClickDispatcher(target, 24)
                return dialogBuilder
            }
            25 -> {
                val callback = data as (Any?) -> Any?
                val activityTracker = (state as InstagramTimeSpentManagerImpl).activityTracker
                val current: FragmentActivity? = activityTracker.current()
                // The callback receives the tracker's current activity only when one exists and
                // passes check; otherwise it receives owner.
                callback.invoke(if (current == null || !activityTracker.check(current)) owner else current)
            }
            // Returns an editor state built from the front of the browser task state, with owner
            // passed along.
            26 -> return (data as EditorStateFactory).createEditorState((state as BrowserTaskState).front, owner)
            27 -> {
                Preconditions.checkArg(state)
                Preconditions.checkArg(data)
                val launcher = ShareLauncherProvider.get().createLauncher()
                val context = owner as Context
                // Uri.fromParts builds a package URI for this app, such as
                // "package:com.example.app" for that package name, which is sent with the
                // looked-up action.
                val uri = Uri.fromParts("package", context.packageName, null)
                val action = StringTable.lookupString(62)
                launcher.launch(context, Intent(action, uri))
            }
            28 -> {
                val context = data as Context?
                val userScope = state as UserScope?
                val section = owner as P13nTransparencySectionContent
                val sectionId = section.sectionId
                // The sheet content gets its base session, layout flags of 48, no background, the
                // section, its id as title and the settings holder before the bottom sheet is
                // launched.
                val settings = BundleUtils.newIntHolder(651)
                val background = SheetBackground.None
                val content = TransparencySheetContent()
                (content as SheetContent).baseSession = userScope
                (content as SheetContent).layoutFlags = 48
                (content as SheetContent).background = background
                content.session = userScope
                content.section = section
                content.title = sectionId
                content.settings = settings
                BottomSheetLauncher.launch(context, null, null, null, content, "P13N_TRANSPARENCY_IMPLEMENTATION", true)
            }
            29 -> {
                // A null url in the link item throws the error from Preconditions.nullError
                // instead of launching.
                val launcher = FoaLinkLauncher.launcher
                val context = owner as Context?
                val userScope = state as UserScope?
                val url = (data as LinkItem).url ?: throw Preconditions.nullError()
                launcher.launch(context, userScope, IntConstants.secondInt, url)
            }
            30 -> {
                val view = data as View?
                val sheetHost = owner as SheetHost?
                val storeOwner = state as ModelStoreOwner?
                val viewModel = ModelProvider(storeOwner).get(SheetViewModel::class.java) as SheetViewModel
                // Returns a new holder wired to the view, the host and the SheetViewModel from the
                // store owner, with a binding created around the holder itself.
                val providedHolder = ProvidedHolder()
                providedHolder.view = view
                providedHolder.host = sheetHost
                providedHolder.viewModel = viewModel
                providedHolder.binding = HolderBinding(providedHolder)
                return providedHolder
            }
            31 -> {
                // Activity and view are held through references that may be cleared; true is
                // returned only when the activity is alive and active, the view still exists and
                // is attached to a window, and data is enabled.
                val activity = (owner as Reference<*>).get() as ComponentActivity?
                if (activity != null && !activity.isFinishing && !activity.isDestroyed &&
                    StateChecks.isActive(activity.A00)
                ) {
                    val view = (state as Reference<*>).get() as View?
                    if (view != null) {
                        val attachedToWindow = view.isAttachedToWindow
                        if (attachedToWindow && StateChecks.isEnabled(data)) {
                            return true
                        }
                    }
                }
                return false
            }
            else -> return null
        }
        // Reached by every side-effect branch that does not return earlier.
        return Unit
    }
}
