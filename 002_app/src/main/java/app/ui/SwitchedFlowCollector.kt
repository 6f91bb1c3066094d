/*
 * One collector class serves several unrelated flow pipelines. The caseNum fixed at construction
 * picks the behaviour, and each branch casts the two untyped fields to the types it needs. On each
 * emit call a branch may store or forward the incoming value, filter it before passing it
 * downstream, or transform it first. The fields are set once in init and never change. A caseNum
 * paired with fields of the wrong types therefore fails with a ClassCastException only on the
 * first emit.
 */
package app.ui

import com.dalnera.barcelona.messaging.inbox.data.BcnSlideFolderPrefetcher
import com.dalnera.barcelona.profile.viewmodel.ProfileViewModel
import com.dalnera.common.session.UserSession

/**
 * caseNum must match the field types its branch casts to. Any value outside 0 to 6 falls through
 * to the predicate branch.
 */
class SwitchedFlowCollector(
    caseNum: Int,
    field: Any,
    field2: Any,
) : FlowCollector6 {
    @JvmField
    val secondaryField: Any

    @JvmField
    val primaryField: Any

    @JvmField
    val caseNum: Int

    init {
        this.caseNum = caseNum
        this.primaryField = field
        this.secondaryField = field2
    }

    override suspend fun emit(value: Any?): Unit = when (caseNum) {
        0 -> {
            (primaryField as ValueSlot).value = value
            (secondaryField as ValueSink).accept(value)
            Unit
        }
        1 -> {
            val state: SyncState5 = value as SyncState5
            // Only a completed sync restarts prefetching. Any other status is ignored, and the
            // current job keeps running.
            if (state.status == SyncStatus.SYNC_COMPLETE) {
                val prefetcher: BcnSlideFolderPrefetcher = primaryField as BcnSlideFolderPrefetcher
                val existingJob: JobHandle? = prefetcher.prefetchJob
                // The previous job is cancelled before the new handle replaces it, so a completed
                // sync never leaves the old job running alongside the new one.
                existingJob?.cancel(null)
                prefetcher.prefetchJob = CoroutineLauncher.launchJobWithStart(
                    DispatchersHolder.DEFAULT,
                    PrefetchTask(prefetcher, null, 43),
                    secondaryField as TaskScope,
                    StartMode.DEFAULT,
                )
            }
            Unit
        }
        2 -> {
            // Case 2 rewrites the edit of the medium that matches each pending item, then forwards
            // the original list downstream.
            val objectsList = value as List<PendingMedia>
            val session = primaryField as UserSession
            val iterator = objectsList.iterator()
            while (true) {
                if (!iterator.hasNext()) {
                    break
                }
                val pendingMedia = iterator.next()
                val medium: Medium? = ExperimentHelper.getInstance(session).findMedia(pendingMedia.metadata.mediaId)
                // An item whose medium can't be found or isn't editable is skipped without any
                // change.
                if (medium != null && medium.isEditable()) {
                    // Uploaded or configured items get stateCode 1 and active false. Other items
                    // get stateCode 0, with active left as the builder copied it. With no edit
                    // source, edits is null and setEdit receives null.
                    val edits: MediaEdit?
                    if (pendingMedia.isUploaded() || pendingMedia.isConfigured()) {
                        val builder: MediaEditBuilder? = medium.model.editSource?.newBuilder()
                        if (builder != null) {
                            builder.stateCode = 1
                        }
                        if (builder != null) {
                            builder.active = false
                        }
                        edits = builder?.build()
                    } else {
                        val builder2: MediaEditBuilder? = medium.model.editSource?.newBuilder()
                        if (builder2 != null) {
                            builder2.stateCode = 0
                        }
                        edits = builder2?.build()
                    }
                    medium.setEdit(edits)
                }
            }
            (secondaryField as FlowCollector6).emit(objectsList)
            Unit
        }
        3 -> {
            val profileInfo: ProfileInfo2 = value as ProfileInfo2
            val viewModel: ProfileViewModel = primaryField as ProfileViewModel
            // Case 3 maps the profile info through mapProfileState and emits the result
            // downstream, even when it is null.
            val model: Any? = ProfileViewModel.mapProfileState(profileInfo, viewModel)
            (secondaryField as FlowCollector6).emit(model)
            Unit
        }
        4 -> {
            val searchResult: SearchResult2 = value as SearchResult2
            val channelIds: Collection<String> = secondaryField as Collection<String>
            // Emit unless the result's id normalizes to something absent from the allowed ids
            var shouldEmit: Boolean = true
            val base64: String? = searchResult.id
            if (base64 != null) {
                // The result's id and each candidate go through the same normalizeId call, with
                // the raw id passed twice. An id that is null, or that normalizes to null, is
                // always emitted. When channelIds is empty, any other result is dropped.
                val normalized: String? = StringUtils3.normalizeId(base64, base64)
                if (normalized != null) {
                    shouldEmit = false
                    for (fullId: String in channelIds) {
                        if (normalized == StringUtils3.normalizeId(fullId, fullId)) {
                            shouldEmit = true
                            // The first match is enough, so the scan stops there.
                            break
                        }
                    }
                }
            }
            if (shouldEmit) {
                (primaryField as FlowCollector6).emit(value)
            }
            Unit
        }
        // Case 5 ignores the incoming value and emits the stored secondary field. Every upstream
        // emission therefore repeats that same value downstream.
        5 -> {
            (primaryField as FlowCollector6).emit(secondaryField)
            Unit
        }
        6 -> {
            val downstream: FlowCollector6 = secondaryField as FlowCollector6
            val response = (value as ResponseWrapper).response
            // The value read at the fixed tree and field keys must equal the holder's schema, or
            // the value is dropped. The comparison uses ==, so two nulls also pass.
            val schemaKey: Any? = response.treeAt(
                883846218, "ig4a-instagram-schema"
            ).fieldAt(-265713450)
            val requiredSchema: Any? = (primaryField as SchemaHolder).schema
            if (schemaKey == requiredSchema) {
                downstream.emit(value)
            }
            Unit
        }
        else -> {
            // Any other caseNum treats primaryField as a suspend predicate and calls it with
            // secondaryField and the value. If the predicate returns false, collection stops by
            // throwing EmitAbortException with this collector.
            if ((
                    primaryField as suspend (Any?, Any?) -> Any?
                ).invoke(secondaryField, value) as Boolean
            ) Unit else throw EmitAbortException(this)
        }
    }
}
