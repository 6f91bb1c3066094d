/*
 * Keeps an in-memory record of the custom stickers a user creates and serves a recent list of
 * them. Creating a sticker sends one generated text to the server and retries while the server
 * reports the upload is not ready. On success, the sticker is merged into the pending list and the
 * atomic recent list, and a time value is stored for its id, all under one lock. Reads drop recent
 * stickers whose stored time has aged past a limit. The same lock guards the background job, so
 * callers reuse one active job.
 */
package com.dalnera.barcelona.customsticker.data;

import X.AdLookup;
import X.ActionRunner;
import X.CollectionHelper;
import X.CollectionUtils3;
import X.ComposerStateAccess;
import X.Continuation;
import X.CoroutineHelper;
import X.CoroutineScopeHolder;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.CustomSticker;
import X.DeferredJob;
import X.DelayHelper;
import X.EmptyList2;
import X.FilterHelper;
import X.ImmutableList2;
import X.ImmutableListFactory;
import X.RepositoryDependency;
import X.ResultUnwrapper;
import X.TimeUtils;
import X.UploadContinuation;
import X.UploadPending;
import X.UploadResult;
import X.UploadStatus;
import X.UploadSuccess;
import X.ViewModelLauncher;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function0;

public final class CustomStickerRepositoryImpl {
    public RepositoryDependency dependency;
    public GraphQLCustomStickerServer server;
    /**
     * Guards pendingStickers, stickerCache, the writes to recentStickersRef and cachedJob, so
     * related updates are seen together.
     */
    public Object lock;
    /**
     * Maps a sticker id to the value valueFactory gave when that sticker was created;
     * getRecentStickers reads it as the sticker's age.
     */
    public HashMap stickerCache;
    public List pendingStickers;
    /**
     * May hold null: an upload then merges onto an empty list, while getRecentStickers returns
     * null.
     */
    public AtomicReference recentStickersRef;
    public Function0 valueFactory;
    public CoroutineScopeHolder scope;
    /**
     * The last job handed out by getOrCreateJob; it is replaced only once it is null or no longer
     * active.
     */
    public DeferredJob cachedJob;

    // Puts the new stickers in front, drops older entries with the same id and keeps at most 30.
    public static final ImmutableList2 mergeRecentStickers(List newStickers, List existingStickers) {
        // The new ids are collected first so that any existing entry sharing one of them can be
        // skipped.
        AbstractCollection newIds = CollectionHelper.newSet();
        for (CustomSticker sticker : (List<CustomSticker>) newStickers) {
            newIds.add(sticker.stickerId);
        }
        ArrayList remaining = CoroutineUtils.newArrayList();
        for (Object existing : existingStickers) {
            FilterHelper.addIfAbsent(((CustomSticker) existing).stickerId, existing, newIds, remaining);
        }
        // With one new sticker and 30 existing ones and no shared ids, the concatenation has 31
        // entries, and the result keeps the new sticker plus the first 29 existing ones.
        return AdLookup.take(CollectionUtils3.concat(newStickers, remaining), 30);
    }

    // Returns the running job, starting a new one if there is none or the last one is no longer active.
    public static final DeferredJob getOrCreateJob(CustomStickerRepositoryImpl repository) {
        DeferredJob job;
        // The check and the replacement happen under the lock, so two concurrent callers cannot
        // each start a job.
        synchronized (repository.lock) {
            job = repository.cachedJob;
            if (job == null || !job.isActive()) {
                CoroutineScopeHolder scope = repository.scope;
                job = CoroutineHelper.async(new ViewModelLauncher(repository, null, 41), scope);
                repository.cachedJob = job;
            }
        }
        return job;
    }

    // Creates the sticker, retrying after a delay while the upload is not ready (at most 3 attempts).
    public final Object uploadStickerWithRetry(String userId, String ownerId, Continuation continuation) {
        boolean reusable;
        // A kind-2 frame whose label has the high bit set means this method is being resumed: the
        // bit is cleared and the saved state is reused. Any other continuation gets a fresh frame
        // that wraps it.
        if (continuation instanceof UploadContinuation) {
            reusable = ((UploadContinuation) continuation).kind == 2;
        } else {
            reusable = false;
        }
        UploadContinuation uploadContinuation;
        resolve: {
            if (reusable) {
                uploadContinuation = (UploadContinuation) continuation;
                int label = uploadContinuation.label;
                if ((label & 0x80000000) != 0) {
                    uploadContinuation.label = label - Integer.MIN_VALUE;
                    break resolve;
                }
            }
            uploadContinuation = new UploadContinuation(this, continuation, 2);
        }
        Object result = uploadContinuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Label 0 is the first entry, 1 is a resume after createSticker, and 2 is a resume after
        // the delay.
        int label = uploadContinuation.label;
        String text;
        int attempt;
        request: {
            if (label != 0) {
                if (label == 1) {
                    attempt = uploadContinuation.attempt;
                    text = (String) uploadContinuation.text;
                    ownerId = (String) uploadContinuation.ownerId;
                    userId = CoroutineHelper.checkResult(uploadContinuation.userId, result);
                    break request;
                }
                if (label != 2) {
                    throw CoroutineUtils.newIllegalStateException();
                }
                // After the delay, control falls through to send a new request with the same text
                // and attempt number.
                attempt = uploadContinuation.attempt;
                text = (String) uploadContinuation.text;
                ownerId = (String) uploadContinuation.ownerId;
                userId = CoroutineHelper.checkResult(uploadContinuation.userId, result);
            } else {
                ResultUnwrapper.throwOnFailure(result);
                // The text is generated once and reused for every retry of this upload. Its length
                // must be between 1 and 128, or an IllegalArgumentException is thrown.
                text = CoroutineUtils.generateId();
                int length = text.length();
                if (1 > length || length >= 129) {
                    throw CoroutineUtils.newIllegalArgumentException("Failed requirement.");
                }
                attempt = 1;
            }
            GraphQLCustomStickerServer stickerServer = server;
            // All local state is saved in the frame before the call, so a suspension can resume at
            // label 1 with the same values.
            uploadContinuation.userId = userId;
            uploadContinuation.ownerId = ownerId;
            uploadContinuation.text = text;
            uploadContinuation.attempt = attempt;
            uploadContinuation.label = 1;
            result = stickerServer.createSticker(userId, ownerId, text, uploadContinuation);
            // On suspension, the marker goes back to the caller, and the result arrives later when
            // this method is resumed.
            if (result == suspended) {
                return suspended;
            }
        }
        do {
            UploadResult uploadResult = (UploadResult) result;
            // A retry happens only for an UploadPending with UPLOAD_NOT_READY while attempt is
            // below 3. For example, not-ready on attempts 1 and 2 triggers new requests, and a
            // third not-ready is returned as it is.
            if (!(uploadResult instanceof UploadPending)
                    || ((UploadPending) uploadResult).status != UploadStatus.UPLOAD_NOT_READY
                    || attempt == 3) {
                // Only a success changes stored state, and every other result is returned
                // untouched.
                if (uploadResult instanceof UploadSuccess) {
                    CustomSticker sticker = ((UploadSuccess) uploadResult).sticker;
                    synchronized (lock) {
                        pendingStickers = mergeRecentStickers(Collections.singletonList(sticker), pendingStickers);
                        stickerCache.put(sticker.stickerId, valueFactory.invoke());
                        AtomicReference reference = recentStickersRef;
                        List added = Collections.singletonList(sticker);
                        List current = (List) reference.get();
                        reference.set(mergeRecentStickers(added, current == null ? EmptyList2.INSTANCE : current));
                    }
                    // This launch starts after the lock is released, so it does not run while the
                    // lists are being changed.
                    ActionRunner.launch(this, scope, 30);
                }
                return uploadResult;
            }
            // The attempt number is raised before the delay, so the saved frame already carries
            // the number of the next try.
            attempt++;
            uploadContinuation.userId = userId;
            uploadContinuation.ownerId = ownerId;
            uploadContinuation.text = text;
            uploadContinuation.attempt = attempt;
            uploadContinuation.label = 2;
            if (DelayHelper.delay(uploadContinuation) == suspended) {
                return suspended;
            }
            GraphQLCustomStickerServer stickerServer = server;
            uploadContinuation.userId = userId;
            uploadContinuation.ownerId = ownerId;
            uploadContinuation.text = text;
            uploadContinuation.attempt = attempt;
            uploadContinuation.label = 1;
            result = stickerServer.createSticker(userId, ownerId, text, uploadContinuation);
        } while (result != suspended);
        return suspended;
    }

    // Returns the recent stickers, leaving out those whose cached time is at least five minutes old.
    public final ImmutableList2 getRecentStickers() {
        ImmutableList2 stickers;
        synchronized (lock) {
            // The current time is read under the same lock as the stored times, so both come from
            // one consistent moment.
            long now = TimeUtils.currentTime(valueFactory);
            stickers = (ImmutableList2) recentStickersRef.get();
            check: {
                if (stickers != null) {
                    // This first pass only looks for an expired sticker. If none is found, the
                    // stored list itself is returned without a copy.
                    if (!(stickers instanceof Collection) || !stickers.isEmpty()) {
                        Iterator iterator = stickers.iterator();
                        Number cachedTime;
                        do {
                            if (!iterator.hasNext()) {
                                break check;
                            }
                            cachedTime = ComposerStateAccess.get(((CustomSticker) iterator.next()).stickerId, stickerCache);
                        } while (cachedTime == null || ComposerStateAccess.elapsed(cachedTime, now) < 300000L);
                        // The second pass builds a filtered copy. For example, with three stickers
                        // where one was stored six minutes ago, the copy holds the other two.
                        AbstractCollection fresh = CoroutineUtils.newArrayList();
                        Iterator iterator2 = stickers.iterator();
                        while (iterator2.hasNext()) {
                            Object sticker = iterator2.next();
                            Number time = ComposerStateAccess.get(((CustomSticker) sticker).stickerId, stickerCache);
                            if (time != null && ComposerStateAccess.elapsed(time, now) >= 300000L) {
                                continue;
                            }
                            fresh.add(sticker);
                        }
                        // The filtered list is not written back, so expired entries stay stored
                        // and are filtered again on each call.
                        stickers = ImmutableListFactory.copyOf(fresh);
                    }
                } else {
                    stickers = null;
                }
            }
        }
        return stickers;
    }
}
