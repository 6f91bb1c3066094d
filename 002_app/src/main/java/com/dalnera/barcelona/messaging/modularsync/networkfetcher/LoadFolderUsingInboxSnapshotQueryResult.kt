/*
 * Returns a suspend block that performs one inbox snapshot GraphQL request and reports how it
 * ended. Each call takes the next attempt number from the shared counter and derives a message
 * limit from it through the fetcher's backoff. It then builds and executes the request and unwraps
 * the result into a response or a thrown error. On success it logs a metric, marks a listener
 * point, notifies the inbox listener and traces the summary. On a failure other than cancellation
 * it logs a failure metric and increments the listener's failure count before rethrowing.
 */
package com.dalnera.barcelona.messaging.modularsync.networkfetcher

import X.ErrorResult
import X.GraphQlResponse
import X.InboxFeatureGate
import X.InboxListener
import X.InboxListenerImpl
import X.ListenerCallbacks
import X.ListenerRegistry
import X.Metrics
import X.ProgressListener
import X.RequestBuilder
import X.RequestExecutor2
import X.RequestExecutorFactory
import X.Result3
import X.StringPool
import X.StringTable
import X.SuccessResult2
import X.TracePoints
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref

/**
 * Builds the request block for one inbox snapshot attempt. The counter is shared
 * between attempts so retries can be told apart from the first try.
 */
internal fun loadFolderUsingInboxSnapshotQueryResult(
    fetcher: BcnMDCoreNetworkFetcher,
    requestCounter: Ref.IntRef,
    listener: InboxListener?,
    requestId: Int?,
    folder: String,
    threadCount: Int,
    forceRefresh: Boolean
): suspend () -> GraphQlResponse = {
    val retryNumber = requestCounter.element++

    val session = fetcher.session
    val messagesLimit = fetcher.getBackoffLimit(
        retryNumber,
        InboxFeatureGate.getMessageLimitConfig(session)
    )

    if (retryNumber > 0) {
        // Only retries are logged, because the post-increment gives 0 to the first call and 1, 2
        // and so on to later calls.
        val logger = fetcher.logger
        logger.i(
            StringTable.get(198),
            "Inbox snapshot execution: folder=" + folder +
                StringPool.get(10) + retryNumber +
                ", threads=" + threadCount +
                StringPool.get(60) + messagesLimit
        )
    }

    val request = RequestBuilder.buildInboxSnapshotRequest(
        session,
        folder,
        threadCount,
        messagesLimit,
        forceRefresh
    )

    try {
        val executor = RequestExecutorFactory.getExecutor(request, session)

        val wrapped = RequestExecutor2.execute(
            fetcher.requestExecutor,
            request,
            executor
        ) as Result3<*>
        // An ErrorResult is thrown here and so reaches the catch below, where it is recorded as a
        // failure like any other exception.
        val response = when (wrapped) {
            is SuccessResult2 -> wrapped.value as GraphQlResponse
            is ErrorResult -> throw (wrapped.error as Throwable)
        }

        val reqId = requestId

        if (reqId != null) {
            Metrics.logEvent(
                reqId,
                reqId,
                "inbox_snapshot_gql_request_success"
            )
        }

        // If the registry holds an entry for this id, a trace point is marked on it after the
        // success metric.
        val listenerEntry = ListenerRegistry.getInstance().get(reqId)

        if (listenerEntry != null) {
            val listenerCallbacks = listenerEntry as ListenerCallbacks

            ListenerCallbacks.markPoint(
                listenerCallbacks,
                null,
                StringTable.get(1726)
            )
        }

        val inboxListener = listener

        if (inboxListener != null) {
            inboxListener.onInboxServerRequestSuccess()
        }

        var progressListener: ProgressListener? = null

        // The progress listener is looked up only for a non-null id. The summary is traced only
        // when both a listener and a summary exist.
        if (reqId != null) {
            progressListener =
                ListenerRegistry.getInstance().get(reqId) as? ProgressListener
        }

        val summary = response.getSummary()

        if (summary != null && progressListener != null) {
            TracePoints.logSummary(
                summary,
                progressListener.sessionId,
                485105812,
                progressListener.instanceId
            )
        }

        response
    } catch (throwable: Throwable) {
        // Cancellation skips the failure metric and the failure count but is still rethrown below.
        if (throwable !is CancellationException) {
            val failedReqId = requestId

            if (failedReqId != null) {
                Metrics.logEvent(
                    failedReqId,
                    failedReqId,
                    "inbox_snapshot_gql_request_failure"
                )
            }

            val inboxListener = listener

            if (inboxListener != null) {
                (inboxListener as InboxListenerImpl).failureCount += 1
            }
        }

        // Rethrowing leaves the failure to the caller. Calling this same block again reads the
        // next counter value and so the next backoff limit.
        throw throwable
    }
}
