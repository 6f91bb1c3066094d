/*
 * Coroutine lambda that takes six combined flow values and rebuilds a stitch request from them.
 * invoke makes a fresh instance for each emission, stores the first three arguments and the
 * unboxed fourth argument in its fields, and runs invokeSuspend at once with Unit. invokeSuspend
 * copies every field of the incoming StitchRequest into a new one. The track chunks and time scale
 * are the two exceptions, and they come from the track list state and the float argument.
 */
package com.dalnera.creation.capture.quickcapture.sundial.store;

import X.AudioSelection;
import X.ClipsState;
import X.CommonUtil;
import X.CoroutineLambda;
import X.EditMode;
import X.EffectItem;
import X.EmptyListImpl;
import X.ListSlicer;
import X.ListUtil;
import X.ResultUtil;
import X.SixArgFunction;
import X.StitchRequest;
import X.StoreResult;
import X.SuspendContinuation;
import X.ThumbnailSpec;
import X.TrackListState;

import java.util.List;

import kotlin.Unit;

/**
 * The arity passed to the superclass is six, matching the six arguments of invoke; the last
 * argument is always the continuation.
 */
public final class ClipsVirtualVideoStore$legacyCombinedFlow$mainCombined$1 extends CoroutineLambda implements SixArgFunction {
    /**
     * These fields carry the flow values from invoke into invokeSuspend, because invokeSuspend
     * receives only the resume result.
     */
    public float timeScale;
    public Object stitchRequest;
    public Object combinedValue;
    public Object trackState;
    public final ClipsVirtualVideoStore store;

    public ClipsVirtualVideoStore$legacyCombinedFlow$mainCombined$1(ClipsVirtualVideoStore store,
            SuspendContinuation continuation) {
        super(6, continuation);
        this.store = store;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3, Object o4, Object o5) {
        // The fourth flow value arrives boxed and becomes the time scale of the rebuilt request.
        float scale = CommonUtil.unboxFloat(o3);
        ((Number) o4).longValue();
        SuspendContinuation continuation = (SuspendContinuation) o5;
        ClipsVirtualVideoStore owner = store;
        // A new lambda is built per call, so concurrent emissions never share the argument fields.
        ClipsVirtualVideoStore$legacyCombinedFlow$mainCombined$1 lambda = new ClipsVirtualVideoStore$legacyCombinedFlow$mainCombined$1(owner,
                continuation);
        lambda.stitchRequest = o;
        lambda.combinedValue = o1;
        lambda.trackState = o2;
        lambda.timeScale = scale;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        StitchRequest request = (StitchRequest) stitchRequest;
        TrackListState trackList = (TrackListState) trackState;
        float scale = timeScale;
        // Rethrows if the resume value is a failure before any request is built.
        ResultUtil.throwOnFailure(o);
        EmptyListImpl emptyList = EmptyListImpl.INSTANCE;
        // Concatenating the tracks with an empty list gives a separate list for ListSlicer to cut
        // with a size of 40; the result replaces the request's own track chunks.
        List trackChunks = ListSlicer.slice(ListUtil.concat(trackList.tracks, emptyList), 40);
        StoreResult audioMixResult = request.audioMixResult;
        ClipsState clipsState = request.clipsState;
        float audioVolume = request.audioVolume;
        EffectItem effect = request.effect;
        List stickers = request.stickers;
        AudioSelection audioSelection = request.audioSelection;
        boolean isDraft = request.isDraft;
        Integer maxDuration = request.maxDuration;
        ThumbnailSpec thumbnail = request.thumbnail;
        String audioClusterId = request.audioClusterId;
        EditMode editMode = request.editMode;
        String targetClipId = request.targetClipId;
        boolean isMuted = request.isMuted;
        // All other fields pass through unchanged, so this lambda only refreshes the track chunks
        // and time scale.
        return new StitchRequest(effect, audioSelection, editMode, audioMixResult, clipsState, thumbnail, maxDuration,
                audioClusterId, targetClipId, stickers, trackChunks, audioVolume, scale, isDraft, isMuted);
    }
}
