/*
 * Returns a suspend block that fetches one thread-list page for a folder, starting after a
 * pagination cursor. Each call takes the next attempt number from the shared counter and turns it
 * into a message limit through the fetcher's backoff. It then fills a parameter builder with the
 * folder, the cursor, a fixed count of 10 and session-derived settings. Each flag key is
 * registered first, one of them as optional, before it gets its boolean value, and the message
 * count is set last. The request is built from those params plus a second, untouched builder.
 * Success yields the raw value, and an error result is thrown.
 */
package com.dalnera.barcelona.messaging.modularsync.networkfetcher

import X.CollectionHelper
import X.CoroutineUtils
import X.ErrorResult
import X.InboxFeatureGate
import X.IntFieldAccessor
import X.LiveChatSettings
import X.MobileConfigProvider
import X.RequestBuilder
import X.RequestExecutor2
import X.RequestExecutorFactory
import X.Result3
import X.ResultUnwrapper
import X.SnapshotQueryDefaults
import X.StringFormatter
import X.StringTable
import X.SuccessResult2
import X.ThreadListPageRequestFactory
import kotlin.jvm.internal.Ref

/**
 * Builds the request block for one thread list page attempt. The counter is
 * shared between attempts so retries can be told apart from the first try.
 */
internal fun loadThreadListPageResult(
    fetcher: BcnMDCoreNetworkFetcher,
    requestCounter: Ref.IntRef,
    folder: String,
    paginationCursor: String,
    prefetch: Boolean
): suspend () -> Any? = {
    val retryNumber = requestCounter.element++

    val session = fetcher.session
    val messagesLimit = fetcher.getBackoffLimit(
        retryNumber,
        InboxFeatureGate.getMessageLimitConfig(session)
    )

    if (retryNumber > 0) {
        // Only retries are logged. The post-increment gives 0 to the first call and 1, 2 and so on
        // to later calls, so each attempt also passes a different number to getBackoffLimit. The
        // logged limit is the same value later put under number_of_messages.
        fetcher.logger.i(
            StringTable.get(198),
            StringFormatter.concat(
                "Thread list page snapshot attempt: folder=",
                folder,
                ", level=",
                ", threads=10, messages=",
                retryNumber,
                messagesLimit
            )
        )
    }

    val params = CoroutineUtils.newParamsBuilder()
    val rawResponseParams = CoroutineUtils.newParamsBuilder()

    params.addKey("skip_metadata_participants")
    params.addKey("skip_inbox_snapshot_social_context")
    val prefetchKey = StringTable.get(1127)
    params.addKey(prefetchKey)
    val folderFlagKey = StringTable.get(1126)
    params.addOptionalKey(folderFlagKey)
    params.addKey("use_micg_user")
    params.addKey("use_micg_message")
    params.addKey("use_micg_message_content")
    params.addKey("use_micg_thread_metadata")
    params.putString("folder", folder)
    params.putString(StringTable.get(156), SnapshotQueryDefaults.get())
    params.putInt(StringTable.get(524), CollectionHelper.boxInt(10))
    params.putString("after_pagination_cursor_for_threads", paginationCursor)
    params.putInt(
        "number_of_participants_per_role",
        CollectionHelper.boxInt(LiveChatSettings.getParticipantsPerRole(session))
    )

    ResultUnwrapper.putBoolean(
        params,
        "skip_metadata_participants",
        LiveChatSettings.shouldSkipMetadataParticipants(session)
    )

    IntFieldAccessor.putConfigBoolean(
        params,
        MobileConfigProvider.get(session, false),
        "skip_inbox_snapshot_social_context",
        36321915655372171L
    )

    ResultUnwrapper.putBoolean(params, prefetchKey, prefetch)
    ResultUnwrapper.putBoolean(
        params,
        folderFlagKey,
        RequestBuilder.resolveFolderFlag(session, folder, prefetch)
    )
    ResultUnwrapper.putBoolean(
        params,
        "use_micg_user",
        InboxFeatureGate.useMicgUser(session)
    )
    ResultUnwrapper.putBoolean(
        params,
        "use_micg_message",
        InboxFeatureGate.useMicgMessage(session)
    )
    ResultUnwrapper.putBoolean(
        params,
        "use_micg_message_content",
        InboxFeatureGate.useMicgMessageContent(session)
    )
    ResultUnwrapper.putBoolean(
        params,
        "use_micg_thread_metadata",
        InboxFeatureGate.useMicgThreadMetadata(session)
    )
    params.putInt(
        "number_of_messages",
        CollectionHelper.boxInt(messagesLimit)
    )

    val request = ThreadListPageRequestFactory.create(params, rawResponseParams)
    val executor = RequestExecutorFactory.getExecutor(request, session)

    val wrapped = RequestExecutor2.execute(
        fetcher.requestExecutor,
        request,
        executor
    ) as Result3<*>

    when (wrapped) {
        is SuccessResult2 -> wrapped.value
        is ErrorResult -> throw (wrapped.error as Throwable)
    }
}
