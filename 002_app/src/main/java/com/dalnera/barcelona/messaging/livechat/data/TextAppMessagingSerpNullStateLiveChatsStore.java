/*
 * Keeps live chat attachment models in a volatile in-memory CacheEntry backed by a JSON disk
 * cache, and fills both through injected functions. refresh first calls ensureCacheLoaded, which
 * loads the disk cache at most once under loadLock and publishes it under refreshLock. Then, under
 * refreshLock, refresh fetches records unless the cache is still fresh, filters them by the clock,
 * builds attachments, publishes a new entry and hands the active records to a WriteCacheTask on
 * ioDispatcher. getLatestAttachments and isCacheFresh read cacheEntry without taking a lock. The
 * suspending methods keep their current step in a frame label, and whenever a callee suspends they
 * return COROUTINE_SUSPENDED, later resuming at the saved step.
 */
package com.dalnera.barcelona.messaging.livechat.data;

import X.AsyncLock;
import X.BinaryFunction;
import X.CacheContinuation;
import X.CacheEntry;
import X.CollectionUtils;
import X.CommonHelpers;
import X.CoroutineContinuation;
import X.CoroutineResults;
import X.CoroutineState;
import X.CoroutineUtils;
import X.DispatchHelper;
import X.Dispatcher;
import X.EmptyImmutableList;
import X.EmptyListHolder;
import X.FunctionHelper;
import X.ImmutableItemList;
import X.ImmutableListFactory;
import X.IndexRange;
import X.IteratorHelper;
import X.JsonFieldReader;
import X.LiveChatRecord;
import X.LoadResult;
import X.ObjectHelper;
import X.RangeHelper;
import X.RecordFilter;
import X.RefreshContinuation;
import X.ResultUnwrapper;
import X.StoreLambdas;
import X.StoreLoadContinuation;
import X.StringFormatter;
import X.StringTable;
import X.WriteCacheTask;

import com.dalnera.barcelona.messaging.livechat.model.attachment.LiveChatAttachmentModel;

import java.io.IOException;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import redex.$StoreFenceHelper;

/**
 * All behaviour comes from the injected functions and locks held in the fields. The only mutable
 * state is cacheEntry, cacheLoaded and refreshGeneration.
 */
public final class TextAppMessagingSerpNullStateLiveChatsStore {
    /**
     * Incremented only by a refresh that reached the fetch step, so a refresh that waited for the
     * lock can tell that another one finished meanwhile.
     */
    public AtomicInteger refreshGeneration;
    /**
     * Runs the disk read in ensureCacheLoaded and the WriteCacheTask started by refresh.
     */
    public Dispatcher ioDispatcher;
    /**
     * Upper bound, in milliseconds, on the entry age that isCacheFresh accepts.
     */
    public Function0 cacheTtlMs;
    /**
     * When it yields false, ensureCacheLoaded marks the cache loaded without reading disk.
     */
    public Function0 diskCacheEnabled;
    /**
     * Current time in milliseconds; start times in seconds are converted to milliseconds before
     * they are compared with it.
     */
    public Function0 clock;
    /**
     * Current card picture setting; a cached file written with a different setting is discarded by
     * readCache.
     */
    public Function0 includeCardPictures;
    public Function0 extraConfig;
    /**
     * Called with a continuation by refresh; its result is taken as a LoadResult, and null means
     * nothing new to publish.
     */
    public Function1 fetchRecords;
    /**
     * Called with a continuation by readCache; yields the cached JSON string, or null when none is
     * stored.
     */
    public Function1 readCacheJson;
    /**
     * Takes the active record list and the card picture flag, and returns the ImmutableItemList
     * stored in a CacheEntry.
     */
    public BinaryFunction buildAttachments;
    /**
     * Takes a JSON string, or null to clear, plus a continuation; used by writeCache.
     */
    public BinaryFunction writeCacheJson;
    /**
     * Serializes ensureCacheLoaded so that only one caller reads the disk cache.
     */
    public AsyncLock loadLock;
    /**
     * Guards fetching and every write of cacheEntry, including the one made by ensureCacheLoaded.
     */
    public AsyncLock refreshLock;
    /**
     * Written under refreshLock but read without locks, so readers take one snapshot and work on
     * that.
     */
    public volatile CacheEntry cacheEntry;
    /**
     * Set only after a load attempt finishes without throwing; a failed load leaves it false so a
     * later call tries again.
     */
    public volatile boolean cacheLoaded;

    /** Writes the given JSON to the disk cache; a null value clears it. I/O failures are ignored. */
    public static final Object writeCache(TextAppMessagingSerpNullStateLiveChatsStore store, String json, CoroutineContinuation continuation) {
        int matches;
        // A caller's frame is reused only if it is a CacheContinuation tagged 15, the tag this
        // method creates its frames with.
        if (continuation instanceof CacheContinuation) {
            int typeTag = ((CacheContinuation) continuation).typeTag;
            matches = 1;
            if (typeTag != 15) {
                matches = 0;
            }
        } else {
            matches = 0;
        }
        CacheContinuation frame;
        if (matches != 0) {
            frame = (CacheContinuation) continuation;
            int label = frame.label;
            // A set sign bit marks a frame being resumed; clearing it restores the saved step
            // label, otherwise a new frame is made.
            if ((label & 0x80000000) != 0) {
                frame.label = label - Integer.MIN_VALUE;
            } else {
                frame = CacheContinuation.create(store, continuation, 15);
            }
        } else {
            frame = CacheContinuation.create(store, continuation, 15);
        }
        Object result = frame.result;
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        // Label 0 is the first entry, and label 1 is the resumption after the writer suspended;
        // any other value is rejected.
        int label = frame.label;
        written: {
            IOException error;
            if (label != 0) {
                if (label != 1) {
                    throw CommonHelpers.resumeBeforeInvoke();
                }
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    // On resumption, a failure stored by the writer is rethrown here; an
                    // IOException is swallowed and Unit is returned.
                    ResultUnwrapper.throwOnFailure(result);
                    break written;
                } catch (IOException e) {
                    error = e;
                }
            } else {
                ResultUnwrapper.throwOnFailure(result);
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    BinaryFunction writer = store.writeCacheJson;
                    // The label is set before the call so that, if the writer suspends, resumption
                    // lands in the label 1 branch.
                    frame.label = 1;
                    if (writer.invoke(json, frame) == suspended) {
                        return suspended;
                    }
                    break written;
                } catch (IOException e) {
                    error = e;
                }
            }
            // The IOException path also returns Unit, so callers get the same result whether the
            // write succeeded or not.
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }

    /**
     * Reads the cached records. Returns a cache entry when the cache is recent and matches the
     * current card picture setting, otherwise clears the cache and returns null.
     */
    public static final Object readCache(TextAppMessagingSerpNullStateLiveChatsStore store, CoroutineContinuation continuation) {
        // These defaults are replaced only after the whole document has parsed, so a partial parse
        // never leaks into the entry.
        long fetchedAtMs = 0L;
        boolean includeCardPictures = false;
        List records = null;
        int matches;
        if (continuation instanceof CacheContinuation) {
            int typeTag = ((CacheContinuation) continuation).typeTag;
            matches = 1;
            if (typeTag != 14) {
                matches = 0;
            }
        } else {
            matches = 0;
        }
        CacheContinuation frame;
        if (matches != 0) {
            frame = (CacheContinuation) continuation;
            int label = frame.label;
            if ((label & 0x80000000) != 0) {
                frame.label = label - Integer.MIN_VALUE;
            } else {
                frame = CacheContinuation.create(store, continuation, 14);
            }
        } else {
            frame = CacheContinuation.create(store, continuation, 14);
        }
        Object result = frame.result;
        Object suspended = CoroutineState.COROUTINE_SUSPENDED;
        int label = frame.label;
        // Used as the entry's fetch time when filtering dropped records; a null fetch time makes
        // isCacheFresh report stale.
        Long noFetchTime = null;
        IOException error;
        // Label 0 starts the read, label 1 resumes after the reader suspended, and label 2 resumes
        // after the clearing write, which ends with null.
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    throw CommonHelpers.resumeBeforeInvoke();
                }
                ResultUnwrapper.throwOnFailure(result);
                return null;
            }
            try {
                if (false) {
                    throw (IOException) null;
                }
                ResultUnwrapper.throwOnFailure(result);
            } catch (IOException e) {
                error = e;
                return null;
            }
        } else {
            ResultUnwrapper.throwOnFailure(result);
            try {
                if (false) {
                    throw (IOException) null;
                }
                Function1 reader = store.readCacheJson;
                frame.label = 1;
                // The reader's result is the JSON string or null; a suspension is passed straight
                // up to the caller.
                result = reader.invoke(frame);
                if (result == suspended) {
                    return suspended;
                }
            } catch (IOException e) {
                error = e;
                return null;
            }
        }
        String json;
        int parsed;
        try {
            if (false) {
                throw (IOException) null;
            }
            json = (String) result;
            // No stored JSON means nothing to clear, so null is returned without a write.
            if (json == null) {
                return null;
            }
            parsed = 0;
        } catch (IOException e) {
            error = e;
            return null;
        }
        try {
            JSONObject root = ObjectHelper.parseJsonObject(json);
            // Any version other than 1 leaves parsed at 0, which discards the cache and clears it
            // below.
            if (root.getInt("version") != 1) {
                parsed = 0;
            } else {
                JSONArray recordsJson = root.getJSONArray("records");
                long cachedFetchedAtMs = root.getLong("fetched_at_ms");
                boolean cachedIncludeCardPictures = root.getBoolean("include_card_pictures");
                // Indices run from 0 up to but excluding the array length; for example, 3 records
                // give 0, 1 and 2.
                IndexRange recordIndices = RangeHelper.until(0, recordsJson.length());
                ArrayList parsedRecords = CommonHelpers.newArrayListSized(recordIndices);
                Iterator recordIterator = recordIndices.iterator();
                while (recordIterator.hasNext()) {
                    JSONObject recordJson = recordsJson.getJSONObject(IteratorHelper.nextInt(recordIterator));
                    String threadId = JsonFieldReader.getString(recordJson, "thread_id");
                    // Optional fields are read only when not JSON null; required ones use getters
                    // that throw JSONException if absent, which aborts the whole parse.
                    Long startSeconds = recordJson.isNull("start_s") ? null : Long.valueOf(recordJson.getLong("start_s"));
                    Long endSeconds = recordJson.isNull("end_s") ? null : Long.valueOf(recordJson.getLong("end_s"));
                    String name = JsonFieldReader.getString(recordJson, "name");
                    String community = recordJson.isNull("community") ? null : JsonFieldReader.getString(recordJson, "community");
                    String creator = JsonFieldReader.getString(recordJson, "creator");
                    String image = recordJson.isNull("image") ? null : JsonFieldReader.getString(recordJson, "image");
                    int extraCount = recordJson.getInt(StringTable.get(51));
                    int messageCount = recordJson.getInt("message_count");
                    JSONArray profilePicturesJson = recordJson.getJSONArray("profile_pictures");
                    IndexRange pictureIndices = RangeHelper.until(0, profilePicturesJson.length());
                    ArrayList profilePictures = CommonHelpers.newArrayListSized(pictureIndices);
                    Iterator pictureIterator = pictureIndices.iterator();
                    while (pictureIterator.hasNext()) {
                        int index = IteratorHelper.nextInt(pictureIterator);
                        Object picture = profilePicturesJson.opt(index);
                        // One non-string picture rejects the whole cache; for example, a number at
                        // index 2 throws "Expected string at index 2".
                        if (!(picture instanceof String) || picture == null) {
                            String message = StringFormatter.concat("Expected string at index ", index);
                            throw new JSONException(message);
                        }
                        profilePictures.add(picture);
                    }
                    Boolean hostless = recordJson.isNull("hostless") ? null
                            : Boolean.valueOf(recordJson.getBoolean("hostless"));
                    JSONArray creatorsJson = recordJson.getJSONArray("creators");
                    // The creators, hosts and participants arrays must exist, since getJSONArray
                    // throws when a key is missing.
                    List creators = JsonFieldReader.toStringList(creatorsJson);
                    JSONArray hostsJson = recordJson.getJSONArray("hosts");
                    List hosts = JsonFieldReader.toStringList(hostsJson);
                    JSONArray participantsJson = recordJson.getJSONArray("participants");
                    List participants = JsonFieldReader.toStringList(participantsJson);
                    String favicon = recordJson.isNull("favicon") ? null : JsonFieldReader.getString(recordJson, "favicon");
                    Boolean faviconDefault = recordJson.isNull("favicon_default") ? null
                            : Boolean.valueOf(recordJson.getBoolean("favicon_default"));
                    String emoji = recordJson.isNull("emoji") ? null : JsonFieldReader.getString(recordJson, "emoji");
                    LiveChatRecord record = new LiveChatRecord();
                    record.threadId = threadId;
                    record.startSeconds = startSeconds;
                    record.endSeconds = endSeconds;
                    record.name = name;
                    record.community = community;
                    record.creator = creator;
                    record.image = image;
                    record.extraCount = extraCount;
                    record.messageCount = messageCount;
                    record.profilePictures = profilePictures;
                    record.hostless = hostless;
                    record.creators = creators;
                    record.hosts = hosts;
                    record.participants = participants;
                    record.favicon = favicon;
                    record.faviconDefault = faviconDefault;
                    record.emoji = emoji;
                    // Write to a volatile field, placed after the record is filled and before it
                    // is added to the list.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    parsedRecords.add(record);
                }
                // Reached only after every record parsed; parsed = 1 is what lets the freshness
                // check run.
                fetchedAtMs = cachedFetchedAtMs;
                includeCardPictures = cachedIncludeCardPictures;
                records = parsedRecords;
                parsed = 1;
            }
        } catch (JSONException e) {
            // A malformed cache is treated like a missing one.
        }
        // The clock is read even when parsing failed, but the value is used only on the success
        // branch.
        long now = FunctionHelper.invokeLong(store.clock);
        if (parsed != 0) {
            long age = now - fetchedAtMs;
            // Cached data is only used for one day.
            if (0L <= age && age < 86400000L && includeCardPictures == FunctionHelper.invokeBoolean(store.includeCardPictures)) {
                // Records are filtered against the current time before attachments are built, so
                // the entry holds only records the filter keeps at load.
                List activeRecords = RecordFilter.filterRecords(records, now);
                ImmutableItemList attachments = (ImmutableItemList) store.buildAttachments.invoke(activeRecords, includeCardPictures);
                Long boxedFetchedAtMs = ObjectHelper.boxLong(fetchedAtMs);
                // The fetch time is kept only if no record was filtered out.
                Long entryFetchedAtMs = !activeRecords.isEmpty() && activeRecords.size() == records.size() ? boxedFetchedAtMs : noFetchTime;
                // For example, 5 cached records with 4 active give a null fetch time, so the next
                // non-forced refresh fetches again; an empty active list also yields null.
                CacheEntry entry = new CacheEntry();
                entry.records = attachments;
                entry.fetchedAtMs = entryFetchedAtMs;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return entry;
            }
        }
        // Reached for a wrong version, malformed JSON, an expired age or a changed picture
        // setting. The disk cache is cleared, and label 2 makes the resumed call return null.
        frame.label = 2;
        if (writeCache(store, null, frame) != suspended) {
            return null;
        }
        return suspended;
    }

    /** True if the cache is younger than the TTL and none of its chats has started yet. */
    private final boolean isCacheFresh() {
        // The volatile field is read once so that every check below sees the same entry.
        CacheEntry entry = cacheEntry;
        if (entry != null) {
            Number fetchedAt = entry.fetchedAtMs;
            // A null fetch time, set when cached records were filtered out, always counts as
            // stale.
            if (fetchedAt != null) {
                long fetchedAtMs = fetchedAt.longValue();
                long now = FunctionHelper.invokeLong(clock);
                long age = now - fetchedAtMs;
                List attachments = entry.records;
                // Start times are collected in attachment order, and only the first non-null one
                // is checked.
                AbstractCollection startTimes = CommonHelpers.newArrayList();
                for (LiveChatAttachmentModel model : (List<LiveChatAttachmentModel>) attachments) {
                    Long startSeconds = model.startSeconds;
                    if (startSeconds != null) {
                        startTimes.add(startSeconds);
                    }
                }
                Number firstStart = (Number) CollectionUtils.firstOrNull(startTimes);
                int started;
                if (firstStart != null) {
                    // Seconds become milliseconds before the comparison; for example, a start of
                    // 1,700 s is 1,700,000 ms, so a now of 1,699,999 ms means not started yet.
                    long startMillis = TimeUnit.SECONDS.toMillis(firstStart.longValue());
                    started = 1;
                    if (now < startMillis) {
                        started = 0;
                    }
                } else {
                    started = 0;
                }
                // Fresh only if the age is non-negative, below the TTL, and the first chat with a
                // start time has not yet begun.
                if (age >= 0L && age < FunctionHelper.invokeLong(cacheTtlMs) && started == 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Loads the disk cache into memory once. */
    public final Object ensureCacheLoaded(CoroutineContinuation continuation) {
        // Checked exceptions from the steps below are rethrown unchanged through rethrow$.
        try {
            int matches;
            // A caller's frame is reused only if it is a StoreLoadContinuation tagged 9.
            if (continuation instanceof StoreLoadContinuation) {
                int typeTag = ((StoreLoadContinuation) continuation).typeTag;
                matches = 1;
                if (typeTag != 9) {
                    matches = 0;
                }
            } else {
                matches = 0;
            }
            StoreLoadContinuation frame;
            frameReady: {
                if (matches != 0) {
                    frame = (StoreLoadContinuation) continuation;
                    int label = frame.label;
                    if ((label & 0x80000000) != 0) {
                        frame.label = label - Integer.MIN_VALUE;
                        break frameReady;
                    }
                }
                frame = new StoreLoadContinuation(this, continuation, 9, 42);
            }
            Object result = frame.result;
            Object suspended = CoroutineState.COROUTINE_SUSPENDED;
            // Label 0 is the first entry, 1 follows acquiring loadLock, 2 follows the disk read,
            // and 3 follows acquiring refreshLock.
            int label = frame.label;
            AsyncLock heldLoadLock;
            Throwable failure;
            failed: {
                finish: {
                    AsyncLock heldRefreshLock;
                    CacheEntry loaded;
                    publish: {
                        cacheRead: {
                            if (label != 0) {
                                if (label != 1) {
                                    if (label != 2) {
                                        if (label != 3) {
                                            throw CommonHelpers.resumeBeforeInvoke();
                                        }
                                        heldRefreshLock = (AsyncLock) frame.savedRefreshLock;
                                        loaded = (CacheEntry) frame.savedEntry;
                                        heldLoadLock = (AsyncLock) frame.savedLock;
                                        try {
                                            ResultUnwrapper.throwOnFailure(result);
                                            break publish;
                                        } catch (Throwable t) {
                                            failure = t;
                                            break failed;
                                        }
                                    }
                                    heldLoadLock = (AsyncLock) frame.savedLock;
                                    try {
                                        ResultUnwrapper.throwOnFailure(result);
                                        break cacheRead;
                                    } catch (Throwable t) {
                                        failure = t;
                                        break failed;
                                    }
                                }
                                // After a suspended lock call, the lock saved in the frame is
                                // taken back together with the resumed result.
                                heldLoadLock = CoroutineResults.restoreLock(frame.savedLock, result);
                            } else {
                                ResultUnwrapper.throwOnFailure(result);
                                // Fast path without locking once a load has finished.
                                if (cacheLoaded) {
                                    return Unit.INSTANCE;
                                }
                                heldLoadLock = loadLock;
                                frame.savedLock = heldLoadLock;
                                frame.label = 1;
                                if (heldLoadLock.lock(null, frame) == suspended) {
                                    return suspended;
                                }
                            }
                            try {
                                // Checked again under the lock, because another caller may have
                                // completed the load while this one waited.
                                if (cacheLoaded) {
                                    return CoroutineResults.unlockAndReturnUnit(heldLoadLock);
                                }
                                // An entry already present, for example from a finished refresh,
                                // skips the disk read but still marks the cache loaded.
                                if (cacheEntry != null) {
                                    break finish;
                                }
                                if (!FunctionHelper.invokeBoolean(diskCacheEnabled)) {
                                    break finish;
                                }
                                Dispatcher dispatcher = ioDispatcher;
                                // The block with tag 25 runs on ioDispatcher, and its result is
                                // treated as a CacheEntry or null.
                                StoreLambdas readBlock = StoreLambdas.create(this, null, 25);
                                frame.savedLock = heldLoadLock;
                                frame.label = 2;
                                result = CoroutineUtils.withDispatcher(frame, dispatcher, readBlock);
                                if (result == suspended) {
                                    return suspended;
                                }
                            } catch (Throwable t) {
                                failure = t;
                                break failed;
                            }
                        }
                        try {
                            loaded = (CacheEntry) result;
                            // Nothing usable on disk: loading still counts as done, and cacheEntry
                            // stays as it was.
                            if (loaded == null) {
                                break finish;
                            }
                            heldRefreshLock = refreshLock;
                            // The load lock, the loaded entry and the refresh lock are saved with
                            // label 3 before locking, so a resumption can restore all three.
                            StoreLoadContinuation.saveState(heldLoadLock, loaded, heldRefreshLock, frame, 3);
                            if (heldRefreshLock.lock(null, frame) == suspended) {
                                return suspended;
                            }
                        } catch (Throwable t) {
                            failure = t;
                            break failed;
                        }
                    }
                    try {
                        // A refresh may have filled the cache in the meantime.
                        if (cacheEntry == null) {
                            cacheEntry = loaded;
                        }
                    } catch (Throwable t) {
                        // If publishing throws, the refresh lock is released before the error
                        // reaches the load lock release below.
                        try {
                            heldRefreshLock.unlock(null);
                            throw t;
                        } catch (Throwable t2) {
                            failure = t2;
                            break failed;
                        }
                    }
                    try {
                        heldRefreshLock.unlock(null);
                    } catch (Throwable t) {
                        failure = t;
                        break failed;
                    }
                }
                try {
                    // Set while loadLock is still held, so callers waiting on the lock see it in
                    // their double check and return.
                    cacheLoaded = true;
                    return CoroutineResults.unlockAndReturnUnit(heldLoadLock);
                } catch (Throwable t) {
                    failure = t;
                }
            }
            // Any failure releases loadLock and rethrows without setting cacheLoaded.
            heldLoadLock.unlock(null);
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /** Fetches fresh records unless the cache is still fresh and the refresh is not forced. */
    public final Object refresh(boolean force, CoroutineContinuation continuation) {
        try {
            RefreshContinuation frame;
            frameReady: {
                // Unlike the other methods, any RefreshContinuation is reused here with no type
                // tag check.
                if (continuation instanceof RefreshContinuation) {
                    frame = (RefreshContinuation) continuation;
                    int label = frame.label;
                    if ((label & 0x80000000) != 0) {
                        frame.label = label - Integer.MIN_VALUE;
                        break frameReady;
                    }
                }
                frame = new RefreshContinuation(this, continuation);
            }
            Object result = frame.result;
            CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
            // Label 0 is the first entry, 1 follows ensureCacheLoaded, 2 follows acquiring
            // refreshLock, 3 follows the fetch, and 4 follows the disk write.
            int label = frame.label;
            AsyncLock heldLock;
            Throwable failure;
            failed: {
                done: {
                    int generation;
                    fetched: {
                        locked: {
                            if (label != 0) {
                                if (label != 1) {
                                    if (label != 2) {
                                        if (label != 3) {
                                            if (label != 4) {
                                                throw CommonHelpers.resumeBeforeInvoke();
                                            }
                                            heldLock = (AsyncLock) frame.savedLock;
                                            try {
                                                CommonHelpers.throwOnFailure(result);
                                                break done;
                                            } catch (Throwable t) {
                                                failure = t;
                                                break failed;
                                            }
                                        }
                                        generation = frame.savedGeneration;
                                        force = frame.savedForce;
                                        heldLock = (AsyncLock) frame.savedLock;
                                        try {
                                            CommonHelpers.throwOnFailure(result);
                                            break fetched;
                                        } catch (Throwable t) {
                                            failure = t;
                                            break failed;
                                        }
                                    }
                                    generation = frame.savedGeneration;
                                    force = frame.savedForce;
                                    heldLock = (AsyncLock) frame.savedLock;
                                    CommonHelpers.throwOnFailure(result);
                                    break locked;
                                }
                                force = frame.savedForce;
                                CommonHelpers.throwOnFailure(result);
                            } else {
                                CommonHelpers.throwOnFailure(result);
                                // force is kept in the frame because the call below may suspend
                                // and resume on a fresh stack.
                                frame.savedForce = force;
                                frame.label = 1;
                                if (ensureCacheLoaded(frame) == suspended) {
                                    return suspended;
                                }
                            }
                            // The generation is read before waiting for the lock. For example, if
                            // 7 is read and a refresh that finishes meanwhile raises it to 8, this
                            // call returns without fetching.
                            generation = refreshGeneration.get();
                            heldLock = refreshLock;
                            frame.savedLock = heldLock;
                            frame.savedForce = force;
                            frame.savedGeneration = generation;
                            frame.label = 2;
                            if (heldLock.lock(null, frame) == suspended) {
                                return suspended;
                            }
                        }
                        try {
                            // Another refresh completed while this one waited for the lock.
                            if (refreshGeneration.get() != generation) {
                                return CoroutineResults.unlockAndReturnUnit(heldLock);
                            }
                            // A forced refresh skips the freshness check and always fetches if the
                            // generation is unchanged.
                            if (!force && isCacheFresh()) {
                                return CoroutineResults.unlockAndReturnUnit(heldLock);
                            }
                            Function1 fetcher = fetchRecords;
                            frame.savedLock = heldLock;
                            frame.savedForce = force;
                            frame.savedGeneration = generation;
                            frame.label = 3;
                            // The fetch runs while refreshLock is held, so at most one fetch is in
                            // progress at a time.
                            result = fetcher.invoke(frame);
                            if (result == suspended) {
                                return suspended;
                            }
                        } catch (Throwable t) {
                            failure = t;
                            break failed;
                        }
                    }
                    try {
                        LoadResult loadResult = (LoadResult) result;
                        // A null LoadResult publishes nothing, but the generation is still
                        // incremented below.
                        if (loadResult != null) {
                            long now = FunctionHelper.invokeLong(clock);
                            List activeRecords = RecordFilter.filterRecords(loadResult.records, now);
                            BinaryFunction factory = buildAttachments;
                            boolean cardPicturesIncluded = loadResult.includeCardPictures;
                            ImmutableItemList attachments = (ImmutableItemList) factory.invoke(activeRecords, cardPicturesIncluded);
                            // The fetch time is taken from the same clock reading used for
                            // filtering, and the entry is published before the disk write starts.
                            Long fetchedAtMs = ObjectHelper.boxLong(now);
                            cacheEntry = new CacheEntry(fetchedAtMs, attachments);
                            frame.savedLock = heldLock;
                            frame.savedForce = force;
                            frame.savedGeneration = generation;
                            frame.label = 4;
                            // Readers already see the new entry while the write runs on
                            // ioDispatcher; label 4 resumes into the increment step.
                            if (DispatchHelper.runOn(suspended, frame, ioDispatcher, new WriteCacheTask(this, activeRecords, null, 0, now, cardPicturesIncluded)) == suspended) {
                                return suspended;
                            }
                        }
                    } catch (Throwable t) {
                        failure = t;
                        break failed;
                    }
                }
                try {
                    // Only calls that got as far as the fetch increment the counter; the early
                    // returns for a changed generation or a fresh cache do not.
                    refreshGeneration.incrementAndGet();
                } catch (Throwable t) {
                    failure = t;
                    break failed;
                }
                heldLock.unlock(null);
                return Unit.INSTANCE;
            }
            // On failure, refreshLock is released and the error rethrown, and the generation is
            // not incremented.
            heldLock.unlock(null);
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /** Returns up to {@code limit} active cached attachments, without duplicates. */
    public final ImmutableItemList getLatestAttachments(int limit) {
        // A zero or negative limit returns the shared empty list without reading the cache.
        if (limit <= 0) {
            return EmptyImmutableList.INSTANCE;
        }
        CacheEntry entry = cacheEntry;
        List attachments;
        // A missing entry or missing records are treated as an empty list.
        if (entry == null || (attachments = entry.records) == null) {
            attachments = EmptyListHolder.INSTANCE;
        }
        // Attachments are filtered again by the current time, so chats that became inactive after
        // caching are dropped.
        List activeAttachments = RecordFilter.filterAttachments(attachments, FunctionHelper.invokeLong(clock));
        AbstractCollection seenKeys = ObjectHelper.newLinkedHashSet();
        AbstractCollection distinctAttachments = CommonHelpers.newArrayList();
        for (Object attachment : activeAttachments) {
            // The set keeps the first attachment seen for each dedupeKey; for example, keys a, b,
            // a, c give a, b, c, and a limit of 2 then gives a, b.
            if (seenKeys.add(((LiveChatAttachmentModel) attachment).dedupeKey)) {
                distinctAttachments.add(attachment);
            }
        }
        return ImmutableListFactory.create(CollectionUtils.take(distinctAttachments, limit));
    }

    /**
     * Throws any Throwable, checked ones included, without declaring it; the RuntimeException
     * return type lets callers write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
