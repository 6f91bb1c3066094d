/*
 * Builds the action menu for one post and the small composables it drives. PostActionMenu gets or
 * creates a PostActionMenuViewModel keyed by the post id and collects its uiState. It then turns
 * fields of that state into effects and dialogs: close requests lead to onDismiss, pending share
 * and report requests go to onShareFlow and onReportFlow, and actionStatus plus the report, block,
 * restrict and mute statuses go to ActionsForState and the status-message composables. Three
 * remembered booleans and a remembered message state are shared by the sheet content and the
 * dialogs drawn after it. Each function folds per-parameter change bits into dirty ints, skips
 * when nothing changed, otherwise emits, and registers a restart block that replays the call.
 */
package app.ui

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.loader.app.LoaderManager
import com.dalnera.barcelona.R
import com.dalnera.barcelona.metaai.BcnMetaAIConsentGate
import com.dalnera.common.session.UserSession

/**
 * Returns a drawable id instead of emitting UI. It still opens a traced group because it reads the
 * layout direction from a composition local, so the group has to be ended on both branches before
 * it returns.
 */
fun chevronIconRes(composer: UiComposer): Int {
    if (ImageUrlFactory.startGroupAndCheckTracing(composer, 2125405801)) {
        ComposerTracing.traceEventStart(-1985732895)
    }
    val icon: Int
    // The chevron points towards the reading direction.
    if (Locals.current(UiLocals.layoutDirection, composer as UiComposerImpl) === Direction.Rtl) {
        // Each branch closes the trace with its own key, so the trace start and end pair up
        // whichever icon is picked.
        icon = R.drawable.threads_icons_cotton_chevron_left_outline_24
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventEnd(-853119436)
        }
    } else {
        icon = R.drawable.threads_icons_cotton_chevron_right_outline_24
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventEnd(1692075378)
        }
    }
    // Ends the group opened at the top. Returning without this call would leave the composer's
    // group stack unbalanced for the caller.
    ImageUrlFactory.endGroup(composer)
    return icon
}

/**
 * Entry composable for the menu of one post. Apart from composer, the parameters are data (ids,
 * sources, the isOwnPost and isReply flags) and callbacks. changed, changed1 and changed2 carry
 * the caller's change bits, ten three-bit slots per int. Bit 0x20000000 of defaults marks modifier
 * as omitted. All menu state comes from the view model and from remembered flags, never from
 * fields of this function.
 */
fun PostActionMenu(
    composer: UiComposer,
    modifier: Modifier3?,
    loaderManager: LoaderManager?,
    menuHost: MenuHost?,
    feedItemSource: FeedItemSource?,
    entrySource: MenuEntrySource?,
    postId: String?,
    moduleName: String?,
    containerId: String?,
    trackingToken: String?,
    sourceName: String?,
    onDismiss: Function0<*>,
    onEditRequested: Function0<*>,
    onPinToggled: Function0<*>,
    onHideRequested: Function0<*>,
    onActionCompleted: Function0<*>,
    onReportRequested: Function1<*, *>,
    onBlockRequested: Function1<*, *>,
    onMuteRequested: Function1<*, *>,
    onRestrictRequested: Function1<*, *>,
    onUnfollowRequested: Function1<*, *>,
    onFollowRequested: Function1<*, *>,
    onCopyLinkRequested: Function1<*, *>,
    onReportFlow: Function1<*, *>,
    onShareFlow: Function1<*, *>,
    onProfileRequested: Function1<*, *>,
    headerContent: ComposeCallback,
    onItemSelected: Function3<*, *, *, *>,
    sheetController: SheetController,
    changed: Int,
    changed1: Int,
    changed2: Int,
    defaults: Int,
    isOwnPost: Boolean,
    isReply: Boolean
) {
    // Holds the caller's modifier, or Modifier3.Companion when the default bit is set. The restart
    // block at the end captures this final value.
    var currentModifier = modifier
    // Opens the restart group. The endRestartGroup at the bottom runs on both the compose path and
    // the skip path, which keeps the groups paired.
    composer.startRestartGroup(-642852265)
    // Change bits for every parameter, packed ten per int.
    var dirty = if ((changed and 6) == 0) changed or HashUtils3.stateBitsAt0(composer, postId) else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or HashUtils3.stateBitsAt1(composer, moduleName)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or ComposeChangeBits.stateBitsAt2(composer, containerId)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or ComposeChangeBits.stateBitsAt3(composer, trackingToken)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or ComposeChangeBits.stateBitsAt4(composer, sourceName)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or ChangeFlags.booleanBitsAt5(composer, isOwnPost)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or ChangeFlags.booleanBitsAt6(composer, isReply)
    }
    // feedItemSource and entrySource are compared through changedWithParentBits, which also
    // receives the caller's changed int. changedBitsAt7 and changedBitsAt8 then turn the boolean
    // result into slot bits.
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or ComposerHelpers.changedBitsAt7(
            if (ComposeChangeBits.changedWithParentBits(composer, feedItemSource, changed, 16777216)) 1 else 0
        )
    }
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or ComposerHelpers.changedBitsAt8(
            if (ComposeChangeBits.changedWithParentBits(composer, entrySource, changed, 134217728)) 1 else 0
        )
    }
    // Slot 9 is the last slot of the first int. The remaining parameters continue in dirty1 and
    // dirty2, starting again at slot 0.
    if ((changed and 0x30000000) == 0) {
        dirty = dirty or ComposeChangeBits.instanceBitsAt9(composer, onReportRequested)
    }
    // dirty1 covers sheetController, onItemSelected and eight more callbacks. Its slot 7 is
    // onDismiss, which keys both the close effect and onFinished below.
    var dirty1 = if ((changed1 and 6) == 0) changed1 or HashUtils3.instanceBitsAt0(composer, sheetController) else changed1
    if ((changed1 and 0x30) == 0) {
        dirty1 = dirty1 or ComposeChangeBits.instanceBitsAt1(composer, onItemSelected)
    }
    if ((changed1 and 0x180) == 0) {
        dirty1 = dirty1 or HashUtils3.instanceBitsAt2(composer, onBlockRequested)
    }
    if ((changed1 and 0xc00) == 0) {
        dirty1 = dirty1 or ComposeChangeBits.instanceBitsAt3(composer, onMuteRequested)
    }
    if ((changed1 and 0x6000) == 0) {
        dirty1 = dirty1 or HashUtils3.instanceBitsAt4(composer, onRestrictRequested)
    }
    if ((changed1 and 0x30000) == 0) {
        dirty1 = dirty1 or ComposeChangeBits.instanceBitsAt5(composer, onUnfollowRequested)
    }
    if ((0x180000 and changed1) == 0) {
        dirty1 = dirty1 or ComposeChangeBits.instanceBitsAt6(composer, onFollowRequested)
    }
    if ((0xc00000 and changed1) == 0) {
        dirty1 = dirty1 or ComposeChangeBits.instanceBitsAt7(composer, onDismiss)
    }
    if ((0x6000000 and changed1) == 0) {
        dirty1 = dirty1 or ComposeChangeBits.instanceBitsAt8(composer, onCopyLinkRequested)
    }
    if ((changed1 and 0x30000000) == 0) {
        dirty1 = dirty1 or ComposeChangeBits.instanceBitsAt9(composer, onEditRequested)
    }
    // Written inline, this shows the encoding. An unchanged onPinToggled adds 2, the "same" bit of
    // slot 0. A new instance adds 4, the "different" bit.
    var dirty2 = if ((changed2 and 6) == 0) {
        changed2 or (if (!composer.changedInstance(onPinToggled)) 2 else 4)
    } else {
        changed2
    }
    if ((changed2 and 0x30) == 0) {
        dirty2 = dirty2 or CallbackBits.bitsAt1(composer, headerContent)
    }
    if ((changed2 and 0x180) == 0) {
        dirty2 = dirty2 or ChangeFlags.instanceBitsAt2(composer, onReportFlow)
    }
    if ((changed2 and 0xc00) == 0) {
        dirty2 = dirty2 or ComposeChangeBits.instanceBitsAt3(composer, onShareFlow)
    }
    if ((changed2 and 0x6000) == 0) {
        dirty2 = dirty2 or HashUtils3.instanceBitsAt4(composer, onProfileRequested)
    }
    if ((changed2 and 0x30000) == 0) {
        dirty2 = dirty2 or ComposeChangeBits.instanceBitsAt5(composer, onHideRequested)
    }
    // menuHost uses the same parent-aware comparison as feedItemSource, here against changed2.
    if ((changed2 and 0x180000) == 0) {
        dirty2 = dirty2 or LambdaFactory.changedBitsAt6(
            if (ComposeChangeBits.changedWithParentBits(composer, menuHost, changed2, 2097152)) 1 else 0
        )
    }
    if ((changed2 and 0xc00000) == 0) {
        dirty2 = dirty2 or ComposeChangeBits.instanceBitsAt7(composer, loaderManager)
    }
    if ((changed2 and 0x6000000) == 0) {
        dirty2 = dirty2 or ComposeChangeBits.instanceBitsAt8(composer, onActionCompleted)
    }
    // When modifier was omitted, slot 9 of dirty2 gets 0x30000000, which sets both state bits, so
    // the default modifier never counts as changed. Otherwise the composer adds 0x10000000 for an
    // equal modifier and 0x20000000 for a new one.
    val modifierDefault = defaults and 0x20000000
    if (modifierDefault != 0) {
        dirty2 = dirty2 or 0x30000000
    } else if ((changed2 and 0x30000000) == 0) {
        dirty2 = dirty2 or (if (!composer.changed(modifier)) 268435456 else 536870912)
    }
    // 0x12492493 keeps bit 0, the force bit, and the "same" bit of all ten slots. Equality with
    // 0x12492492 means every slot reported unchanged and nothing forced a recomposition. Skipping
    // needs this to hold for all three ints. For example, a new onPinToggled puts 4 instead of 2
    // into dirty2, and hasChanges becomes true.
    val hasChanges = if ((dirty and 0x12492493) == 306783378 && (0x12492493 and dirty1) == 306783378) {
        (dirty2 and 0x12492493) != 306783378
    } else {
        true
    }
    // When shouldCompose returns false, the whole body is skipped and skipToGroupEnd advances the
    // slot table past it.
    if (CollectionUtils4.shouldCompose(composer, dirty, hasChanges)) {
        if (modifierDefault != 0) {
            // Applies the omitted-modifier default only on the compose path. The skip path keeps
            // whatever value currentModifier already holds.
            currentModifier = Modifier3.Companion
        }
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventStart(1749231)
        }
        // The key includes postId, so menus for different posts under one owner ask for separate
        // view models, while the same post id asks for the same key again.
        val viewModelKey = Strings.concat("PostActionMenuViewModel:", postId)
        val sessionLocal = SessionLocals.userSession
        // The session is read from a composition local. It is read again below for the consent
        // gate and for the thread lookup.
        val userSession: UserSession = LocalReaders.currentSession(composer, sessionLocal)
        val threadModuleName = ThreadModuleName(moduleName)
        // The factory receives every input the view model needs, including onActionCompleted, and
        // is handed to getViewModel together with the key and the owner's default creation extras.
        val factory = PostActionMenuViewModelFactory()
        factory.postId = postId
        factory.isOwnPost = isOwnPost
        factory.isReply = isReply
        factory.feedItemSource = feedItemSource
        factory.entrySource = entrySource
        factory.userSession = userSession
        factory.containerId = containerId
        factory.trackingToken = trackingToken
        factory.sourceName = sourceName
        factory.threadModuleName = threadModuleName
        factory.menuHost = menuHost
        factory.moduleName = moduleName
        factory.onActionCompleted = onActionCompleted
        // The composition must provide a view model owner. Without one, this throws before
        // anything is drawn.
        val viewModelOwner = ComposeUtils.currentViewModelOwner(composer)
            ?: throw ImageUrlFactory.newIllegalStateException()
        val viewModel = LambdaFactory.getViewModel(
            factory,
            viewModelOwner,
            ComposeChangeBits.defaultCreationExtras(viewModelOwner),
            PostActionMenuViewModel::class.java,
            viewModelKey
        ) as PostActionMenuViewModel
        // Collects viewModel.uiState as Compose state. Every later read of menuState sees the
        // latest emitted value.
        val menuState = FlowCollectors.collectAsState(composer, null, null, viewModel.uiState, 0, 7)
        val slotValue = composer.rememberedValue()
        val empty = EmptyMarker19.VALUE
        // Three flags start as false and survive recomposition: the confirm-dialog flag, the
        // hide-reason-dialog flag and the done-message flag. All three are passed to the sheet
        // content and read by the dialog branches below, so both sides work on the same state
        // objects.
        val confirmDialogVisible =
            ComposeChangeBits.rememberBooleanStateNoInline(composer, slotValue, empty, false) as MutableState<*>
        val hideReasonDialogVisible = ComposeChangeBits.rememberBooleanStateCached(composer, empty, false) as MutableState<*>
        val showDoneMessage = ComposeChangeBits.rememberBooleanStateCached(composer, empty, false) as MutableState<*>
        // messageState is shared between the done-message effect and the sheet content.
        val messageState = RememberHelpers.rememberMessageState(composer, empty) as MessageState
        val context: Context = SessionProvider5.currentContext(composer)
        // This cast throws ClassCastException when the local context is not an Activity, so the
        // menu has to be composed under an Activity context.
        val activity = context as Activity
        val consentSession: UserSession = SessionReaders.currentSession(composer, sessionLocal)
        // The consent gate is remembered against the session read just above it.
        val consentGate: BcnMetaAIConsentGate = ConsentGates.remember(composer, consentSession)
        // Thread info for postId comes from the current session. When none is found, owner and
        // ownerId are null, and the sheet content receives a null owner id.
        val threadInfo = CollectionUtils4.lookupThreadInfo(LocalReaders.currentSession(composer, sessionLocal), postId)
        val owner = if (threadInfo != null) threadInfo.item.owner else null
        val ownerId = owner?.userId()
        val sheetModuleName = ThreadModuleName(moduleName)
        val sheetTitle = StringResources3.get(composer, 2131955417)
        // Close the menu once it is finished or an action is still running.
        if (StateReaders.menuState(menuState).closeRequested ||
            StateReaders.menuState(menuState).finished ||
            StateReaders.menuState(menuState).reportStatus === Constants2.ACTIVE ||
            StateReaders.menuState(menuState).restrictStatus === Constants2.ACTIVE ||
            StateReaders.menuState(menuState).muteStatus === Constants2.ACTIVE
        ) {
            // When any of the five conditions holds, a launched effect built around onDismiss
            // runs. The effect object is rebuilt only when onDismiss changed (slot 7 of dirty1) or
            // on first use.
            val effectKey = ComposerGroups.startReplaceGroupUnit(composer, 50552798)
            val dismissChanged = ComposeChangeBits.slot7Changed(dirty1)
            var effect = composer.rememberedValue()
            if (dismissChanged || effect === empty) {
                effect = CoroutineStateMachine(onDismiss, null, 18)
                composer.updateRememberedValue(effect)
            }
            ImageUrlFactory.launchedEffect(composer, effect, effectKey)
        } else {
            // Opening an empty group with its own key keeps the slot layout different for the two
            // cases. Switching between them replaces the group instead of reusing its slots.
            composer.startReplaceGroup(50596043)
        }
        val composerImpl = composer as UiComposerImpl
        // When the state carries a pending share request, an effect keyed on that request hands it
        // to onShareFlow through the view model. The effect object is rebuilt when the request or
        // the view model changes, or when onShareFlow changes (slot 3 of dirty2).
        val pendingShare = (LocalReaders.currentValue(composerImpl, menuState, false) as PostInfoRowState).pendingShare
        if (pendingShare == null) {
            composer.startReplaceGroup(50630421)
        } else {
            composer.startReplaceGroup(50630422)
            val shareChanged = ComposeUtils3.changedPair(composer, pendingShare, viewModel, ComposeChangeBits.slot3Changed(dirty2))
            var effect = composer.rememberedValue()
            if (shareChanged || effect === empty) {
                effect = RequestEffect(2, pendingShare, viewModel, onShareFlow)
                composer.updateRememberedValue(effect)
            }
            ImageUrlFactory.launchedEffectFor(composer, effect, pendingShare)
        }
        // The report request follows the same pattern. It uses onReportFlow from slot 2 of dirty2
        // and passes 3 instead of 2 as the first RequestEffect argument.
        val pendingReport = (LocalReaders.currentValue(composerImpl, menuState, false) as PostInfoRowState).pendingReport
        if (pendingReport == null) {
            composer.startReplaceGroup(50805881)
        } else {
            composer.startReplaceGroup(50805882)
            val reportChanged = ComposeUtils3.changedPair(composer, pendingReport, viewModel, ComposeChangeBits.slot2Changed(dirty2))
            var effect = composer.rememberedValue()
            if (reportChanged || effect === empty) {
                effect = RequestEffect(3, pendingReport, viewModel, onReportFlow)
                composer.updateRememberedValue(effect)
            }
            ImageUrlFactory.launchedEffectFor(composer, effect, pendingReport)
        }
        // The confirm dialog, the done message and neither of them are exclusive cases, checked in
        // this order. While confirmDialogVisible is true, no done-message effect is set up, even
        // if showDoneMessage is set.
        if (ComposeUtils3.startGroupReading(composerImpl, confirmDialogVisible, false)) {
            // confirmVariant from the current state selects which title and body
            // ConfirmationDialog shows.
            val confirmVariant = (LocalReaders.currentValueInGroup(composer, menuState, 50976909) as PostInfoRowState).confirmVariant
            val rememberedDismiss = composer.rememberedValue()
            // The dismiss lambda is built from confirmDialogVisible and remembered only on first
            // use. It has no key because the state object it captures is itself remembered.
            val onDismissConfirm = (if (rememberedDismiss === empty) {
                ComposerHelpers.rememberStateSetter(composer, confirmDialogVisible, 118)
            } else {
                rememberedDismiss
            }) as Function0<*>
            val viewModelChanged = composer.changedInstance(viewModel)
            var onConfirm = composer.rememberedValue()
            // The confirm lambda is rebuilt whenever the view model instance changes, so it always
            // calls into the current view model.
            if (viewModelChanged || onConfirm === empty) {
                onConfirm = ThreadActionRunner(viewModel, 8)
                composer.updateRememberedValue(onConfirm)
            }
            // 48 is 0x30, both state bits of slot 1, so ConfirmationDialog treats onDismissConfirm
            // as unchanging.
            ConfirmationDialog(composer, onDismissConfirm, onConfirm as Function0<*>, 48, confirmVariant)
        } else if (HashUtils3.readBoolean(showDoneMessage)) {
            composer.startReplaceGroup(51200140)
            // The done message is shown by a launched effect built from showDoneMessage,
            // messageState and the resolved string. The effect object is rebuilt when the string
            // changes, while the effect key stays Unit.
            val doneMessage = StringResources3.get(composer, 2131955432)
            val effectKey = Unit
            val messageChanged = composer.changed(doneMessage)
            var effect = composer.rememberedValue()
            if (messageChanged || effect === empty) {
                effect = ActionParams8(showDoneMessage, messageState, doneMessage, null, 27)
                composer.updateRememberedValue(effect)
            }
            ImageUrlFactory.launchedEffect(composer, effect, effectKey)
        } else {
            composer.startReplaceGroup(51414443)
        }
        // A non-null linkPrompt opens TitledActionRow with its text. The dismiss lambda depends
        // only on the view model. The confirm lambda also captures context and is rebuilt when
        // either of them changes.
        val linkPrompt = (LocalReaders.currentValue(composerImpl, menuState, false) as PostInfoRowState).linkPrompt
        if (linkPrompt == null) {
            composer.startReplaceGroup(51453564)
        } else {
            composer.startReplaceGroup(51453565)
            val linkText = linkPrompt.text
            val viewModelChanged = composer.changedInstance(viewModel)
            val rememberedDismiss = composer.rememberedValue()
            val onDismissLink = (if (viewModelChanged || rememberedDismiss === empty) {
                ActionTask4.rememberFor(composer, viewModel, 12)
            } else {
                rememberedDismiss
            }) as Function0<*>
            val inputsChanged = ChangeFlags.changedInstances(composer, viewModel, context)
            val rememberedConfirm = composer.rememberedValue()
            TitledActionRow(
                composer,
                linkText,
                onDismissLink,
                (if (inputsChanged || rememberedConfirm === empty) {
                    LambdaFactory.rememberContextAction(composer, context, viewModel, 13)
                } else {
                    rememberedConfirm
                }) as Function0<*>,
                0
            )
        }
        // Ends the replace group opened by whichever link-prompt branch ran.
        UiComposerImpl.endReplaceGroup(composerImpl, false)
        // onFinished wraps onDismiss and is rebuilt only when onDismiss changed (slot 7 of
        // dirty1). Otherwise ActionsForState keeps getting the same instance and can skip.
        val dismissChanged = ComposeChangeBits.slot7Changed(dirty1)
        val rememberedFinish = composer.rememberedValue()
        val onFinished = (if (dismissChanged || rememberedFinish === empty) {
            ComposerHelpers.rememberInvoker(composer, onDismiss, 267)
        } else {
            rememberedFinish
        }) as Function0<*>
        // Each handler below binds the view model together with a different number. Each is
        // remembered in its own slot and rebuilt only when the view model instance changes.
        val firstChanged = composer.changedInstance(viewModel)
        val rememberedFirst = composer.rememberedValue()
        val onConfirmFirst = (if (firstChanged || rememberedFirst === empty) {
            ThreadActionRunner.rememberFor(composer, viewModel, 9)
        } else {
            rememberedFirst
        }) as Function0<*>
        val secondChanged = composer.changedInstance(viewModel)
        val rememberedSecond = composer.rememberedValue()
        val onConfirmSecond = (if (secondChanged || rememberedSecond === empty) {
            ActionTask4.rememberFor(composer, viewModel, 0)
        } else {
            rememberedSecond
        }) as Function0<*>
        val secondaryChanged = composer.changedInstance(viewModel)
        var rememberedSecondary = composer.rememberedValue()
        if (secondaryChanged || rememberedSecondary === empty) {
            // This handler is built inline as ActionTask4(viewModel, 1) and stored with
            // updateRememberedValue, instead of through rememberFor like its neighbours.
            rememberedSecondary = ActionTask4(viewModel, 1)
            composer.updateRememberedValue(rememberedSecondary)
        }
        val onSecondaryAction = rememberedSecondary as Function0<*>
        // actionStatus decides which effect or dialog ActionsForState emits. A null status emits
        // nothing.
        ActionsForState(
            composer,
            StateReaders.menuState(menuState).actionStatus,
            onFinished,
            onConfirmFirst,
            onConfirmSecond,
            onSecondaryAction,
            0
        )
        // Each of the four status messages gets its own handler from the view model.
        // BlockStatusMessage appears twice, for blockStatus and for secondBlockStatus, with the
        // numbers 3 and 4.
        val reportChanged = composer.changedInstance(viewModel)
        val rememberedReport = composer.rememberedValue()
        val onReportHandled = (if (reportChanged || rememberedReport === empty) {
            ActionTask4.rememberFor(composer, viewModel, 2)
        } else {
            rememberedReport
        }) as Function0<*>
        // Passing 0 as changed makes each status composable evaluate status!! in its change check.
        // A null reportStatus, blockStatus, secondBlockStatus, restrictStatus or muteStatus
        // therefore throws NullPointerException here.
        ReportStatusMessage(composer, StateReaders.menuState(menuState).reportStatus, onReportHandled, 0)
        val blockChanged = composer.changedInstance(viewModel)
        val rememberedBlock = composer.rememberedValue()
        val onBlockHandled = (if (blockChanged || rememberedBlock === empty) {
            ActionTask4.rememberFor(composer, viewModel, 3)
        } else {
            rememberedBlock
        }) as Function0<*>
        BlockStatusMessage(composer, StateReaders.menuState(menuState).blockStatus, onBlockHandled, 0)
        val secondBlockChanged = composer.changedInstance(viewModel)
        val rememberedSecondBlock = composer.rememberedValue()
        val onSecondBlockHandled = (if (secondBlockChanged || rememberedSecondBlock === empty) {
            ActionTask4.rememberFor(composer, viewModel, 4)
        } else {
            rememberedSecondBlock
        }) as Function0<*>
        BlockStatusMessage(composer, StateReaders.menuState(menuState).secondBlockStatus, onSecondBlockHandled, 0)
        val restrictChanged = composer.changedInstance(viewModel)
        val rememberedRestrict = composer.rememberedValue()
        val onRestrictHandled = (if (restrictChanged || rememberedRestrict === empty) {
            ActionTask4.rememberFor(composer, viewModel, 5)
        } else {
            rememberedRestrict
        }) as Function0<*>
        RestrictStatusMessage(composer, StateReaders.menuState(menuState).restrictStatus, onRestrictHandled, 0)
        val muteChanged = composer.changedInstance(viewModel)
        val rememberedMute = composer.rememberedValue()
        val onMuteHandled = (if (muteChanged || rememberedMute === empty) {
            ActionTask4.rememberFor(composer, viewModel, 6)
        } else {
            rememberedMute
        }) as Function0<*>
        MuteStatusMessage(composer, StateReaders.menuState(menuState).muteStatus, onMuteHandled, 0)
        val colorLocal = ColorLocals.contentColor
        // The theme color is converted to a packed long and provided as the content-color local.
        // Only the sheet content passed to provideLocal sees it; the dialogs drawn after it do
        // not.
        val contentColor = ColorTokens.toColorLong(ImageUrlFactory.themeColors(composer))
        // PostActionMenuSheetContent receives every piece of state built above, including the
        // three flags, messageState, the consent gate and ownerId. The sheet and the dialogs that
        // follow therefore share the same objects.
        ImageUrlFactory.provideLocal(
            composer,
            colorLocal.provides(ColorValue(contentColor)),
            PostActionMenuSheetContent(
                activity, context, showDoneMessage, confirmDialogVisible, hideReasonDialogVisible, menuState,
                currentModifier, loaderManager, messageState, viewModel, consentGate, consentSession, threadInfo,
                sheetModuleName, postId, ownerId, containerId, sheetTitle, onHideRequested, onEditRequested,
                onDismiss, onPinToggled, onProfileRequested, onReportRequested, onRestrictRequested,
                onCopyLinkRequested, onUnfollowRequested, onFollowRequested, onBlockRequested, onMuteRequested,
                headerContent, onItemSelected, sheetController
            ),
            273178391
        )
        // When showNotice is set, a notice dialog is drawn whose dismiss handler comes from the
        // view model with the number 11. Its three strings come from fixed resources.
        if (StateReaders.menuState(menuState).showNotice) {
            val noticeChanged = ComposeUtils.startGroupChanged(composer, viewModel, 112667994)
            val rememberedNotice = composer.rememberedValue()
            val onNoticeDismiss = (if (noticeChanged || rememberedNotice === empty) {
                ActionTask4.rememberFor(composer, viewModel, 11)
            } else {
                rememberedNotice
            }) as Function0<*>
            val noticeTitle = StringResources3.get(composer, 2131953983)
            val noticeBody = StringResources3.get(composer, 2131953982)
            ConfirmDialogRenderer.noticeDialog(
                composer,
                ComposeUtils3.stringOf(composer, 2131953981),
                noticeTitle,
                noticeBody,
                onNoticeDismiss
            )
        } else {
            composer.startReplaceGroup(113114859)
        }
        // The hide-reason dialog is drawn while hideReasonDialogVisible is true. The state's
        // hideReasonVisible value is passed as the dialog's boolean argument. Its close lambda is
        // built by rememberStateReset from the flag and remembered only on first use.
        if (ComposeUtils3.startGroupReading(composerImpl, hideReasonDialogVisible, false)) {
            val isHideReasonVisible = (LocalReaders.currentValueInGroup(composer, menuState, 113161731) as PostInfoRowState).hideReasonVisible
            val rememberedClose = composer.rememberedValue()
            LogoutConfirmDialog.show(
                composer,
                (if (rememberedClose === empty) {
                    ComposeUtils.rememberStateReset(composer, hideReasonDialogVisible, 117)
                } else {
                    rememberedClose
                }) as Function0<*>,
                6,
                isHideReasonVisible
            )
        } else {
            composer.startReplaceGroup(113327147)
        }
        // Closes the last open group and ends the trace only if tracing is in progress.
        if (ComposerTracing.endGroupTraced(composerImpl, false)) {
            ComposerTracing.traceEventEnd(829506960)
        }
    } else {
        // On the skip path the composer moves past everything the body would have emitted.
        // Remembered values, collected state and running effects stay in place.
        composer.skipToGroupEnd()
    }
    // When endRestartGroup returns a scope, the stored block replays PostActionMenu with the
    // original changed ints and defaults, not the computed dirty ones. The restarted call
    // therefore recomputes its change bits.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = PostActionMenuRestart(
            currentModifier, loaderManager, menuHost, feedItemSource, entrySource, postId, moduleName,
            containerId, trackingToken, sourceName, onDismiss, onEditRequested, onPinToggled, onHideRequested,
            onActionCompleted, onReportRequested, onBlockRequested, onMuteRequested, onRestrictRequested,
            onUnfollowRequested, onFollowRequested, onCopyLinkRequested, onReportFlow, onShareFlow,
            onProfileRequested, headerContent, onItemSelected, sheetController, changed, changed1, changed2,
            defaults, isOwnPost, isReply
        )
    }
}

/**
 * Draws one follow action row for a FollowStatus, or nothing for ordinals 0, 1 and 5.
 * useAlternateLabel matters only for ordinal 3, where it chooses between two labels.
 */
fun FollowStatusButton(
    composer: UiComposer,
    modifier: Modifier3?,
    status: FollowStatus,
    changed: Int,
    defaults: Int,
    useAlternateLabel: Boolean
) {
    var currentModifier = modifier
    composer.startRestartGroup(-910085194)
    // Slot 0 holds the status as its ordinal, so two different FollowStatus values compare as
    // different ints.
    var dirty = if ((changed and 6) == 0) ChangeFlags.intBitsAt0(composer, status.ordinal) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or ChangeFlags.booleanBitsAt1(composer, useAlternateLabel)
    }
    // Bit 4 of defaults marks modifier as omitted. In that case slot 2 gets 0x180, both state
    // bits, and Modifier3.Companion is used.
    val modifierDefault = defaults and 4
    if (modifierDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or ComposeChangeBits.stateBitsAt2(composer, modifier)
    }
    val restartKey: Int
    // 0x93 keeps the force bit and the "same" bits of slots 0 to 2. 146 (0x92) means all three are
    // unchanged and nothing is forced.
    if (CollectionUtils4.shouldCompose(composer, dirty, CollectionUtils4.notEqual(dirty and 0x93, 146))) {
        if (modifierDefault != 0) {
            currentModifier = Modifier3.Companion
        }
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventStart(-1019996140)
        }
        val ordinal = status.ordinal
        if (ordinal == 0 || ordinal == 1 || ordinal == 5) {
            // These states show no button.
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd(-2081598887)
            }
            // No row is emitted on this path. The restart value is 24 here and 23 on the drawn and
            // skipped paths, and DeferredAction2 receives it.
            restartKey = 24
        } else {
            // Only ordinals 2, 3 and 4 reach this point. Any ordinal above 5 also ends up here and
            // throws from the else branch.
            val labelRes = when (ordinal) {
                2 -> 2131955467
                3 -> if (useAlternateLabel) 2131955435 else 2131955434
                4 -> 2131955436
                else -> throw CollectionUtils4.noWhenBranchMatched()
            }
            val label = StringResources3.get(composer, labelRes)
            // The follow icon is used only for FOLLOWSTATUSNOTFOLLOWING; every other drawn status
            // gets the user-minus icon. dirty shl 3 and 0x1c00 moves the modifier's slot-2 bits
            // (mask 0x380) up three places into 0x1c00 for actionRow's change int.
            ColumnHelper.actionRow(
                composer,
                currentModifier,
                ImageUrlFactory.actionRowStyle(composer),
                ColumnHelper.icon(
                    composer,
                    if (status === FollowStatus.FOLLOWSTATUSNOTFOLLOWING) R.drawable.barcelona_user_follow_outline_20
                    else R.drawable.threads_icons_cotton_user_minus_outline_24,
                    2,
                    false
                ),
                label,
                dirty shl 3 and 0x1c00
            )
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd(17212473)
            }
            restartKey = 23
        }
    } else {
        composer.skipToGroupEnd()
        restartKey = 23
    }
    // When the composer gives no scope, the function returns without a restart block.
    val scope = composer.endRestartGroup() ?: return
    scope.block = DeferredAction2(changed, defaults, restartKey, currentModifier, status, useAlternateLabel)
}

/**
 * Draws a template string with every %1$s replaced by name in the theme's emphasis style, using
 * the secondary text color and the body text style. The annotated text is cached and rebuilt only
 * when the template, the emphasis style or name changes.
 */
fun FormattedTitleText(composer: UiComposer, modifier: Modifier3?, name: String?, changed: Int, defaults: Int) {
    var currentModifier = modifier
    composer.startRestartGroup(375453046)
    var dirty = if ((changed and 6) == 0) HashUtils3.stateBitsAt0(composer, name) or changed else changed
    val modifierDefault = defaults and 2
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or HashUtils3.stateBitsAt1(composer, modifier)
    }
    if (CollectionUtils4.shouldCompose(composer, dirty, CollectionUtils4.notEqual(dirty and 0x13, 18))) {
        if (modifierDefault != 0) {
            currentModifier = Modifier3.Companion
        }
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventStart(1922982324)
        }
        val template = StringResources3.get(composer, 2131967773)
        val emphasis = ThemeProvider2.current(composer).textStyles.emphasis
        val templateChanged = composer.changed(template)
        // isChangedFlag(dirty, 4) tests the "different" bit of slot 0, which holds name. A new
        // name therefore invalidates the cached text even though name is not compared directly
        // here.
        val inputsChanged = ComposeUtils.changedAny(composer, emphasis, ChangeFlags.isChangedFlag(dirty, 4), templateChanged)
        var text = composer.rememberedValue()
        if (inputsChanged || text === EmptyMarker19.VALUE) {
            // Replace every "%1$s" in the template with the emphasized name.
            val builder = ComposeUtils.newRichTextBuilder()
            // The scan moves forward from start. Each hit appends the literal text before it, then
            // the emphasized name, and resumes four characters later, the placeholder's length.
            // Example: template "Hi %1$s!" with name "Ana" finds a hit at 3, appends "Hi " and an
            // emphasized "Ana", and sets start to 7. No further hit follows, so "!" is appended.
            // An empty template skips straight to rememberText.
            var start = 0
            while (true) {
                val length = template.length
                if (start < length) {
                    val placeholder = StringUtils2.indexOf(template, "%1\$s", start, false)
                    if (placeholder >= 0) {
                        builder.appendRange(template, start, placeholder)
                        val styleIndex = builder.pushStyle(emphasis)
                        // pop runs in finally, so the style stack stays balanced even if append
                        // throws.
                        try {
                            builder.append(name)
                        } finally {
                            builder.pop(styleIndex)
                        }
                        start = placeholder + 4
                        continue
                    }
                    builder.appendRange(template, start, length)
                }
                // The built text is stored in the slot through rememberText and reused until one
                // of the inputs changes.
                text = ComposeUtils.rememberText(composer, builder)
                break
            }
        }
        val annotatedText = text as AnnotatedText
        val textColor = ImageUrlFactory.secondaryTextColor(composer)
        // dirty and 0x70 passes on only the modifier's slot-1 bits.
        TextComposable.text(composer, currentModifier, annotatedText, ImageUrlFactory.bodyTextStyle(composer), dirty and 0x70, textColor)
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventEnd(386590485)
        }
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart block replays the call with the final modifier, name and the original
        // changed and defaults.
        scope.block = FormattedTitleRestart(currentModifier, name, changed, defaults, 16)
    }
}

/**
 * Turns a MenuActionStatus into a side effect or a dialog. Ordinals 0 and 3, 1 and 4, and 6 launch
 * effects built around onFinished from a remembered coroutine scope. Ordinal 2 shows the dialog
 * wired to onConfirmFirst, and ordinal 5 the one wired to onConfirmSecond. Null shows nothing, and
 * any other ordinal throws.
 */
fun ActionsForState(
    composer: UiComposer,
    status: MenuActionStatus?,
    onFinished: Function0<*>,
    onConfirmFirst: Function0<*>,
    onConfirmSecond: Function0<*>,
    onSecondaryAction: Function0<*>,
    changed: Int
) {
    composer.startRestartGroup(-1887560675)
    var dirty = if ((changed and 6) == 0) HashUtils3.instanceBitsAt0(composer, onFinished) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or ComposeChangeBits.instanceBitsAt1(composer, onConfirmFirst)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or HashUtils3.instanceBitsAt2(composer, onConfirmSecond)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or ComposeChangeBits.instanceBitsAt3(composer, onSecondaryAction)
    }
    if ((changed and 0x6000) == 0) {
        // A null status is encoded as -1, so switching between null and any value counts as a
        // change in slot 4.
        dirty = dirty or ChangeFlags.intBitsAt4(composer, ComposerHelpers.ordinalOrMinusOne(status))
    }
    // 0x2493 keeps the force bit and the "same" bits of slots 0 to 4. 9362 (0x2492) means all five
    // slots are unchanged.
    if (CollectionUtils4.shouldCompose(composer, dirty, CollectionUtils4.notEqual(dirty and 0x2493, 9362))) {
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventStart(1190872418)
        }
        // The null branch closes the restart group itself and returns early with its own restart
        // block, so the endRestartGroup at the bottom is never reached on this path.
        if (status == null) {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd(-1896721089)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = MenuActionsEmptyRestart(onFinished, onConfirmFirst, onConfirmSecond, onSecondaryAction, changed, 11) as ComposeCallback
                return
            }
            return
        }
        // The scope is remembered, so the effects below launch in a scope that survives
        // recomposition.
        val effectScope = LocalReaders.rememberScope(composer)
        when (status.ordinal) {
            0, 3 -> {
                val effectKey = ComposerGroups.startReplaceGroupUnit(composer, 1687091191)
                // The effect object is rebuilt when the remembered scope changes or when
                // onFinished's slot reports a change (flag 4 of dirty). The three effect branches
                // differ only in their group key and in the number 8, 9 or 10 passed to
                // rememberEffect.
                val inputsChanged = composer.changedInstance(effectScope) or SessionProvider5.hasFlag(dirty, 4)
                val remembered = composer.rememberedValue()
                ImageUrlFactory.launchedEffect(
                    composer,
                    if (inputsChanged || remembered === EmptyMarker19.VALUE) EffectFactory.rememberEffect(composer, effectScope, onFinished, 8) else remembered,
                    effectKey
                )
                ImageUrlFactory.endGroup(composer)
            }
            1, 4 -> {
                val effectKey = ComposerGroups.startReplaceGroupUnit(composer, 1687411669)
                val inputsChanged = composer.changedInstance(effectScope) or SessionProvider5.hasFlag(dirty, 4)
                val remembered = composer.rememberedValue()
                ImageUrlFactory.launchedEffect(
                    composer,
                    if (inputsChanged || remembered === EmptyMarker19.VALUE) EffectFactory.rememberEffect(composer, effectScope, onFinished, 9) else remembered,
                    effectKey
                )
                ImageUrlFactory.endGroup(composer)
            }
            2 -> {
                composer.startReplaceGroup(-1469570534)
                // The dialog's change int is built from this one. onConfirmFirst's slot 1 (0x70)
                // stays in place, onSecondaryAction's slot 3 (0x1c00) shifted right by 3 lands in
                // slot 2 (0x380), and 6 marks slot 0, the constant variant true, as static.
                DialogWithButtons(composer, onConfirmFirst, onSecondaryAction, (dirty shr 3 and 0x380) or (dirty and 0x70 or 6), true)
                ImageUrlFactory.endReplaceGroup(composer, false)
            }
            5 -> {
                composer.startReplaceGroup(-1469563687)
                // Shifting the whole int right by 3 moves onConfirmSecond from slot 2 into slot 1
                // and onSecondaryAction from slot 3 into slot 2. 6 again marks the constant
                // variant false as static.
                val shifted = dirty shr 3
                DialogWithButtons(composer, onConfirmSecond, onSecondaryAction, (shifted and 0x380) or (shifted and 0x70 or 6), false)
                ImageUrlFactory.endReplaceGroup(composer, false)
            }
            6 -> {
                val effectKey = ComposerGroups.startReplaceGroupUnit(composer, 1687677928)
                val inputsChanged = composer.changedInstance(effectScope) or SessionProvider5.hasFlag(dirty, 4)
                val remembered = composer.rememberedValue()
                ImageUrlFactory.launchedEffect(
                    composer,
                    if (inputsChanged || remembered === EmptyMarker19.VALUE) EffectFactory.rememberEffect(composer, effectScope, onFinished, 10) else remembered,
                    effectKey
                )
                ImageUrlFactory.endGroup(composer)
            }
            else -> throw IllegalStateError.unexpectedValue(composer, -1469600263, false)
        }
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventEnd(1811652534)
        }
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup() ?: return
    // The restart block replays the call with the status, the four callbacks and the original
    // changed int.
    scope.block = MenuActionsRestart(status, onFinished, onSecondaryAction, onConfirmFirst, onConfirmSecond, changed, 6) as ComposeCallback
}

/**
 * Reacts to an integer report status. 1 shows a toast, 3 launches an effect built around
 * onStatusHandled, 0 and 2 emit only an empty group, and any other value throws. Because of the !!
 * in the when, a null status throws NullPointerException whenever the body runs.
 */
fun ReportStatusMessage(composer: UiComposer, status: Int?, onStatusHandled: Function0<*>, changed: Int) {
    composer.startRestartGroup(1614322661)
    var dirty = if ((changed and 6) == 0) HashUtils3.instanceBitsAt0(composer, onStatusHandled) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or ChangeFlags.intBitsAt1(composer, status!!)
    }
    if (CollectionUtils4.shouldCompose(composer, dirty, CollectionUtils4.notEqual(dirty and 0x13, 18))) {
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventStart(703801898)
        }
        when (status!!) {
            // Each case opens its own replace group, so switching between statuses swaps groups.
            // endReplaceGroupTraced below closes whichever group was opened.
            0 -> composer.startReplaceGroup(880888297)
            1 -> {
                composer.startReplaceGroup(880890235)
                ToastMessage.show(composer, StringResources3.get(composer, 2131959858), 0, 0)
            }
            2 -> composer.startReplaceGroup(880895273)
            // The effect object is rebuilt when the remembered scope changes or onStatusHandled's
            // slot 0 reports a change. Its key is Unit, and the number 7 is passed to
            // rememberEffect.
            3 -> {
                composer.startReplaceGroup(1538001583)
                val effectScope = LocalReaders.rememberScope(composer)
                val effectKey = Unit
                val inputsChanged = composer.changedInstance(effectScope) or SessionProvider5.slot0Changed(dirty)
                val remembered = composer.rememberedValue()
                ImageUrlFactory.launchedEffect(
                    composer,
                    if (inputsChanged || remembered === EmptyMarker19.VALUE) EffectFactory.rememberEffect(composer, effectScope, onStatusHandled, 7) else remembered,
                    effectKey
                )
            }
            else -> throw IllegalStateError.unexpectedValue(composer, 880887186, false)
        }
        if (ComposerHelpers.endReplaceGroupTraced(composer, false)) {
            ComposerTracing.traceEventEnd(1696891021)
        }
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = ComposeLambda20(status, onStatusHandled, changed, 48)
    }
}

/**
 * Same shape as ReportStatusMessage, with its own toast string and the number 11 for the effect.
 * PostActionMenu uses it for both blockStatus and secondBlockStatus.
 */
fun BlockStatusMessage(composer: UiComposer, status: Int?, onStatusHandled: Function0<*>, changed: Int) {
    composer.startRestartGroup(-2102152101)
    var dirty = if ((changed and 6) == 0) HashUtils3.instanceBitsAt0(composer, onStatusHandled) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or ChangeFlags.intBitsAt1(composer, status!!)
    }
    if (CollectionUtils4.shouldCompose(composer, dirty, CollectionUtils4.notEqual(dirty and 0x13, 18))) {
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventStart(-156277674)
        }
        when (status!!) {
            0 -> composer.startReplaceGroup(-1533534753)
            1 -> {
                composer.startReplaceGroup(-1533532866)
                ToastMessage.show(composer, StringResources3.get(composer, 2131967727), 0, 0)
            }
            2 -> composer.startReplaceGroup(-1533529409)
            3 -> {
                composer.startReplaceGroup(-294721480)
                val effectScope = LocalReaders.rememberScope(composer)
                val effectKey = Unit
                val inputsChanged = composer.changedInstance(effectScope) or SessionProvider5.slot0Changed(dirty)
                val remembered = composer.rememberedValue()
                ImageUrlFactory.launchedEffect(
                    composer,
                    if (inputsChanged || remembered === EmptyMarker19.VALUE) EffectFactory.rememberEffect(composer, effectScope, onStatusHandled, 11) else remembered,
                    effectKey
                )
            }
            else -> throw IllegalStateError.unexpectedValue(composer, -1533535978, false)
        }
        if (ComposerHelpers.endReplaceGroupTraced(composer, false)) {
            ComposerTracing.traceEventEnd(-914807867)
        }
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = ComposeLambda20(status, onStatusHandled, changed, 49)
    }
}

/**
 * Unlike the report and block variants, only 1 (toast) and 3 (effect, number 12) do anything here.
 * Every other value, 0 and 2 included, falls into one shared empty group instead of throwing.
 */
fun MuteStatusMessage(composer: UiComposer, status: Int?, onStatusHandled: Function0<*>, changed: Int) {
    composer.startRestartGroup(773449188)
    var dirty = if ((changed and 6) == 0) HashUtils3.instanceBitsAt0(composer, onStatusHandled) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or ChangeFlags.intBitsAt1(composer, status!!)
    }
    if (CollectionUtils4.shouldCompose(composer, dirty, CollectionUtils4.notEqual(dirty and 0x13, 18))) {
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventStart(-2124098705)
        }
        when (status!!) {
            1 -> {
                composer.startReplaceGroup(255333279)
                ToastMessage.show(composer, StringResources3.get(composer, 2131955455), 0, 0)
            }
            3 -> {
                composer.startReplaceGroup(-674436502)
                val effectScope = LocalReaders.rememberScope(composer)
                val effectKey = Unit
                val inputsChanged = composer.changedInstance(effectScope) or SessionProvider5.slot0Changed(dirty)
                val remembered = composer.rememberedValue()
                ImageUrlFactory.launchedEffect(
                    composer,
                    if (inputsChanged || remembered === EmptyMarker19.VALUE) EffectFactory.rememberEffect(composer, effectScope, onStatusHandled, 12) else remembered,
                    effectKey
                )
            }
            else -> composer.startReplaceGroup(255347624)
        }
        if (ComposerHelpers.endReplaceGroupTraced(composer, false)) {
            ComposerTracing.traceEventEnd(-1911302134)
        }
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = ComposeLambda20(status, onStatusHandled, changed, 50)
    }
}

/**
 * Same rules as MuteStatusMessage: 1 shows this composable's own toast, 3 launches an effect with
 * the number 13, and every other value opens an empty group.
 */
fun RestrictStatusMessage(composer: UiComposer, status: Int?, onStatusHandled: Function0<*>, changed: Int) {
    composer.startRestartGroup(-1668950887)
    var dirty = if ((changed and 6) == 0) HashUtils3.instanceBitsAt0(composer, onStatusHandled) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or ChangeFlags.intBitsAt1(composer, status!!)
    }
    if (CollectionUtils4.shouldCompose(composer, dirty, CollectionUtils4.notEqual(dirty and 0x13, 18))) {
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventStart(-265482784)
        }
        when (status!!) {
            1 -> {
                composer.startReplaceGroup(-1838995195)
                ToastMessage.show(composer, StringResources3.get(composer, 2131956056), 0, 0)
            }
            3 -> {
                composer.startReplaceGroup(-1174000140)
                val effectScope = LocalReaders.rememberScope(composer)
                val effectKey = Unit
                val inputsChanged = composer.changedInstance(effectScope) or SessionProvider5.slot0Changed(dirty)
                val remembered = composer.rememberedValue()
                ImageUrlFactory.launchedEffect(
                    composer,
                    if (inputsChanged || remembered === EmptyMarker19.VALUE) EffectFactory.rememberEffect(composer, effectScope, onStatusHandled, 13) else remembered,
                    effectKey
                )
            }
            else -> composer.startReplaceGroup(-1838976291)
        }
        if (ComposerHelpers.endReplaceGroupTraced(composer, false)) {
            ComposerTracing.traceEventEnd(651206450)
        }
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = ComposeLambda20(status, onStatusHandled, changed, 51)
    }
}

/**
 * Shows a link dialog whose message is a resource string formatted with text. The primary button
 * calls onConfirm, and the second button is the default dismiss button.
 */
fun TitledActionRow(
    composer: UiComposer,
    text: String?,
    onDismissRequest: Function0<*>,
    onConfirm: Function0<*>,
    changed: Int
) {
    composer.startRestartGroup(1878676546)
    // text is slot 0, onDismissRequest slot 1 and onConfirm slot 2. A new text alone is enough to
    // rebuild the formatted message.
    var dirty = if ((changed and 6) == 0) HashUtils3.stateBitsAt0(composer, text) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or ComposeChangeBits.instanceBitsAt1(composer, onDismissRequest)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or HashUtils3.instanceBitsAt2(composer, onConfirm)
    }
    if (CollectionUtils4.shouldCompose(composer, dirty, ComposeChangeBits.needsRecompose(dirty))) {
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventStart(-358998425)
        }
        val message = ComposeUtils.formattedString(composer, text, 2131955468)
        // dirty shr 3 and 0xe moves onDismissRequest's slot-1 bits down into slot 0 for the
        // dialog's change int.
        ConfirmDialogRenderer.linkDialog(
            composer,
            DialogButtons.primary(composer, Constants2.ACTIVE, onConfirm, 2131955467),
            DialogButtons.dismissDefault(composer),
            message,
            onDismissRequest,
            dirty shr 3 and 0xe
        )
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventEnd(662986512)
        }
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart block replays the call with text, both callbacks and the original changed
        // int.
        scope.block = GlDrawPointsBench(text, onDismissRequest, onConfirm, changed, 3)
    }
}

/**
 * variant chooses between two title/body resource pairs. Both variants share the same confirm
 * label, and the primary button calls onConfirm.
 */
fun ConfirmationDialog(
    composer: UiComposer,
    onDismissRequest: Function0<*>,
    onConfirm: Function0<*>,
    changed: Int,
    variant: Boolean
) {
    composer.startRestartGroup(1715135658)
    // variant sits in slot 0, so flipping it alone triggers a recomposition with the other
    // strings.
    var dirty = if ((changed and 6) == 0) ChangeFlags.booleanBitsAt0(composer, variant) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or ComposeChangeBits.instanceBitsAt1(composer, onDismissRequest)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or HashUtils3.instanceBitsAt2(composer, onConfirm)
    }
    if (CollectionUtils4.shouldCompose(composer, dirty, ComposeChangeBits.needsRecompose(dirty))) {
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventStart(-460451116)
        }
        val title = StringResources3.get(composer, if (variant) 2131955429 else 2131959336)
        val body = StringResources3.get(composer, if (variant) 2131955428 else 2131959335)
        // As in TitledActionRow, the dismiss callback's slot-1 bits are shifted into slot 0 for
        // the dialog.
        ConfirmDialogRenderer.confirmDialog(
            composer,
            DialogButtons.primary(composer, Constants2.ACTIVE, onConfirm, 2131959838),
            DialogButtons.dismissDefault(composer),
            title,
            body,
            onDismissRequest,
            dirty shr 3 and 0xe
        )
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventEnd(-718976502)
        }
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = RevealUpdateLambda(onDismissRequest, onConfirm, changed, 6, variant)
    }
}

/**
 * A choice dialog with a confirm button and a secondary button. variant picks only the message;
 * the title and both button labels are fixed. The dismiss request comes from rememberNoOp and is
 * remembered on first use, so neither onConfirm nor onSecondary is passed to it.
 */
fun DialogWithButtons(
    composer: UiComposer,
    onConfirm: Function0<*>,
    onSecondary: Function0<*>,
    changed: Int,
    variant: Boolean
) {
    composer.startRestartGroup(1555661120)
    var dirty = if ((changed and 6) == 0) ChangeFlags.booleanBitsAt0(composer, variant) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or ComposeChangeBits.instanceBitsAt1(composer, onConfirm)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or HashUtils3.instanceBitsAt2(composer, onSecondary)
    }
    if (CollectionUtils4.shouldCompose(composer, dirty, CollectionUtils4.notEqual(dirty and 0x93, 146))) {
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventStart(-497151753)
        }
        val messageRes = if (variant) 2131955458 else 2131955457
        val rememberedDismiss = composer.rememberedValue()
        val empty = EmptyMarker19.VALUE
        val onDismissRequest = (if (rememberedDismiss === empty) ComposeUtils.rememberNoOp(composer, 311) else rememberedDismiss) as Function0<*>
        val title = StringResources3.get(composer, 2131955456)
        val message = StringResources3.get(composer, messageRes)
        // slot1Changed and slot2Changed test the change bits of onConfirm and onSecondary. Each
        // wrapper lambda is rebuilt only when its own callback changes.
        val confirmChanged = ChangeFlags.slot1Changed(dirty)
        val rememberedConfirm = composer.rememberedValue()
        val confirmButton = DialogButtons.confirm(
            composer,
            (if (confirmChanged || rememberedConfirm === empty) {
                ComposerHelpers.rememberInvoker(composer, onConfirm, 265)
            } else {
                rememberedConfirm
            }) as Function0<*>,
            2131955414
        )
        val secondaryChanged = ChangeFlags.slot2Changed(dirty)
        val rememberedSecondary = composer.rememberedValue()
        ConfirmDialogRenderer.choiceDialog(
            composer,
            confirmButton,
            DialogButtons.secondary(
                composer,
                null,
                (if (secondaryChanged || rememberedSecondary === empty) {
                    ComposeUtils.rememberCallback(composer, onSecondary, 266)
                } else {
                    rememberedSecondary
                }) as Function0<*>,
                2131957664,
                30
            ),
            title,
            message,
            onDismissRequest
        )
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventEnd(-143864912)
        }
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart block replays the call with both callbacks, the original changed int and
        // variant.
        scope.block = RevealUpdateLambda(onConfirm, onSecondary, changed, 7, variant)
    }
}
