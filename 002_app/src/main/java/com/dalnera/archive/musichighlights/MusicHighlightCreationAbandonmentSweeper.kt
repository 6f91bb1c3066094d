/*
 * Runs on a cold session start to sweep every stored pending music-highlight creation and log one
 * telemetry event per record. Records marked abandoned get a cancel event. All others are
 * classified by sweepAbandonedCreation, which asks the repository whether their captured media ids
 * were committed. When a second gate is on, a committed item is adopted, or a missing one with a
 * server id and token is re-driven, on the IO dispatcher. Success switches the event to
 * UPLOAD_SUCCESS with the resulting id, and failures inside one record are caught so the loop goes
 * on.
 */
package com.dalnera.archive.musichighlights

import X.AdoptRequest
import X.Committed
import X.DispatcherProvider
import X.ErrorReporter
import X.HighlightCreationStore
import X.HighlightTelemetry
import X.MobileConfigProvider
import X.Missing
import X.PendingCreation
import X.RecoveryStatus
import X.RedriveFailed
import X.Redriven
import X.SweepResult
import X.Unverified
import X.UserSessionListener
import android.content.Context
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext
import com.dalnera.common.coroutines.dispatchers.IgApplicationScope
import com.dalnera.common.session.UserSession
import com.dalnera.repository.storyhighlights.MusicHighlightRepository
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object MusicHighlightCreationAbandonmentSweeper : UserSessionListener {

    // Classifies how an unfinished creation ended, based on its captured media ids
    // and what the repository reports for them:
    //  - committed -> "upload-abandoned-committed" with the committed item
    //  - missing -> "upload-abandoned-lost", with an AdoptRequest when the creation
    //    carried both the server id and the upload token
    //  - unverified -> "upload-abandoned-unverified"
    // With no media ids or the gate off -> "upload-abandoned".
    suspend fun sweepAbandonedCreation(
        creation: PendingCreation,
        userSession: UserSession,
    ): SweepResult {
        // An empty id list skips the repository lookup entirely and falls through to the plain
        // "upload-abandoned" result below.
        val ids = creation.mediaIds
        // The gate is read only when ids exist, because && short-circuits; if it is off, nothing
        // is looked up and the generic result is returned.
        if (ids.isNotEmpty() &&
            (MobileConfigProvider.get(userSession, false) as MobileConfigUnsafeContext).Arc(36328108995796747L)
        ) {
            val musicHighlightRepository = MusicHighlightRepository.getInstance(userSession)
            // The lookup runs on the caller's context; any exception it throws propagates to the
            // caller, where the per-record try in onUserSessionStart swallows it and logs no
            // event.
            val outcome = musicHighlightRepository.findCommitted(ids)
            return when (outcome) {
                is Committed ->
                    SweepResult("upload-abandoned-committed", outcome.intf, null)
                Missing -> {
                    // Re-drive is only possible when both the server id and the upload token were captured.
                    val adopt = creation.serverId?.let { serverId ->
                        creation.uploadToken?.let { token ->
                            AdoptRequest(mediaIds = ids, token = token, serverId = serverId)
                        }
                    }
                    // Example: ids present but uploadToken null gives adopt = null, so the result
                    // is lost with nothing to re-drive.
                    SweepResult("upload-abandoned-lost", null, adopt)
                }
                Unverified ->
                    SweepResult("upload-abandoned-unverified", null, null)
            }
        }
        return SweepResult("upload-abandoned", null, null)
    }

    /**
     * Registered as a UserSessionListener; the sweep launches and returns immediately, so session
     * start never waits on repository or network work.
     */
    override fun onUserSessionStart(context: Context, userSession: UserSession, coldStart: Boolean) {
        // Warm starts are ignored, so pending records are reconciled only when the process started
        // cold.
        if (!coldStart) return
        // Reconcile pending creations on a background scope.
        IgApplicationScope.getScope(1311003563, 3).launch {
            // Records are handled one after another inside a single coroutine, so a slow re-drive
            // delays every later record.
            HighlightCreationStore.pendingCreations(userSession).forEach { (localId, creation) ->
                if (creation.abandoned) {
                    // Cancelled before it ever started -> explicit cancel event.
                    try {
                        HighlightTelemetry.logEvent(
                            recoveryStatus = RecoveryStatus.UPLOAD_FAILURE,
                            userSession = userSession,
                            storyBuilderId = creation.sourceRef,
                            storyBuilderUrl = null,
                            caseId = "music_highlights_creation",
                            creatorPkId = userSession.userId,
                            storyHighlightsId = null,
                            igStoryHighlightLocalId = localId,
                            reason = "creation-cancelled",
                        )
                    } catch (exception: Exception) {
                        // A failed cancel event does not stop the sweep.
                    }
                    // Skips the sweep and the final event, so an abandoned record yields exactly
                    // one event, the cancel event.
                    return@forEach
                }
                // Wrap the whole per-creation body so one unexpected throw
                // can never abort the remaining records.
                try {
                    // The sweep result supplies the defaults below; both resume branches can only
                    // upgrade them.
                    val sweep = sweepAbandonedCreation(
                        creation = creation,
                        userSession = userSession,
                    )
                    // Defaults mean any skipped or failed resume logs UPLOAD_FAILURE with the
                    // sweep's event type and no highlight id; for example Missing without a token
                    // logs "upload-abandoned-lost", failure, null id.
                    var resumeReason = sweep.eventType
                    var resumeStatus = RecoveryStatus.UPLOAD_FAILURE
                    var resumedId: String? = null
                    // Read once per record, after the sweep, and it gates both the adopt and the
                    // re-drive branch.
                    val autoResume =
                        (MobileConfigProvider.get(userSession, false) as MobileConfigUnsafeContext).Arc(36328108996321040L)
                    // A committed item can be adopted directly.
                    val committedIntf = sweep.intf
                    // A Committed sweep never carries an adopt request and Missing never carries
                    // intf, so at most one of the two branches runs per record.
                    if (committedIntf != null && autoResume) {
                        try {
                            val repo = MusicHighlightRepository.getInstance(userSession)
                            resumedId = withContext(DispatcherProvider.io) {
                                adoptCreation(committedIntf, repo)
                            }
                            // Reached only if adoptCreation returned; a throw keeps the sweep's
                            // reason and failure status, with resumedId still null.
                            resumeReason = "resumed-adopted"
                            resumeStatus = RecoveryStatus.UPLOAD_SUCCESS
                        } catch (exception: Exception) {
                            ErrorReporter.reportError("MusicHighlightCreationFailure", "Music highlight cold-start adopt failed", exception)
                        }
                    }
                    // Media never committed but the server id and token were captured ->
                    // re-drive the creation server-side.
                    val adopt = sweep.adopt
                    if (adopt != null && autoResume) {
                        try {
                            val repo = MusicHighlightRepository.getInstance(userSession)
                            // The re-drive runs on IO and reports failure as a RedriveFailed value
                            // rather than a throw; that case keeps the default failure fields and
                            // only reports a message.
                            when (val redriven = withContext(DispatcherProvider.io) {
                                redriveCreation(
                                    musicHighlightRepository = repo,
                                    mediaIds = adopt.mediaIds,
                                    serverId = adopt.serverId,
                                    token = adopt.token,
                                )
                            }) {
                                is Redriven -> {
                                    resumeReason = "resumed-redriven"
                                    resumeStatus = RecoveryStatus.UPLOAD_SUCCESS
                                    resumedId = redriven.id
                                }
                                is RedriveFailed -> ErrorReporter.reportMessage(
                                    "MusicHighlightCreationFailure",
                                    "Music highlight cold-start re-drive failed: ${redriven.message()}",
                                )
                            }
                        } catch (exception: Exception) {
                            // A thrown exception is reported separately from a RedriveFailed
                            // value, and the event below is still logged with the default failure
                            // fields.
                            ErrorReporter.reportError("MusicHighlightCreationFailure", "Music highlight cold-start re-drive failed", exception)
                        }
                    }
                    // igStoryHighlightLocalId <- this creation's persisted-map key.
                    HighlightTelemetry.logEvent(
                        recoveryStatus = resumeStatus,
                        userSession = userSession,
                        storyBuilderId = creation.sourceRef,
                        storyBuilderUrl = null,
                        caseId = "music_highlights_creation",
                        creatorPkId = userSession.userId,
                        storyHighlightsId = resumedId,
                        igStoryHighlightLocalId = localId,
                        reason = resumeReason,
                    )
                } catch (exception: Exception) {
                    // Unexpected per-creation failure: swallow and continue with the next record.
                }
            }
        }
    }
}
