/*
 * Composes a screen driven by a RecommendedUsersViewModel through the composer handle that arrives
 * as snackbarHostState. It first builds per-argument change bits from two caller masks and skips
 * the body when the bits allow it. On a running pass it resolves defaulted optional arguments,
 * obtains the view model, and collects its uiState, sheetUiState and loadState flows. It then
 * remembers callbacks and effects that are rebuilt only when their own inputs change, and emits an
 * outer box and an inner pull-refresh box holding the list, indicator and toast host. Remembered
 * reads, group starts and group closes run in a fixed order, as in Compose's positional
 * memoization, and a restart block closes the whole call.
 */
package app.ui

import android.app.Application
import android.content.Context
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.LocalContext
import com.dalnera.barcelona.feed.post.toast.PostToastHelper
import com.dalnera.barcelona.search.discovery.ui.`NullstateScreenKt$NullstateScreen$4$1`
import com.dalnera.barcelona.tds.tokens.TdsSpacing
import com.dalnera.common.session.UserSession
import com.meta.compose.material.bottomsheet.ModalBottomSheetState

/**
 * Holds only the single entry point below and no fields, so every value the screen keeps lives in
 * composer slots reached through snackbarHostState or in the view model.
 */
object NullstateScreenComposables {
    /**
     * Two Int masks carry change bits: alwaysShowCommunity covers the first ten tracked arguments
     * and maxItemsToShow covers six more. maxTitleLines is a default mask in which bits 0x80,
     * 0x4000 and 0x8000 mark content3, content1 and enableSwipe as not supplied. Nothing is
     * returned; the output is the node tree emitted through the composer and the restart block set
     * at the end.
     */
    @JvmStatic
    fun NullstateScreen(
        listState: LazyListState,
        snackbarHostState: ComposerHandle,
        onRefresh: MutableState<Boolean>,
        swipeState: NestedScrollHandler?,
        onDismiss: ScreenHost,
        onShowCommunity: ScreenLogger,
        onDeleteCommunity: ScreenFragment,
        moduleName: String,
        headerContent: BiCallback,
        content1: BiCallback?,
        content2: Function3<Any?, Any?, Any?, Any?>,
        content3: Function3<Any?, Any?, Any?, Any?>?,
        content4: Function3<Any?, Any?, Any?, Any?>,
        stickyHeader1: QuadCallback,
        stickyHeader2: QuadCallback,
        bottomPadding: Float,
        alwaysShowCommunity: Int,
        maxItemsToShow: Int,
        maxTitleLines: Int,
        enableSwipe: Boolean
    ) {
        // These are vars because the default bits in maxTitleLines can replace them before use.
        // The restart block at the end captures these resolved values, not the raw arguments.
        var resolvedContent1 = content1
        var resolvedContent3 = content3
        var swipeEnabled = enableSwipe
        // argFlags depends only on stickyHeader1 and content2. It is passed unchanged to the
        // impression logger and to the post toast helper.
        val argFlags = ArgumentChecks.checkArgs(stickyHeader1, content2)
        // Opens the restart group that endRestartGroup closes at the bottom. Both the running
        // branch and the skip branch sit between the two calls.
        snackbarHostState.startRestartGroup(1985147604)
        // Change bits of the first parameter group.
        var dirty: Int
        // Each argument owns a three-bit group, and a two-bit test such as "and 6" asks whether
        // the caller left that group empty. Only then are its bits computed here. Groups: 6
        // onDismiss, 0x30 onDeleteCommunity, 0x180 moduleName, 0xc00 onRefresh, 0x6000 swipeState,
        // 0x30000 stickyHeader1, 0x180000 content2, 0xc00000 content3, 0x6000000 stickyHeader2,
        // 0x30000000 content4.
        if ((alwaysShowCommunity and 6) == 0) {
            // The caller's whole mask is kept, and onDismiss's computed bits are ORed over it, so
            // dirty starts from everything the caller passed.
            dirty = alwaysShowCommunity or ChangeBits.changedBits(snackbarHostState, onDismiss)
        } else {
            // The caller already supplied onDismiss's bits, so the mask is taken as is and no
            // comparison runs for this slot.
            dirty = alwaysShowCommunity
        }
        if ((alwaysShowCommunity and 0x30) == 0) {
            dirty = dirty or ChangeBits.changedBitsHigh(snackbarHostState, onDeleteCommunity)
        }
        // This is bottomPadding's value when changedFloat reports no change. 128 is 0x80, the
        // counterpart of 256 (0x100) within the 0x180 group.
        val unchangedFloatBits = 128
        if ((alwaysShowCommunity and 0x180) == 0) {
            dirty = dirty or SlotChanges.stringChangedBits(snackbarHostState, moduleName)
        }
        if ((alwaysShowCommunity and 0xc00) == 0) {
            dirty = dirty or SlotChanges.stateChangedBits(snackbarHostState, onRefresh)
        }
        if ((alwaysShowCommunity and 0x6000) == 0) {
            // swipeState is nullable, so its bits come from an instance check that also receives
            // the caller mask and 32768 (0x8000). toChangedBits then converts the Boolean result
            // into slot bits.
            dirty = dirty or StateLaunchers.toChangedBits(
                if (SlotChanges.changedInstanceFlag(snackbarHostState, swipeState, 32768, alwaysShowCommunity)) 1 else 0
            )
        }
        if ((alwaysShowCommunity and 0x30000) == 0) {
            dirty = dirty or SlotChanges.headerChangedBits(snackbarHostState, stickyHeader1)
        }
        if ((alwaysShowCommunity and 0x180000) == 0) {
            dirty = dirty or SlotChanges.contentChangedBits(snackbarHostState, content2)
        }
        // 196608 is 0x30000, the enableSwipe group in dirty1. It is ORed in as is when enableSwipe
        // was defaulted, and replaced by computed bits otherwise.
        var enableSwipeBits = 196608
        // A non-zero result means content3 was not passed. The same bit later forces
        // resolvedContent3 to null.
        val content3Default = maxTitleLines and 0x80
        // 12582912 is 0xc00000, content3's two-bit group. A defaulted content3 gets these fixed
        // bits instead of a comparison.
        var content3Bits = 12582912
        if (content3Default == 0) {
            // A supplied content3 is compared only if the caller left its group empty; otherwise
            // the caller's bits already in dirty stand.
            if ((alwaysShowCommunity and 0xc00000) == 0) {
                content3Bits = SlotChanges.optionalContentChangedBits(snackbarHostState, content3)
                dirty = dirty or content3Bits
            }
        } else {
            dirty = dirty or content3Bits
        }
        if ((alwaysShowCommunity and 0x6000000) == 0) {
            dirty = dirty or SlotChanges.footerChangedBits(snackbarHostState, stickyHeader2)
        }
        if ((alwaysShowCommunity and 0x30000000) == 0) {
            dirty = dirty or SlotChanges.trailingChangedBits(snackbarHostState, content4)
        }
        // Change bits of the second parameter group.
        var dirty1: Int
        // Groups in maxItemsToShow and dirty1: 6 listState, 0x30 onShowCommunity, 0x180
        // bottomPadding, 0xc00 headerContent, 0x6000 content1, 0x30000 enableSwipe. The first
        // group uses the same keep-or-compute rule as dirty.
        if ((maxItemsToShow and 6) == 0) {
            dirty1 = maxItemsToShow or ChangeBits.changedBits(snackbarHostState, listState)
        } else {
            dirty1 = maxItemsToShow
        }
        if ((maxItemsToShow and 0x30) == 0) {
            dirty1 = dirty1 or ChangeBits.changedBitsHigh(snackbarHostState, onShowCommunity)
        }
        if ((maxItemsToShow and 0x180) == 0) {
            // Example: with maxItemsToShow = 0 and a new bottomPadding, 256 is ORed in; an equal
            // value adds 128 instead.
            dirty1 = dirty1 or if (snackbarHostState.changedFloat(bottomPadding)) 256 else unchangedFloatBits
        }
        if ((maxItemsToShow and 0xc00) == 0) {
            dirty1 = dirty1 or SlotChanges.callbackChangedBits(snackbarHostState, headerContent)
        }
        val content1Default = maxTitleLines and 0x4000
        // A defaulted content1 fills its group with the fixed 0x6000, and no comparison runs.
        if (content1Default != 0) {
            dirty1 = dirty1 or 0x6000
        } else if ((maxItemsToShow and 0x6000) == 0) {
            dirty1 = dirty1 or ArgumentChecks.changedCallbackBits(snackbarHostState, content1)
        }
        val enableSwipeDefault = maxTitleLines and 0x8000
        if (enableSwipeDefault == 0) {
            if ((maxItemsToShow and 0x30000) == 0) {
                // enableSwipeBits is reassigned only here, so the else path below ORs in the
                // initial 196608.
                enableSwipeBits = ComposeChecks.booleanChangedBits(snackbarHostState, swipeEnabled)
                dirty1 = dirty1 or enableSwipeBits
            }
        } else {
            dirty1 = dirty1 or enableSwipeBits
        }
        var shouldCompose: Boolean
        // The mask 0x12492493 keeps bit 0 plus the lowest bit of every group (bits 1, 4, 7 through
        // 28). Equality with 306783378 (0x12492492) needs bit 0 clear and all ten group bits set.
        // Any other pattern makes the body run.
        if ((dirty and 0x12492493) == 306783378) {
            shouldCompose = false
            // The same test on dirty1 uses 0x12493, which covers bit 0 and the lowest bits of its
            // six groups, against 74898 (0x12492). Example: dirty1 = 0x12492 with the first test
            // passing leaves shouldCompose false.
            if ((0x12493 and dirty1) != 74898) {
                shouldCompose = true
            }
        } else {
            shouldCompose = true
        }
        // shouldRun receives dirty and the Boolean. When it returns false, the else branch skips
        // to the group end and nothing below is recomputed.
        if (GroupOps.shouldRun(snackbarHostState, dirty, shouldCompose)) {
            // Defaults are applied only on the running path; a skipped pass never reads these
            // values.
            if (content3Default != 0) {
                resolvedContent3 = null
            }
            if (content1Default != 0) {
                resolvedContent1 = null
            }
            // resolveDefault takes the 0x8000 default bit and the passed flag, so swipeEnabled may
            // differ from enableSwipe from here on. That resolved value reaches the factory and
            // the restart block.
            swipeEnabled = EffectRunners.resolveDefault(enableSwipeDefault, swipeEnabled)
            if (CompositionTracing.isTraceInProgress()) {
                CompositionTracing.traceEventStart(46719945)
            }
            val sessionLocal = SessionLocals.USER_SESSION
            // The session and context are read through composition locals. Both are read again
            // below as currentSession and localContext, and those later reads are the ones that
            // key the remembered handlers.
            val userSession: UserSession = LocalReaders.readSession(snackbarHostState, sessionLocal)
            val contextLocal = LocalContext
            val applicationContext = ContextReaders.readContext(snackbarHostState, contextLocal).applicationContext
            // The cast throws ClassCastException when the application context is not an
            // Application.
            val context = applicationContext as Application
            // A fresh factory is configured on every running pass with the session,
            // onShowCommunity, moduleName and the application. It also receives the resolved
            // swipeEnabled as forcePlainTextTitle.
            val factory = NullstateViewModelFactory().apply {
                this.userSession = userSession
                this.showCommunity = onShowCommunity
                this.moduleName = moduleName
                this.application = context
                this.forcePlainTextTitle = swipeEnabled
            }
            val owner = RememberOps.currentOwner(snackbarHostState)
            // Without an owner, missingOwnerError supplies the exception that is thrown, so the
            // view model lookup never runs with a null owner.
            if (owner == null) {
                throw EffectRunners.missingOwnerError()
            }
            // obtain receives the factory, owner, the owner's default extras, a null key and the
            // Kotlin class. Its result must be a RecommendedUsersViewModel or the cast throws.
            val viewModel = ViewModelProviders.obtain(
                factory,
                owner,
                SlotChanges.defaultExtras(owner),
                null,
                ClassRefs.kotlinClassOf(RecommendedUsersViewModel::class.java)
            ) as RecommendedUsersViewModel
            // Shifting dirty1 right by 3 and masking with 0xe moves onShowCommunity's group (0x70)
            // into the first group's position. Example: dirty1 = 0x20 gives 0x4.
            ScreenImpressions.log(snackbarHostState, onShowCommunity, null, null, (dirty1 shr 3) and 0xe, argFlags)
            val localContext: Context = ContextReaders.readContext(snackbarHostState, contextLocal)
            val currentSession: UserSession = LocalReaders.readSession(snackbarHostState, sessionLocal)
            // On first composition the empty marker leads to rememberState with 113; later passes
            // reuse the stored object. readRememberedFlag turns it into savedFlag, which feeds the
            // screen effect and the list.
            val rememberedFlag = snackbarHostState.rememberedValue()
            val empty = SlotMarkers.EMPTY
            val savedFlag = ComposeChecks.readRememberedFlag(
                snackbarHostState,
                if (rememberedFlag === empty) RememberOps.rememberState(snackbarHostState, 113) else rememberedFlag
            )
            // events is taken from the view model and stored on the first pass only. No changed
            // check guards this slot.
            var eventsValue = snackbarHostState.rememberedValue()
            if (eventsValue === empty) {
                eventsValue = viewModel.events
                snackbarHostState.updateRememberedValue(eventsValue)
            }
            val events = eventsValue as EventSink
            // The arguments 0 and 7 are passed as is. Fields are then pulled from the returned
            // state through UiStates.read wherever they are needed.
            val uiState = FlowStates.collectAsState(snackbarHostState, null, null, viewModel.uiState, 0, 7)
            val campaign = UiStates.read(uiState).campaign
            val campaignKind: String?
            if (campaign != null) {
                campaignKind = campaign.info.kind
            } else {
                campaignKind = null
            }
            // The countdown flag is keyed on both the session and the campaign kind; a change in
            // either forces it to be recomputed.
            val campaignChanged = GroupOps.changedEither(snackbarHostState, currentSession, campaignKind)
            var countdownValue = snackbarHostState.rememberedValue()
            if (campaignChanged || countdownValue === empty) {
                // The flag is true only when the kind equals "NYE_COUNTDOWN" and the config flag
                // for the current session is set. Any other kind, or no campaign, gives false
                // without reading the config.
                countdownValue = EffectRunners.rememberBoolean(
                    snackbarHostState,
                    if ("NYE_COUNTDOWN" == campaignKind) {
                        FlagChecks.configFlag(MobileConfigs.forSession(currentSession, false), 36334426891778050L)
                    } else {
                        false
                    }
                )
            }
            val showCountdown = GroupOps.unboxBoolean(countdownValue)
            val sheetState = FlowStates.collectAsState(snackbarHostState, null, null, viewModel.sheetUiState, 0, 7)
            val linkHandler = GroupStarts.currentLinkHandler(snackbarHostState)
            // The distinct list is rebuilt only when changed reports a new sections value.
            // Otherwise the stored copy is reused.
            val sectionsChanged = snackbarHostState.changed(UiStates.read(uiState).sections)
            var sectionsValue = snackbarHostState.rememberedValue()
            if (sectionsChanged || sectionsValue === empty) {
                val sections: List<*> = UiStates.read(uiState).sections
                val seenKeys = ClassRefs.newHashSet()
                val distinctSections = GroupOps.newArrayList()
                // Keeps only the first section for each key.
                for (section in sections) {
                    // Each element must be a SectionItem or the cast throws. Example: keys a, b, a
                    // give two sections, a then b.
                    ComposeChecks.addIfNewKey((section as SectionItem).key, section, seenKeys, distinctSections)
                }
                // The immutable copy is what gets remembered. The screen effect and the list both
                // receive this same deduplicated value.
                sectionsValue = ImmutableLists.copyOf(distinctSections)
                snackbarHostState.updateRememberedValue(sectionsValue)
            }
            val uniqueSections = sectionsValue as ImmutableSections
            val pendingItemId = UiStates.read(uiState).pendingItemId
            // rememberScope is given the empty marker. The scope it returns is shared by the
            // refresh, pagination, screen and sheet action paths below.
            val scope = SlotChanges.rememberScope(snackbarHostState, empty) as CoroutineScopeHandle
            val refreshingValue = snackbarHostState.rememberedValue()
            // The derived state is created once from selector 24 over uiState and reused
            // afterward. refreshing is read from it here for the pull state, and again just before
            // the indicator is drawn.
            val refreshingState = (
                if (refreshingValue === empty) {
                    RememberOps.rememberDerived(snackbarHostState, UiStateSelector(uiState, 24))
                } else {
                    refreshingValue
                }
                ) as StateValue
            val refreshing = ChangeBits.readBooleanValue(refreshingState)
            val refreshActionChanged = snackbarHostState.changed(viewModel)
            var refreshAction = snackbarHostState.rememberedValue()
            // The refresh callback is rebuilt only for a new viewModel, so the pull-refresh state
            // keeps receiving the same callback across passes.
            if (refreshActionChanged || refreshAction === empty) {
                refreshAction = ViewModelAction(viewModel, 14)
                snackbarHostState.updateRememberedValue(refreshAction)
            }
            // Despite its name, lazyListState holds the pull-refresh state built from the callback
            // and refreshing. It feeds the inner box modifier and the indicator.
            val lazyListState = PullRefresh.rememberState(snackbarHostState, refreshAction as Function0<*>, refreshing)
            val loadingMoreValue = snackbarHostState.rememberedValue()
            val loadingMoreState = (
                if (loadingMoreValue === empty) {
                    RememberOps.rememberDerived(snackbarHostState, UiStateSelector(uiState, 25))
                } else {
                    loadingMoreValue
                }
                ) as StateValue
            val currentComposer: ComposerState
            // The scroll effect exists only while uiState has a pendingItemId. It is rebuilt when
            // viewModel, onShowCommunity's bits, pendingItemId or onDismiss's bits change.
            if (pendingItemId != null) {
                val effectKey = GroupStarts.startGroup(snackbarHostState, 2130765979)
                val viewModelFlag = GroupOps.changedWithFlag(
                    snackbarHostState,
                    viewModel,
                    SlotChanges.isSecondSlotChanged(dirty1)
                )
                val scrollChanged = RememberOps.changedWithTwoFlags(
                    snackbarHostState,
                    pendingItemId,
                    SlotChanges.isFirstSlotChanged(dirty),
                    viewModelFlag
                )
                var scrollEffect = snackbarHostState.rememberedValue()
                if (scrollChanged || scrollEffect === empty) {
                    scrollEffect = ScrollToItemEffect(onShowCommunity, events, viewModel, onDismiss, pendingItemId, null, 2)
                    snackbarHostState.updateRememberedValue(scrollEffect)
                }
                EffectRunners.launchEffect(snackbarHostState, scrollEffect, effectKey)
                // Both branches yield currentComposer. That handle is used for every later
                // closeGroup, node creation and endNode call.
                currentComposer = EffectRunners.endGroup(snackbarHostState, false)
            } else {
                currentComposer = LayoutOps.startEmptyGroup(snackbarHostState, 2131122510, false)
            }
            // While onRefresh holds true, a refresh effect runs with listState, scope, viewModel
            // and onRefresh itself. It is rebuilt when scope, viewModel, listState's bits or
            // onRefresh's bits change.
            if (ChangeBits.readBooleanState(onRefresh)) {
                val refreshKey = GroupStarts.startGroup(snackbarHostState, 2131154843)
                val refreshChanged = ComposeChecks.changedPair(snackbarHostState, scope, viewModel) or
                    SlotChanges.isFirstSlotChanged(dirty1) or
                    SlotChanges.isFourthSlotChanged(dirty)
                var refreshEffect = snackbarHostState.rememberedValue()
                if (refreshChanged || refreshEffect === empty) {
                    refreshEffect = RefreshEffect(listState, scope, viewModel, onRefresh, null, 3)
                    snackbarHostState.updateRememberedValue(refreshEffect)
                }
                LocalReaders.launchEffectAndEnd(snackbarHostState, currentComposer, refreshEffect, refreshKey, false)
            } else {
                // The false branch still opens and closes its own replace group, so the group
                // sequence stays aligned with the true branch.
                snackbarHostState.startReplaceGroup(2131326862)
                ComposerState.closeGroup(currentComposer, false)
            }
            val loadState = FlowStates.collectAsState(snackbarHostState, null, null, viewModel.loadState, 0, 7)
            val itemList: List<*> = UiStates.read(uiState).items
            val userRows = GroupOps.newArrayList()
            // Only UserRow items are counted. Example: items [UserRow, other, UserRow] give size
            // 2, which then keys the pagination and screen effects.
            for (item in itemList) {
                if (item is UserRow) {
                    userRows.add(item)
                }
            }
            val size = userRows.size
            val loadValue = loadState.value
            val loadStateChanged = snackbarHostState.changed(loadState)
            // 0x380 is moduleName's full group in dirty, and 0xe below is listState's group in
            // dirty1. Several later checks test these masked values.
            val moduleBits = dirty and 0x380
            val paginationInputsChanged = FlagChecks.changedPairOr(
                snackbarHostState,
                viewModel,
                scope,
                loadStateChanged or FlagChecks.isParamSlotChanged(moduleBits)
            )
            val listStateBits = dirty1 and 0xe
            // The pagination effect is rebuilt when viewModel, scope, loadState, moduleName's
            // bits, the UserRow count or listState's bits change.
            val paginationChanged = LambdaFactory.changedSize(
                snackbarHostState,
                size,
                paginationInputsChanged,
                ComposeChecks.isChangedFlag(listStateBits)
            )
            var paginationEffect = snackbarHostState.rememberedValue()
            if (paginationChanged || paginationEffect === empty) {
                paginationEffect = PaginationEffect(listState, loadState, viewModel, moduleName, null, scope, size)
                snackbarHostState.updateRememberedValue(paginationEffect)
            }
            // produceLoadResult runs with uiState, the pagination effect and the current load
            // value. loaded is true only when the resulting status equals LoadStatus.LOADED.
            val loaded = GroupOps.isEqual(
                (StateLaunchers.produceLoadResult(snackbarHostState, uiState, paginationEffect, loadValue) as LoadResult).status,
                LoadStatus.LOADED
            )
            val sizeChanged = snackbarHostState.changedInt(size)
            // The screen effect depends on the deduplicated sections, scope, savedFlag, viewModel,
            // uiState, moduleName's bits, size and loaded. listState's bits tested against 4 are
            // ORed in as well.
            val screenChanged = FlagChecks.changedPairOr(
                snackbarHostState,
                uniqueSections,
                scope,
                EffectRunners.changedOr(
                    snackbarHostState,
                    savedFlag,
                    SlotChanges.changedPairWithFlags(
                        snackbarHostState,
                        viewModel,
                        uiState,
                        FlagChecks.isParamSlotChanged(moduleBits) or sizeChanged,
                        snackbarHostState.changedBoolean(loaded)
                    )
                )
            ) or GroupOps.hasBits(listStateBits, 4)
            var screenEffect = snackbarHostState.rememberedValue()
            if (screenChanged || screenEffect === empty) {
                screenEffect = `NullstateScreenKt$NullstateScreen$4$1`(
                    listState, uiState, viewModel, moduleName, null, uniqueSections, scope, size, loaded, savedFlag
                )
                snackbarHostState.updateRememberedValue(screenEffect)
            }
            // The screen effect is launched with loaded as its key.
            EffectRunners.launchEffect(snackbarHostState, screenEffect, loaded)
            // This one remembered toast host is shared by the toast effect, the post toast helper
            // and ToastHost.show at the bottom.
            val toastHost = SnackbarOps.rememberToastHost(snackbarHostState, empty) as ToastHostState
            val userSheet = (sheetState.value as SheetUiState).userSheet
            // A non-null userSheet opens a replace group holding the bottom sheet state, its show
            // effect and the actions sheet; the null branch opens an empty group instead.
            if (userSheet != null) {
                snackbarHostState.startReplaceGroup(2133387618)
                val bottomSheetState: ModalBottomSheetState =
                    BottomSheetStates.remember(SheetConfigs.initial(snackbarHostState), snackbarHostState)
                // The show effect is tied to the bottom sheet state instance and launched with
                // userSheet as its key.
                val bottomSheetChanged = snackbarHostState.changedInstance(bottomSheetState)
                var showSheetEffect = snackbarHostState.rememberedValue()
                if (bottomSheetChanged || showSheetEffect === empty) {
                    showSheetEffect = ShowSheetEffect(bottomSheetState, null, 23)
                    snackbarHostState.updateRememberedValue(showSheetEffect)
                }
                EffectRunners.launchEffect(snackbarHostState, showSheetEffect, userSheet)
                val sheetUser = userSheet.user
                val sheetUserId = sheetUser.userId
                val sheetActions = sheetUser.actions
                val actionsChanged = snackbarHostState.changed(sheetActions)
                var actionsValue = snackbarHostState.rememberedValue()
                if (actionsChanged || actionsValue === empty) {
                    // The user's actions are copied into an immutable list only when sheetActions
                    // changes, and that copy is what the sheet receives.
                    actionsValue = ImmutableLists.copyOf(sheetActions)
                    snackbarHostState.updateRememberedValue(actionsValue)
                }
                val immutableActions = actionsValue as ImmutableItems
                val dismissChanged = snackbarHostState.changed(viewModel)
                val dismissValue = snackbarHostState.rememberedValue()
                val onSheetDismiss = (
                    if (dismissChanged || dismissValue === empty) {
                        ViewModelCallbacks.remember(snackbarHostState, viewModel, 12)
                    } else {
                        dismissValue
                    }
                    ) as AppLambda as Function0<*>
                // The action handler is rebuilt when userSheet, viewModel, scope or
                // bottomSheetState change, or when dirty tested against 4 reports a change.
                val sheetActionChanged = RememberOps.changedWithTwoFlags(
                    snackbarHostState,
                    userSheet,
                    SnackbarOps.changedSheet(snackbarHostState, viewModel, scope, bottomSheetState),
                    ComposeChecks.hasBitValue(dirty, 4)
                )
                var sheetAction = snackbarHostState.rememberedValue()
                if (sheetActionChanged || sheetAction === empty) {
                    sheetAction = SheetActionHandler(18, events, userSheet, scope, viewModel, onDismiss, bottomSheetState)
                    snackbarHostState.updateRememberedValue(sheetAction)
                }
                val onSheetAction = sheetAction as Function0<*>
                val hideChanged = snackbarHostState.changed(viewModel)
                val hideValue = snackbarHostState.rememberedValue()
                // The sheet receives three callbacks. onSheetDismiss (callback 12) and the inline
                // callback 13 follow only viewModel, while onSheetAction also follows the sheet
                // inputs.
                UserActionsSheet.show(
                    snackbarHostState,
                    null,
                    bottomSheetState,
                    sheetUserId,
                    onSheetDismiss,
                    onSheetAction,
                    (
                        if (hideChanged || hideValue === empty) {
                            ViewModelCallbacks.remember(snackbarHostState, viewModel, 13)
                        } else {
                            hideValue
                        }
                        ) as AppLambda as Function0<*>,
                    immutableActions,
                    512,
                    64
                )
                ComposerState.closeGroup(currentComposer, false)
            } else {
                snackbarHostState.startReplaceGroup(2134475470)
                ComposerState.closeGroup(currentComposer, false)
            }
            val confirmUser = (sheetState.value as SheetUiState).confirmUser
            // A non-null confirmUser shows a confirm dialog with open, confirm and cancel
            // callbacks. The open callback is keyed on linkHandler, viewModel and the user, and
            // the confirm callback on viewModel and the user.
            if (confirmUser != null) {
                snackbarHostState.startReplaceGroup(2134584373)
                val confirmUserId = confirmUser.userId
                val openChanged = SnackbarOps.changedUser(snackbarHostState, linkHandler, viewModel, confirmUser)
                var openValue = snackbarHostState.rememberedValue()
                if (openChanged || openValue === empty) {
                    openValue = UserLinkOpener(5, linkHandler, confirmUser, viewModel)
                    snackbarHostState.updateRememberedValue(openValue)
                }
                val onOpen = openValue as Function0<*>
                val confirmChanged = GroupOps.changedEither(snackbarHostState, viewModel, confirmUser)
                val confirmValue = snackbarHostState.rememberedValue()
                val onConfirm = (
                    if (confirmChanged || confirmValue === empty) {
                        DialogCallbacks.remember(snackbarHostState, confirmUser, viewModel, 10)
                    } else {
                        confirmValue
                    }
                    ) as Function0<*>
                val cancelChanged = snackbarHostState.changed(viewModel)
                val cancelValue = snackbarHostState.rememberedValue()
                UserConfirmDialog.show(
                    snackbarHostState,
                    confirmUserId,
                    null,
                    onOpen,
                    onConfirm,
                    (
                        if (cancelChanged || cancelValue === empty) {
                            ViewModelCallbacks.remember(snackbarHostState, viewModel, 8)
                        } else {
                            cancelValue
                        }
                        ) as AppLambda as Function0<*>,
                    0,
                    16
                )
            } else {
                snackbarHostState.startReplaceGroup(2134977422)
            }
            // This closeGroup ends whichever replace group the branch above opened, because
            // neither the dialog branch nor the empty branch closes its own group.
            ComposerState.closeGroup(currentComposer, false)
            // The resource text is read on every pass. Together with sheetState and viewModel, it
            // decides whether the toast effect is recreated.
            val toastText = StringResources.get(snackbarHostState, 2131956460)
            val toastTrigger = (sheetState.value as SheetUiState).toastTrigger
            val toastChanged = SlotChanges.changedTriple(snackbarHostState, sheetState, toastText, viewModel)
            var toastEffect = snackbarHostState.rememberedValue()
            if (toastChanged || toastEffect === empty) {
                toastEffect = ToastEffect(toastHost, viewModel, sheetState, toastText, null, 19)
                snackbarHostState.updateRememberedValue(toastEffect)
            }
            // The toast effect is launched with toastTrigger from the sheet state as its key.
            EffectRunners.launchEffect(snackbarHostState, toastEffect, toastTrigger)
            val postToastHelper: PostToastHelper = PostToasts.rememberHelper(snackbarHostState, toastHost, argFlags)
            val handlerViewModelChanged = snackbarHostState.changed(viewModel)
            // dismissBits is onDismiss's group and fragmentBits is onDeleteCommunity's group, both
            // taken from dirty.
            val dismissBits = dirty and 0xe
            val handlerChanged = handlerViewModelChanged or GroupOps.hasBits(dismissBits, 4)
            val fragmentBits = dirty and 0x70
            // The handler is rebuilt when the session, context or post helper changes, when
            // viewModel changes, or when onDismiss or onDeleteCommunity report changed bits.
            val handlerInputsChanged = ChangeBits.changedThree(
                snackbarHostState,
                currentSession,
                localContext,
                postToastHelper,
                handlerChanged or GroupOps.hasBits(fragmentBits, 32)
            )
            var handlerValue = snackbarHostState.rememberedValue()
            if (handlerInputsChanged || handlerValue === empty) {
                // contextAction is created only inside the rebuild branch, so it is replaced
                // exactly when the handler is.
                val contextAction = ViewModelContextAction(31, viewModel, localContext)
                // The null, mask and false arguments are passed to FeedActionHandler as is. The
                // stored handler becomes menuManager, which is given to the header block and the
                // list.
                handlerValue = FeedActionHandler(
                    localContext, onDismiss, postToastHelper, onDeleteCommunity, currentSession, events, null,
                    contextAction, null, null, null, null, null, 130944, false, false, false
                )
                (snackbarHostState as ComposerState).storeValue(handlerValue)
            }
            val menuManager = handlerValue as FeedActionHandler
            // loggerBits is onShowCommunity's group in dirty1, and many callbacks below are keyed
            // on it.
            val loggerBits = dirty1 and 0x70
            // The scroll listener is rebuilt when viewModel changes or when onShowCommunity's or
            // listState's bits report a change.
            val scrollListenerChanged = RememberOps.changedWithTwoFlags(
                snackbarHostState,
                viewModel,
                GroupOps.hasBits(loggerBits, 32),
                GroupOps.hasBits(listStateBits, 4)
            )
            var scrollListenerValue = snackbarHostState.rememberedValue()
            if (scrollListenerChanged || scrollListenerValue === empty) {
                scrollListenerValue = ScrollListener(17, listState, viewModel, onShowCommunity)
                snackbarHostState.updateRememberedValue(scrollListenerValue)
            }
            val onScroll = scrollListenerValue as Function1<*, *>
            // Shifting dirty1 left by 6 moves headerContent's group (0x1c00) to 0x70000, where it
            // is masked before being passed to the list.
            val shiftedDirty1 = dirty1 shl 6
            ScrollLogging.attach(snackbarHostState, onShowCommunity, viewModel, listState, onScroll)
            // The status bar color is taken from the view model's appearance config on every
            // running pass.
            StatusBars.apply(snackbarHostState, viewModel.config.appearance.color, 0)
            val emptyModifier = UiModifier.EMPTY
            val topStart = LayoutDefaults.TOP_START
            // The ScrollStateMapper callback is rebuilt when viewModel or listState's bits change.
            // It is attached to the outer box's top-start modifier.
            val placedChanged = snackbarHostState.changed(viewModel) or GroupOps.hasBits(listStateBits, 4)
            var placedValue = snackbarHostState.rememberedValue()
            if (placedChanged || placedValue === empty) {
                placedValue = ScrollStateMapper(38, viewModel, listState)
                snackbarHostState.updateRememberedValue(placedValue)
            }
            val outerModifier = ModifierBuilders.withCallback(topStart, placedValue as Function1<*, *>)
            val outerPolicy = RememberOps.rememberBoxPolicy(snackbarHostState, 0)
            val outerHash = LayoutOps.compositeHash(snackbarHostState)
            val outerLocals = ComposerState.localMap(currentComposer)
            val outerMaterialized = Materializer.materialize(snackbarHostState, outerModifier)
            val nodeFactory = NodeSetters.FACTORY
            // A missing applier raises an exception before any node is created.
            if (currentComposer.applier == null) {
                Appliers.invalidApplier()
                throw ErrorHelper.createAndThrow()
            }
            // The outer box node gets its policy from rememberBoxPolicy(0), plus the composite
            // hash, locals and the materialized modifier. The setter handles returned here are
            // reused for the inner node.
            NodeCreation.createNode(snackbarHostState, currentComposer, nodeFactory)
            val setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY
            val setLocals = EffectRunners.setMeasurePolicy(snackbarHostState, outerPolicy, setMeasurePolicy)
            val setKeyHash = SlotChanges.setLocals(snackbarHostState, outerLocals, setLocals, outerHash)
            val nodeInit = NodeSetters.INIT
            val setModifier = LayoutOps.setModifierOf(snackbarHostState, outerMaterialized, nodeInit)
            // onResume (action 59 over listState and viewModel) and the pause action 12 are handed
            // to ScreenLifecycle with flags derived from the session.
            val resumeChanged = snackbarHostState.changed(viewModel) or GroupOps.hasBits(listStateBits, 4)
            val resumeValue = snackbarHostState.rememberedValue()
            val onResume = (
                if (resumeChanged || resumeValue === empty) {
                    ArgumentChecks.rememberStateAction(snackbarHostState, listState, viewModel, 59)
                } else {
                    resumeValue
                }
                ) as Function0<*>
            val pauseChanged = snackbarHostState.changed(viewModel)
            var pauseValue = snackbarHostState.rememberedValue()
            if (pauseChanged || pauseValue === empty) {
                pauseValue = ViewModelAction(viewModel, 12)
                snackbarHostState.updateRememberedValue(pauseValue)
            }
            ScreenLifecycle.observe(snackbarHostState, onResume, pauseValue as Function0<*>, SessionFlags.from(currentSession))
            // The inner box fills its parent and has pull-refresh attached with enabled set to
            // true. When swipeState is present a nested-scroll modifier is chained after it;
            // otherwise only the refresh modifier is used.
            val refreshModifier = PullRefreshModifier.apply(SizeModifiers.fill(LayoutDefaults.FULL), lazyListState, true)
            val innerModifier = if (swipeState != null) {
                refreshModifier.then(NestedScroll.modifier(emptyModifier, swipeState, null))
            } else {
                refreshModifier
            }
            val innerPolicy = EffectRunners.defaultBoxPolicy(false)
            val innerHash = LayoutOps.compositeHash(snackbarHostState)
            val innerLocals = ComposerState.localMap(currentComposer)
            val innerMaterialized = Materializer.materialize(snackbarHostState, innerModifier)
            // The inner node reuses the outer node's factory and setter handles, applying its own
            // policy, locals, key hash and modifier.
            NodeCreation.createNode(snackbarHostState, currentComposer, nodeFactory)
            Updaters.set(snackbarHostState, innerPolicy, setMeasurePolicy)
            Updaters.set(snackbarHostState, innerLocals, setLocals)
            LayoutOps.updateKeyHash(snackbarHostState, nodeInit, setKeyHash, innerHash)
            Updaters.set(snackbarHostState, innerMaterialized, setModifier)
            val boxScope = BoxContent.INSTANCE
            // From here the list's inputs are gathered: fields read from uiState, callbacks
            // remembered against viewModel, and optional blocks chosen by flags.
            val listItems = UiStates.read(uiState).items
            val itemClickChanged = snackbarHostState.changed(viewModel)
            val itemClickValue = snackbarHostState.rememberedValue()
            // The item callbacks 25, 24 and 26 are each rebuilt only when viewModel changes.
            val onItemClick = (
                if (itemClickChanged || itemClickValue === empty) {
                    ItemCallbacks.rememberItemCallback(snackbarHostState, viewModel, 25)
                } else {
                    itemClickValue
                }
                ) as AppLambda
            val itemActionChanged = snackbarHostState.changed(viewModel)
            val itemActionValue = snackbarHostState.rememberedValue()
            val onItemAction = (
                if (itemActionChanged || itemActionValue === empty) {
                    ItemCallbacks.rememberItemAction(snackbarHostState, viewModel, 24)
                } else {
                    itemActionValue
                }
                ) as AppLambda
            val longPressChanged = snackbarHostState.changed(viewModel)
            val longPressValue = snackbarHostState.rememberedValue()
            val onItemLongPress = (
                if (longPressChanged || longPressValue === empty) {
                    ItemCallbacks.rememberItemCallback(snackbarHostState, viewModel, 26)
                } else {
                    longPressValue
                }
                ) as AppLambda
            val topics = UiStates.read(uiState).topics
            val header = UiStates.read(uiState).header
            val headerClickChanged = snackbarHostState.changed(viewModel)
            val headerClickValue = snackbarHostState.rememberedValue()
            val onHeaderClick = (
                if (headerClickChanged || headerClickValue === empty) {
                    ViewModelCallbacks.remember(snackbarHostState, viewModel, 9)
                } else {
                    headerClickValue
                }
                ) as AppLambda
            val headerDismissChanged = snackbarHostState.changed(viewModel)
            val headerDismissValue = snackbarHostState.rememberedValue()
            val onHeaderDismiss = (
                if (headerDismissChanged || headerDismissValue === empty) {
                    ViewModelCallbacks.remember(snackbarHostState, viewModel, 10)
                } else {
                    headerDismissValue
                }
                ) as AppLambda
            val title = UiStates.read(uiState).title
            val subtitle = UiStates.read(uiState).subtitle
            val emptyState = UiStates.read(uiState).emptyState
            val campaignHeader = UiStates.read(uiState).campaign
            val content3Slot: QuadCallback?
            if (resolvedContent3 == null) {
                snackbarHostState.startReplaceGroup(135063584)
                ComposerState.closeGroup(currentComposer, false)
                content3Slot = null
            } else {
                val content3Changed = RememberOps.startGroupAndChanged(snackbarHostState, resolvedContent3, 135063585)
                var content3Value = snackbarHostState.rememberedValue()
                if (content3Changed || content3Value === empty) {
                    val adapter = SlotAdapter(resolvedContent3, 24)
                    content3Value = adapter
                    snackbarHostState.updateRememberedValue(adapter)
                }
                content3Slot = content3Value as QuadCallback
                ComposerState.closeGroup(currentComposer, false)
            }
            val seeAllChanged = snackbarHostState.changed(viewModel)
            val seeAllValue = snackbarHostState.rememberedValue()
            val onSeeAllClick = (
                if (seeAllChanged || seeAllValue === empty) {
                    ViewModelCallbacks.remember(snackbarHostState, viewModel, 11)
                } else {
                    seeAllValue
                }
                ) as AppLambda
            val isLoading = UiStates.read(uiState).isLoading
            val loadingMore = ChangeBits.readBooleanValue(loadingMoreState)
            val hasError = UiStates.read(uiState).hasError
            val hasMore = UiStates.read(uiState).hasMore
            val lastRefreshTime = UiStates.read(uiState).lastRefreshTime
            val showSearchBar = UiStates.read(uiState).showSearchBar
            val showSuggestions = UiStates.read(uiState).showSuggestions
            val suggestions = UiStates.read(uiState).suggestions
            val showDivider = viewModel.showDivider
            val hashtags = UiStates.read(uiState).hashtags
            val communities = UiStates.read(uiState).communities
            val headerBlock: ComposableBlock?
            if (viewModel.showHeader) {
                snackbarHostState.startReplaceGroup(139288451)
                headerBlock = LambdaFactory.composableBlock(
                    snackbarHostState,
                    currentComposer,
                    HeaderBlock(onDismiss, menuManager, bottomPadding, 1),
                    -435738157
                )
            } else {
                snackbarHostState.startReplaceGroup(139609828)
                ComposerState.closeGroup(currentComposer, false)
                headerBlock = null
            }
            val countdownBlock: ComposableBlock?
            if (showCountdown) {
                snackbarHostState.startReplaceGroup(139728310)
                countdownBlock = LambdaFactory.composableBlock(
                    snackbarHostState,
                    currentComposer,
                    CountdownBlock(listState, 3),
                    1113443990
                )
            } else {
                snackbarHostState.startReplaceGroup(140246692)
                ComposerState.closeGroup(currentComposer, false)
                countdownBlock = null
            }
            // The item-shown handler follows viewModel, onShowCommunity's bits and onDismiss's
            // bits.
            val itemShownChanged = snackbarHostState.changed(viewModel) or
                GroupOps.hasBits(loggerBits, 32) or
                GroupOps.hasBits(dismissBits, 4)
            var itemShownValue = snackbarHostState.rememberedValue()
            if (itemShownChanged || itemShownValue === empty) {
                val shownHandler = ItemHandler(16, onShowCommunity, onDismiss, viewModel)
                itemShownValue = shownHandler
                snackbarHostState.updateRememberedValue(shownHandler)
            }
            val onItemShown = itemShownValue as Function3<*, *, *, *>
            val itemClick = onItemClick as BiCallback
            val itemAction = onItemAction as Function1<*, *>
            val clickHandlerChanged = snackbarHostState.changed(viewModel) or
                GroupOps.hasBits(loggerBits, 32) or
                GroupOps.hasBits(dismissBits, 4)
            var clickHandlerValue = snackbarHostState.rememberedValue()
            if (clickHandlerChanged || clickHandlerValue === empty) {
                val clickHandler = ItemClickHandler(2, onShowCommunity, viewModel, onDismiss)
                clickHandlerValue = clickHandler
                snackbarHostState.updateRememberedValue(clickHandler)
            }
            val onItemClickHandled = clickHandlerValue as BiCallback
            val itemLongPress = onItemLongPress as BiCallback
            // The follow handler follows the session, viewModel, onShowCommunity's bits and
            // onDeleteCommunity's bits.
            val followChanged = GroupOps.changedAll(
                snackbarHostState,
                currentSession,
                snackbarHostState.changed(viewModel),
                GroupOps.hasBits(loggerBits, 32)
            ) or GroupOps.hasBits(fragmentBits, 32)
            var followValue = snackbarHostState.rememberedValue()
            // unchanged is the false fallback used by the second logger check below.
            val unchanged = false
            if (followChanged || followValue === empty) {
                followValue = FollowHandler(1, events, currentSession, onShowCommunity, onDeleteCommunity, viewModel)
                snackbarHostState.updateRememberedValue(followValue)
            }
            val onFollow = followValue as Function1<*, *>
            val headerClick = onHeaderClick as Function0<*>
            val headerDismiss = onHeaderDismiss as Function0<*>
            val retryChanged = snackbarHostState.changed(viewModel)
            var retryValue = snackbarHostState.rememberedValue()
            if (retryChanged || retryValue === empty) {
                val retryAction = ViewModelAction(viewModel, 13)
                retryValue = retryAction
                snackbarHostState.updateRememberedValue(retryAction)
            }
            val onRetry = retryValue as Function0<*>
            val rendererLoggerChanged = GroupOps.hasBits(loggerBits, 32)
            // The renderer wraps content2 and is rebuilt when content2's group (0x380000) reports
            // a change, or when viewModel or onShowCommunity's bits change.
            val rendererChanged = RememberOps.changedWithTwoFlags(
                snackbarHostState,
                viewModel,
                FlagChecks.isContentSlotChanged(0x380000 and dirty),
                rendererLoggerChanged
            )
            var rendererValue = snackbarHostState.rememberedValue()
            if (rendererChanged || rendererValue === empty) {
                val renderer = ItemRenderer(9, viewModel, onShowCommunity, content2)
                rendererValue = renderer
                snackbarHostState.updateRememberedValue(renderer)
            }
            val itemRenderer = rendererValue as QuadCallback
            val topicClickChanged = snackbarHostState.changed(viewModel)
            var topicClickValue = snackbarHostState.rememberedValue()
            if (topicClickChanged || topicClickValue === empty) {
                val topicCallback = ViewModelCallback(viewModel, 12)
                topicClickValue = topicCallback
                snackbarHostState.updateRememberedValue(topicCallback)
            }
            val onTopicClick = topicClickValue as BiCallback
            val trailingLoggerChanged = GroupOps.hasBits(loggerBits, 32)
            // content4's group is 0x70000000 and is tested against 536870912 (0x20000000). The
            // check also ORs in viewModel and onShowCommunity's bits.
            val trailingChanged = RememberOps.changedWithTwoFlags(
                snackbarHostState,
                viewModel,
                GroupOps.hasBits(dirty and 0x70000000, 536870912),
                trailingLoggerChanged
            )
            var trailingValue = snackbarHostState.rememberedValue()
            if (trailingChanged || trailingValue === empty) {
                val trailingHandler = ItemHandler(17, onShowCommunity, content4, viewModel)
                trailingValue = trailingHandler
                snackbarHostState.updateRememberedValue(trailingHandler)
            }
            val trailingRenderer = trailingValue as Function3<*, *, *, *>
            val footerLoggerChanged = GroupOps.hasBits(loggerBits, 32)
            // The footer action wraps stickyHeader2. It is rebuilt on uiState, viewModel,
            // stickyHeader2's group 0xe000000 tested against 67108864 (0x4000000), or
            // onShowCommunity's bits.
            val footerChanged = SlotChanges.changedPairWithFlags(
                snackbarHostState,
                uiState,
                viewModel,
                GroupOps.hasBits(dirty and 0xe000000, 67108864),
                footerLoggerChanged
            )
            var footerValue = snackbarHostState.rememberedValue()
            if (footerChanged || footerValue === empty) {
                footerValue = ContentAction(11, onShowCommunity, uiState, stickyHeader2, viewModel)
                snackbarHostState.updateRememberedValue(footerValue)
            }
            val onFooterClick = footerValue as Function0<*>
            val searchChanged = snackbarHostState.changed(viewModel)
            val searchValue = snackbarHostState.rememberedValue()
            val onSearchClick = (
                if (searchChanged || searchValue === empty) {
                    ArgumentChecks.rememberAction(snackbarHostState, viewModel, 63)
                } else {
                    searchValue
                }
                ) as Function0<*>
            val seeAll = onSeeAllClick as Function0<*>
            // The see-all handler wraps stickyHeader1 and events. It is rebuilt when viewModel or
            // stickyHeader1's group (0x70000) changes.
            val seeAllItemChanged = GroupOps.changedWithFlag(
                snackbarHostState,
                viewModel,
                FlagChecks.isHeaderSlotChanged(dirty and 0x70000)
            )
            var seeAllItemValue = snackbarHostState.rememberedValue()
            if (seeAllItemChanged || seeAllItemValue === empty) {
                val seeAllHandler = SeeAllHandler(20, events, stickyHeader1, viewModel)
                seeAllItemValue = seeAllHandler
                snackbarHostState.updateRememberedValue(seeAllHandler)
            }
            val onSeeAllItem = seeAllItemValue as BiCallback
            val firstSlotChanged = snackbarHostState.changed(viewModel)
            var firstSlotValue = snackbarHostState.rememberedValue()
            if (firstSlotChanged || firstSlotValue === empty) {
                val slot = ItemSlot(viewModel, 8)
                firstSlotValue = slot
                snackbarHostState.updateRememberedValue(slot)
            }
            val firstItemSlot = firstSlotValue as QuadCallback
            val profileLoggerChanged = GroupOps.hasBits(loggerBits, 32)
            // The profile opener depends only on onDismiss's and onShowCommunity's bits, not on
            // viewModel.
            val profileChanged = GroupOps.hasBits(dismissBits, 4) or profileLoggerChanged
            var profileValue = snackbarHostState.rememberedValue()
            if (profileChanged || profileValue === empty) {
                profileValue = ProfileOpener(1, onShowCommunity, onDismiss)
                snackbarHostState.updateRememberedValue(profileValue)
            }
            val onProfileOpen = profileValue as Function1<*, *>
            val noOpValue = snackbarHostState.rememberedValue()
            // The no-op callback is created once with 1135 and never rebuilt.
            val onNoOp = (if (noOpValue === empty) RememberOps.rememberNoOp(snackbarHostState, 1135) else noOpValue) as Function0<*>
            val decoratorChanged = snackbarHostState.changed(viewModel)
            var decoratorValue = snackbarHostState.rememberedValue()
            if (decoratorChanged || decoratorValue === empty) {
                decoratorValue = ItemDecorator(viewModel, 23)
                snackbarHostState.updateRememberedValue(decoratorValue)
            }
            val itemDecorator = decoratorValue as Function3<*, *, *, *>
            val secondSlotChanged = snackbarHostState.changed(viewModel)
            var secondSlotValue = snackbarHostState.rememberedValue()
            if (secondSlotChanged || secondSlotValue === empty) {
                secondSlotValue = ItemSlot(viewModel, 9)
                snackbarHostState.updateRememberedValue(secondSlotValue)
            }
            val secondItemSlot = secondSlotValue as QuadCallback
            val firstLoggerViewModelChanged = snackbarHostState.changed(viewModel)
            val firstLoggerChanged = GroupOps.hasBits(loggerBits, 32) or firstLoggerViewModelChanged
            var firstLoggerValue = snackbarHostState.rememberedValue()
            if (firstLoggerChanged || firstLoggerValue === empty) {
                firstLoggerValue = LoggerAction(10, onShowCommunity, viewModel)
                snackbarHostState.updateRememberedValue(firstLoggerValue)
            }
            val onFirstLoggerAction = firstLoggerValue as Function0<*>
            // Unlike the first logger, this check compares loggerBits to 32 exactly rather than
            // through hasBits.
            val secondLoggerChanged = snackbarHostState.changed(viewModel) or (if (loggerBits == 32) true else unchanged)
            var secondLoggerValue = snackbarHostState.rememberedValue()
            if (secondLoggerChanged || secondLoggerValue === empty) {
                secondLoggerValue = LoggerAction(11, onShowCommunity, viewModel)
                snackbarHostState.updateRememberedValue(secondLoggerValue)
            }
            val onSecondLoggerAction = secondLoggerValue as Function0<*>
            val suggestionDismissChanged = snackbarHostState.changed(viewModel)
            var suggestionDismissValue = snackbarHostState.rememberedValue()
            if (suggestionDismissChanged || suggestionDismissValue === empty) {
                suggestionDismissValue = ViewModelCallback(viewModel, 13)
                snackbarHostState.updateRememberedValue(suggestionDismissValue)
            }
            // The mask arguments repack the caller's bits for the list. (dirty shl 18) and
            // 0x380000 moves onDismiss's group 0xe to 0x380000, and (dirty1 shr 12) and 0xe moves
            // content1's group 0xe000 down to 0xe. Example: dirty1 = 0x4000 gives 4.
            NullstateList.render(
                listState, snackbarHostState, menuManager, onDismiss, header, campaignHeader, emptyState, title, subtitle,
                headerClick, headerDismiss, onRetry, onFooterClick, onSearchClick, seeAll, onNoOp,
                onFirstLoggerAction, onSecondLoggerAction, itemAction, onFollow, onProfileOpen, itemClick,
                onItemClickHandled, itemLongPress, onTopicClick, onSeeAllItem, headerContent,
                suggestionDismissValue as BiCallback, resolvedContent1, headerBlock, onItemShown, trailingRenderer,
                itemDecorator, itemRenderer, content3Slot, firstItemSlot, secondItemSlot, countdownBlock, listItems,
                uniqueSections, topics, suggestions, hashtags, communities, bottomPadding, listStateBits, 0, 100663296,
                shiftedDirty1 and 0x70000, (dirty1 and 0x380) or ((dirty shl 18) and 0x380000),
                (dirty1 shr 12) and 0xe, 0, 0, lastRefreshTime, isLoading, loadingMore, hasError, hasMore,
                showSearchBar, savedFlag, showSuggestions, showDivider
            )
            // refreshing is read again here so the indicator reflects the derived state at this
            // point of the pass.
            val refreshingNow = ChangeBits.readBooleanValue(refreshingState)
            // The indicator is aligned top-center in the box and offset down by TdsSpacing.space5,
            // sharing the pull-refresh state with the inner modifier.
            PullRefreshIndicator.show(
                snackbarHostState,
                Paddings.padding(boxScope.align(BoxAlignments.TOP_CENTER, emptyModifier), 0.0f, TdsSpacing.space5, 0.0f, 0.0f),
                lazyListState,
                refreshingNow
            )
            // The toast host fills the box and shows toasts from the same toastHost used by the
            // toast effect and the post helper.
            ToastHost.show(snackbarHostState, boxScope.fillParent(emptyModifier), toastHost)
            // endNodeAndCheckTrace ends the node and returns a Boolean; only when it is true is
            // the trace event closed.
            if (LayoutOps.endNodeAndCheckTrace(currentComposer, true)) {
                CompositionTracing.traceEventEnd(697521296)
            }
        } else {
            // Skipping keeps the previously emitted content in place; none of the remembered
            // values above are read.
            snackbarHostState.skipToGroupEnd()
        }
        // Lets the runtime recompose this screen with the same arguments.
        val restartScope = snackbarHostState.endRestartGroup()
        // The restart block receives the resolved content1, content3 and swipeEnabled together
        // with the original masks.
        if (restartScope != null) {
            restartScope.updateBlock = NullstateScreenRestarter(
                listState, onRefresh, swipeState, onDismiss, onShowCommunity, onDeleteCommunity, moduleName,
                headerContent, resolvedContent1, content2, resolvedContent3, content4, stickyHeader1, stickyHeader2,
                bottomPadding, alwaysShowCommunity, maxItemsToShow, maxTitleLines, swipeEnabled
            )
        }
    }
}
