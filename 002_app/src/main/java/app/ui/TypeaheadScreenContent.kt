/*
 * Builds the typeahead search screen by driving a composer directly. TypeaheadScreen reads the
 * session, application and view model from composition locals, collects the view model's UI state,
 * and chooses between the null-state screen and TypeaheadContent, which wraps the results list.
 * Both functions pack one change slot per parameter into integers, ask the composer about any slot
 * the caller left unknown, skip their body when every slot reads unchanged, and register a restart
 * block so the composer can rerun them alone. TypeaheadScreen also pushes a query passed in from
 * outside into the view model's mutable state, cancelling running work and then starting a search
 * or the null state. Callbacks handed down are remembered and rebuilt only when their keys change,
 * so their identity stays stable across passes.
 */
package app.ui

import android.app.Application
import android.content.Context
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.FragmentActivity
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext
import com.dalnera.barcelona.search.typeahead.ui.TypeaheadScreenLambda
import com.dalnera.barcelona.search.typeahead.viewmodel.TypeaheadScreenViewModel
import com.dalnera.common.session.UserSession

/**
 * Tracks 27 parameters across three integers. dirty holds results, loadState, useAlternateLayout,
 * onFollow, onUnfollow, refreshHeader, indicatorState, onNoticeAction, onUserSelected and
 * onResultClick. dirty1 holds onResultLongPress through isOptedIn, and dirty2 holds query through
 * footerContent. Each parameter owns three bits starting at bit 1, so the tenth slot of an integer
 * ends at bit 30.
 */
fun TypeaheadContent(
    composer: UiComposer,
    indicatorState: RefreshIndicatorState,
    loadState: TypeaheadLoadState,
    notice: TypeaheadNotice?,
    query: String?,
    hint: String?,
    sessionId: String?,
    onRefresh: Function0<*>,
    onLoadMore: Function0<*>,
    onRetry: Function0<*>,
    onResultClick: Function1<*, *>,
    onResultLongPress: Function1<*, *>,
    onResultShown: Function1<*, *>,
    onFollow: BiCallback,
    onUnfollow: BiCallback,
    onNoticeAction: BiCallback,
    headerContent: BiCallback?,
    footerContent: BiCallback,
    refreshHeader: Function3<*, *, *, *>?,
    onUserSelected: Function3<*, *, *, *>,
    results: ResultList,
    bottomPadding: Float,
    changed: Int,
    changed1: Int,
    changed2: Int,
    useAlternateLayout: Boolean,
    isFocused: Boolean,
    hasQuery: Boolean,
    isLoading: Boolean,
    isOptedIn: Boolean,
    isIngesting: Boolean,
) {
    composer.startRestartGroup(1683762930)
    // In each slot the lowest bit means unchanged and the middle bit means changed. When the
    // caller has already set either of those bits, its answer is kept and the composer is not
    // asked. For results at bits 1-3, an unchanged list gives 2 and a changed one gives 4.
    var dirty = if ((changed and 6) == 0) {
        (if (composer.changed(results)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        // loadState is compared by ordinal, so two values with the same ordinal count as
        // unchanged.
        dirty = dirty or (if (composer.changed(loadState.ordinal)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(useAlternateLayout)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(onFollow)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changedInstance(onUnfollow)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composer.changedInstance(refreshHeader)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        // The slot's third bit, 0x200000 for indicatorState, switches from an equality check
        // through changed to an identity check through changedInstance.
        val indicatorChanged = if ((changed and 0x200000) == 0) {
            composer.changed(indicatorState)
        } else {
            composer.changedInstance(indicatorState)
        }
        dirty = dirty or (if (indicatorChanged) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (composer.changedInstance(onNoticeAction)) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (composer.changedInstance(onUserSelected)) 67108864 else 33554432)
    }
    if ((changed and 0x30000000) == 0) {
        dirty = dirty or (if (composer.changedInstance(onResultClick)) 536870912 else 268435456)
    }

    // dirty1 repeats the same slot scheme for the next ten parameters, starting again at bit 1.
    var dirty1 = if ((changed1 and 6) == 0) {
        changed1 or (if (composer.changedInstance(onResultLongPress)) 4 else 2)
    } else {
        changed1
    }
    if ((changed1 and 0x30) == 0) {
        dirty1 = dirty1 or (if (composer.changedInstance(onRefresh)) 32 else 16)
    }
    if ((changed1 and 0x180) == 0) {
        dirty1 = dirty1 or (if (composer.changedInstance(onResultShown)) 256 else 128)
    }
    if ((changed1 and 0xc00) == 0) {
        dirty1 = dirty1 or (if (composer.changedInstance(onLoadMore)) 2048 else 1024)
    }
    if ((changed1 and 0x6000) == 0) {
        dirty1 = dirty1 or (if (composer.changedInstance(onRetry)) 16384 else 8192)
    }
    if ((changed1 and 0x30000) == 0) {
        dirty1 = dirty1 or (if (composer.changed(isFocused)) 131072 else 65536)
    }
    if ((changed1 and 0x180000) == 0) {
        dirty1 = dirty1 or (if (composer.changed(hasQuery)) 1048576 else 524288)
    }
    if ((changed1 and 0xc00000) == 0) {
        dirty1 = dirty1 or (if (composer.changed(isLoading)) 8388608 else 4194304)
    }
    if ((changed1 and 0x6000000) == 0) {
        dirty1 = dirty1 or (if (composer.changedInstance(notice)) 67108864 else 33554432)
    }
    if ((changed1 and 0x30000000) == 0) {
        dirty1 = dirty1 or (if (composer.changed(isOptedIn)) 536870912 else 268435456)
    }

    // dirty2 fills only seven slots, bits 1 to 21, which is why its skip mask below stops at
    // 0x92493.
    var dirty2 = if ((changed2 and 6) == 0) {
        changed2 or (if (composer.changed(query)) 4 else 2)
    } else {
        changed2
    }
    if ((changed2 and 0x30) == 0) {
        dirty2 = dirty2 or (if (composer.changed(hint)) 32 else 16)
    }
    if ((changed2 and 0x180) == 0) {
        dirty2 = dirty2 or (if (composer.changed(sessionId)) 256 else 128)
    }
    if ((changed2 and 0xc00) == 0) {
        dirty2 = dirty2 or (if (composer.changed(isIngesting)) 2048 else 1024)
    }
    if ((changed2 and 0x6000) == 0) {
        dirty2 = dirty2 or (if (composer.changed(bottomPadding)) 16384 else 8192)
    }
    if ((changed2 and 0x30000) == 0) {
        dirty2 = dirty2 or (if (composer.changedInstance(headerContent)) 131072 else 65536)
    }
    if ((changed2 and 0x180000) == 0) {
        dirty2 = dirty2 or (if (composer.changedInstance(footerContent)) 1048576 else 524288)
    }

    // Only skippable when every parameter is known to be unchanged.
    val shouldRun = if ((dirty and 0x12492493) == 306783378 && (0x12492493 and dirty1) == 306783378) {
        (dirty2 and 0x92493) != 599186
    } else {
        true
    }
    // The mask 0x12492493 keeps bit 0 and the unchanged bit of every slot. Matching 0x12492492
    // therefore means bit 0 is clear and all ten slots are marked unchanged, and dirty2 is tested
    // the same way over its seven slots. One changed slot breaks the match, for example query
    // giving 4 in dirty2, and the body runs.
    if (composer.shouldExecute(dirty and 1, shouldRun)) {
        if (ComposeTrace.isTraceInProgress()) {
            ComposeTrace.traceEventStart(-1748188880)
        }
        // One remembered list state is handed to both the scroll observer and the results list, so
        // both work on the same scroll position.
        val listState = LazyListStateHolder.rememberLazyListState(composer, 0, 0, 3)
        TypeaheadScrollEffects.observe(listState, composer, 48, 0, true)
        // Shifting dirty2 up by one slot puts its seven slots at bits 4 to 24 of the third flag
        // word, leaving bits 1-3 for isOptedIn.
        val shifted = dirty2 shl 3
        // The three flag words move slots to new positions. In the first, results and loadState
        // move up one slot through dirty shl 3, onFollow through onResultClick keep their bits,
        // and useAlternateLayout's slot is dropped. The second keeps dirty1 bits 1-24, moves
        // useAlternateLayout from bits 7-9 to 25-27, and moves notice from 25-27 to 28-30. The
        // third takes isOptedIn from dirty1 bits 28-30 down to bits 1-3 through shr 27.
        TypeaheadResultsList.render(
            listState, composer, indicatorState, loadState, notice, query, hint, sessionId,
            onRefresh, onLoadMore, onRetry, onResultClick, onResultLongPress, onResultShown,
            onFollow, onUnfollow, onNoticeAction, headerContent, footerContent, refreshHeader, onUserSelected,
            results, bottomPadding,
            ((dirty shl 3) and 0x3f0) or (dirty and 0x1c00) or (0xe000 and dirty) or (0x70000 and dirty) or
                (0x380000 and dirty) or (0x1c00000 and dirty) or (0xe000000 and dirty) or (0x70000000 and dirty),
            (dirty1 and 0x1fffffe) or ((dirty shl 18) and 0xe000000) or ((dirty1 shl 3) and 0x70000000),
            ((dirty1 shr 27) and 0xe) or (shifted and 0x70) or (shifted and 0x380) or (shifted and 0x1c00) or
                (0xe000 and shifted) or (0x70000 and shifted) or (0x380000 and shifted) or (shifted and 0x1c00000),
            isFocused, hasQuery, isLoading, useAlternateLayout, isOptedIn, isIngesting
        )
        if (ComposeTrace.isTraceInProgress()) {
            ComposeTrace.traceEventEnd(-706763551)
        }
    } else {
        // When skipped, the composer moves past this group and keeps what it emitted last time.
        composer.skipToGroupEnd()
    }
    // When a scope comes back, the stored block captures every argument plus the original changed
    // words, not the dirty ones, so a rerun rebuilds dirty from the same caller hints.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = TypeaheadContentRestartBlock(
            indicatorState, loadState, notice, query, hint, sessionId, onRefresh, onLoadMore, onRetry,
            onResultClick, onResultLongPress, onResultShown, onFollow, onUnfollow, onNoticeAction,
            headerContent, footerContent, refreshHeader, onUserSelected, results, bottomPadding,
            changed, changed1, changed2, useAlternateLayout, isFocused, hasQuery, isLoading, isOptedIn, isIngesting
        )
    }
}

/**
 * Tracks ten parameters in a single dirty word, with slots from bit 1 in this order: navigator,
 * query, entryPoint, isStandalone, headerContent, footerContent, bottomPadding, resultListener,
 * onDismiss and onBack. Later code reads single slots, for example navigator's through 0xe and
 * resultListener's through 0x1c00000.
 */
fun TypeaheadScreen(
    composer: UiComposer,
    navigator: TypeaheadNavigator?,
    query: String,
    entryPoint: String,
    onDismiss: Function0<*>?,
    onBack: Function0<*>,
    headerContent: BiCallback?,
    footerContent: BiCallback,
    resultListener: TypeaheadResultListener,
    bottomPadding: Float,
    changed: Int,
    isStandalone: Boolean,
) {
    composer.startRestartGroup(945694083)
    var dirty = if ((changed and 6) == 0) {
        (if (composer.changed(navigator)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(query)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(entryPoint)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changed(isStandalone)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changedInstance(headerContent)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.changedInstance(footerContent)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composer.changed(bottomPadding)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (composer.changedInstance(resultListener)) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (composer.changedInstance(onDismiss)) 67108864 else 33554432)
    }
    if ((changed and 0x30000000) == 0) {
        dirty = dirty or (if (composer.changedInstance(onBack)) 536870912 else 268435456)
    }
    // The body is skipped only when bit 0 is clear and all ten slots are marked unchanged.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x12492493) != 306783378)) {
        if (ComposeTrace.isTraceInProgress()) {
            ComposeTrace.traceEventStart(1233596947)
        }
        // The session and the context are read from the current composition locals. The context's
        // applicationContext must be an Application, or the cast throws ClassCastException.
        val sessionLocal = UserSessionLocal.local
        val composerImpl = composer as UiComposerImpl
        val session = CompositionLocalLookup.read(
            sessionLocal, UiComposerImpl.currentCompositionLocalMap(composerImpl)
        ) as UserSession
        val contextLocal = LocalContext
        val applicationContext = (CompositionLocalLookup.read(
            contextLocal, UiComposerImpl.currentCompositionLocalMap(composerImpl)
        ) as Context).applicationContext
        val application = applicationContext as Application
        val factory = TypeaheadViewModelFactory(application, session, entryPoint, isStandalone)
        // Without a view model store owner in the composition, no model can be obtained and the
        // screen fails with IllegalStateException.
        val owner = ViewModelStoreOwnerLocal.current(composer)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        // The factory carries entryPoint and isStandalone. The resolver gets the owner's default
        // creation extras when the owner provides them, and empty extras otherwise.
        val model = ViewModelResolver.get(
            factory,
            owner,
            if (owner is DefaultExtrasProvider) owner.defaultViewModelCreationExtras else EmptyCreationExtras.INSTANCE,
            null,
            ClassRef(TypeaheadScreenViewModel::class.java)
        ) as TypeaheadScreenViewModel
        val uiStateFlow = model.uiState
        val uiState = FlowStateCollector.collectAsState(composer, null, null, uiStateFlow, 0, 7)
        val lifecycleOwner = CompositionLocalLookup.read(
            LifecycleOwnerLocal.local, UiComposerImpl.currentCompositionLocalMap(composerImpl)
        )
        // The lifecycle effect object is rebuilt when the model or the lifecycle owner changes,
        // and the disposable effect is keyed on those same two values.
        val lifecycleKeysChanged = composer.changed(model) or composer.changedInstance(lifecycleOwner)
        var lifecycleEffect = composer.rememberedValue()
        if (lifecycleKeysChanged || lifecycleEffect === RememberSentinel.EMPTY) {
            lifecycleEffect = LifecycleEffect(52, lifecycleOwner, model)
            composer.updateRememberedValue(lifecycleEffect)
        }
        Effects.disposableEffect(composer, lifecycleOwner, model, lifecycleEffect as Function1<*, *>)
        composer.startReplaceGroup(-1811468737)
        UiComposerImpl.end(composerImpl, false)
        // hasQueryState is remembered with no keys, so it is built once around the first uiState
        // holder and reused on later passes.
        var rememberedHasQuery = composer.rememberedValue()
        val empty = RememberSentinel.EMPTY
        if (rememberedHasQuery === empty) {
            val calculation = BoundAction(uiState, 35)
            rememberedHasQuery = ComputedState(null, calculation)
            composer.updateRememberedValue(rememberedHasQuery)
        }
        val hasQueryState = rememberedHasQuery as ObservableState

        // Push an external query change into the view model and restart the search.
        if (query != (uiState.value as TypeaheadUiState).query) {
            // Two checks guard the reset. The raw query must differ from the collected state, and
            // its normalized form must still differ from the mutable state. This runs each time
            // the body executes with such a query.
            val normalized = QueryText.normalize(query)
            val mutableState = model.mutableUiState
            if (normalized != (mutableState.value as TypeaheadUiState).query) {
                val userSession = model.userSession
                // This is the same config check that later decides whether a refresh header
                // exists; the result cache is cleared only when it passes.
                if ((MobileConfigs.get(userSession, false) as MobileConfigUnsafeContext).getBoolean(36332494157280087L)) {
                    model.resultCache.clear()
                }
                // The search job, pending request and logging job are cancelled, and the open
                // performance marker is annotated with the reason debounce and ended, before the
                // use case is cleared and state is rewritten.
                model.searchJob?.cancel(null)
                val searchUseCase = model.searchUseCase
                searchUseCase.pendingRequest?.cancel()
                model.loggingJob?.cancel(null)
                val logger = model.performanceLogger
                val markerId = model.markerId
                logger.markerAnnotate(markerId, "cancel_reason", "debounce")
                logger.markerEnd(markerId, 4.toShort())
                searchUseCase.clear()
                // With a normalized query, no notice and no results in the use case, the list
                // shows a single echo item holding the normalized text. Otherwise it maps the use
                // case's keyword results, one item per distinct text, so two results both reading
                // cats yield one item.
                val items = if (normalized != null &&
                    (uiStateFlow.value as TypeaheadUiState).notice == null &&
                    !searchUseCase.hasResults()
                ) {
                    listOf(
                        TypeaheadItem(
                            ItemSource.ECHO, null, ItemKind.ECHO, null, null, normalized, "typeahead_echo",
                            null, null, null, null, null
                        )
                    )
                } else {
                    searchUseCase.results.map { entry ->
                        TypeaheadItem(
                            ItemSource.TYPEAHEAD, null, ItemKind.KEYWORD, null, null, entry.keyword.text, "server",
                            null, null, null, null, null
                        )
                    }.distinctBy { it.text }
                }
                var current: Any?
                var updated: TypeaheadUiState
                // If another writer replaces the state between the read and compareAndSet, the
                // loop reads again and rebuilds. userInfo, searchContext, hint and isVisible
                // therefore come from the value actually replaced. The new state is LOADING with
                // the fresh items, and its query falls back to the raw query when normalize
                // returns null.
                do {
                    current = mutableState.value
                    val previous = current as TypeaheadUiState
                    val content = TypeaheadResults(ResultLists.from(items))
                    updated = TypeaheadUiState(
                        previous.userInfo,
                        TypeaheadLoadState.LOADING,
                        content,
                        null,
                        previous.searchContext,
                        null,
                        normalized ?: query,
                        previous.hint,
                        previous.isVisible,
                        true
                    )
                } while (!mutableState.compareAndSet(current, updated))
                // The stored query is normalized again. A non-null, non-blank result starts a
                // search, while null or blank text such as three spaces shows the null state.
                val currentQuery = QueryText.normalize((mutableState.value as TypeaheadUiState).query)
                if (currentQuery != null && !TextChecks.isBlank(currentQuery)) {
                    TypeaheadScreenViewModel.search(model, false)
                } else {
                    TypeaheadScreenViewModel.showNullState(model)
                }
            }
        }
        // The context is read again, this time cast to FragmentActivity, so this screen needs a
        // FragmentActivity context or the cast fails.
        val activity = CompositionLocalLookup.read(
            contextLocal, UiComposerImpl.currentCompositionLocalMap(composerImpl)
        ) as FragmentActivity
        val navigation = CompositionLocalLookup.read(
            SearchNavigationLocal.local, UiComposerImpl.currentCompositionLocalMap(composerImpl)
        ) as SearchNavigation
        val userInfo = (uiState.value as TypeaheadUiState).userInfo
        // The user effect is remembered and launched only when userInfo is present. It is rebuilt
        // when the model, userInfo, activity or navigation change, or when navigator's slot reads
        // 4 (changed). The other branch opens an empty group under its own key so the two branches
        // stay distinct.
        if (userInfo != null) {
            composer.startReplaceGroup(-1811072030)
            val effectKeysChanged = composer.changed(model) or composer.changed(userInfo) or
                composer.changedInstance(activity) or ((dirty and 0xe) == 4) or composer.changedInstance(navigation)
            var userEffect = composer.rememberedValue()
            if (effectKeysChanged || userEffect === empty) {
                userEffect = TypeaheadScreenLambda(activity, navigator, userInfo, model, navigation, null)
                composer.updateRememberedValue(userEffect)
            }
            Effects.launchedEffect(composer, Unit, userEffect as BiCallback)
        } else {
            composer.startReplaceGroup(-1810675137)
        }
        UiComposerImpl.end(composerImpl, false)
        val userSession = model.userSession
        // refreshHeader is non-null only when the config check passes. It decides whether the
        // refresh indicator is drawn below, and it is also passed on to TypeaheadContent.
        val refreshHeader =
            if ((MobileConfigs.get(userSession, false) as MobileConfigUnsafeContext).getBoolean(36332494157280087L)) {
                RefreshHeader(model, 1)
            } else {
                null
            }
        // The indicator state is created on the first pass and the same instance is reused on
        // every later pass.
        var rememberedIndicator = composer.rememberedValue()
        if (rememberedIndicator === empty) {
            rememberedIndicator = RefreshIndicatorState()
            composer.updateRememberedValue(rememberedIndicator)
        }
        val indicatorState = rememberedIndicator as RefreshIndicatorState

        // Box container node.
        val modifier = SizeModifiers.fill(ModifierRoot.INSTANCE, -1.0f)
        val measurePolicy = BoxPolicies.measurePolicy(Alignments.boxAlignment, false)
        val keyHash = CompositionHelpers.compositeKeyHash(composer)
        // Folds the 64-bit key hash into an int by xoring its upper and lower halves; for example,
        // 0x0000000500000003 gives 5 xor 3 = 6.
        val keyHashInt = (keyHash xor (keyHash ushr 32)).toInt()
        val localMap = UiComposerImpl.currentCompositionLocalMap(composerImpl)
        val materialized = ModifierMaterializer.materialize(composer, modifier)
        val nodeFactory = UiNodeOps.constructor
        // A node is created only while inserting; on later passes the existing node is reused. In
        // both cases the measure policy, locals, key hash and modifier are applied through
        // NodeUpdater.
        if (composerImpl.applier == null) {
            CompositionHelpers.invalidApplier()
        }
        composer.startReusableNode()
        if (composerImpl.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, measurePolicy, UiNodeOps.setMeasurePolicy)
        NodeUpdater.set(composer, localMap, UiNodeOps.setLocalMap)
        NodeUpdater.set(composer, keyHashInt, UiNodeOps.setKeyHash)
        NodeUpdater.run(composer, UiNodeOps.applyKeyHash)
        NodeUpdater.set(composer, materialized, UiNodeOps.setModifier)
        val boxScope = BoxContentScope.INSTANCE
        if (refreshHeader != null) {
            composer.startReplaceGroup(59578241)
            TypeaheadResultsList.renderRefreshIndicator(boxScope, composer, indicatorState, 0.0f, 6, 2)
        } else {
            composer.startReplaceGroup(59632057)
        }
        UiComposerImpl.end(composerImpl, false)
        val content = (uiState.value as TypeaheadUiState).content
        // The content type picks the branch: null-state content renders NullStateScreen, typeahead
        // results render TypeaheadContent, and any other type closes the group it just opened and
        // throws UnhandledStateException.
        if (content is NullStateContent) {
            composer.startReplaceGroup(59818739)
            val items = content.items
            val sections = content.sections
            val recents = content.recents
            val trends = content.trends
            val header = content.header
            // Each callback here is remembered and rebuilt only when what it captures changes.
            // Those that capture navigation or resultListener also watch them, and listenerFlags
            // == 8388608 means resultListener's slot reads changed. Stable instances let the
            // callee's changedInstance checks report unchanged between passes.
            val userSelectedChanged = composer.changed(model) or composer.changedInstance(navigation)
            var rememberedUserSelected = composer.rememberedValue()
            if (userSelectedChanged || rememberedUserSelected === empty) {
                rememberedUserSelected = ScreenCallback3(6, navigation, model)
                composer.updateRememberedValue(rememberedUserSelected)
            }
            val userSelected = rememberedUserSelected as Function3<*, *, *, *>
            val navigationChanged = composer.changed(model) or composer.changedInstance(navigation)
            val listenerFlags = dirty and 0x1c00000
            val clickHandlerChanged = navigationChanged or (listenerFlags == 8388608)
            var rememberedClickHandler = composer.rememberedValue()
            if (clickHandlerChanged || rememberedClickHandler === empty) {
                rememberedClickHandler = ResultClickHandler(model, navigation, resultListener)
                composer.updateRememberedValue(rememberedClickHandler)
            }
            val resultClick = rememberedClickHandler as ResultClickListener
            val sectionActionChanged = composer.changed(model)
            var rememberedSectionAction = composer.rememberedValue()
            if (sectionActionChanged || rememberedSectionAction === empty) {
                rememberedSectionAction = ScreenCallback2(model, 28)
                composer.updateRememberedValue(rememberedSectionAction)
            }
            val sectionAction = rememberedSectionAction as BiCallback
            val clearRecentsChanged = composer.changed(model)
            var rememberedClearRecents = composer.rememberedValue()
            if (clearRecentsChanged || rememberedClearRecents === empty) {
                rememberedClearRecents = BoundAction(model, 33)
                composer.updateRememberedValue(rememberedClearRecents)
            }
            val clearRecents = rememberedClearRecents as Function0<*>
            val recentSelectedChanged = composer.changed(model)
            var rememberedRecentSelected = composer.rememberedValue()
            if (recentSelectedChanged || rememberedRecentSelected === empty) {
                rememberedRecentSelected = ScreenCallback1(model, 67)
                composer.updateRememberedValue(rememberedRecentSelected)
            }
            val recentSelected = rememberedRecentSelected as Function1<*, *>
            val recentRemovedChanged = composer.changed(model)
            var rememberedRecentRemoved = composer.rememberedValue()
            if (recentRemovedChanged || rememberedRecentRemoved === empty) {
                rememberedRecentRemoved = ScreenCallback1(model, 68)
                composer.updateRememberedValue(rememberedRecentRemoved)
            }
            val recentRemoved = rememberedRecentRemoved as Function1<*, *>
            val refreshChanged = composer.changed(model)
            var rememberedRefresh = composer.rememberedValue()
            if (refreshChanged || rememberedRefresh === empty) {
                rememberedRefresh = BoundAction(model, 34)
                composer.updateRememberedValue(rememberedRefresh)
            }
            val refreshNullState = rememberedRefresh as Function0<*>
            val itemNavigateChanged = composer.changed(model) or composer.changedInstance(navigation) or
                (listenerFlags == 8388608)
            var rememberedItemNavigate = composer.rememberedValue()
            if (itemNavigateChanged || rememberedItemNavigate === empty) {
                rememberedItemNavigate = NavigationCallback(15, navigation, model, resultListener)
                composer.updateRememberedValue(rememberedItemNavigate)
            }
            val itemNavigate = rememberedItemNavigate as Function1<*, *>
            // shr 15 moves bottomPadding's slot from bits 19-21 to 4-6 and onDismiss's slot from
            // 25-27 to 10-12. shl 6 moves headerContent from 13-15 to 19-21. Slots not copied stay
            // 0.
            val shiftedDirty = dirty shr 15
            NullStateScreen.render(
                composer, header, recents, trends, sections, clearRecents, onDismiss, refreshNullState,
                recentSelected, recentRemoved, itemNavigate, headerContent, sectionAction, userSelected, resultClick,
                items, bottomPadding, (shiftedDirty and 0x70) or (0x380000 and (dirty shl 6)), shiftedDirty and 0x1c00, 0
            )
        } else {
            if (content !is TypeaheadResults) {
                composer.startReplaceGroup(-1799186279)
                UiComposerImpl.end(composerImpl, false)
                throw UnhandledStateException(0)
            }
            composer.startReplaceGroup(62582110)
            // The alternate layout flag is looked up again from the session each time this branch
            // runs.
            val useAlternateLayout = ConfigHelper.isEnabled(
                ConfigHelper.configFor(
                    CompositionLocalLookup.read(
                        sessionLocal, UiComposerImpl.currentCompositionLocalMap(composerImpl)
                    ) as UserSession
                ),
                36328044570369832L
            )
            val items = content.items
            val loadState = (uiState.value as TypeaheadUiState).loadState
            val followChanged = composer.changed(model)
            var rememberedFollow = composer.rememberedValue()
            if (followChanged || rememberedFollow === empty) {
                rememberedFollow = ModelCallback2(model, 1)
                composer.updateRememberedValue(rememberedFollow)
            }
            val followAction = rememberedFollow as BiCallback
            val unfollowChanged = composer.changed(model)
            var rememberedUnfollow = composer.rememberedValue()
            if (unfollowChanged || rememberedUnfollow === empty) {
                rememberedUnfollow = ModelCallback2(model, 0)
                composer.updateRememberedValue(rememberedUnfollow)
            }
            val unfollowAction = rememberedUnfollow as BiCallback
            val retryChanged = composer.changed(model)
            var rememberedRetry = composer.rememberedValue()
            if (retryChanged || rememberedRetry === empty) {
                rememberedRetry = ModelCallback(model, 23)
                composer.updateRememberedValue(rememberedRetry)
            }
            val retryReference = rememberedRetry as BoundReference
            val isFocused = (uiState.value as TypeaheadUiState).isFocused
            // hasQuery comes from the remembered derived state, not straight from uiState.
            val hasQuery = hasQueryState.value as Boolean
            val currentLoadState = (uiState.value as TypeaheadUiState).loadState
            val loadingState = TypeaheadLoadState.LOADING
            var isLoading = false
            // isLoading and isIngesting are both read from loadState, against LOADING and
            // FEDIVERSE_INGESTING respectively.
            if (currentLoadState == loadingState) {
                isLoading = true
            }
            val notice = (uiState.value as TypeaheadUiState).notice
            val optedIn = (uiState.value as TypeaheadUiState).isOptedIn
            // Boolean.valueOf(true).equals turns a null or false opt-in value into false.
            val isOptedIn = java.lang.Boolean.valueOf(true).equals(optedIn)
            val currentQuery = (uiState.value as TypeaheadUiState).query
            val hint = (uiState.value as TypeaheadUiState).hint
            val sessionId = (uiState.value as TypeaheadUiState).searchContext.sessionId
            val ingestState = (uiState.value as TypeaheadUiState).loadState
            val ingestingState = TypeaheadLoadState.FEDIVERSE_INGESTING
            var isIngesting = false
            if (ingestState == ingestingState) {
                isIngesting = true
            }
            val noticeActionChanged = composer.changed(model)
            var rememberedNoticeAction = composer.rememberedValue()
            if (noticeActionChanged || rememberedNoticeAction === empty) {
                rememberedNoticeAction = ScreenCallback2(model, 27)
                composer.updateRememberedValue(rememberedNoticeAction)
            }
            val noticeAction = rememberedNoticeAction as BiCallback
            // This userSelected callback captures resultListener, so it is rebuilt when
            // resultListener's slot reads changed as well as when the model changes.
            val userSelectedChanged = composer.changed(model) or ((dirty and 0x1c00000) == 8388608)
            var rememberedUserSelected = composer.rememberedValue()
            if (userSelectedChanged || rememberedUserSelected === empty) {
                rememberedUserSelected = ScreenCallback3(7, resultListener, model)
                composer.updateRememberedValue(rememberedUserSelected)
            }
            val userSelected = rememberedUserSelected as Function3<*, *, *, *>
            val resultClickChanged = composer.changed(model)
            var rememberedResultClick = composer.rememberedValue()
            if (resultClickChanged || rememberedResultClick === empty) {
                rememberedResultClick = ScreenCallback1(model, 64)
                composer.updateRememberedValue(rememberedResultClick)
            }
            val resultClick = rememberedResultClick as Function1<*, *>
            val resultLongPressChanged = composer.changed(model)
            var rememberedResultLongPress = composer.rememberedValue()
            if (resultLongPressChanged || rememberedResultLongPress === empty) {
                rememberedResultLongPress = ScreenCallback1(model, 65)
                composer.updateRememberedValue(rememberedResultLongPress)
            }
            val resultLongPress = rememberedResultLongPress as Function1<*, *>
            val refreshChanged = composer.changed(model)
            var rememberedRefresh = composer.rememberedValue()
            if (refreshChanged || rememberedRefresh === empty) {
                rememberedRefresh = BoundAction(model, 30)
                composer.updateRememberedValue(rememberedRefresh)
            }
            val refreshAction = rememberedRefresh as Function0<*>
            val resultShownChanged = composer.changed(model)
            var rememberedResultShown = composer.rememberedValue()
            if (resultShownChanged || rememberedResultShown === empty) {
                rememberedResultShown = ScreenCallback1(model, 66)
                composer.updateRememberedValue(rememberedResultShown)
            }
            val resultShown = rememberedResultShown as Function1<*, *>
            val loadMoreChanged = composer.changed(model)
            var rememberedLoadMore = composer.rememberedValue()
            if (loadMoreChanged || rememberedLoadMore === empty) {
                rememberedLoadMore = BoundAction(model, 31)
                composer.updateRememberedValue(rememberedLoadMore)
            }
            val loadMoreAction = rememberedLoadMore as Function0<*>
            val retryAction = retryReference as Function0<*>
            // Only the third change word carries hints, and the first two are 0, so
            // TypeaheadContent compares those arguments itself. bottomPadding moves from bits
            // 19-21 to 13-15 through shr 6. headerContent and footerContent move up one slot
            // through shl 3 to bits 16-18 and 19-21, which are their slots in TypeaheadContent's
            // dirty2.
            val shiftedDirty = dirty shl 3
            TypeaheadContent(
                composer, indicatorState, loadState, notice, currentQuery, hint, sessionId,
                refreshAction, loadMoreAction, retryAction, resultClick, resultLongPress, resultShown,
                followAction, unfollowAction, noticeAction, headerContent, footerContent, refreshHeader, userSelected,
                items, bottomPadding, 0, 0,
                ((dirty shr 6) and 0xe000) or (0x70000 and shiftedDirty) or (shiftedDirty and 0x380000),
                useAlternateLayout, isFocused, hasQuery, isLoading, isOptedIn, isIngesting
            )
        }
        UiComposerImpl.end(composerImpl, false)
        // The back action wraps onBack and is rebuilt only when onBack's slot at bits 28-30 reads
        // changed.
        val backChanged = (dirty and 0x70000000) == 536870912
        var rememberedBack = composer.rememberedValue()
        if (backChanged || rememberedBack === empty) {
            rememberedBack = BoundAction(onBack, 32)
            composer.updateRememberedValue(rememberedBack)
        }
        BackHandlers.handleBack(composer, rememberedBack as Function0<*>, 0, 1, false)
        // Closes the box node opened by startReusableNode; the end call with false just before it
        // closes the content branch group.
        UiComposerImpl.end(composerImpl, true)
        if (ComposeTrace.isTraceInProgress()) {
            ComposeTrace.traceEventEnd(-1045429953)
        }
    } else {
        composer.skipToGroupEnd()
    }
    // Registers a restart block in the same way as TypeaheadContent, storing the original changed
    // word rather than dirty.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = TypeaheadScreenRestartBlock(
            navigator, query, entryPoint, onDismiss, onBack, headerContent, footerContent, resultListener,
            bottomPadding, changed, isStandalone
        )
    }
}
