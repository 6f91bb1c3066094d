/*
 * Receives a feed response handed over through a content provider and turns it into feed items
 * published in the static sharedItems reference. fetchFeed calls loadDirectTransfer on INSTANCE,
 * which passes config gates, requires a non-empty nonce and a provider from the expected package,
 * reads one row for that nonce, and accepts it only when its status is "available" and its media
 * id is in the allowed list. The response then has stored values injected by injectStoredItems, is
 * parsed into a FeedResult by the page callback, gains at most one staged item from
 * mergeStagedItems, and has thread ids normalized before publication. Each attempt takes a marker
 * id from markerIdGenerator, ends that marker through annotateAndEndMarker and reports a
 * TransferOutcome to the caller's callback.
 */
package app.ui;

import android.content.Context;
import android.content.pm.PackageItemInfo;
import android.database.Cursor;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.quicklog.QuickPerformanceLoggerProvider;
import com.dalnera.api.schemas.ThreadIntf;
import com.dalnera.common.session.UserSession;

import dalvik.annotation.optimization.NeverInline;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no instance state; every load goes through INSTANCE, and items reach readers through
 * sharedItems rather than a return value.
 */
public final class DirectTransferFeedLoader {
    public static final DirectTransferFeedLoader INSTANCE = new DirectTransferFeedLoader(0);
    public static final FeedLoggerImpl logger;
    /**
     * Holds the item list published by the latest successful load, or null; loadDirectTransfer
     * clears it before each attempt that passes the first config gate.
     */
    public static final AtomicReference sharedItems;
    /**
     * Starts at 1 and is incremented atomically, so concurrent loads each get a distinct marker
     * instance id.
     */
    public static final AtomicInteger markerIdGenerator;

    static {
        logger = FeedLogger.create(LogTag.INSTANCE);
        sharedItems = new AtomicReference(null);
        markerIdGenerator = new AtomicInteger(1);
    }

    public DirectTransferFeedLoader() {}

    public DirectTransferFeedLoader(int marker) {}

    /**
     * Scans the response's tokens: "items" becomes the thread list, and a
     * "direct_transfer_next_items" field seen after it is either replaced by the status from
     * nextStatusProvider or parsed as the staged list. Once threads exist, the first other field
     * ends the scan. Example: {"items":[t1],"direct_transfer_next_items":[]} with a null provider
     * status returns status "empty", threads [t1] and no staged items; if the next-items field
     * came first, status becomes "before_items" and its value is skipped.
     */
    public static FeedResult parseThreadPage(UserSession session, String json, Function0 nextStatusProvider) {
        List emptyItems = EmptyItemList.INSTANCE;
        List threads = emptyItems;
        List staged = emptyItems;
        String status = null;
        boolean readNextItems = false;

        try {
            SessionJsonParser parser = SessionJsonParser.Companion.create(session, json);

            try {
                parser.lenient = true;
                while (parser.nextToken() != null) {
                    String fieldName = parser.getCurrentName();
                    if ("items".equals(fieldName)) {
                        List parsedItems = parseItemArray(parser);
                        List mapped = new ArrayList(CollectionUtils.size(parsedItems));
                        for (Object t : parsedItems) {
                            ThreadIntf thread = (ThreadIntf) t;
                            mapped.add(ItemMapper.mapThread(thread));
                        }
                        threads = mapped;
                        continue;
                    }
                    boolean isNextItems = "direct_transfer_next_items".equals(fieldName);
                    // The provider is only consulted once threads were read; a non-null status
                    // ends the parse at once and returns an empty staged list.
                    if (isNextItems && !threads.isEmpty()) {
                        String nextStatus = (String) nextStatusProvider.invoke();
                        if (nextStatus != null) {
                            return new FeedResult(nextStatus, threads, emptyItems);
                        }
                        // Without a status the next items are read as the staged list
                        readNextItems = true;
                        // A failure here reports "error" but still returns the threads already
                        // parsed, so callers keep the page even when the staged list is broken.
                        try {
                            List parsedItems = parseItemArray(parser);
                            List mapped = new ArrayList(CollectionUtils.size(parsedItems));
                            staged = mapped;
                            for (Object t : parsedItems) {
                                ThreadIntf thread = (ThreadIntf) t;
                                mapped.add(ItemMapper.mapThread(thread));
                            }
                            // An empty staged array is marked "empty", so mergeStagedItems reports
                            // that status instead of "absent".
                            if (staged.isEmpty()) {
                                status = "empty";
                            }
                        } catch (Exception e) {
                            logger.logException(e, new LogMessage(7));
                            return new FeedResult("error", threads, emptyItems);
                        }
                        continue;
                    }
                    // Any other field after the thread list stops parsing early; the rest of the
                    // JSON is not read.
                    if (!threads.isEmpty()) {
                        return new FeedResult(status, threads, staged);
                    }
                    // Next items seen before "items" are not parsed; the status records that order
                    // and the value is skipped below.
                    if (isNextItems) {
                        status = "before_items";
                    }
                    // Moves onto the field's value and skips it whole, so nested objects or arrays
                    // under unrelated fields are not walked token by token.
                    parser.nextToken();
                    parser.skipChildren();
                }
            } finally {
                // The parser is closed on every exit, including the early returns inside the loop.
                parser.close();
            }
        } catch (Exception e) {
            logger.logException(e, new LogMessage(8));
            // Once the staged list was reached a failure reports "error"; before that the status
            // gathered so far (null or "before_items") is kept, and staged items are dropped
            // either way.
            return new FeedResult(readNextItems ? "error" : status, threads, emptyItems);
        }

        return new FeedResult(status, threads, staged);
    }

    /**
     * Any status not listed, including null, falls back to EMPTY: "owner_missing" gives
     * OWNER_MISSING while an unlisted value such as "pending" gives EMPTY.
     */
    public static final TransferOutcome parseOutcome(String status) {
        if ("expired".equals(status)) {
            return TransferOutcome.EXPIRED;
        }
        if ("owner_mismatch".equals(status)) {
            return TransferOutcome.OWNER_MISMATCH;
        }
        if ("owner_missing".equals(status)) {
            return TransferOutcome.OWNER_MISSING;
        }
        if ("nonce_mismatch".equals(status)) {
            return TransferOutcome.NONCE_MISMATCH;
        }
        if ("nonce_missing".equals(status)) {
            return TransferOutcome.NONCE_MISSING;
        }
        if ("error".equals(status)) {
            return TransferOutcome.ERROR;
        }
        return TransferOutcome.EMPTY;
    }

    /**
     * Adds at most one staged item to the front of the page and calls reportMergeStatus exactly
     * once. A non-null page status is reported as is and leaves items untouched. Example: page ids
     * a, b and staged ids b, c, d return [c, a, b] and report "staged"; staged id b alone reports
     * "deduped"; no staged items report "absent".
     */
    public static final List mergeStagedItems(FeedResult fetchResult, Function1 reportMergeStatus) {
        List items = fetchResult.items;
        String status = fetchResult.status;
        if (status == null) {
            List staged = fetchResult.stagedItems;
            if (!staged.isEmpty()) {
                // Ids are compared in normalized form on both sides, so a staged item matches a
                // page item whose normalized id is the same.
                java.util.Set existingIds = new HashSet();
                for (Object item : items) {
                    String itemId = ((FeedItem) item).getItemId();
                    existingIds.add(StringHelpers.normalizeId(itemId, itemId));
                }

                // Staged items are tried in order; the first whose normalized id is not on the
                // page is prepended and ends the merge, later ones are ignored.
                for (Object item : staged) {
                    String itemId = ((FeedItem) item).getItemId();
                    if (existingIds.contains(StringHelpers.normalizeId(itemId, itemId))) {
                        continue;
                    }
                    if (item != null) {
                        reportMergeStatus.invoke("staged");
                        return IterableExtensions.prepend(item, items);
                    }
                    break;
                }
                // Every staged item was already on the page.
                status = "deduped";
            } else {
                status = "absent";
            }
        }
        reportMergeStatus.invoke(status);
        return items;
    }

    /**
     * Rewrites thread ids to their normalized form only when some thread has a non-empty
     * normalized id that differs from its raw id and the config flag is on; otherwise the same
     * list instance is returned. That first thread triggers a full pass that rebuilds every
     * differing thread and keeps all other items, in order.
     */
    private final List normalizeItemIds(UserSession session, List items) {
        for (Object item : items) {
            FeedItem feedItem = (FeedItem) item;
            if (feedItem.getFeedItemType() == FeedItemType.THREAD) {
                String threadId = feedItem.getThread().getId();
                String normalizedId = StringHelpers.normalizeId(threadId, threadId);
                if (!Checks.areEqual(normalizedId, threadId) && normalizedId.length() > 0) {
                    // The flag is read only after a differing id is found, so pages with nothing
                    // to rewrite skip the config lookup.
                    if (((MobileConfigUnsafeContext) MobileConfigs.of(session)).getBoolean(36329126902653923L)) {
                        List result = new ArrayList(CollectionUtils.size(items));
                        for (Object other : items) {
                            FeedItem current = (FeedItem) other;
                            if (current.getFeedItemType() == FeedItemType.THREAD) {
                                String raw = current.getThread().getId();
                                String sanitizedId = StringHelpers.normalizeId(raw, raw);
                                if (!Checks.areEqual(sanitizedId, raw) && sanitizedId.length() > 0) {
                                    // The id lives on the thread, so the thread is rebuilt through
                                    // its builder and mapped into a new feed item.
                                    ThreadBuilder builder = current.getThread().toBuilder();
                                    builder.id = sanitizedId;
                                    current = ItemMapper.mapThread(builder.build());
                                }
                            }
                            result.add(current);
                        }
                        return result;
                    }
                    // With the flag off the input list is returned as is, even though ids differ.
                    return items;
                }
            }
        }
        return items;
    }

    /**
     * Expects the parser to sit on a field name and reads that field's value: anything but an
     * array is skipped and yields an empty list. Elements the item parser returns as null are
     * dropped, so the result can be shorter than the JSON array; input that ends before END_ARRAY
     * stops the loop without error.
     */
    public static final List parseItemArray(SessionJsonParser parser) {
        if (parser.nextToken() != ParserToken.START_ARRAY) {
            parser.skipChildren();
            return EmptyItemList.INSTANCE;
        }
        List items = new ArrayList();
        while (true) {
            ParserToken token = parser.nextToken();
            if (token == null || token == ParserToken.END_ARRAY) {
                break;
            }
            Object item = ItemJsonParser.INSTANCE.parseFromJsonParser(parser);
            if (item != null) {
                items.add(item);
            }
        }
        return items;
    }

    /**
     * Turns a bracketed, comma-separated id list into a set of normalized ids. Example: ["a", "b",
     * ""] is stripped of brackets, split into three pieces, each trimmed of spaces and quotes and
     * normalized, and the empty one dropped, giving the normalized forms of a and b. Null input or
     * any null helper result gives the empty set.
     */
    public static final java.util.Set parseAllowedMediaIds(String allowedMediaIdsExtra) {
        if (allowedMediaIdsExtra != null) {
            String withoutPrefix = StringHelpers.removePrefix("[", allowedMediaIdsExtra);
            if (withoutPrefix != null) {
                String inner = StringHelpers.removeSuffix("]", withoutPrefix);
                if (inner != null) {
                    List split = StringHelpers.split(inner, new char[]{','}, 0);
                    if (split != null) {
                        List trimmed = new ArrayList(CollectionUtils.size(split));
                        for (Object t : split) {
                            String token = (String) t;
                            String dequoted = StringHelpers.trimChar(StringHelpers.trim(token).toString(), '"');
                            trimmed.add(StringHelpers.normalizeId(dequoted, dequoted));
                        }

                        List nonEmpty = new ArrayList();
                        for (Object t : trimmed) {
                            if (((String) t).length() > 0) {
                                nonEmpty.add(t);
                            }
                        }

                        // The set collapses repeated ids; loadDirectTransfer only checks
                        // membership.
                        java.util.Set result = IterableExtensions.toSet(nonEmpty);
                        if (result != null) {
                            return result;
                        }
                    }
                }
            }
        }
        return EmptyIdSet.INSTANCE;
    }

    /**
     * Entry point with fixed settings: the shared INSTANCE and sharedItems, the logger from
     * QuickPerformanceLoggerProvider, the response cached after success, and the read marked as
     * not async. ThreadPageParser parses the page and LoadActionSucceeded receives the final
     * outcome.
     */
    @NeverInline
    public static final void fetchFeed(Context context, UserSession session, String allowedMediaIdsExtra,
            String nonce, String storedItemsJson, Function0 nextItemsIdGetter, boolean skipIfKillswitched) {
        DirectTransferFeedLoader loader = INSTANCE;
        ThreadPageParser pageParser = new ThreadPageParser(0);
        LoadActionSucceeded outcomeCallback = new LoadActionSucceeded(loader, 0);
        AtomicReference items = sharedItems;
        loader.loadDirectTransfer(
                context,
                QuickPerformanceLoggerProvider.getQPLInstance(),
                session,
                allowedMediaIdsExtra,
                nonce,
                storedItemsJson,
                items,
                nextItemsIdGetter,
                outcomeCallback,
                pageParser,
                skipIfKillswitched,
                true,
                false
        );
    }

    /**
     * Ends the marker started in loadDirectTransfer; with a null logger nothing happens, matching
     * the skipped start there. Both accepted outcomes count as success and also record the
     * published item count and any merge status; every other outcome records its label as the
     * failure reason. The marker ends with action code 2 on success and 3 otherwise.
     */
    public static final void annotateAndEndMarker(QuickPerformanceLogger qplLogger, TransferOutcome outcome,
            String mergeStatus, int markerId, int sharedItemFeedSize) {

        if (qplLogger == null) {
            return;
        }

        String resultLabel = outcome.label;
        qplLogger.markerAnnotate(917839300, markerId, "outcome", resultLabel);

        boolean succeeded = (outcome == TransferOutcome.ACCEPTED || outcome == TransferOutcome.ACCEPTED_CLEANUP_FAILED);

        if (succeeded) {
            qplLogger.markerAnnotate(917839300, markerId, StringPool.get(597), sharedItemFeedSize);
            if (mergeStatus != null) {
                qplLogger.markerAnnotate(917839300, markerId, "plus_one", mergeStatus);
            }
            qplLogger.markerEnd(917839300, markerId, (short) 2);
        } else {
            qplLogger.markerAnnotate(917839300, markerId, "failure_reason", resultLabel);
            qplLogger.markerEnd(917839300, markerId, (short) 3);
        }
    }

    /**
     * Returns true only when the URI's authority resolves to a content provider in one specific
     * package and registering a provider permission for it does not throw SecurityException. A
     * missing authority or unresolved provider returns false; a provider from another package or a
     * rejected registration is logged with its owner and returns false. Other exceptions from the
     * permission helpers reach the caller.
     */
    public static final boolean isTrustedProvider(Context context, android.net.Uri uri) {
        String authority = uri.getAuthority();
        if (authority == null) {
            return false;
        }

        PackageItemInfo providerInfo = context.getPackageManager().resolveContentProvider(authority, 0);
        if (providerInfo == null) {
            logger.logDebug(new ValueLogMessage(authority, 0));
            return false;
        }

        // The provider has to belong to the expected package and pass the permission check
        if ("com.dalnera.android".equals(providerInfo.packageName)) {
            ProviderPermissionsBuilder permissionsBuilder = new ProviderPermissionsBuilder();
            // The three authority constants must be non-null and distinct; a null or a repeat
            // throws here instead of returning false.
            Object[] authorities = {ProviderAuthority.FEED, ProviderAuthority.STORIES, ProviderAuthority.DIRECT};
            HashSet authoritySet = new HashSet(3);
            for (int i = 0; i < 3; i++) {
                Object authorityEntry = authorities[i];
                if (!authoritySet.add(Objects.requireNonNull(authorityEntry))) {
                    throw new IllegalArgumentException("duplicate element: " + authorityEntry);
                }
            }
            permissionsBuilder.permissionGroup = ProviderPermissionGroupFactory.create("com.dalnera.android",
                    Collections.unmodifiableSet(authoritySet));
            ProviderPermission permission = permissionsBuilder.build();
            ProviderPermissionContext permissionContext = ProviderPermissionContext.create(context, providerInfo.packageName, true);
            try {
                // A SecurityException from registration falls through to the owner log and false.
                ProviderPermission.register(context, permissionContext, permission);
                return true;
            } catch (SecurityException ignored) {
            }
        }

        logger.logDebug(new ProviderOwnerMessage(authority, providerInfo, 0));
        return false;
    }

    // Fills in stored values for posts whose id is one of the allowed media ids
    public final String injectStoredItems(String firstItems, String allowedMediaIdsExtra, String storedItemsJson) {
        // The result defaults to the input string, so every path that changes nothing returns the
        // caller's exact string.
        String processed = firstItems;
        String injectedKey = StringPool.get(1292);
        java.util.Map feedResponses;
        if (allowedMediaIdsExtra != null && allowedMediaIdsExtra.length() != 0 &&
            storedItemsJson != null && storedItemsJson.length() != 0) {
            // Ids are split as in parseAllowedMediaIds but kept in order with empties, because
            // each id's position selects the matching entry in storedItemsJson.
            List split = StringHelpers.split(StringHelpers.removeSuffix("]", StringHelpers.removePrefix("[", allowedMediaIdsExtra)),
                    new char[]{','}, 0);
            List trimmed = new ArrayList(CollectionUtils.size(split));
            for (Object t : split) {
                String token = (String) t;
                String dequoted = StringHelpers.trimChar(StringHelpers.trim(token).toString(), '"');
                trimmed.add(StringHelpers.normalizeId(dequoted, dequoted));
            }
            try {
                JSONArray feedResponsesArray = new JSONArray(storedItemsJson);
                IndexedIterable indexed = IterableExtensions.withIndex(trimmed);
                List pairs = new ArrayList();
                for (Object element : (Iterable) indexed) {
                    IndexedEntry entry = (IndexedEntry) element;
                    int index = entry.index;
                    String mediaId = (String) entry.value;
                    // optString gives an empty string for a missing index, so an id with no stored
                    // entry, or an empty id, is dropped instead of mapped. Example: ids
                    // ["m1","","m3"] with stored ["r1","r2"] map only m1 to r1.
                    String feedResponse = feedResponsesArray.optString(index);
                    if (mediaId.length() > 0) {
                        if (feedResponse.length() <= 0) {
                            feedResponse = null;
                        }
                    } else {
                        feedResponse = null;
                    }
                    KeyValuePair pair = null;
                    if (feedResponse != null) {
                        pair = new KeyValuePair(mediaId, feedResponse);
                    }
                    if (pair != null) {
                        pairs.add(pair);
                    }
                }
                feedResponses = MapHelpers.toMap(pairs);
            } catch (JSONException ignored) {
                feedResponses = EmptyLookupMap.INSTANCE;
            }
        } else {
            feedResponses = EmptyLookupMap.INSTANCE;
        }

        // With nothing to inject, the page JSON is not parsed at all.
        if (!feedResponses.isEmpty()) {
            try {
                JSONObject feed = new JSONObject(firstItems);
                JSONArray items = feed.optJSONArray("items");
                if (items != null) {
                    boolean updated = false;
                    for (int i = 0, n = items.length(); i < n; i++) {
                        JSONObject threadPage = items.optJSONObject(i);
                        if (threadPage != null) {
                            JSONArray threadItems = threadPage.optJSONArray("thread_items");
                            if (threadItems != null) {
                                for (int j = 0, m = threadItems.length(); j < m; j++) {
                                    JSONObject wrapper = threadItems.optJSONObject(j);
                                    if (wrapper != null) {
                                        JSONObject post = wrapper.optJSONObject("post");
                                        if (post != null) {
                                            // Posts are matched by "pk", falling back to the
                                            // normalized "id" when pk is empty.
                                            String pk = post.optString("pk");
                                            if (pk.length() == 0) {
                                                String id = post.optString("id");
                                                pk = StringHelpers.normalizeId(id, id);
                                            }
                                            Object storedResponse = feedResponses.get(pk);
                                            if (storedResponse != null) {
                                                String existing = post.optString(injectedKey);
                                                // A post that already has a non-empty value under
                                                // injectedKey keeps it; stored values only fill
                                                // gaps.
                                                if (existing.length() == 0) {
                                                    post.put(injectedKey, storedResponse);
                                                    updated = true;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // The JSON is serialized again only if some post changed; otherwise the
                    // original text is returned.
                    if (updated) {
                        processed = feed.toString();
                    }
                    return processed;
                }
            } catch (JSONException ignored) {
            }
        }

        // Reached when there was nothing to inject, the page has no "items" array, or firstItems
        // is not a JSON object.
        return firstItems;
    }

    /**
     * Runs one handover attempt: after config gates it queries the transfer provider by nonce,
     * checks the single row, parses and publishes items to sharedItems, then ends the marker and
     * reports the outcome to onOutcome. asyncRead is only recorded on the marker; cacheResponse
     * decides whether the raw response goes into ResponseCache.
     */
    public final void loadDirectTransfer(Context context, QuickPerformanceLogger qplLogger, UserSession session,
            String allowedMediaIdsExtra, String nonce, String storedItemsJson, AtomicReference sharedItems,
            Function0 nextItemsIdGetter, Function1 onOutcome, Function3 parseThreadPageCallback,
            boolean skipIfKillswitched, boolean cacheResponse, boolean asyncRead) {

        logger.logInfo(new InfoMessage(9));

        // With this flag off the method returns before clearing sharedItems, starting a marker or
        // calling onOutcome, so callers get no outcome at all.
        if (!((MobileConfigUnsafeContext) MobileConfigs.of(session, false)).getBoolean(36329126902129630L)) {
            logger.logInfo(new InfoMessage(10));
            return;
        }

        // Cleared before any further check, so a skipped or failed load leaves null rather than
        // items from an earlier load.
        sharedItems.set(null);

        // The skip applies only when the caller asks for it; it reports NOT_WRITTEN without
        // starting a marker.
        if (skipIfKillswitched && ((MobileConfigUnsafeContext) MobileConfigs.of(session, false)).getBoolean(36329126903309292L)) {
            logger.logInfo(new LogMessage(9));
            onOutcome.invoke(TransferOutcome.NOT_WRITTEN);
            return;
        }

        int markerId = markerIdGenerator.getAndIncrement();
        if (qplLogger != null) {
            qplLogger.markerStart(917839300, markerId);
            qplLogger.markerAnnotate(917839300, markerId, "operation", "feed_response");
            qplLogger.markerAnnotate(917839300, markerId, "is_async_read", asyncRead);
        }

        // The holder and outcome both start as ERROR, so any branch below that sets nothing
        // reports ERROR, and the Throwable handler has an outcome to record.
        ValueHolder outcomeHolder = new ValueHolder(0);
        TransferOutcome errorOutcome = TransferOutcome.ERROR;
        outcomeHolder.value = errorOutcome;
        ValueHolder mergeStatusHolder = new ValueHolder(0);

        TransferOutcome outcome = errorOutcome;
        try {
            try {
                // StatusRecorder is passed to mergeStagedItems as its status callback; the marker
                // later reads the merge status from mergeStatusHolder.
                StatusRecorder statusRecorder = new StatusRecorder(mergeStatusHolder, 2);
                android.net.Uri transferUri = null;
                try {
                    transferUri = UriHelpers.parse("content://com.dalnera.barcelonaig.tixu.directtransfer.TixuDirectTransferProvider/transfer");
                } catch (SecurityException | UnsupportedOperationException e) {
                }

                // Checks run in the order URI, nonce, provider owner; the first failure picks the
                // outcome, and an unparsable URI keeps ERROR.
                if (transferUri == null) {
                    logger.logDebug(new LogMessage(10));
                } else if (nonce == null || nonce.length() == 0) {
                    logger.logDebug(new LogMessage(11));
                    outcome = TransferOutcome.NONCE_MISSING;
                } else if (!isTrustedProvider(context, transferUri)) {
                    outcome = TransferOutcome.PROVIDER_NOT_IG;
                } else {
                    // The nonce is the only selection argument; projection, selection and sort
                    // order are null.
                    Cursor cursor = ResolverHelpers.query(context.getContentResolver(), transferUri, null, null,
                            new String[]{nonce}, null);
                    if (cursor == null) {
                        logger.logDebug(new LogMessage(12));
                    } else {
                        try {
                            // Only the first row is read; a cursor with no rows gives EMPTY.
                            if (!cursor.moveToFirst()) {
                                logger.logDebug(new LogMessage(13));
                                outcome = TransferOutcome.EMPTY;
                            } else {
                                // getColumnIndex returns -1 for a missing column, which is read
                                // here as a null value.
                                int statusCol = cursor.getColumnIndex("status");
                                int responseCol = cursor.getColumnIndex("feed_response");
                                int mediaCol = cursor.getColumnIndex("media_id");
                                String status = (statusCol >= 0) ? cursor.getString(statusCol) : null;
                                String mediaId = (mediaCol >= 0) ? cursor.getString(mediaCol) : null;

                                TransferStatusEvent event = new TransferStatusEvent(status, mediaId);
                                logger.logInfo(event);

                                // Any status other than "available", including null, goes through
                                // parseOutcome, e.g. "nonce_mismatch" becomes NONCE_MISMATCH.
                                if (!"available".equals(status)) {
                                    logger.logDebug(new ValueLogMessage(status, 1));
                                    outcome = parseOutcome(status);
                                } else if (mediaId != null && parseAllowedMediaIds(allowedMediaIdsExtra).contains(mediaId)) {
                                    // Reached only when the row's media id is in the allowed set;
                                    // a null or unlisted id gives MEDIA_MISMATCH instead.
                                    DirectTransferFeedLoader loader = INSTANCE;
                                    String feedResponse;
                                    // A missing response column or a null response gives ERROR.
                                    if (responseCol >= 0 && (feedResponse = cursor.getString(responseCol)) != null) {
                                        // Stored values are injected before parsing, so the parsed
                                        // items already carry them.
                                        String processedResponse = loader.injectStoredItems(feedResponse, allowedMediaIdsExtra, storedItemsJson);
                                        FeedResult firstPage = (FeedResult) parseThreadPageCallback.invoke(processedResponse, session,
                                                new NextItemsIdProvider(4, nextItemsIdGetter, session));

                                        // A page with no thread items gives ERROR even though the
                                        // row was valid, and the row is not deleted.
                                        if (firstPage.items.isEmpty()) {
                                            logger.logDebug(new LogMessage(15));
                                            outcome = errorOutcome;
                                        } else {
                                            // Merging runs before id normalization, so staged
                                            // items are checked against the page before any thread
                                            // is rebuilt.
                                            List itemsToUse = loader.normalizeItemIds(session, mergeStagedItems(firstPage, statusRecorder));

                                            session.getScopedInstance(SessionEvent.class, SessionEventFactory.INSTANCE);

                                            // Items are published before the cache write and row
                                            // deletion, so they stay visible even when cleanup
                                            // later fails.
                                            sharedItems.set(itemsToUse);

                                            if (cacheResponse) {
                                                ResponseCache cache = ResponseCache.INSTANCE;
                                                EmptyItemList noHeaders = EmptyItemList.INSTANCE;
                                                // The cached response is the provider's original
                                                // text, not the injected version, stored as a 200
                                                // "OK" response with no headers.
                                                CachedHttpResponse cachedResponse = new CachedHttpResponse(feedResponse, "OK", noHeaders, 200, false);
                                                // Both flags and the response are set while holding
                                                // the cache's monitor.
                                                synchronized (cache) {
                                                    ResponseCache.hasCachedResponse.set(true);
                                                    ResponseCache.hasFreshResponse.set(true);
                                                    ResponseCache.cachedResponse = cachedResponse;
                                                }
                                            }

                                            // The row is deleted by media id and stored time;
                                            // without a stored time no delete is attempted.
                                            int timeCol = cursor.getColumnIndex("stored_time_ms");
                                            String storedTimeMs = (timeCol >= 0) ? cursor.getString(timeCol) : null;
                                            boolean deleted = false;

                                            if (storedTimeMs != null) {
                                                try {
                                                    int deletedRowCount = context.getContentResolver().delete(transferUri, null,
                                                            new String[]{mediaId, storedTimeMs});
                                                    // Zero deleted rows or a failed delete leave deleted
                                                    // false, giving ACCEPTED_CLEANUP_FAILED; the items
                                                    // stay published either way.
                                                    if (deletedRowCount > 0) {
                                                        deleted = true;
                                                    }
                                                } catch (Exception e) {
                                                    logger.logException(e, new LogMessage(16));
                                                }
                                            } else {
                                                logger.logDebug(new LogMessage(17));
                                            }

                                            TransferAcceptedEvent acceptedEvent = new TransferAcceptedEvent(mediaId, itemsToUse, 0);
                                            logger.logInfo(acceptedEvent);

                                            if (deleted) {
                                                outcome = TransferOutcome.ACCEPTED;
                                            } else {
                                                outcome = TransferOutcome.ACCEPTED_CLEANUP_FAILED;
                                            }
                                        }
                                    } else {
                                        logger.logDebug(new LogMessage(14));
                                        outcome = errorOutcome;
                                    }
                                } else {
                                    logger.logDebug(new ValueLogMessage(mediaId, 2));
                                    outcome = TransferOutcome.MEDIA_MISMATCH;
                                }
                            }
                        } catch (Throwable t) {
                            // The cursor is closed with the pending throwable, which is rethrown;
                            // the catches below turn exceptions into ERROR.
                            CloseHelpers.closeFinally(cursor, t);
                            throw t;
                        }
                        cursor.close();
                    }
                }
            } catch (SecurityException e) {
                // SecurityException is logged apart from other exceptions, but both give ERROR.
                logger.logException(e, new LogMessage(18));
                outcome = errorOutcome;
            } catch (Exception e) {
                logger.logException(e, new LogMessage(19));
                outcome = errorOutcome;
            }
            // Set only when the inner block completes; otherwise the holder still holds ERROR for
            // the handler below.
            outcomeHolder.value = outcome;
        } catch (Throwable t) {
            // The marker is ended even when the load fails unexpectedly
            TransferOutcome currentOutcome = (TransferOutcome) outcomeHolder.value;
            // The throwable is rethrown after the marker ends, so onOutcome is not called on this
            // path.
            List currentItems = (List) sharedItems.get();
            int currentCount = currentItems != null ? currentItems.size() : 0;
            annotateAndEndMarker(qplLogger, currentOutcome, (String) mergeStatusHolder.value, markerId, currentCount);
            throw t;
        }

        // The count stays 0 when this load published no items.
        int sharedItemsCount = 0;
        List sharedItemsList = (List) sharedItems.get();
        if (sharedItemsList != null) {
            sharedItemsCount = sharedItemsList.size();
        }

        annotateAndEndMarker(qplLogger, outcome, (String) mergeStatusHolder.value, markerId, sharedItemsCount);

        logger.logInfo(new OutcomeMessage(outcomeHolder, 12));

        // outcomeHolder.value equals outcome here, since it was set right after the inner block.
        onOutcome.invoke(outcomeHolder.value);
    }
}
