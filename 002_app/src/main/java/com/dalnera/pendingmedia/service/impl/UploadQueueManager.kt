/*
 * Starts uploads of pending media items and builds the background work requests that carry them.
 * startUpload runs optional debug experiment hooks and may clear an item's mobile-upload
 * permission. It also fills in a missing session id, and when the device looks offline it can mark
 * the item queued and hand it to UploadScheduler. Otherwise it dispatches an UploadJob on the
 * coordinator's scope and, unless the tag is SECOND, persists the item, enqueues a
 * PendingMediaWorker request through enqueueUpload, and flushes the serializer. uploadAndAwait
 * dispatches a job and suspends on its result.
 */
package com.dalnera.pendingmedia.service.impl

import X.AnalyticsConfig
import X.CleanUpEventLogger
import X.ConnectivityChecker
import X.ConnectivityHelper
import X.ConstantProvider
import X.ConstraintsBuilder
import X.CoroutineScopeHolder
import X.DispatcherProvider
import X.FailureMarker
import X.IntConstants
import X.JobDispatcher
import X.JobHandle
import X.LazyValue
import X.LazyValue2
import X.MediaItem
import X.MobileConfigProvider
import X.NetworkStateChecker
import X.PendingMediaQueue
import X.PendingMediaWorkRequest
import X.QuickExperimentConfig
import X.ShareTypeMapper
import X.StringFormatter
import X.StringUtils
import X.UploadCallbacks
import X.UploadCoordinator
import X.UploadJob
import X.UploadRequest
import X.UploadScheduler
import X.UploadWorkRequest
import X.ValueProvider
import X.ValueSupplier
import X.WorkPolicy

import android.content.Context

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext
import com.dalnera.common.session.UserSession
import com.dalnera.pendingmedia.model.CreationFailure
import com.dalnera.pendingmedia.model.ErrorType
import com.dalnera.pendingmedia.model.constants.ShareType
import com.dalnera.pendingmedia.store.PendingMediaStore
import com.dalnera.pendingmedia.store.PendingMediaStoreSerializer

import java.util.Collections
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit

/**
 * Store, serializer and coordinator are fetched or created once per instance for the given
 * userSession. The lazy fields are read through getValue() in startUpload and cast there to a
 * queue, Boolean, WorkPolicy and Number.
 */
class UploadQueueManager(
    val context: Context,
    val userSession: UserSession,
    uploadCallbacks: UploadCallbacks,
    dataProviderMap: Map<*, *>,
    val appScopeHolder: CoroutineScopeHolder,
) {
    val sessionRegistry: CleanUpEventLogger = CleanUpEventLogger.getInstance(userSession)
    val pendingMediaStore: PendingMediaStore = PendingMediaStore.getInstance(userSession)
    val pendingMediaSerializer: PendingMediaStoreSerializer = PendingMediaStoreSerializer.getInstance(userSession)
    val uploadQueueLazy: LazyValue = LazyValue2(null, ValueProvider(this, 17))
    val replaceExistingLazy: LazyValue = LazyValue2(null, ValueProvider(this, 15))
    /**
     * Read once at construction. When true, startUpload skips the whole mobile-data check, so
     * allowMobileUpload is left as it was.
     */
    val useConstraints: Boolean = (MobileConfigProvider.getMobileConfig(userSession, false) as MobileConfigUnsafeContext).Arc(36326803324819410L)
    val allowMobileDataLazy: LazyValue = LazyValue2(null, ValueProvider(this, 16))
    val uploadPolicyLazy: LazyValue = LazyValue2(null, ConstantProvider(59))
    val retryDelayMillisLazy: LazyValue = LazyValue2(null, ConstantProvider(58))
    /**
     * Every UploadJob and FailureMarker in this class is dispatched onto this coordinator's scope.
     */
    val uploadCoordinator: UploadCoordinator = UploadCoordinator.create(context, DispatcherProvider.ioDispatcher, userSession, sessionRegistry, uploadCallbacks, pendingMediaStore, dataProviderMap)

    companion object {
        @JvmStatic
        fun enqueueUpload(workPolicy: WorkPolicy, pendingMediaQueue: PendingMediaQueue, request: UploadRequest, tag: Int?, maxAttempts: Int?, delayMillis: Long, expedited: Boolean, clearAttemptsOnRetry: Boolean, requireNetwork: Boolean) {
            val mediaId = request.mediaId

            val workName = StringFormatter.concat("PENDING_MEDIA_UPLOAD-", mediaId)
            val shareType = ShareTypeMapper.map(request.shareType)
            // The list holds one element, so the loop below adds exactly one share-type tag.
            val suppliedList = Collections.singletonList("PENDING_MEDIA_UPLOAD-$shareType")
            val baseBuilder = PendingMediaWorkRequest(PendingMediaWorker::class.java)
            baseBuilder.addTag(mediaId)
            baseBuilder.addTag("PENDING_MEDIA_UPLOAD")
            for (id in suppliedList) {
                baseBuilder.addTag(id)
            }
            if (expedited) {
                // An expedited request also gets the FIRST out-of-quota policy.
                baseBuilder.workSpec.expedited = true
                baseBuilder.workSpec.outOfQuotaPolicy = IntConstants.FIRST
            }
            if (requireNetwork) {
                // The network constraint is set only when requireNetwork is true; otherwise the
                // request carries no constraints from this method.
                val constraintsBuilder = ConstraintsBuilder()
                constraintsBuilder.setNetworkType(IntConstants.SECOND)
                baseBuilder.setConstraints(constraintsBuilder.build())
            }
            baseBuilder.setInput(request.data())

            val timeUnit = TimeUnit.MILLISECONDS
            // Converting milliseconds to milliseconds leaves delayMillis unchanged, so the backoff
            // delay is the caller's value as given.
            val delayInMillis = timeUnit.toMillis(delayMillis)
            baseBuilder.flag = true
            baseBuilder.workSpec.backoffPolicy = workPolicy
            baseBuilder.workSpec.setBackoffDelay(delayInMillis)
            val builder = baseBuilder.build() as UploadWorkRequest
            // Negative attempts clamp to zero first. For example, attempt -2 gives 0, and attempt
            // 5 with maxAttempts 3 gives 3. With maxAttempts null, attempt 5 stays 5.
            val limit = maxOf(request.attempt, 0)
            val spec = builder.workSpec
            // The attempt count is capped at maxAttempts when one is given
            spec.attempt = if (maxAttempts != null) {
                if (limit > maxAttempts.toInt()) maxAttempts.toInt() else limit
            } else limit
            // This runs after the cap, so a true flag always leaves the attempt count at 0.
            if (clearAttemptsOnRetry) {
                spec.attempt = 0
            }

            pendingMediaQueue.enqueue(builder, tag, workName)
        }
    }

    /**
     * Returns false only when the offline path is taken with tag SECOND. Every other path that
     * finishes returns true, whether the item was scheduled offline or dispatched.
     */
    fun startUpload(item: MediaItem, tag: Int?): Boolean {
        // Failures inside this block, including failed casts of experiment values, are caught and
        // discarded, so the upload continues.
        runCatching {
            val config = QuickExperimentConfig.experimentsProvider.current()
            val readTraceTileConfig = config.flagParam.read(config, QuickExperimentConfig.propertyKeys[419]) as Boolean
            if (readTraceTileConfig) {
                val countConfig = QuickExperimentConfig.experimentsProvider.current()
                val readCountConfig = (countConfig.countParam.read(countConfig, QuickExperimentConfig.propertyKeys[420]) as Number).toInt()
                // The step counter is advanced until it reaches the configured count. For example,
                // a count of 5 with 2 steps recorded gives 3 advances. If the counter is already
                // at or past the count, nothing happens.
                val readCountConfigInt = readCountConfig - item.publishState.stepCounter.count()
                var i = 0
                while (i < readCountConfigInt) {
                    item.publishState.stepCounter.advance(item.publishState.stage, item.isTerminal, false)
                    i++
                }
            }
        }
        runCatching {
            val perm = QuickExperimentConfig.experimentsProvider.current()
            if (perm.permanentFailureParam.read(perm, QuickExperimentConfig.propertyKeys[424]) as Boolean) {
                // Only the item's failure is set; the upload below still goes ahead with the
                // forced failure attached.
                item.publishState.failure = CreationFailure(ErrorType.PERMANENT_CLIENT_ERROR, null, "Debug forced permanent failure", null, null, null, null, -1, false, false)
            }
        }
        val mobileDataLazy = LazyValue2(null, ValueSupplier(this, 6))
        if (!useConstraints) {
            // The check is skipped only for a direct share with tag SECOND. Otherwise it applies
            // only to tag FIRST when the mobile-data value is false and ConnectivityChecker
            // reports no connection.
            if (item.shareType() != ShareType.DIRECT_SHARE || tag != IntConstants.SECOND) {
                if (tag == IntConstants.FIRST && !(mobileDataLazy.getValue() as Boolean)) {
                    val isConnected = ConnectivityChecker.isConnected(context)
                    if (!isConnected) {
                        // With the config flag off, that single check is enough to disallow mobile
                        // upload. With it on, ConnectivityHelper must also report no connection.
                        if (!(MobileConfigProvider.getMobileConfig(userSession, false) as MobileConfigUnsafeContext).Arc(36326292230591802L)) {
                            item.allowMobileUpload = false
                        } else {
                            val hasConnection = ConnectivityHelper.hasConnection(context)
                            if (!hasConnection) {
                                item.allowMobileUpload = false
                            }
                        }
                    }
                }
            }
        }
        run {
            val sessionId = item.sessionId
            // A null or blank session id is replaced with a newly generated one before any
            // dispatch or persistence.
            if (sessionId == null || StringUtils.isBlank(sessionId)) {
                val generatedId = AnalyticsConfig.instance.generateSessionId()
                item.sessionId = generatedId
            }
        }
        // Tag THIRD bypasses the offline check entirely and goes straight to dispatch.
        if (tag != IntConstants.THIRD) {
            val mediaComplete = item.isTerminal
            // True when the item itself is terminal or when any of its children is.
            val childrenComplete = if (!mediaComplete) {
                var find = false
                for (child in item.children()) {
                    if (child.isTerminal) {
                        find = true
                        break
                    }
                }
                find
            } else true

            // Checked only when childrenComplete is false. It becomes true at the first sub-item
            // that is terminal or has a terminal child.
            var subItemsComplete = false
            if (!childrenComplete) {
                for (subItem in item.subItems) {
                    val subItemComplete = if (!subItem.isTerminal) {
                        var find = false
                        for (child in subItem.children()) {
                            if (child.isTerminal) {
                                find = true
                                break
                            }
                        }
                        find
                    } else true
                    if (subItemComplete) {
                        subItemsComplete = true
                        break
                    }
                }
            }
            // When offline, the item is queued locally and scheduled instead of being uploaded now
            if (childrenComplete || subItemsComplete) {
                // All three conditions are needed for the offline path: no network from
                // NetworkStateChecker, no connection from ConnectivityHelper, and the config flag
                // on. If any fails, control falls through to normal dispatch.
                val networkAvailable = NetworkStateChecker.isNetworkAvailable(context)
                if (!networkAvailable) {
                    val hasConnection = ConnectivityHelper.hasConnection(context)
                    if (!hasConnection) {
                        val graphConstraint = (MobileConfigProvider.getMobileConfig(userSession, false) as MobileConfigUnsafeContext).Arc(36329753967552226L)
                        if (graphConstraint) {
                            if (tag != IntConstants.SECOND) {
                                item.isQueued = true
                                // The item is saved with the queued flag before scheduling with
                                // delay 0, and the serializer is flushed only after the schedule
                                // call.
                                pendingMediaStore.update(item, true)
                                val uploadScheduler = UploadScheduler.instance
                                val token = userSession.token
                                uploadScheduler.schedule(userSession, item, UploadRequest(item, tag, token), 0)
                                pendingMediaSerializer.flush()
                                return true
                            }
                            return false
                        }
                    }
                }
            }
        }

        val deferred = JobHandle(null)
        val job = UploadJob(item, tag, deferred, null, 0)
        // The job is dispatched before any store update. For tag SECOND nothing is persisted,
        // enqueued or flushed.
        JobDispatcher.dispatch(job, uploadCoordinator.scope)
        if (tag == IntConstants.SECOND) {
            return true
        }
        pendingMediaStore.update(item, false)
        val queue = uploadQueueLazy.getValue() as PendingMediaQueue
        val token = userSession.token
        val request = UploadRequest(item, tag, token)
        val replaceExisting = replaceExistingLazy.getValue() as Boolean
        val workPolicyObj = uploadPolicyLazy.getValue() as WorkPolicy
        val delayMillis = (retryDelayMillisLazy.getValue() as Number).toLong()
        val allowMobile = allowMobileDataLazy.getValue() as Boolean
        // The request is enqueued with tag SECOND, no attempt cap and no attempt reset, so its
        // attempt count is only clamped at zero.
        enqueueUpload(workPolicyObj, queue, request, IntConstants.SECOND, null, delayMillis, replaceExisting, false, allowMobile)
        pendingMediaSerializer.flush()
        return true
    }

    /**
     * Returns whatever the dispatched job's result resolves to, so the caller waits for that job
     * rather than for the work queue.
     */
    suspend fun uploadAndAwait(mediaItem: MediaItem, tag: Int?): Any? {
        return try {
            val coordinator = uploadCoordinator
            val deferred = JobHandle(null)
            val job = UploadJob(mediaItem, tag, deferred, null, 2)
            JobDispatcher.dispatch(job, coordinator.scope)
            job.result.await()
        } catch (e: CancellationException) {
            // Tell the coordinator that this item's upload was cancelled
            val coordinator = uploadCoordinator
            val id = mediaItem.id
            val failMarker = FailureMarker()
            failMarker.id = id
            JobDispatcher.dispatch(failMarker, coordinator.scope)
            // Rethrowing keeps the caller's cancellation in effect after the marker has been
            // dispatched.
            throw e
        }
    }
}
