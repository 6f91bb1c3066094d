/*
 * Dispatches each emitted flow value to one of many small handlers, chosen by the integer kind
 * fixed at construction, so one collector type serves browser touch handling, link history and
 * navigation tracking, bottom-sheet anchoring, feature-limit parsing, sync completion,
 * display-action selection, balance caching and more. The untyped target and holder fields are
 * cast by each branch to what that kind expects, so a kind paired with the wrong collaborators
 * fails with a cast exception on its first emit. Many branches act as map or filter stages that
 * forward a result to a downstream Emitter kept in target. Others only change state on the holder.
 * Kind 34 delegates to collectAndRetry, and emitTo drives any instance with a null value.
 */
package X

import android.view.View
import android.widget.ImageView
import androidx.compose.runtime.MutableState
import com.facebook.browser.lite.chrome.container.DefaultBrowserLiteChrome
import com.facebook.browser.lite.extensions.browserhistory.LinkHistoryUiDataWriter
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext
import com.dalnera.barcelona.messaging.wellbeing.actorx.featurelimits.loader.BCNGraphQLFeatureLimitLoader
import com.dalnera.direct.realtime.modularsync.IGDMDSyncFullManager
import com.dalnera.monetization.repository.MonetizationRepository
import com.dalnera.zero.displaymanager.displayactions.OpenEndOfReelsFupAction
import com.dalnera.zero.displaymanager.displayactions.OpenOptInInterstitialAction
import com.dalnera.zero.displaymanager.displayactions.OpenReelsTabEducationalScreenDialogAction
import com.dalnera.zero.displaymanager.displayactions.OpenReelsTabEducationalTooltipDialogAction
import com.dalnera.zero.displaymanager.displayactions.OpenSingleOptinEducationAction
import com.dalnera.zero.displaymanager.displayactions.OpenSwitchToPaidToastAction
import com.dalnera.zero.displaymanager.displayactions.OpenZbdInterstitialAction
import com.dalnera.zero.main.IgZeroMain
import com.dalnera.zero.productflows.prefetching.CMonPrefetcher
import com.dalnera.zero.productflows.prefetching.OptinPrefetcher
import com.dalnera.zero.zbd.state.IgZeroBalanceStateCache
import com.meta.compose.material.bottomsheet.AnchoredDraggableState
import com.meta.compose.material.bottomsheet.ModalBottomSheetState
import libraries.zero.headers.ZeroHeadersEntry
import libraries.zero.time.MillisecsSinceBoot
import org.json.JSONObject

/**
 * Flow collector whose behaviour is chosen by [kind]; [target] and [holder] carry the
 * collaborators that each kind works on.
 */
class DelayedCollector(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val holder: Any?,
) : Emitter {

    /**
     * For kind 7 the first state becomes target, which kind 7 reads as the callback, and the
     * second becomes holder, read as the list; every other kind gets them the other way round,
     * first as holder and second as target.
     */
    constructor(first: StateValue<*>, second: StateValue<*>, kind: Int) : this(
        kind,
        if (kind != 7) second else first,
        if (kind != 7) first else second,
    )

    /**
     * Every kind without its own branch, including 13, 16 and any value above 36 or below 0, falls
     * to the final else branch, which indexes the holder list directly.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            // Kind 0: the previous touching flag is read before it is overwritten so that a
            // release (true, then false) can be told apart from a repeated false.
            0 -> {
                val isTouching = value as Boolean
                val chrome = holder as DefaultBrowserLiteChrome
                val wasTouching = chrome.touching
                chrome.touching = isTouching
                if (isTouching) {
                    val lock = target as View
                    // On touch-down, the overlay is torn down only while it is shown, not
                    // suppressed and not pinned; otherwise the touch leaves it alone.
                    if (chrome.overlayShown && !chrome.overlaySuppressed && !DefaultBrowserLiteChrome.isOverlayPinned(chrome)) {
                        val hungActionHandler = chrome.pendingAction
                        // compareAndSet lets the pending action run at most once, even if another
                        // path has already claimed the same handler.
                        if (hungActionHandler != null && hungActionHandler.fired.compareAndSet(false, true)) {
                            hungActionHandler.action?.invoke()
                            hungActionHandler.action = null
                        }
                        chrome.pendingAction = null
                        chrome.overlayController?.dismiss()
                        chrome.overlayController = null
                        lock.setOnTouchListener(null)
                        lock.setOnClickListener(null)
                        // 8 is View.GONE, so the lock view stops taking layout space as well as
                        // touches once its listeners are removed.
                        lock.visibility = 8
                        // Clearing overlayShown is what lets a later release reach the branch
                        // below and show the overlay again.
                        if (chrome.overlayShown) {
                            chrome.overlayShown = false
                        }
                    }
                } else if (wasTouching && !chrome.overlayShown) {
                    DefaultBrowserLiteChrome.showOverlay(target as ImageView, chrome)
                }
            }
            // Kind 1: empty titles are ignored so a blank value never replaces a known title.
            1 -> {
                val titleText = value as String
                if (titleText.length > 0) {
                    val writer = holder as LinkHistoryUiDataWriter
                    val currentNavigationData = writer.currentNavigationData
                    // The title is applied only while the writer's current navigation still has
                    // this target's key, so a title that arrives after the user has moved to
                    // another page is dropped.
                    if (currentNavigationData?.key == (target as NavigationTarget).key) {
                        writer.currentNavigationData?.title = titleText
                    }
                }
            }
            // Kind 2: only visited-history events are recorded; every other browser event passes
            // through without effect.
            2 -> {
                val navigationData = value as BrowserEvent
                if (navigationData is VisitedHistoryEvent) {
                    val writer = holder as LinkHistoryUiDataWriter
                    writer.handleVisitedHistory(
                        navigationData.url,
                        (target as NavigationTarget).key,
                    )
                }
            }
            // Kind 3: each event subtype is forwarded to the matching tracker call, and subtypes
            // not listed fall to the empty branch and are ignored.
            3 -> {
                val navigationData = value as BrowserEvent
                val navigationCallback = holder as NavigationTracker
                when (navigationData) {
                    is PageStartedEvent -> NavigationTracker.onPageStarted(navigationCallback, navigationData.url)
                    is PageFinishedEvent -> NavigationTracker.onPageFinished(navigationCallback, (target as NavigationTarget).context, navigationData.url)
                    is UrlChangedEvent -> NavigationTracker.onUrlChanged(navigationCallback, navigationData.url, navigationData.details)
                    is ProgressChangedEvent -> NavigationTracker.onProgressChanged(navigationCallback, navigationData.progress)
                    is HttpErrorEvent -> {
                        // Only main-frame HTTP errors set the status code, so a failing image or
                        // script request inside the page does not overwrite the page's own status.
                        val isForMainFrame = navigationData.request.isForMainFrame
                        if (isForMainFrame) {
                            val statusCode = navigationData.response.statusCode
                            navigationCallback.metrics.statusCode = statusCode
                        }
                    }
                    is PageCommittedEvent -> NavigationTracker.onPageCommitted(navigationCallback)
                    is PageReadyEvent -> {
                        // The readyReported check skips reporting once the tracker already marks
                        // the page as reported, even if further ready events arrive.
                        if (navigationData.isReady && !navigationCallback.readyReported) {
                            NavigationTracker.reportPageReady(navigationCallback)
                        }
                    }
                    else -> {
                    }
                }
            }
            // Kind 4: the value is truncated with Number.toInt, so 2.9 selects index 2.
            4 -> {
                val idx = (value as Number).toInt()
                val callback = (target as StateValue<*>).value as (Any?) -> Unit
                val buckets = holder as List<*>
                // With 5 buckets, -1 selects index 4 and 7 selects index 2; an empty list makes
                // mod divide by zero and throw ArithmeticException.
                val bucketCount = buckets.size
                // Wraps negative indexes around instead of failing.
                callback(buckets[idx.mod(bucketCount)])
            }
            // Kind 5: the request is true only when the incoming value is true and the holder's
            // enabledState is also true; a false value always publishes false.
            5 -> {
                val isPublic = value as Boolean
                val request = if (isPublic) {
                    (holder as ToggleSource).enabledState.value as Boolean
                } else {
                    false
                }
                val publicIndexWriter = target as ToggleController
                // The flag is published before activate and refresh, so both see the new active
                // state; refresh runs in both cases while activate runs only for true.
                publicIndexWriter.activeState.publish(request)
                if (request) {
                    publicIndexWriter.activate()
                }
                publicIndexWriter.refresh()
            }
            // Kind 6: a null pair is ignored, and the offset is always stored before any anchor
            // update.
            6 -> {
                val offsetAnchor = value as Pair2<*, *>?
                if (offsetAnchor != null) {
                    val deviation = (offsetAnchor.first as Number).toFloat()
                    val anchors = offsetAnchor.second as SheetAnchor?
                    val scope = holder as ModalBottomSheetState
                    scope.pendingOffset = deviation
                    // With null anchors only the pending offset changes; otherwise the anchors are
                    // replaced while keeping the draggable's current value as its target.
                    if (anchors != null) {
                        val anchoredDraggable = target as AnchoredDraggableState
                        anchoredDraggable.updateAnchor(anchors, anchoredDraggable.valueState.value)
                    }
                }
            }
            // Kind 7: both the callback and the list are read from their states at emit time, so
            // the latest of each is used; unlike kind 4 there is no wrapping, and an index out of
            // range throws IndexOutOfBoundsException.
            7 -> {
                val idx = (value as Number).toInt()
                val callback = (target as StateValue<*>).value as (Any?) -> Unit
                val sections = (holder as StateValue<*>).value as List<*>
                callback(sections[idx])
            }
            // Kinds 8 and 9 fire the callback once the first component of the pair reaches within
            // three of the list's end: with 10 items the threshold is 7, and with 2 items it is
            // clamped to 0, so any non-negative index fires.
            8, 9 -> {
                val last = ((value as Pair2<*, *>).first as Number).toInt()
                val bucketIndex = (holder as List<*>).size - 3
                if (last >= (if (bucketIndex < 0) 0 else bucketIndex)) {
                    ((target as StateValue<*>).value as () -> Unit)()
                }
            }
            // Kind 10: the supplier is called on every emission and compared with the label using
            // equals, so the action runs only when the two currently match.
            10 -> {
                val label = (value as LabelHolder).label
                if (label == ((holder as StateValue<*>).value as () -> Any?)()) {
                    ((target as StateValue<*>).value as () -> Unit)()
                }
            }
            // Kind 11: only the half-expanded and expanded values are logged, under their enum
            // names; hidden or other values produce no log.
            11 -> {
                val sheetValue = value as SheetVisibility
                val logger = target as BundleReader
                if (sheetValue == SheetVisibility.HalfExpanded || sheetValue == SheetVisibility.Expanded) {
                    logger.events().log("trend_inspector_sheet_value", sheetValue.name)
                }
            }
            // Kind 12 is a filter: only the half-expanded and expanded values reach the downstream
            // emitter.
            12 -> {
                val emitter = target as Emitter
                if (value != SheetVisibility.HalfExpanded && value != SheetVisibility.Expanded) {
                    return
                }
                emitter.emit(value)
            }
            // Kind 14: picks the last threshold not above the given height. With thresholds [0,
            // 600, 840], a height of 700 gives 1 and 900 gives 2; a height below every entry gives
            // -1, which falls back to 0.
            14 -> {
                val heightIn = (value as Number).toInt()
                val child = holder as (Any?) -> Unit
                val downstream = target as List<*>
                val index = downstream.indexOfLast { (it as Number).toInt() <= heightIn }
                child(if (index != -1) index else 0)
            }
            // Kind 15: a success result is parsed and emitted, a failure clears the loader's
            // inFlight flag, and any other result type throws.
            15 -> {
                val emitter = target as Emitter
                val bCN = value as Result4
                if (bCN is ResultSuccess2) {
                    val root = (bCN.data as ServerKeyResponse).root() as TreeModel?
                    val status: Any? = if (root != null) {
                        val innerData = root.innerData
                        val modelClass = root.javaClass
                        // The CachedNull sentinel separates "cached as absent" from "not cached
                        // yet", so a missing subtree is not rebuilt on every emission.
                        var cached: Any? = innerData.getCachedModel(5716848, modelClass)
                        if (cached != null) {
                            if (cached === CachedNull.INSTANCE) {
                                cached = null
                            }
                        } else {
                            // On a cache miss, the model is built from the tree, or left null when
                            // the tree is absent, and stored so the next lookup hits.
                            val data = innerData.getTree(5716848)
                            val model = if (data != null) FeatureLimitsModel(data) else null
                            cached = model
                            innerData.putCachedModel(modelClass, model, 5716848)
                        }
                        val limits = cached as FeatureLimitsModel?
                        if (limits == null || limits.items().isEmpty()) {
                            NoFeatureLimit.INSTANCE
                        } else {
                            // Picks the active limit that expires last.
                            limits.items()
                                .map { FeatureLimitModel(it.innerData.getRequiredTree(-787813578)) }
                                .mapNotNull { limit ->
                                    val type = FeatureLimitType.byValue.get(limit.innerData.getIntValue(-1489002969)) as FeatureLimitType?
                                    if (type != null) {
                                        // The stored integer is multiplied by a Long, so the
                                        // product cannot overflow Int: 2_000_000_000 times 1000L
                                        // is 2_000_000_000_000. Entries whose type value is
                                        // missing from the byValue map are dropped.
                                        ActiveFeatureLimit(limit.innerData.getIntValue(2090937030) * 1000L, type)
                                    } else {
                                        null
                                    }
                                }
                                .filter { it.expiresAtMillis > System.currentTimeMillis() }
                                .maxByOrNull { it.expiresAtMillis } ?: NoFeatureLimit.INSTANCE
                        }
                    } else {
                        NoFeatureLimit.INSTANCE
                    }
                    // A success returns right after emitting and leaves inFlight as it was; only
                    // the failure path below resets it.
                    emitter.emit(status)
                    return
                }
                if (bCN !is ResultFailure) throw ErrorThrower(0)
                (holder as BCNGraphQLFeatureLimitLoader).inFlight.set(false)
            }
            // Kind 17: pairing each value with a count that rises on every emission means no
            // assignment equals the previous one, so the state records a change even when the same
            // value is emitted twice.
            17 -> {
                val savedState = target as MutableState<Any?>
                val counter = holder as CounterHolder10
                counter.count += 1L
                savedState.value = Pair2(counter.count, value)
            }
            // Kind 18: attachments keep their order and are mapped one to one into items, then
            // emitted as an immutable copy.
            18 -> {
                val emitter = target as Emitter
                val attachmentDrafts = (value as BugReportState).attachments
                val drafts = attachmentDrafts.map { next ->
                    val draft = next.attachment
                    AttachmentItem(
                        next.id,
                        draft.uri,
                        next.label,
                        next.isPending,
                        draft.mediaSource,
                        next.isSelected,
                        next.isEditable,
                    )
                }
                emitter.emit(ImmutableList2.copyOf(drafts))
            }
            // Kind 19: only DESTROYED acts. The job is marked inactive before its scope is
            // cancelled, and every other lifecycle state is ignored.
            19 -> {
                if (value == LifecycleState.DESTROYED) {
                    (holder as LifecycleBoundJob).active.set(false)
                    CoroutineContextCombiner.cancelScope(target as TaskScope)
                }
            }
            // Kind 20 hands holder, the emitted value and target to a scoped task and does no work
            // of its own.
            20 -> {
                CoroutineContextCombiner.runScoped(ScopedTask(holder, value, target, null, 6))
            }
            // Kind 21: status ordinal 5 sets the flag and runs the callback, while ordinal 3 runs
            // it only while the flag is unset, so once a 5 has been seen, later 3s are ignored.
            // Every other ordinal returns without effect.
            21 -> {
                val token = (value as LoadState9).status.ordinal
                if (token == 3) {
                    if ((holder as FlagHolder3).flag) return
                } else if (token == 5) {
                    (holder as FlagHolder3).flag = true
                } else {
                    return
                }
                (target as () -> Unit)()
            }
            22 -> {
                val isComplete = (value as LoadState9).status == SyncStatus4.SYNC_COMPLETE
                val iGDMDSyncFullManager = holder as IGDMDSyncFullManager
                val token = target
                var canPublish = true
                // The token comparison and the publish share the manager's lock, so a collector
                // from a replaced sync cannot publish once another token is active.
                synchronized(iGDMDSyncFullManager) {
                    if (iGDMDSyncFullManager.activeToken === token) {
                        iGDMDSyncFullManager.syncCompleteState.publish(isComplete)
                    }
                    if (iGDMDSyncFullManager.activeToken !== token) {
                        canPublish = false
                    }
                }
                // The completion callback starts at most once per manager, because of
                // compareAndSet, and is launched outside the lock.
                if (isComplete && canPublish) {
                    val searchRequest = iGDMDSyncFullManager.onSyncComplete
                    if (searchRequest != null && iGDMDSyncFullManager.syncCallbackStarted.compareAndSet(false, true)) {
                        val scope = SerialPoolProvider.scopeFor(iGDMDSyncFullManager.scopeOwner)
                        val task = SyncTask(searchRequest, iGDMDSyncFullManager, null, 17)
                        ContinuationImpl3.launch(DispatchersHolder.context, task, scope)
                    }
                }
            }
            // Kind 23 sets the flag before forwarding, so it is already set even if the downstream
            // emit suspends or throws.
            23 -> {
                val flag = holder as FlagHolder3
                flag.flag = true
                val collector = target as Emitter
                collector.emit(value)
            }
            // Kind 24: errors map to ERROR and refreshes to LOADING; a loaded result is read from
            // its first node; any other result type throws.
            24 -> {
                val emitter = target as Emitter
                val result = value as FetchResult
                val eligibility = when (result) {
                    is ErrorResult2 -> Loading.ERROR
                    is LoadedResult -> {
                        val datum = ListUtils.firstOrNull((result.response as EligibilityResponse).nodes()) as EligibilityNode?
                        if (datum != null) {
                            val repository = holder as MonetizationRepository
                            // The node's subtree is written into the repository cache before
                            // eligibility is decided, so the cache is updated whatever status
                            // follows.
                            val rawData = datum.treeField(
                                -820299573,
                                "ig4a-instagram-schema",
                            )
                            val merged = FieldPath(EmptyPath.INSTANCE, -820299573, "ig4a-instagram-schema")
                            repository.cacheTree(TreeUpdate(merged, rawData))
                            // Status ordinal 1 maps to at-risk and 2 to eligible; any other
                            // ordinal, or a null status, counts as not eligible.
                            when (datum.eligibilityStatus()?.ordinal) {
                                1 -> Loading.AT_RISK_OF_BECOMING_INELIGIBLE
                                2 -> Loading.ELIGIBLE
                                else -> Loading.NOT_ELIGIBLE
                            }
                        } else {
                            Loading.NOT_ELIGIBLE
                        }
                    }
                    is Refresh -> Loading.LOADING
                    else -> throw ErrorThrower(0)
                }
                emitter.emit(eligibility)
            }
            // Kind 25 ignores the incoming value and resends the latest one stored by kind 26,
            // sending nothing while none has been stored.
            25 -> {
                val event = holder as ValueHolder4
                val pending = event.latest
                if (pending != null) {
                    (target as EventChannel).send(pending)
                }
            }
            // Kind 26 records each value before sending it, so a later kind-25 emission can replay
            // it.
            26 -> {
                val value2 = holder as ValueHolder4
                value2.latest = value
                (target as EventChannel).send(value)
            }
            // Kind 27 forwards only true; false and null are dropped.
            27 -> {
                val emitter = target as Emitter
                val gated = value as Boolean?
                if (gated != null && gated) {
                    emitter.emit(value)
                }
            }
            // Kind 28: firstOrNull makes the order of the display manager's action list the
            // priority, and the emitted pair carries null when no action qualifies.
            28 -> {
                val emitter = target as Emitter
                val context = value as DisplayContext
                // Picks the first display action that may run in the current zero-rating state.
                val selected = (holder as DisplayManager).actions.firstOrNull { action ->
                    when (action) {
                        is DataStateBannerAction -> {
                            context.dataStateBannerEnabled && context.sessionState.let {
                                it.optInShown || it.freeDataActive || it.interstitialShown
                            }
                        }
                        is OpenZbdInterstitialAction -> {
                            context.zbdInterstitialEnabled && context.sessionState.let {
                                !it.freeDataActive && !it.interstitialShown &&
                                    !(context.blockInRestrictedMode && it.restrictionMode === IntConstants.RESTRICTED_MODE)
                            }
                        }
                        is OpenSwitchToPaidToastAction -> {
                            (context.switchToPaidToastEnabled || context.switchToPaidFallbackEnabled) && context.sessionState.let {
                                (it.freeDataActive || it.optInShown) && !it.switchToPaidShown
                            } && !context.switchToPaidSuppressed
                        }
                        is OpenSingleOptinEducationAction -> {
                            context.singleOptInEducationEnabled && context.sessionState.let {
                                !it.interstitialShown &&
                                    !(context.blockInRestrictedMode && it.restrictionMode === IntConstants.RESTRICTED_MODE)
                            }
                        }
                        is OpenReelsTabEducationalTooltipDialogAction -> {
                            val state = context.sessionState
                            !state.reelsTooltipShown && state.freeDataActive && state.restrictionMode == null &&
                                context.reelsTooltipEnabled && !context.reelsScreenVariant && context.reelsTooltipEligible &&
                                !(context.blockInRestrictedMode && state.restrictionMode === IntConstants.RESTRICTED_MODE)
                        }
                        is OpenReelsTabEducationalScreenDialogAction -> {
                            val state = context.sessionState
                            !state.reelsScreenShown && state.freeDataActive && state.restrictionMode == null &&
                                context.reelsScreenEnabled && context.reelsScreenVariant && context.reelsScreenEligible &&
                                !(context.blockInRestrictedMode && state.restrictionMode === IntConstants.RESTRICTED_MODE)
                        }
                        is OpenOptInInterstitialAction -> {
                            // The opt-in check logs eligible or skipped as a side effect, and
                            // because firstOrNull stops at the first match, this logging happens
                            // only when no earlier action was selected.
                            if (context.optInEnabled) {
                                val optInShown = context.sessionState.optInShown
                                val logger = DisplayLogger.INSTANCE
                                if (!optInShown) {
                                    logger.forContext(context).markEligible("optin_action_can_be_executed")
                                    true
                                } else {
                                    logger.forContext(context)
                                        .markSkipped("optin_feature_active_but_optin_was_shown_in_this_session")
                                    false
                                }
                            } else {
                                false
                            }
                        }
                        is OpenEndOfReelsFupAction -> {
                            (context.endOfReelsFupPrimary || context.endOfReelsFupSecondary || context.endOfReelsFupTertiary) &&
                                context.sessionState.let {
                                    !it.endOfReelsFupShown && it.freeDataActive && it.restrictionMode == null &&
                                        !(context.blockInRestrictedMode && it.restrictionMode === IntConstants.RESTRICTED_MODE)
                                }
                        }
                        is NoPlanNoticeAction -> {
                            // hasDataPlan is compared with false here and with true in the else
                            // branch, so a null value qualifies for neither plan notice.
                            context.planNoticeEnabled && context.sessionState.let {
                                it.hasDataPlan == false && !it.noPlanNoticeShown
                            }
                        }
                        else -> {
                            // Every action type not listed above is judged by this plan-notice
                            // condition.
                            context.planNoticeEnabled && context.sessionState.let {
                                it.hasDataPlan == true && !it.planNoticeShown
                            }
                        }
                    }
                }
                emitter.emit(Pair2(context, selected))
            }
            // Kind 29: nothing is cached unless a balance exists with a positive amount, and Unit
            // is emitted at the end in every case.
            29 -> {
                val emitter = target as Emitter
                val sideEffect = value as ZeroState
                val balance = sideEffect.balance()
                if (balance != null) {
                    val amount = balance.amount
                    if (amount > 0) {
                        // When BalanceChecks.matches fails for check 0, the cache stores
                        // DATA_BALANCE instead of the side effect's own state.
                        val balanceState = if (BalanceChecks.matches(balance, 0)) sideEffect.state() else ZeroBalanceState.DATA_BALANCE
                        val userSession = (holder as IgZeroMain).userSession
                        val balanceCache = userSession.getScopedLazy(
                            IgZeroBalanceStateCache::class.java,
                            ActionDispatcher36(userSession, 61),
                        ).value
                        balanceCache.save(BalanceSnapshot(amount, balanceState.serverValue(), MillisecsSinceBoot()))
                        val deviceBalance = (ZeroConfig.appState.value as ZeroAppState).deviceBalance.value as DeviceBalance?
                        val session = GlobalSession.current
                        val store = session.getScopedLazy(DeviceBalanceStore::class.java, ScopedFactory(session, 58)).value
                        val currentState = sideEffect.state()
                        // The device balance is saved only when the state is past INIT and the
                        // device balance has a non-empty id.
                        if (currentState != ZeroBalanceState.INIT && deviceBalance != null && deviceBalance.id.length != 0) {
                            // Any exception while building or saving the JSON is reported rather
                            // than rethrown, so the Unit emission below still happens.
                            try {
                                val prefs = store.prefs
                                val stateName = currentState.serverValue()
                                val balanceValue = deviceBalance.value
                                val time = MillisecsSinceBoot()
                                val json = JSONObject()
                                json.put(JsonKeys.nameOf(IntConstants.STATE_KEY), stateName)
                                json.put(JsonKeys.nameOf(IntConstants.BALANCE_KEY), balanceValue)
                                json.put(JsonKeys.nameOf(IntConstants.TIMESTAMP_KEY), time.millis())
                                val json2 = json.toString()
                                val editor = prefs.preferences.edit()
                                editor.putString("zero_device_balance_state_cache", json2)
                                // apply writes to disk in the background, so the preference may
                                // not be persisted yet when this handler returns.
                                editor.apply()
                            } catch (e2: Exception) {
                                KtDispatcherHolder.report("dev_bal_save", e2)
                            }
                        }
                    }
                }
                emitter.emit(Unit)
            }
            // Kind 30 ignores the emitted value and prefetches with the header entry's current
            // value.
            30 -> {
                (holder as CMonPrefetcher).prefetch((target as ZeroHeadersEntry).headerValue)
            }
            // Kind 31: the amount is emitted only when the balance passes check 307, the session's
            // config flag is on, the state is DATA_BALANCE and a balance is present; in every
            // other case null is emitted.
            31 -> {
                val emitter = target as Emitter
                val sideEffect = value as ZeroState
                val balance = sideEffect.balance()
                var finalValue: Int? = null
                if (balance != null && BalanceChecks.matches(balance, 307)) {
                    val userSession = (holder as OptinPrefetcher).userSession
                    if ((ConfigAccess.forSession(userSession, false) as MobileConfigUnsafeContext).getBoolean(36317637868397741L) &&
                        sideEffect.state() == ZeroBalanceState.DATA_BALANCE && sideEffect.hasBalance()
                    ) {
                        finalValue = balance.amount
                    }
                }
                emitter.emit(finalValue)
            }
            // Kind 32: the repository's state and the suppression flag are read at emit time, and
            // the value is dropped while the balance is ZERO_BALANCE or suppression is on.
            32 -> {
                val emitter = target as Emitter
                val appState = (holder as ZeroStateRepository).state.value as ZeroStatus
                if (appState.balanceState != ZeroBalanceState.ZERO_BALANCE && !(ZeroFlags.suppressed.value as Boolean)) {
                    emitter.emit(value)
                }
            }
            // Kind 33: expanding adds the node's key to the expanded set and tells the parent, if
            // there is one; collapsing is left entirely to collapse.
            33 -> {
                val isExpanded = value as Boolean
                val viewModel = holder as ExpandableNode
                val icon = (target as NodeItem).key
                if (isExpanded) {
                    val expandedKeys = viewModel.expandedKeys
                    expandedKeys.value = SetUtils.added(icon, expandedKeys.value as Set<*>)
                    val viewControllerProvider = viewModel.parent
                    if (viewControllerProvider != null) {
                        ExpandableNode.onChildExpanded(viewControllerProvider, viewModel, icon)
                    }
                } else {
                    viewModel.collapse(icon)
                }
            }
            34 -> collectAndRetry(value as PendingEntry)
            // Kind 35 ignores the emitted value and runs the latest callback only while the
            // enabled state is true.
            35 -> {
                val state = holder as AnimationState4
                if (state.enabledState.value as Boolean) {
                    ((target as StateValue<*>).value as () -> Unit)()
                }
            }
            // Kind 36 ignores the emitted value and emits a fresh snapshot of the session source
            // on each emission.
            36 -> {
                val emitter = target as Emitter
                val session = (holder as ZeroAppState).sessionSource.snapshot()
                emitter.emit(session)
            }
            else -> {
                // The default branch indexes the list directly, with no wrapping, so a negative or
                // too-large value throws IndexOutOfBoundsException.
                val idx = (value as Number).toInt()
                val callback = target as (Any?) -> Unit
                callback((holder as List<*>)[idx])
            }
        }
    }

    /** Clears the pending slot, then stores [entry] in it once [target] reports readiness. */
    suspend fun collectAndRetry(entry: PendingEntry) {
        // An occupied slot is cleared and given a chance to be observed as null before any new
        // entry is stored, so observers see a change even when the same entry is published again.
        val slot = holder as PendingSlot
        if (slot.value != null) {
            slot.publish(null)
            CoroutineUtils.yieldOnce()
        }
        // The entry is published only when the ready signal's awaited result is true; otherwise
        // the slot is left empty.
        if (FlowUtils.awaitCondition(target as ReadySignal) as Boolean) {
            (holder as PendingSlot).publish(entry)
            CoroutineUtils.yieldOnce()
        }
    }

    companion object {
        /**
         * Calls emit with null: kinds that ignore or accept null, such as 6, 12, 25, 27, 30 and
         * 36, handle it, while kinds that cast the value to a non-null type throw.
         */
        @JvmStatic
        suspend fun emitTo(collector: Any?) {
            (collector as DelayedCollector).emit(null)
        }
    }
}
