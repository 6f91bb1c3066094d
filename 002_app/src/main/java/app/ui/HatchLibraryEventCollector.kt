/*
 * A flow collector that picks its behaviour from a numeric tag fixed at construction, casting the
 * untyped source and downstream to whatever that branch expects. A caller must pair each tag with
 * objects of the matching types, or emit throws ClassCastException. Tags 0 to 6 transform each
 * value and forward it or pass it to a callback. Tag 7 starts repository loads, and tag 8 sends
 * JSON events to handleEvent, which edits library navigation items and folder state and then
 * publishes them. Tags 9, 10 and the default branch handle fetch results for a vault, writing its
 * entry cache or issuing a GraphQL request, and post success or failure to a mutable state flow.
 */
package app.ui

import androidx.compose.runtime.MutableState
import com.facebook.graphql.calls.GraphQlCallInput
import com.facebook.rsys.metaaivoicestate.gen.MetaAiVoiceState
import com.dalnera.barcelona.messaging.basketball.viewmodel.BasketballLeaderboardViewModel
import com.meta.hatch.ui.library.data.HatchLibraryNavigationItemJson
import com.meta.hatch.ui.library.data.HatchLibraryNavigationJson
import com.meta.hatch.ui.library.data.HatchLibraryRepository
import com.meta.vault.manager.base.DefaultVaultManager
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.json.JsonObject
import java.lang.reflect.InvocationTargetException
import java.util.Locale

// Flow collector whose behaviour is selected by [tag]; [source] and [downstream] hold the per-tag collaborators.
class HatchLibraryEventCollector(
    val tag: Int,
    val source: Any?,
    val downstream: Any?
) : FlowCollector<Any?> {

    /**
     * Reorders its arguments into (tag, source, downstream), so the owner becomes source.
     */
    constructor(owner: CollectorOwner, downstream: FlowCollector<Any?>, tag: Int) :
        this(tag, owner, downstream)

    /**
     * Used with vault branches, where the manager is read as source and the state flow as
     * downstream.
     */
    constructor(x: DefaultVaultManager, mutableStateFlow: MutableStateFlow<Any?>, tag: Int) :
        this(tag, x, mutableStateFlow)

    /**
     * Does nothing until the repository reports ready. The event name comes from "event", or from
     * "method" when that is absent; with neither, the event is dropped. A missing or non-object
     * payload is treated as an empty object, so later lookups see no fields rather than failing.
     */
    suspend fun handleEvent(event: JsonObject) {
        val repo = source as HatchLibraryRepository
        if (!repo.ready.get()) return

        val eventName = InitHolder2.readString(
            "event",
            event
        ) ?: InitHolder2.readString("method", event) ?: return

        // payload
        val payloadObj = event["payload"] as? JsonObject ?: JsonObject(emptyMap())

        // Each known name ends in publishState, so subscribers are notified even when decoding
        // failed. Unknown names return without publishing.
        when (eventName) {
            "navigation.items.snapshot" -> {
                // Decoding errors are swallowed. A malformed snapshot leaves the items unchanged
                // but still publishes the current state.
                val nav = try {
                    CacheKeyHolder.cacheLoader.decode(HatchLibraryNavigationJson.serializer(), payloadObj) as? HatchLibraryNavigationJson
                } catch (t: Throwable) {
                    null
                }
                if (nav != null) {
                    // A full snapshot passes true as the third argument, while incremental updates
                    // and removals pass false.
                    HatchLibraryRepository.replaceItems(repo, nav.items, true)
                }
                HatchLibraryRepository.publishState(repo)
            }

            "navigation.items.updated" -> {
                val itemElem = payloadObj["item"] as? JsonObject
                val item = itemElem?.let {
                    try {
                        CacheKeyHolder.cacheLoader.decode(HatchLibraryNavigationItemJson.serializer(), it) as? HatchLibraryNavigationItemJson
                    } catch (t: Throwable) {
                        null
                    }
                }
                if (item != null) {
                    val currentItems = repo.items
                    // Upsert keyed on the pair (sourceName, itemKey). Example: with items
                    // [(a,1),(b,2)], an update for (b,2) replaces index 1 in place, and (c,3) is
                    // added through plusItem, giving three items.
                    val updatedItems: List<HatchLibraryNavigationItemJson> = if (currentItems.any { it.sourceName == item.sourceName && it.itemKey == item.itemKey }) {
                        currentItems.map { if (it.sourceName == item.sourceName && it.itemKey == item.itemKey) item else it }
                    } else {
                        ListUtils5.plusItem(item, currentItems)
                    }
                    HatchLibraryRepository.replaceItems(repo, updatedItems, false)
                }
                HatchLibraryRepository.publishState(repo)
            }

            "navigation.items.removed" -> {
                // These are matched by equality against the items, so a missing field only matches
                // items whose own field is also null.
                val sourceValue = InitHolder2.readString("source", payloadObj)
                val itemKey = InitHolder2.readString("item_key", payloadObj)

                val newItems = repo.items.filter { !(it.sourceName == sourceValue && it.itemKey == itemKey) }
                HatchLibraryRepository.replaceItems(repo, newItems, false)

                val stateFlow = repo.stateFlow
                // Compare-and-set retry loop: if another writer replaces the state between the
                // read and the swap, the swap fails and the filter is reapplied to the fresh
                // state. Extra entries are matched through SourceKeys.keyOf on their key rather
                // than a sourceName field.
                while (true) {
                    val oldState = stateFlow.value as FolderViewState
                    val newExtra = oldState.extraEntries.filterNot { SourceKeys.keyOf(it.key) == sourceValue && it.itemKey == itemKey }
                    val newState = FolderViewState.withExtraEntries(oldState, newExtra)
                    if (stateFlow.compareAndSet(oldState, newState)) break
                }
                HatchLibraryRepository.publishState(repo)
            }

            "files.updated" -> {
                // The whole payload is handed to loadFiles, so its structure is that method's
                // concern.
                HatchLibraryRepository.loadFiles(repo, payloadObj)
                HatchLibraryRepository.publishState(repo)
            }

            else -> return
        }
    }

    override suspend fun emit(value: Any?) {
        when (tag) {
            // Emits exactly one of two values: 0.0 when isNullValue reports true, and otherwise
            // the result of coerceToUnitDouble(1.0).
            0 -> {
                // Convert Boolean -> Double and forward to downstream.
                val v = if (CollectionUtils4.isNullValue(value)) 0.0 else CoerceKt.coerceToUnitDouble(1.0)
                (downstream as FlowCollector<Any?>).emit(v)
            }
            // Deduplicates by the value stored in the holder. The callback runs on the first value
            // and on each change. Example: 2.0, 2.0, 3.0 stores and calls back twice.
            1 -> {
                // Double comparison, then call source block.
                val asDouble = MathUtil.toDouble(value)
                val holder = downstream as ValueHolder30
                val currentValue = holder.value

                if (currentValue == null || asDouble != (currentValue as Number).toDouble()) {
                    holder.value = asDouble
                    (source as (Double) -> Unit).invoke(asDouble)
                }
            }
            // The wait happens inside emit, so upstream is suspended during each interval; values
            // are delayed in order rather than dropped.
            2 -> {
                // Basic delay then forward.
                val delayMs = (source as ScheduledRefresher).intervalMs
                DelayHelper.wait(delayMs)
                (downstream as FlowCollector<Any?>).emit(value)
            }
            // A null state, missing metadata or list, or no id with a positive text length all
            // make this emit null, so downstream always receives one value per input.
            3 -> {
                // Forward the first non-empty post ID to downstream.
                val state = value as MetaAiVoiceState?
                val postId = state
                    ?.let { it.turnMetaData }
                    ?.postIds
                    ?.firstOrNull { ViewUtils.textLength(it) > 0 }
                (downstream as FlowCollector<Any?>).emit(postId)
            }
            // Worked example: if millisToSeconds gives 3725, then hours is 1, minutes is
            // (3725-3600)/60 = 2 and seconds is 125-120 = 5, so the three-field format is used.
            // For 125 seconds, hours is 0 and the two-field format gets 2 and 5. A null input
            // emits null.
            4 -> {
                // Duration -> formatted time string.
                val millis = value as Number?
                val timeString = millis?.let {
                    val totalSeconds = CoreUtils.millisToSeconds(it.toLong())
                    val hours = totalSeconds / 3600L
                    val minutes = (totalSeconds - 3600L * hours) / 60L
                    val seconds = (totalSeconds - 3600L * hours) - 60L * minutes
                    if (hours == 0L) {
                        String.format(Locale.US, StringTable.getString(715), minutes, seconds)
                    } else {
                        String.format(Locale.US, StringTable.getString(128), hours, minutes, seconds)
                    }
                }
                (downstream as FlowCollector<Any?>).emit(timeString)
            }
            // Both gates are read from the config for vm.sessionId. The first, combined with
            // vm.isActive, gives the sixth constructor argument. The second decides whether
            // resolve runs at all. The last argument is true only when resolve ran and returned
            // non-null, and the roster comes from the view model, not the incoming state.
            5 -> {
                // Rebuild the leaderboard state with the gated flags.
                val wb = value as LeaderboardState
                val vm = source as BasketballLeaderboardViewModel
                val isActiveGate = vm.isActive && CollectionUtils4.isGateEnabled(CollectionUtils4.configOf(vm.sessionId), 36324466862738168L)
                val entryContainer = wb.entries
                val status = if (CollectionUtils4.isGateEnabled(CollectionUtils4.configOf(vm.sessionId), 36324466862934779L)) {
                    BasketballLeaderboardViewModel.resolve(vm, entryContainer)
                } else {
                    null
                }

                val updated = LeaderboardState(
                    wb.status,
                    wb.localEntries,
                    entryContainer,
                    vm.roster,
                    wb.flag,
                    isActiveGate,
                    status != null
                )
                (downstream as FlowCollector<Any?>).emit(updated)
            }
            // Locates the first item whose name equals the entry's name and appends a one-based
            // position. Example: a match at index 1 of 3 items gives the counter "2/3", joined
            // with the name by ": ". With no match, the plain name is emitted.
            6 -> {
                // Build display string for item in sequence.
                val mbx = value as ListEntry
                val container = source as EntryList

                var index = 0
                var displayString: Any? = mbx.name
                for (item in container.items) {
                    if (item.name == mbx.name) {
                        if (index >= 0 && container.items.isNotEmpty()) {
                            displayString = CommonUtils.appendTwo(
                                ": ",
                                mbx.name,
                                ObjectHelpers.newStringBuilder()
                                    .append(index + 1)
                                    .append("/")
                                    .append(container.items.size)
                            )
                        }
                        break
                    }
                    index += 1
                }
                (downstream as FlowCollector<Any?>).emit(displayString)
            }
            // Continues only when isNullValue reports true. Loads run in the repository scope, so
            // emit returns without waiting for them.
            7 -> {
                // When true, launch a load on the repository scope depending on the current size.
                if (!CollectionUtils4.isNullValue(value)) {
                    return
                }
                val sizeState = source as MutableState<*>
                val size = CollectionUtils4.sizeOf(sizeState.value)
                val repository = downstream as HatchLibraryRepository
                val busy = repository.busy.get()
                // Empty size: a first load starts only when the repository is not busy, the state
                // is ascending and hidden items are not shown.
                if (size == 0) {
                    if (busy) return
                    val start = repository.stateFlow
                        .value as FolderViewState
                    if (!start.ascending || start.showHidden) {
                        return
                    }
                    CollectionUtils4.launchIn(LibraryLoadBlock(repository, null), repository.scope)
                } else {
                    // Non-empty size: a load with argument 20 starts only when the repository is
                    // not busy and the state is refreshing and not dirty.
                    if (busy) return
                    val start = repository.stateFlow
                        .value as FolderViewState
                    if (!start.refreshing) {
                        return
                    }
                    if (start.dirty) {
                        return
                    }
                    CollectionUtils4.launchIn(LibrarySuspendBlock(repository, null, 20), repository.scope)
                }
            }
            8 -> {
                // Any non-object value throws here before handleEvent runs.
                val jsonEvent = value as JsonObject
                this.handleEvent(jsonEvent)
            }
            9 -> {
                // Save result -> cache the first returned entry.
                val response = value as FetchResult<*>
                val list = if (FetchResult.isSuccess(response)) {
                    response.value as List<VaultEntry>?
                } else null

                val manager = source as DefaultVaultManager
                if (list != null) {
                    if (list.isNotEmpty()) {
                        val entry = list[0]
                        val cache = manager.cache
                        // Lazily sets the initialized flag once shouldMark agrees. This code only
                        // ever sets the flag to true. Once it is set, writes go under cache.lock;
                        // before that, the map is written without locking.
                        val done = if (
                            !cache.initialized && HashUtils3.shouldMark(cache.config)
                        ) {
                            cache.initialized = true
                            true
                        } else {
                            cache.initialized
                        }
                        if (done) {
                            synchronized(cache.lock) {
                                cache.entries[entry.key] = entry
                                Unit
                            }
                        } else {
                            cache.entries[entry.key] = entry
                        }
                        (downstream as MutableStateFlow<Any?>).Ep7(FetchResult.success(CollectionUtils4.getSharedInstance()))
                    } else {
                        val errorValue: Any? = null
                        val err = Exception("No save results returned")
                        (downstream as MutableStateFlow<Any?>).Ep7(FetchResult.failure(errorValue, err))
                    }
                } else if (FetchResult.isError(response)) {
                    val errorValue = response.error
                    (downstream as MutableStateFlow<Any?>).Ep7(FetchResult.failure(null, errorValue))
                }
            }
            10 -> {
                // GraphQL result -> replace vault entry cache
                val response = value as FetchResult<*>
                val list = if (FetchResult.isSuccess(response)) {
                    response.value as List<VaultEntry>?
                } else null

                val manager = source as DefaultVaultManager
                val cache = manager.cache
                if (list != null) {
                    val initialized = if (
                        !cache.initialized && HashUtils3.shouldMark(cache.config)
                    ) {
                        cache.initialized = true
                        true
                    } else {
                        cache.initialized
                    }
                    if (initialized) {
                        synchronized(cache.lock) {
                            ListUtils5.recycleAll(cache.entries.values)
                            cache.entries.clear()
                            Unit
                        }
                    } else {
                        ListUtils5.recycleAll(cache.entries.values)
                        cache.entries.clear()
                    }
                    // The flag is checked again before inserting, and the clear and the insert
                    // each take the lock separately.
                    val initializedAfter = if (
                        !cache.initialized && HashUtils3.shouldMark(cache.config)
                    ) {
                        cache.initialized = true
                        true
                    } else {
                        cache.initialized
                    }
                    if (initializedAfter) {
                        synchronized(cache.lock) {
                            for (entry in list) {
                                cache.entries[entry.key] = entry
                            }
                            Unit
                        }
                    } else {
                        for (entry in list) {
                            cache.entries[entry.key] = entry
                        }
                    }
                    (downstream as MutableStateFlow<Any?>).Ep7(FetchResult.success(CollectionUtils4.getSharedInstance()))
                } else if (FetchResult.isError(response)) {
                    val errValue = response.error
                    (downstream as MutableStateFlow<Any?>).Ep7(FetchResult.failure(null, errValue))
                }
                // Runs after every outcome, including a response that is neither success nor
                // error.
                manager.pending = null
            }
            else -> {
                // Any other tag: on success, build the fetch-all request and execute it.
                val response = value as FetchResult<*>
                if (FetchResult.isSuccess(response)) {
                    val x = source as VaultContext
                    val post = x.config.key
                    val fieldName = CollectionUtils4.lookupKey(post)
                    val variableName = StringTable2.getString(760)
                    // The call input collects three parameters: the field resolved from the config
                    // key, the entry type and the logging data.
                    val builder = GraphQlCallInput.inputFactory.acquireEdge()
                    GraphQlCallBuilder.addParam(builder, fieldName, variableName)
                    val typeName = StringTable4.lookupString(37)
                    GraphQlCallBuilder.addParam(builder, typeName, "entry_type")

                    val loggingObj = x.resolveLogging(null, x.loggingData)

                    GraphQlCallBuilder.addParam(builder, loggingObj, "additional_logging_data")

                    // The query builder is created reflectively. Reflection-specific exceptions
                    // are wrapped by wrapRuntime and any other exception is rethrown unchanged.
                    val factoryBuilder = try {
                        StringResolver2.reflectiveCreate(
                            "create",
                            DefaultLayoutFactory::class.java
                        ) as FetchAllQueryBuilder
                    } catch (exception: Exception) {
                        if (exception is ClassNotFoundException ||
                            exception is IllegalAccessException ||
                            exception is InstantiationException ||
                            exception is InvocationTargetException ||
                            exception is NoSuchMethodException
                        ) {
                            throw BinaryCodecUtils.wrapRuntime(exception)
                        }
                        throw exception
                    }

                    val variables = factoryBuilder.variables
                    val requestField = variables.request
                    // The assembled input is attached as the "request" variable, and hasRequest is
                    // set before build so the query includes it.
                    requestField.field().addParam(builder, "request")

                    factoryBuilder.hasRequest = true
                    val query = factoryBuilder.build()
                    val ig = ExtensionTypeChecks.instance()
                    val executor = ig.graphQlExecutor()
                    // The same downstream object is given to both the fetch-result listener and
                    // the error mapper, so results and errors reach one destination.
                    val responseListener = downstream
                    val fetchResultListener = ValueSupplier(3, x, responseListener)
                    val executionListener = ErrorMapper(responseListener, 9)
                    executor.execute(executionListener, fetchResultListener, query, EmptyArgs)
                } else if (FetchResult.isError(response)) {
                    val errorValue = response.error
                    (downstream as MutableStateFlow<Any?>).Ep7(FetchResult.failure(null, errorValue))
                }
            }
        }
    }
}
