/*
 * Keeps a local view of a sticker library and uses it to answer membership checks, remove stickers
 * and run save-state updates. loadStickers fetches the whole library through fetchStickerLibrary,
 * merges the key-to-id map into stickerCache, marks new keys true in stickerFlags and sets loaded.
 * containsSticker answers from stickerFlags while holding mutex, loading first when the key is
 * unknown and no load has finished. removeStickerById turns a provider key into an id through
 * stickerCache, loading if needed, before asking the server. updateStickerState counts requests
 * per key and awaits a block started with async in coroutineContext.
 */
package com.dalnera.barcelona.customsticker.data;

import X.BooleanHelpers;
import X.CommonHelpers;
import X.ContainsStickerContinuation;
import X.Continuation;
import X.CoreHelpers;
import X.CoroutineBuilders;
import X.CoroutineScope;
import X.CoroutineSingletons;
import X.DeferredResult;
import X.MutableUiState;
import X.Mutex;
import X.ProviderStickerKey;
import X.RemoveContinuation;
import X.RepositoryContinuation;
import X.RequestCountMerger;
import X.ResultUnwrapper;
import X.ResultValue;
import X.ShareScope;
import X.StickerIdKey;
import X.StickerKey;
import X.StickerPageRequest;
import X.UpdateStickerStateBlock;

import java.io.IOException;
import java.util.AbstractCollection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;

public final class StickerLibraryRepositoryImpl {
    /**
     * Used by loadStickers to build page requests and by removeStickerById to send removals.
     */
    public GraphQLStickerLibraryServer server;
    /**
     * Maps StickerKey to sticker id. It is filled by loadStickers and read by removeStickerById.
     */
    public HashMap stickerCache;
    /**
     * Keys present here are never flagged by loadStickers.
     */
    public HashSet localIds;
    /**
     * Maps a key to a Boolean that containsSticker returns directly. loadStickers writes true for
     * each new key.
     */
    public ConcurrentHashMap stickerFlags;
    /**
     * Holds a per-key count, merged once per updateStickerState call.
     */
    public ConcurrentHashMap requestCounts;
    /**
     * The scope in which updateStickerState starts its async block.
     */
    public CoroutineScope coroutineContext;
    public MutableUiState dataSource;
    public ShareScope lock;
    /**
     * Held across containsSticker's check and load, so concurrent checks for unknown keys run one
     * after another.
     */
    public Mutex mutex;
    /**
     * Set only after a load has merged its results. A failed load leaves it false, so a later
     * check tries again.
     */
    public volatile boolean loaded;

    /**
     * Label 0 is a fresh call, label 1 resumes after loading the library, and label 2 resumes
     * after the server removal. Returns boxed false when no id can be found; otherwise it returns
     * the server's flag.
     */
    public static final Object removeStickerById(StickerLibraryRepositoryImpl repository, StickerKey stickerKey,
            Continuation continuation) throws IOException {
        Object key = stickerKey;
        RemoveContinuation state;
        int label;
        if (continuation instanceof RemoveContinuation && (state = (RemoveContinuation) continuation).variant == 5
                && ((label = state.label) & 0x80000000) != 0) {
            state.label = label - Integer.MIN_VALUE;
        } else {
            state = new RemoveContinuation(repository, continuation, 5);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = state.label;
        String stickerId;
        resolved: {
            if (currentLabel != 0) {
                if (currentLabel != 1) {
                    if (currentLabel != 2) {
                        throw CommonHelpers.illegalResumeException();
                    }
                    ResultUnwrapper.throwOnFailure(result);
                    // A resume after the server call returns the server's flag unchanged.
                    return result;
                }
                // After a suspended load, the saved key is looked up again in the refreshed cache.
                key = state.key;
                ResultUnwrapper.throwOnFailure(result);
                stickerId = CoreHelpers.getAsString(key, repository.stickerCache);
            } else {
                ResultUnwrapper.throwOnFailure(result);
                // A StickerIdKey already holds the id, so no cache lookup or load is needed.
                if (stickerKey instanceof StickerIdKey) {
                    stickerId = ((StickerIdKey) stickerKey).id;
                } else {
                    if (!(stickerKey instanceof ProviderStickerKey)) {
                        throw CommonHelpers.noWhenBranchMatched();
                    }
                    stickerId = CoreHelpers.getAsString(stickerKey, repository.stickerCache);
                    // A cache hit skips the load and goes straight to the server call.
                    if (stickerId != null) {
                        break resolved;
                    }
                    // Unknown provider sticker: load the library to resolve its id
                    state.key = stickerKey;
                    state.label = 1;
                    if (loadStickers(repository, state) == suspended) {
                        return suspended;
                    }
                    stickerId = CoreHelpers.getAsString(key, repository.stickerCache);
                }
            }
            // Example: a provider key that is still absent after a full load yields false without
            // any server call.
            if (stickerId == null) {
                return BooleanHelpers.boxedFalse();
            }
        }
        GraphQLStickerLibraryServer libraryServer = repository.server;
        // The key is cleared before the last suspension because only the id is needed from here
        // on.
        state.key = null;
        state.label = 2;
        Object removed = libraryServer.removeSticker(stickerId, state);
        if (removed == suspended) {
            return suspended;
        }
        return removed;
    }

    /**
     * Every call fetches the full library again; it does not consult loaded. Returns Unit once the
     * results are merged.
     */
    public static final Object loadStickers(StickerLibraryRepositoryImpl repository, Continuation continuation) {
        RepositoryContinuation state;
        int label;
        if (continuation instanceof RepositoryContinuation && (state = (RepositoryContinuation) continuation).variant == 6
                && ((label = state.label) & 0x80000000) != 0) {
            state.label = label - Integer.MIN_VALUE;
        } else {
            // Variant 6 tags this state so that it is reused only for a resume of this method.
            state = new RepositoryContinuation(repository, continuation, 6, 42);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = state.label;
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw CommonHelpers.illegalResumeException();
            }
            ResultUnwrapper.throwOnFailure(result);
        } else {
            ResultUnwrapper.throwOnFailure(result);
            GraphQLStickerLibraryServer libraryServer = repository.server;
            state.label = 1;
            // The fetch starts from a StickerPageRequest built with the server, and
            // fetchStickerLibrary supplies each cursor.
            result = GraphQLStickerLibraryServerKt.fetchStickerLibrary(state, new StickerPageRequest(libraryServer, null, 15));
            if (result == suspended) {
                return suspended;
            }
        }
        Map library = (Map) result;
        // putAll replaces ids for keys that are already present, but keys missing from the new
        // library stay in the cache.
        repository.stickerCache.putAll(library);
        Set keys = library.keySet();
        AbstractCollection newKeys = CommonHelpers.newArrayList();
        // Example: library keys {A, B} with localIds {B} leads to only A being flagged true. B
        // keeps whatever flag it already had.
        for (Object key : keys) {
            if (!repository.localIds.contains(key)) {
                newKeys.add(key);
            }
        }
        for (Object key : newKeys) {
            repository.stickerFlags.put(key, true);
        }
        repository.loaded = true;
        return Unit.INSTANCE;
    }

    /**
     * Returns a boxed Boolean. Label 0 requests the mutex, label 1 resumes once it is held, and
     * label 2 resumes after a load made while holding it.
     */
    public final Object containsSticker(StickerKey stickerKey, Continuation continuation) {
        try {
            Object key = stickerKey;
            int matches;
            // This is the same reuse rule as the other methods, written out in steps: a
            // ContainsStickerContinuation of variant 5 with the top label bit set.
            if (continuation instanceof ContainsStickerContinuation) {
                int variant = ((ContainsStickerContinuation) continuation).variant;
                matches = 1;
                if (variant != 5) {
                    matches = 0;
                }
            } else {
                matches = 0;
            }
            ContainsStickerContinuation state;
            if (matches != 0) {
                state = (ContainsStickerContinuation) continuation;
                int label = state.label;
                if ((label & 0x80000000) != 0) {
                    state.label = label - Integer.MIN_VALUE;
                } else {
                    state = ContainsStickerContinuation.create(this, continuation, 5);
                }
            } else {
                state = ContainsStickerContinuation.create(this, continuation, 5);
            }
            Object result = state.result;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int currentLabel = state.label;
            Mutex heldMutex;
            boolean booleanValue;
            Throwable failure;
            found: {
                StickerLibraryRepositoryImpl repository;
                loadedLookup: {
                    if (currentLabel != 0) {
                        if (currentLabel != 1) {
                            if (currentLabel != 2) {
                                throw CommonHelpers.illegalResumeException();
                            }
                            repository = (StickerLibraryRepositoryImpl) state.repository;
                            heldMutex = (Mutex) state.mutex;
                            key = state.key;
                            try {
                                ResultUnwrapper.throwOnFailure(result);
                                break loadedLookup;
                            } catch (Throwable e) {
                                failure = e;
                                heldMutex.unlock(null);
                                throw failure;
                            }
                        }
                        heldMutex = (Mutex) state.mutex;
                        key = state.key;
                        ResultUnwrapper.throwOnFailure(result);
                    } else {
                        ResultUnwrapper.throwOnFailure(result);
                        // The key and mutex are saved before lock, because acquiring it may
                        // suspend and the resume at label 1 reads them back.
                        heldMutex = mutex;
                        state.key = stickerKey;
                        state.mutex = heldMutex;
                        state.label = 1;
                        if (heldMutex.lock(null, state) == suspended) {
                            return suspended;
                        }
                    }
                    try {
                        // Any stored flag, true or false, answers at once without a load.
                        Boolean cached = (Boolean) stickerFlags.get(key);
                        if (cached != null) {
                            booleanValue = cached;
                            break found;
                        }
                        // Load the library once before answering for unknown stickers
                        if (!loaded) {
                            // saveState records the key, mutex, repository and label 2 so that a
                            // suspended load resumes into the second lookup below.
                            ContainsStickerContinuation.saveState(key, heldMutex, this, state, 2);
                            if (loadStickers(this, state) == suspended) {
                                return suspended;
                            }
                        }
                        // Reached after a load finished without suspending, or when a load already
                        // happened but the key was still unflagged.
                        repository = this;
                    } catch (Throwable e) {
                        failure = e;
                        // Every failure path unlocks before rethrowing, so a failed load never
                        // leaves the mutex held.
                        heldMutex.unlock(null);
                        throw failure;
                    }
                }
                try {
                    Boolean cached = (Boolean) repository.stickerFlags.get(key);
                    // A key still unflagged after loading counts as not contained.
                    booleanValue = cached != null ? cached.booleanValue() : false;
                } catch (Throwable e) {
                    failure = e;
                    heldMutex.unlock(null);
                    throw failure;
                }
            }
            Boolean contained;
            try {
                contained = booleanValue;
            } catch (Throwable e) {
                failure = e;
                heldMutex.unlock(null);
                throw failure;
            }
            // The mutex is released exactly once on the normal path, after the answer has been
            // computed.
            heldMutex.unlock(null);
            return contained;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Label 0 counts the request and starts the block, and label 1 resumes after await. Returns
     * the block's value, or rethrows its failure.
     */
    public final Object updateStickerState(StickerKey stickerKey, Continuation continuation, boolean saved) {
        RepositoryContinuation state;
        int label;
        if (continuation instanceof RepositoryContinuation && (state = (RepositoryContinuation) continuation).variant == 7
                && ((label = state.label) & 0x80000000) != 0) {
            state.label = label - Integer.MIN_VALUE;
        } else {
            state = new RepositoryContinuation(this, continuation, 7, 42);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = state.label;
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw CommonHelpers.illegalResumeException();
            }
            ResultUnwrapper.throwOnFailure(result);
        } else {
            ResultUnwrapper.throwOnFailure(result);
            // A key with no count gets 1. An existing count is combined with 1 by
            // RequestCountMerger.
            requestCounts.merge(stickerKey, CoreHelpers.boxInt(1), RequestCountMerger.INSTANCE);
            CoroutineScope scope = coroutineContext;
            // The block runs in coroutineContext rather than in the caller's scope, and the caller
            // suspends on await until it finishes.
            DeferredResult deferred = CoroutineBuilders.async(new UpdateStickerStateBlock(this, stickerKey, null, saved), scope);
            state.label = 1;
            result = deferred.await(state);
            if (result == suspended) {
                return suspended;
            }
        }
        Object value = ((ResultValue) result).value;
        // The awaited ResultValue may carry a failure, which is rethrown here instead of being
        // returned.
        ResultUnwrapper.throwOnFailure(value);
        return value;
    }

    /**
     * Rethrows any Throwable unchecked through an erased cast. It never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
