package com.meta.mdcore.orchestrator

import X.DefaultThreadFilter
import X.EphemeralStore
import X.NetworkStore
import X.SnapshotCacheReader
import X.SnapshotDetails
import X.StoreEntry
import X.ThreadIdentity
import X.ThreadKey
import X.ThreadKeyFilter
import X.ThreadSnapshotState
import X.TraceEvent
import X.TraceSink
import X.TraceSinkProvider

import com.meta.mdcore.persistence.MDCoreAuthoritativeStore

import java.util.Date

/**
 * Persists thread snapshots either through [authoritativeStore] or by writing
 * them directly into [snapshotWriter].
 * The [threadSource] supplies the source objects that entries are resolved
 * against before a direct write.
 */
class MDCoreThreadSnapshotStorageRouter(
    private val threadSource: NetworkStore,
    private val snapshotReader: SnapshotCacheReader,
    private val authoritativeStore: MDCoreAuthoritativeStore,
    private val snapshotWriter: EphemeralStore,
    private val stateCode: Int,
    private val notifyListeners: Boolean
) {
    /**
     * Trace events are emitted only when both this provider and the call's traceId are non-null.
     */
    var tracer: TraceSinkProvider? = null

    /**
     * Persists [state]. The write goes through the authoritative store when it
     * already holds an attachment for [alias], when [stateCode] is 209, or when
     * the thread key passes [ThreadKeyFilter]; otherwise it is written directly.
     */
    suspend fun loadThreadSnapshot(
        state: ThreadSnapshotState,
        traceId: Int?,
        alias: String
    ) {
        val resolvedState = refreshSnapshotIfEmpty(state)
        // The attachment lookup runs on every call, even when stateCode or the filter would
        // already pick the store path.
        val hit = authoritativeStore.loadAttachment(alias)
        val viaStore =
            hit != null || stateCode == 209 || ThreadKeyFilter.accepts(resolvedState.threadKey)
        // viaStore is passed twice, so the stored record is cleared only on the store path; a
        // direct write keeps it.
        persistAndPublish(
            resolvedState,
            traceId,
            alias,
            viaStore,
            viaStore
        )
    }

    /**
     * Persists [state], always clearing the stored record for [alias] first.
     * The write goes through the authoritative store when the thread key passes
     * [ThreadKeyFilter] or when the state's cursor has reached the stored one.
     */
    suspend fun ensureFreshSnapshot(state: ThreadSnapshotState, alias: String) {
        val resolvedState = refreshSnapshotIfEmpty(state)
        val viaStore =
            if (ThreadKeyFilter.accepts(resolvedState.threadKey)) {
                true
            } else {
                val savedCursor =
                    authoritativeStore.saveCursor(
                        DefaultThreadFilter,
                        resolvedState.cursorKey,
                        null,
                        stateCode
                    )
                // A null saved cursor forces the direct write, and equality counts as reached:
                // cursor 5 against saved 5 takes the store path, cursor 4 does not.
                savedCursor != null && resolvedState.cursor >= savedCursor
            }
        // The record is cleared on both paths here, unlike in loadThreadSnapshot.
        persistAndPublish(resolvedState, null, alias, viaStore, true)
    }

    // Re-reads an empty thread key from the snapshot cache; other states pass through.
    private fun refreshSnapshotIfEmpty(state: ThreadSnapshotState): ThreadSnapshotState =
        if (state.threadKey.value.isEmpty()) {
            val refreshed = snapshotReader.resolveKey(state.threadRef)
            // If the cache also yields an empty key, the state is returned unchanged and the
            // filter sees the empty key.
            if (refreshed.value.isNotEmpty()) {
                state.copy(threadKey = refreshed)
            } else {
                state
            }
        } else {
            state
        }

    // Flushes pending store work, optionally clears the stored record, then either
    // hands the snapshot to the authoritative store or writes the resolved entries
    // straight into the snapshot writer.
    private suspend fun persistAndPublish(
        state: ThreadSnapshotState,
        traceId: Int?,
        alias: String,
        viaStore: Boolean,
        clearRecord: Boolean
    ) {
        // Pending store work is flushed before the writer is marked and the record deleted, so
        // both steps act after it.
        authoritativeStore.flushPending()
        // Events 6 and 5 bracket the markDirty call, as they bracket the delete below.
        traceId?.let { id -> tracer?.let { TraceSink.emit(TraceEvent(it as TraceSink, id, 6)) } }
        snapshotWriter.markDirty(alias, false)
        traceId?.let { id -> tracer?.let { TraceSink.emit(TraceEvent(it as TraceSink, id, 5)) } }

        if (clearRecord) {
            traceId?.let { id -> tracer?.let { TraceSink.emit(TraceEvent(it as TraceSink, id, 6)) } }
            authoritativeStore.deleteRecord(null, null, alias)
            traceId?.let { id -> tracer?.let { TraceSink.emit(TraceEvent(it as TraceSink, id, 5)) } }
        }

        if (!viaStore) {
            // Entries whose source cannot be found are skipped.
            val resolvedEntries =
                state.entries
                    .mapNotNull { entry ->
                        val source = threadSource.lookup(entry.ref) ?: return@mapNotNull null
                        // The LinkedHashMap keeps entry order, so firstOrNull below means the
                        // first resolved entry; a repeated alias keeps its first position but
                        // takes the last entry's value. A missing label falls back to the alias.
                        entry.alias to
                            StoreEntry(
                                ThreadKey.DEFAULT,
                                source,
                                entry.alias,
                                state.threadId,
                                entry.label ?: entry.alias,
                                Date(entry.timestamp)
                            )
                    }.toMap(LinkedHashMap<String, StoreEntry>())

            val resolvedExtra =
                state.extraEntries.mapNotNull { entry ->
                    val source = threadSource.lookup(entry.ref) ?: return@mapNotNull null
                    entry.alias to
                        StoreEntry(
                            ThreadKey.DEFAULT,
                            source,
                            entry.alias,
                            state.threadId,
                            entry.label ?: entry.alias,
                            Date(entry.timestamp)
                        )
                }.toMap()

            traceId?.let { id -> tracer?.let { TraceSink.emit(TraceEvent(it as TraceSink, id, 11)) } }
            val threadId = state.threadId
            // With no resolved entries, the details' time, alias and label derived from the first
            // entry are null.
            snapshotWriter.write(
                emptyList(),
                listOf(
                    ThreadIdentity(
                        state.threadKey,
                        state.threadRef,
                        threadId,
                        state.cursorKey,
                        state.threadType,
                        state.cursor,
                        state.timestamp
                    ) to resolvedEntries
                ),
                mapOf(
                    threadId to
                        SnapshotDetails(
                            state.details.pinned,
                            null,
                            resolvedEntries.values.firstOrNull()?.date?.time,
                            null,
                            state.details.title,
                            resolvedEntries.keys.firstOrNull(),
                            null,
                            null,
                            resolvedEntries.values.firstOrNull()?.label,
                            null
                        )
                ),
                if (resolvedExtra.isEmpty()) {
                    // No extra entries means no key for this thread rather than an empty map.
                    emptyMap()
                } else {
                    mapOf(threadId to resolvedExtra)
                }
            )
            // Listeners are told directly only on this path; the store path passes the flag to
            // loadFlagged instead.
            if (notifyListeners) {
                snapshotWriter.listeners.forEach { observer -> observer.threadCaptured(threadId) }
            }
        } else {
            traceId?.let { id -> tracer?.let { TraceSink.emit(TraceEvent(it as TraceSink, id, 11)) } }
            authoritativeStore.loadFlagged(state, notifyListeners)
        }

        // Event 10 is emitted after either path.
        traceId?.let { id -> tracer?.let { TraceSink.emit(TraceEvent(it as TraceSink, id, 10)) } }
    }
}
