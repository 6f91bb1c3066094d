/*
 * Packs thirty-one different click or dismiss actions into one no-argument callback object,
 * picking the action by caseIndex when invoke runs. Four untyped slots (owner, handler, session,
 * payload) and the string label carry each action's inputs, and every branch casts them to its own
 * types. A slot's type in one branch says nothing about its type in another. Most branches first
 * log an analytics event, which is built and sent only when the entry reports enabled. They then
 * call a callback, update Compose state, navigate, register an action or launch a coroutine.
 * Callers must fill the slots in the layout the chosen branch expects, or its casts fail when
 * invoke runs.
 */
package app.ui

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.MutableState
import com.facebook.secure.securewebview.SecureWebView
import com.dalnera.barcelona.integrity.IntegrityDelegate
import com.dalnera.barcelona.profile.viewmodel.ProfileViewModel
import com.dalnera.common.session.UserSession
import com.meta.hatch.analytics.HatchSkillOAuthOrigin
import com.meta.hatch.model.FlightRowData
import com.meta.hatch.model.HatchAttachmentFile
import com.meta.hatch.model.InternalLinkActionCardPresentation
import com.meta.hatch.model.WalletSetupOption
import com.meta.hatch.ui.chat.actions.HatchConnectorViewModel
import com.meta.hatch.ui.chat.flights.FlightDetailScreenKey
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import redex.`$StoreFenceHelper`

/**
 * Holds the captured inputs for every branch. The field names are shared slots, not fixed
 * meanings: for example, session is a UserSession in case 4, a two-argument callback in case 2 and
 * an EventLogger10 in case 29. caseIndex is read only in invoke.
 */
public class DeferredAction6(
    @JvmField val owner: Any?,
    @JvmField val handler: Any?,
    @JvmField val session: Any?,
    @JvmField val payload: Any?,
    @JvmField val label: String?,
    @JvmField val caseIndex: Int
) : LambdaBase(0), Function0<Unit> {

    /**
     * Maps the typed arguments onto the shared slots as owner = activity, handler = textState,
     * session = session, payload = archiveHost. This matches the layout that cases 4, 5 and 6 cast
     * back out.
     */
    constructor(
        activity: Activity,
        archiveHost: ArchiveHost,
        session: UserSession,
        textState: TextInputState,
        label: String?,
        caseIndex: Int
    ) : this(activity, textState, session, archiveHost, label, caseIndex)

    /**
     * Runs exactly one branch per call, and each branch runs to completion. Values 0 to 29 each
     * select a branch, and any other Int, including negatives, falls through to the
     * permission-mode branch at the end.
     */
    override fun invoke() {
        when (caseIndex) {
            // Share tap: payload is the account, owner the module, label the media id string, and
            // handler a one-argument callback that receives session.
            0 -> {
                val accountInfo = payload as AccountInfo
                val moduleInfo = owner as ModuleInfo
                val mediaIdString = label
                Preconditions.requireNonNull(moduleInfo, 1)
                val analyticsFactory = AnalyticsFactory2.create(moduleInfo, accountInfo)
                val entry = BundleUtils2.createEntry(analyticsFactory.event("threads_community_champion_share_tap"), 734)
                if (BundleUtils2.isEnabled(entry)) {
                    AnalyticsSessionHelper.logModuleName(entry, moduleInfo)
                    // A label that does not parse as a Long becomes null here and is still written
                    // to the entry, so a malformed id does not skip logging.
                    val mediaId = NumberParser2.parseLongOrNull(mediaIdString)
                    entry.setLong(StringLookup.getString(85), mediaId)
                    val isChampion = true
                    entry.setIsFlag(StringLookup.getString(26), isChampion)
                    entry.setEntryPoint(BadgeType2.CHAMPION, StringLookup.getString(295))
                    entry.logEvent()
                }
                // Runs even when the analytics entry is disabled, so the share callback never
                // depends on logging.
                val handlerFn = handler as Function1<Any?, Unit>
                handlerFn.invoke(session)
            }
            // Media-viewer reply: the dialog's confirm callback fires first, before the post check
            // and before any logging, so a failure later in this branch happens after confirm has
            // already run.
            1 -> {
                val dialogState = handler as DialogState
                dialogState.onConfirm.invoke()
                val mediaId = label
                val playerState = payload as MediaModel4Holder
                // The elapsed time and the player's initial media id are both read before logging.
                // The initial id is sent as the viewer session id string.
                val elapsedMs = playerState.getElapsedMillis()
                val initialMediaId = playerState.initialMediaId
                val accountInfo = session as AccountInfo
                val moduleInfo = owner as ModuleInfo

                ComposerUtils.checkCanPost(mediaId, initialMediaId, accountInfo)
                Preconditions.checkNotNull(moduleInfo)

                // The normalized id must parse as a Long for the event to be built. For example,
                // "123" logs with media id 123, while "abc" gives null and only writes the warning
                // below.
                val mediaIdString = AudienceMapper.getMediaIdOrEmpty(mediaId)
                val mediaIdValue = NumberParser2.parseLongOrNull(mediaIdString)
                if (mediaIdValue != null) {
                    val analyticsFactory = AnalyticsFactory2.create(moduleInfo, accountInfo)
                    val entry = BundleUtils2.createEntry(analyticsFactory.event("barcelona_media_viewer_button_tap"), 81)
                    if (BundleUtils2.isEnabled(entry)) {
                        val navChain = ViewModelBase2Helper.getNavigationChain(entry, moduleInfo)
                        entry.setNavChain(navChain)
                        entry.setMediaId(mediaIdValue)
                        entry.setLong("duration_ms", elapsedMs)
                        entry.setString("viewer_session_id", initialMediaId)
                        val entryPoint = ParamKeys.getString(34)
                        entry.setEntryPoint(PlayerControlButton.MEDIA_REPLY, entryPoint)
                        entry.logEvent()
                    }
                } else {
                    Logger7.warn("MediaHighlightLogger", "Could not normalize Reply With This media id")
                }
            }
            // Overflow action: the overflow log is written only when handler holds a media model.
            // The dismiss callback below runs in both cases.
            2 -> {
                val media = handler as MediaModel4?
                if (media != null) {
                    val mediaModel = payload as UserSession
                    val moduleInfo = owner as ModuleInfo
                    val isEligible = AccountUtils.INSTANCE.isAccountEligible(mediaModel)
                    SerpOverflowLogger.INSTANCE.logSerpOverflowActions(
                        moduleInfo,
                        mediaModel,
                        media,
                        null,
                        null,
                        null,
                        StringLookup.getString(218),
                        isEligible
                    )
                }
                val onDismiss = session as Function2Like
                val reportType = label
                // Eligibility is computed again from the same payload session. The second argument
                // is its negation: an eligible account passes false and an ineligible one passes
                // true.
                val isEligible = AccountUtils.INSTANCE.isAccountEligible(payload as UserSession)
                onDismiss.invoke(reportType, !isEligible)
            }
            // Edit-post tap: when the unwrapped thread state's flag is set, this branch only sets
            // handler's state to true and returns. It skips both logging and the owner callback.
            3 -> {
                val threadInfo = ComposerUtils.unwrap(session) as ThreadInfoState
                if (threadInfo.flag) {
                    BooleanHelper.setStateTrue(handler)
                    return
                }
                val archiveHost = payload as ArchiveHost
                val provider = archiveHost.provider
                // Logging needs both a provider and a session state from it. If either is null,
                // the branch goes straight to the dismiss callback.
                if (provider != null) {
                    val accountInfo = archiveHost.session
                    val sessionState = provider.provideSessionState(accountInfo)
                    if (sessionState != null) {
                        val stateId = sessionState.getId()
                        val mediaId = archiveHost.postId
                        val moduleInfo = archiveHost.moduleInfo
                        Preconditions.requireNonNull(mediaId)
                        Preconditions.checkNotNullValue(moduleInfo)
                        val analyticsFactory = AnalyticsFactory2.create(moduleInfo, accountInfo)
                        val entry = BundleUtils2.createEntry(analyticsFactory.event("barcelona_edit_post_tap"), 68)
                        if (BundleUtils2.isEnabled(entry)) {
                            entry.setNavChain(ChangeTracker.getNavChain())
                            val mediaIdStr = AudienceMapper.getMediaIdOrEmpty(mediaId)
                            entry.setMediaId(mediaIdStr.toLongOrNull() ?: 0L)
                            // A null or non-numeric state id is logged as 0. For example, "42"
                            // gives 42 and "4x" gives 0. The media id at 137 falls back to 0 the
                            // same way.
                            val stateIdLong = stateId?.toLongOrNull() ?: 0L
                            val key = StringTable.getString(305)
                            entry.setLong(key, stateIdLong)
                            val moduleName = moduleInfo.getModuleName()
                            entry.setString("module_name", moduleName)
                            entry.logEvent()
                        }
                    }
                }
                // Reached whenever the flag above is false, whether or not the event was logged,
                // and it receives label.
                val onDismiss = owner as Function1<Any?, Unit>
                onDismiss.invoke(label)
            }
            // Opens the launcher with the text read from handler as the user id and label as the
            // media id. The text must be non-null, and the literal 1L is passed through unchanged.
            4 -> {
                val userId = ComposeModifierHelpers.getText(handler)
                val archiveHost = payload as ArchiveHost
                val context = owner as Activity
                val accountInfo = session as UserSession
                val mediaId = label
                Preconditions.requireNonNullValue(userId)
                archiveHost.context.launcher.open(context, accountInfo, 1L, userId, mediaId)
            }
            // Request-note tap: the request log and the event use the session, module and post id
            // held by the archive host's context, not this object's session slot.
            5 -> {
                val archiveHost = payload as ArchiveHost
                val context = archiveHost.context
                val session = context.session
                val moduleInfo = context.moduleInfo
                val postId = context.postId
                ComposerUtils.logRequest(session, moduleInfo, postId)
                val analyticsFactory = AnalyticsFactory2.create(moduleInfo, session)
                val event8 = AnalyticsEvent8.create(analyticsFactory)
                if (BundleUtils2.isEnabled(event8)) {
                    val moduleName = moduleInfo.getModuleName()
                    event8.setString("containermodule", moduleName)
                    event8.setEntryPoint(ClickTarget.CLICK_BUTTON_CLIENT_REQUEST_NOTE, "cns_client_event")
                    val mediaIdStr = AudienceMapper.getMediaIdOrEmpty(postId)
                    val mediaIdValue = NumberParser2.parseLongOrNull(mediaIdStr)
                    event8.setMediaId(mediaIdValue)
                    val navChain = ChangeTracker.getNavChain()
                    event8.setNavChain(navChain)
                    val userId = session.userId
                    event8.setString("viewer_session_id", userId)
                    event8.logEvent()
                }
                val composeHandler = handler
                val userId = ComposeModifierHelpers.getText(composeHandler)
                val activity = owner as Activity
                val mediaId = label
                // The local session above shadows the field, so this.session is needed to reach
                // the UserSession slot that the composer launcher receives.
                val userSession = this.session as UserSession
                CommunityNotesComposerLauncher.openRequestNote(activity, userSession, userId, mediaId)
                // Refresh runs after the composer launch has been requested, so it follows both
                // the logging and the launch call.
                archiveHost.refresh()
            }
            // Interstitial tap: the logging steps are the same as case 5 except for the click
            // target. After logging, the text from handler must be non-null before anything else
            // continues.
            6 -> {
                val archiveHost = payload as ArchiveHost
                val context = archiveHost.context
                val session = context.session
                val moduleInfo = context.moduleInfo
                val postId = context.postId
                ComposerUtils.logRequest(session, moduleInfo, postId)
                val analyticsFactory = AnalyticsFactory2.create(moduleInfo, session)
                val event8 = AnalyticsEvent8.create(analyticsFactory)
                if (BundleUtils2.isEnabled(event8)) {
                    val moduleName = moduleInfo.getModuleName()
                    event8.setString("containermodule", moduleName)
                    event8.setEntryPoint(ClickTarget.CLIENT_CLICK_CLIENT_BUTTON_INTERSTITIAL, "cns_client_event")
                    val mediaIdStr = AudienceMapper.getMediaIdOrEmpty(postId)
                    val mediaIdValue = NumberParser2.parseLongOrNull(mediaIdStr)
                    event8.setMediaId(mediaIdValue)
                    val navChain = ChangeTracker.getNavChain()
                    event8.setNavChain(navChain)
                    val userId = session.userId
                    event8.setString("viewer_session_id", userId)
                    event8.logEvent()
                }
                val composeHandler = handler
                val userId = ComposeModifierHelpers.getText(composeHandler)
                val activity = owner as Activity
                val mediaId = label
                val userSession = this.session as UserSession
                Preconditions.requireNonNullString(userId)
                val provider = archiveHost.provider
                // The coroutine starts only when the provider is a ThreadItem2 with non-null
                // media. Otherwise the branch only logs and refreshes.
                if (provider is ThreadItem2) {
                    val mediaItem = provider.media
                    if (mediaItem != null) {
                        val ctx = archiveHost.context
                        val onSuccess = DispatchLambda8(archiveHost, 20)
                        val scope = ctx.scope
                        ComposerUtils.launchCoroutine(
                            ActionTask7(activity, ctx, userSession, mediaItem, mediaId, userId, null, onSuccess),
                            scope
                        )
                    }
                }
                // Runs whether or not the coroutine was started. It is not sequenced after that
                // task finishes; it runs right after the launch call.
                archiveHost.refresh()
            }
            // Overflow menu tap: label is logged as the menu item, then the owner's tab is set to
            // 0, then the state in the session field is set to true. The local session here is the
            // payload.
            7 -> {
                val searchLogger = SearchLogger2.INSTANCE
                val session = payload as UserSession
                val moduleInfo = handler as ModuleInfo
                val menuItem = label
                searchLogger.logSerpOverflowMenuTap(null, null, moduleInfo, session, null, menuItem, null, null, false)
                val tabHolder = owner as ActivityHolder
                tabHolder.setTab(0)
                BooleanHelper.setStateTrue(this.session)
            }
            8 -> {
                // The five slots are handed to MultiCaseLambda in the order owner, handler,
                // session, payload, label. The block runs in the scope obtained from the payload
                // view model.
                val internalSession = payload as ViewModelBase
                val moduleInfo = owner
                val handlerType = handler
                val context = session
                val accountInfo = label
                val block = MultiCaseLambda(moduleInfo, handlerType, context, internalSession, accountInfo, 7)
                val scope = ScopeProvider.get(internalSession)
                ComposerUtils.launchCoroutine(ComposeEffectBlock(block, internalSession, null, 57), scope)
            }
            9 -> {
                // Sends two updates in a fixed order. First the session callback receives a DONE
                // status with null detail. Then the handler callback receives a launch state built
                // from payload, label and owner's boolean.
                val onStateChange = session as Function1<CartStatusUpdate, Unit>
                val currentState = CartUiState.DONE
                val stateCopy = CartStatusUpdate()
                stateCopy.status = currentState
                stateCopy.detail = null
                // Store fence so the fields are published before the callback reads them
                `$StoreFenceHelper`.DUMMY_VOLATILE = 0
                onStateChange.invoke(stateCopy)
                val onStateChangeCallback = handler as Function1<AdsLaunchState, Unit>
                val param = payload as OptionArray
                val extra = label
                val scale = BooleanHelper.getBooleanState(owner)
                // The label check comes after the first callback has already fired, so a null
                // label stops the branch only after the DONE update is delivered.
                Preconditions.requireNonNullValue(extra)
                val targetState = AdsLaunchState()
                targetState.option = param
                targetState.label = extra
                targetState.enabled = scale
                // Same fence as above, placed so the three launch-state fields are published
                // before the handler callback reads them.
                `$StoreFenceHelper`.DUMMY_VOLATILE = 0
                onStateChangeCallback.invoke(targetState)
            }
            // Transparency click: logs the fixed action name with the owner module and payload
            // session, then launches ActionHandler7 with the session slot and label in the
            // handler's scope.
            10 -> {
                val session = payload as UserSession
                val moduleInfo = owner as ModuleInfo
                HiddenReplyTransparencyLogger.logTransparencyClick(moduleInfo, session, "mark_as_unhelpful")
                val scope = handler as LaunchScope
                // This local shadows the owner field and holds the session slot, so ActionHandler7
                // does not receive the module.
                val owner = this.session
                val label = label
                ComposerUtils.launchCoroutine(ActionHandler7(owner, label, null, 14), scope)
            }
            11 -> {
                // Toggles a Boolean Compose state: the candidate value is the negation of the
                // current value, so true becomes false and false becomes true.
                val compositionState = payload as MutableState<Boolean>
                val newValue = !ChangeTracker.getValue(compositionState)
                val composeHandler = label
                val state = ComposerUtils.unwrap(session)
                val flow = BooleanHelper.getBooleanFlow(owner)
                val callback = ObjectHelpers.asFunction(handler)
                Preconditions.checkNotNull(callback)
                // The state is written only when all of these hold: owner's flag is true, label
                // equals the unwrapped session value, label is not blank, and shouldNotify accepts
                // the new value. For example, with label "a" and state "a" the write can happen,
                // but with label "" it never does.
                if (flow && composeHandler == state && !StringUtils3.isBlank(composeHandler)) {
                    if (ChangeTracker.shouldNotify(newValue, callback)) {
                        compositionState.value = newValue
                    }
                }
            }
            // Notes entry point: the view model's config is set to the opened status before
            // logging and before the interstitial opens.
            12 -> {
                val coroutineScope = payload as FeedViewModel3
                coroutineScope.config.setValue(IntConstants.STATUS_NOTES_OPENED)
                val session = session as UserSession
                val channelId = handler as ModuleInfo
                val analytics = AnalyticsFactory2.create(channelId, session)
                val event = AnalyticsEvent8.create(analytics)
                if (BundleUtils2.isEnabled(event)) {
                    event.setString("containermodule", "ig_text_post_permalink_cn_entrypoint")
                    event.setEntryPoint(
                        ClickTarget.CLIENT_CLICK_CLIENT_BUTTON_PERMALINK_ENTRYPOINT,
                        "cns_client_event"
                    )
                    val navChain = ChangeTracker.getNavChain()
                    event.setNavChain(navChain)
                    val userId = session.userId
                    event.setString("viewer_session_id", userId)
                    event.logEvent()
                }
                val context = owner as Context
                // The interstitial opens only when owner is an Activity. A plain Context gets only
                // the status update and the event.
                if (context is Activity) {
                    val mediaId = label
                    val navHost = NavigationHost(context)
                    val launchSource = "ig_text_post_permalink_cn_entrypoint"
                    CommunityNotesComposerLauncher.openNotesInterstitial(context, navHost, session, launchSource, mediaId, false)
                }
            }
            // Finds the post id to save: the label is used unless the cached media has a linked
            // account whose linked media resolves to a target. In that case, the target's code
            // replaces the label.
            13 -> {
                val gate = MediaCache.get(session as UserSession)
                val mediaId = label
                val matchedMedia = gate.findMedia(mediaId)
                var resolvedMediaId = mediaId
                if (matchedMedia != null) {
                    val linkedAccount = matchedMedia.mediaData.linkedAccount
                    if (linkedAccount != null) {
                        val target = linkedAccount.getLinkedMedia()
                        if (target != null) {
                            val resolved = target.getTarget()
                            if (resolved != null) {
                                resolvedMediaId = resolved.mediaData.code
                            }
                        }
                    }
                }
                val paramsIn = owner as DraftSaveParams?
                val draftParams = paramsIn ?: DraftSaveParams.DEFAULT
                val callback = payload as ImageHolder5
                val saveLogger = DraftSaveLogger.INSTANCE
                val session = callback.session
                // The save logger receives the original label, while setPostId below receives the
                // possibly resolved id. The two can differ for linked media.
                saveLogger.save(draftParams, callback.value, session, mediaId)
                DraftHelpers.setPostId(handler, resolvedMediaId, draftParams)
            }
            14 -> {
                // The owner holds a slot number: 0 clears the session input, 1 passes label and
                // handler's text to the payload callback, and any other value throws.
                when (ComposerUtils.getSlot(owner)) {
                    0 -> {
                        ComposerUtils.clearInput(session)
                    }
                    1 -> {
                        val session = payload as Function2Like
                        val accountId = label
                        val slotHolder = handler
                        val text = ComposeModifierHelpers.getText(slotHolder)
                        session.invoke(accountId, text)
                    }
                    else -> {
                        throw ComposerUtils.unreachable()
                    }
                }
            }
            // Profile refresh: the session callback fires only when handler is non-null. It
            // receives handler and either the Posts page for label or null when label is null.
            15 -> {
                val handlerState = handler
                if (handlerState != null) {
                    val statusText = label
                    val stateHolder = session as Function2Like
                    val state = payload as ProfileViewModel
                    val stateEntry = if (statusText != null) {
                        state.getPage(Controller4.Posts, statusText)
                    } else {
                        null
                    }
                    stateHolder.invoke(handlerState, stateEntry)
                }
                val payloadModel = payload as ProfileViewModel
                // Refresh and the reset of owner's state to UnknownActionType run on every path,
                // including when handler is null.
                payloadModel.refresh.run()
                val flagState = owner as MutableState<Any?>
                flagState.value = UnknownActionType.INSTANCE
            }
            // Ads cache: when label is non-null and the holder's state is not yet set, label is
            // stored into handler and the branch returns. Otherwise the session callback receives
            // the payload key and value.
            16 -> {
                val accountId = label
                if (accountId != null) {
                    val holder = owner as AdsCacheHolder
                    val stateValue = holder.value
                    val isSet = ChangeTracker.getValue(stateValue)
                    if (!isSet) {
                        val target = handler
                        BundleUtils2.putString(target, accountId)
                        return
                    }
                }
                val stateHolder = session as Function2Like
                val entry = payload as ScopedKey
                stateHolder.invoke(entry.key, entry.value)
            }
            17 -> {
                // The session input is cleared first, and the payload input is cleared last, after
                // the operation is sealed.
                ComposerUtils.clearInput(session)
                val callback = handler as IntegrityDelegate
                val navChain = label
                // Owner must end up a non-null Activity: the nullable read is followed by a
                // non-null cast, so a null owner fails here before the label check.
                val activityContext = owner as Context?
                val activity = activityContext as Activity
                Preconditions.requireNonNull(navChain)
                val session = callback.session
                val operation = SessionScopedFactory.createValidated(
                    activity,
                    callback.analyticsModule,
                    session,
                    IntegrityEntryPoint.DEFAULT,
                    IntegrityFlowType.DEFAULT,
                    navChain
                )
                // The experiment, navigation chain and enabled flag are all applied before seal is
                // called, so they are in place when the operation is sealed.
                val experiment = ExperimentHelper.get(session)
                operation.experiment = experiment
                ChatViewModelProvider.putNavigationChain(operation)
                operation.enabled = true
                ActionHandler7Holder.seal(operation)
                ComposerUtils.clearInput(payload)
            }
            // Wallet connect tap: the provider extra is added only when owner's request and its
            // provider are both non-null. Otherwise the event is logged with null extras.
            18 -> {
                val logger = handler as EventLogger10
                val navChain = session as HatchSkillOAuthOrigin
                val action = ActionType7.WALLET_CONNECT_TAP
                val params = owner as ConnectorRequest?
                var extra: Map<String, String>? = null
                if (params != null) {
                    val provider = params.provider
                    if (provider != null) {
                        val providerKey = "provider"
                        val mapEntry = MapUtils2.mapOf(providerKey, provider)
                        extra = mapEntry
                    }
                }
                logger.logEvent(action, navChain, extra)
                val holder = payload as ConnectorSessionHolder
                // A null label is treated as an empty provider label.
                val providerLabel = label ?: ""
                val connectorRaw = holder.state
                val isConnected = ActionStateHelper.isTrue(connectorRaw)
                // Nothing beyond logging happens when the holder's state already reads true.
                if (!isConnected) {
                    val stateValue = holder.source.flow.value
                    val statePair = stateValue as Pair2
                    val key = "wallet"
                    val allAppsVal = statePair.map.get(key)
                    val connectorIds = allAppsVal as Collection<String>?
                    if (connectorIds != null) {
                        val resolved = Resolver.resolve(providerLabel, connectorIds)
                        holder.events.accept(resolved)
                    } else {
                        ContextUtils.setValue(connectorRaw, true)
                        val taskScope = ScopeProvider.get(holder)
                        ConnectorTasks.launchTaskDetached(holder, providerLabel, taskScope, 42)
                    }
                }
            }
            // Connector dismiss: builds both follow-up actions up front, logs the dismiss, and
            // denies consent only if the status is pending.
            19 -> {
                val viewModel = handler as HatchConnectorViewModel
                val accountInfo = session

                val storeInvoke = CallbackAction(accountInfo, 100)
                val request = payload
                val target = owner
                val providerId = label

                val flowSnapshot = ProviderAction(target, request, providerId, 31)

                val state = HatchConnectorViewModel.getState(viewModel)

                HatchConnectorViewModel.logAction(ActionType7.CONNECTOR_DISMISS, viewModel)

                val currentStatus = state.status
                if (currentStatus == IntConstants.STATUS_PENDING) {
                    HatchConnectorViewModel.cancel(viewModel)
                    val sessionId = viewModel.sessionId
                    val event = "consent_denied"
                    viewModel.analytics.logEvent(sessionId, event)
                }

                // Runs on every dismiss, after any cancel, and before the status is checked again.
                storeInvoke.invoke()

                // Status is read again after cancel and the store callback, so the check below
                // sees whatever those calls left. The flow action runs only when it is not
                // connected, connecting or failed.
                val finalStatus = state.status
                val isTerminal = finalStatus == IntConstants.STATUS_CONNECTED
                    || finalStatus == IntConstants.STATUS_CONNECTING
                    || finalStatus == IntConstants.STATUS_FAILED

                if (!isTerminal) {
                    flowSnapshot.invoke()
                }
            }
            // Wallet setup option: logs the option's provider, navigates with argument 1, then
            // sends a connector link card to the owner router. The card's title is label, its
            // subtitle is the option's secondary text, and it has an empty item list.
            20 -> {
                val logger = handler as EventLogger10
                val action = ActionType7.WALLET_SETUP_OPTION_TAP
                val option = payload as WalletSetupOption
                val provider = option.provider
                val extraMap = MapUtils2.mapOf("provider", provider)
                logger.logEventWithMap(action, extraMap)
                val navigator = session as ChatNavigator
                navigator.navigate(1)
                val callback = owner as ChatActionRouter
                val title = label
                val subtitle = option.secondary
                val items = EmptyItems.INSTANCE
                val actionType = "connector"
                val linkAction = InternalLinkActionCardPresentation(
                    title, null, null, actionType, provider, null, subtitle, null, null, items, false
                )
                callback.accept(InternalLinkAction(linkAction))
            }
            // Flight detail: the flight is published into the owner's state under its id before
            // navigating. Both the flight id and the row id must be non-null before the detail key
            // is built.
            21 -> {
                val state = owner as ViewStateHolder4
                val flight = payload as FlightSearchResult
                val stateFlow = state.state.state
                val flightId = flight.id
                stateFlow.publish(flightId, flight)
                val output = handler as ChatNavigator
                val flightId2 = flight.id
                val flightRow = session as FlightRowData
                val userId = flightRow.rowId
                val sourceContext = label
                // The key also carries the device timestamp read at tap time, and label is passed
                // as the source context.
                val deviceInfo = ContextUtils.getDeviceTimestamp()
                Preconditions.requireNonNull(flightId2)
                Preconditions.requireNonNullValue(userId)
                val detailKey = FlightDetailScreenKey()
                detailKey.flightId = flightId2
                detailKey.rowId = userId
                detailKey.sourceContext = sourceContext
                detailKey.timestamp = deviceInfo
                ChatNavigator.navigate(detailKey, output)
            }
            // Attachment: the session slot must be non-null, but otherwise it is not used. The
            // attachment takes its session id from payload, name and size from handler, and label
            // as the chat id.
            22 -> {
                val state = session
                ObjectHelpers.checkNotNull(state)
                val actionHandler = owner as SessionRegistry2
                val threadItem = payload as ThreadItem
                val sessionId = threadItem.sessionId
                val attachmentMeta = handler as ChangeTrackerItem
                val name = attachmentMeta.name
                val sessionChatId = label
                val size = attachmentMeta.size
                val emptyList = EmptyItems.INSTANCE
                val hatchAttachment = HatchAttachmentFile(null, null, size, sessionId, name, sessionChatId, null, emptyList, false)
                val entry = AttachmentEntry(hatchAttachment, null, name)
                actionHandler.register(entry)
            }
            // Skill tap: logs label as the skill id, switches to tab 1, then registers owner's URL
            // action with handler.
            23 -> {
                val logger = payload as EventLogger10
                val skillId = label
                HatchSkillEvents.log(ActionType7.SKILL_ACTION_TAP, logger, skillId)
                val tabBar = session as ActivityHolder
                tabBar.setTab(1)
                val actionHandler = handler as SessionRegistry2
                val action = owner as UrlAction
                actionHandler.register(action)
            }
            // Cart tap: switches to tab 6 and logs before registering the request built from
            // label. The extra cart log with pending status is written only when handler carries
            // cart params.
            24 -> {
                val tabBar = session as ActivityHolder
                tabBar.setTab(6)
                val logger = payload as EventLogger10
                logger.logAction(ActionType7.CART_ACTION_TAP)
                val cartParams = handler as CartParams?
                if (cartParams != null) {
                    val cartState = IntConstants.STATUS_PENDING
                    val timestamp = ContextUtils.getDeviceTimestamp()
                    CartAnalyticsFactory.log(logger, cartParams, cartState, null, null, timestamp)
                }
                val actionHandler = owner as SessionRegistry2
                val input = label
                val request = ActionRequestImpl(input)
                actionHandler.register(request)
            }
            // Entry point tap: logs label with optional extras taken from session, then passes
            // owner unchanged to the payload callback.
            25 -> {
                val logger = handler as EventLogger10
                val action = ActionType7.ENTRY_POINT_TAP
                val entryPoint = label
                val extraParams = session as Map<String, Any>?
                logger.logEventWithExtras(action, entryPoint, extraParams)
                val callback = payload as Function1<Any?, Unit>
                val targetId = owner
                callback.invoke(targetId)
            }
            // Message send: the message id read from session must be non-null.
            26 -> {
                val logger = handler as EventLogger10
                val action = ActionType7.MESSAGE_SEND_TAP
                val sender = Action4.SEND
                val options = owner as Map<String, Any>?
                logger.logEventWithEntry(action, sender, options)
                val holder = payload as ChatSession2Holder
                val accountId = label
                val messageId = BundleUtils2.getValue(session) as String?
                Preconditions.requireNonNullValue(messageId)
                val atomicRef = holder.state
                val currentState = ChatStatus.IDLE
                val nextState = ChatStatus.SENDING
                // The send coroutine starts only when the state moves from IDLE to SENDING here. A
                // repeat tap while the state is not IDLE logs the event again but does not start
                // another send.
                val swapped = atomicRef.compareAndSet(currentState, nextState)
                if (swapped) {
                    val scope = ScopeProvider.get(holder)
                    val sendJob = HatchCoroutineAction(holder, accountId, messageId, null, 5)
                    ComposerUtils.launchCoroutine(sendJob, scope)
                }
            }
            // Nav-bar toggle: the payload toggle value picks which event is logged. The session
            // input is cleared on both paths.
            27 -> {
                val pair = BundleUtils2.getValue(payload) as ToggleState
                val rawState = pair.value
                val isOn = ComposerUtils.asBoolean(rawState)
                val logger = owner as EventLogger10
                if (isOn) {
                    val action = ActionType7.NAV_BAR_TOGGLE_ON
                    val spaceId = label
                    val source = Source3.NAV_BAR
                    val sender = Audience3.NAV_BAR_SURFACE
                    val select = Action4.TOGGLE
                    // The space id extra is sent only when non-null. Turning on uses label, while
                    // turning off prefers handler's space id and falls back to label.
                    val params = if (spaceId != null) MapUtils2.mapOf("space_id", spaceId) else null
                    logger.logEventWithSource(action, select, sender, source, params)
                } else {
                    val spaceState = handler as SpaceState?
                    val spaceId = spaceState?.spaceId ?: label
                    val action = ActionType7.NAV_BAR_TOGGLE_OFF
                    val source = Source3.NAV_BAR
                    val sender = Audience3.NAV_BAR_SURFACE
                    val select = Action4.TOGGLE
                    val params = if (spaceId != null) MapUtils2.mapOf("space_id", spaceId) else null
                    logger.logEventWithSource(action, select, sender, source, params)
                }
                val state = session
                ComposerUtils.clearInput(state)
            }
            // Web load: clears the loading flag and the pending request before loading label into
            // the web view, then increments the handler counter. For example, a count of 3 becomes
            // 4.
            28 -> {
                val holder = session as ClipState2
                val flag = holder.loading
                ActionStateHelper.resetFlagFalse(flag)
                holder.pendingRequest = null
                val target = owner as WebViewLoader
                val url = label
                val webView = payload as SecureWebView
                target.load(webView, url)
                val key = handler as MutableState<Int>
                val counter = key
                val current = ActionStateHelper.readIntState(counter)
                ComposeModifierHelpers.setStateInt(counter, current + 1)
            }
            // OAuth start: logs the origin, then launches the OAuth task with owner and label in
            // handler's scope.
            29 -> {
                val logger = session as EventLogger10
                val origin = payload as HatchSkillOAuthOrigin
                val action = ActionType7.OAUTH_START
                logger.logEvent(action, origin, null)
                val scope = handler as LaunchScope
                val jobOwner = owner
                val state = label
                val taskAction = OAuthLaunchTask(jobOwner, state, null, 7)
                val coroutineScope = scope
                ComposerUtils.launchCoroutine(taskAction, coroutineScope)
            }
            else -> {
                // Permission mode: the change is logged only when payload is not the same instance
                // as handler. The comparison is by identity, so an equal but distinct object is
                // still logged.
                val callback = payload
                val except = handler as PermissionOption
                if (callback !== except) {
                    val logger = owner as EventLogger10
                    val action = ActionType7.PERMISSION_MODE_CHANGE
                    val sender = Audience3.SETTINGS_SURFACE
                    val subject = Action4.UPDATE
                    val source = Source3.SETTINGS
                    val extraParams = PairMaps.of(
                        ComposerUtils.key("permission_key", label),
                        ComposerUtils.key("permission_mode", except.mode)
                    )
                    logger.logEventWithFlags(action, subject, sender, source, null, extraParams, true)
                }
                // Stores the chosen option into session on every call, including when logging was
                // skipped.
                BundleUtils2.putString(session, except)
            }
        }
    }
}
