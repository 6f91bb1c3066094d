/*
 * Runs a song search task over the given items inside a coroutine scope and returns its result,
 * turning a SearchFailure into an empty list. searchTracks keeps a tag-37 continuation as its
 * state machine, with one suspension point at CoroutineScopes.run.
 */
package com.dalnera.barcelona.hatch.harness.impl;

import shared.CachedFieldReader;
import shared.Continuation;
import shared.CoroutineScopes;
import shared.CoroutineSingletons;
import shared.CoroutineUtils;
import shared.EmptyList2;
import shared.LoadPageContinuation;
import shared.ResultUtils;
import shared.SearchFailure;
import shared.SongSearchTask;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class BcnMuseSongSearch {
    public static final BcnMuseSongSearch$Companion Companion = new BcnMuseSongSearch$Companion(0);
    public Function0 onEmpty;
    public Function3 trackMapper;

    /**
     * Returns the task's result directly, COROUTINE_SUSPENDED while it is pending, or an empty
     * list when SearchFailure is thrown either at start or on resume; other exceptions propagate.
     */
    public final Object searchTracks(final List items, final Continuation continuation) {
        int matches;
        // Only a continuation tagged 37 can be this method's own state.
        if (continuation instanceof LoadPageContinuation) {
            int tag = ((LoadPageContinuation) continuation).tag;
            matches = 1;
            if (tag != 37) {
                matches = 0;
            }
        } else {
            matches = 0;
        }
        // Reuse the caller's state machine when resuming, otherwise start a new one.
        LoadPageContinuation state;
        if (matches != 0) {
            state = (LoadPageContinuation) continuation;
            int pending = state.label;
            if ((pending & 0x80000000) != 0) {
                state.label = pending - Integer.MIN_VALUE;
            } else {
                // A tag-37 continuation without the high bit belongs to a fresh call, so it is
                // wrapped in a new state.
                state = LoadPageContinuation.create(this, continuation, 37);
            }
        } else {
            state = LoadPageContinuation.create(this, continuation, 37);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.label;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineUtils.illegalState();
            }
            try {
                ResultUtils.throwOnFailure(result);
                return result;
            } catch (SearchFailure failure) {
                // A failed search falls back to an empty list below.
            }
        } else {
            ResultUtils.throwOnFailure(result);
            try {
                SongSearchTask task = new SongSearchTask(this, null, items, 42);
                // Label 1 is set before running the task so a resumed call takes the first branch.
                state.label = 1;
                Object tracks = CoroutineScopes.run(state, task);
                if (tracks == suspended) {
                    return suspended;
                }
                return tracks;
            } catch (SearchFailure failure) {
                // A failed search falls back to an empty list below.
            }
        }
        // Reached only after a SearchFailure; the state is released before the empty list is
        // returned.
        CachedFieldReader.release(state);
        return EmptyList2.INSTANCE;
    }
}
