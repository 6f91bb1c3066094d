/*
 * Suspending lambda that builds the point list for a refined highlight mask and asks the server
 * for it. Its constructor state holds the data source, the encoded image, the media id, the new
 * tapped point, and the earlier positive and negative point lists. create copies that state into a
 * fresh instance for each run. invokeSuspend turns the points into labelled point inputs and hands
 * the combined list to fetchHighlightMask. It returns that fetch's result, or the suspension
 * marker while the request is pending.
 */
package com.dalnera.barcelona.feed.mediaviewer.highlight.data;

import X.CollectionUtils3;
import X.Continuation;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.Function2;
import X.OffsetMath;
import X.ResultUtils;
import X.SuspendLambda;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

public final class MediaHighlightDataSource$requestRefinedMask$2$base64Mask$1 extends SuspendLambda implements Function2 {
    public int label;
    public final String mediaId;
    public final List negatives;
    public final long point;
    public final String imageBase64;
    public final List positives;
    public final MediaHighlightDataSource source;

    public MediaHighlightDataSource$requestRefinedMask$2$base64Mask$1(MediaHighlightDataSource mediaHighlightDataSource, String str, String str2, List list, List list2, Continuation continuation, long j) {
        super(2, continuation);
        this.source = mediaHighlightDataSource;
        this.imageBase64 = str;
        this.point = j;
        this.positives = list;
        this.negatives = list2;
        this.mediaId = str2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MediaHighlightDataSource$requestRefinedMask$2$base64Mask$1) CoroutineUtils.createCoroutine(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MediaHighlightDataSource$requestRefinedMask$2$base64Mask$1(this.source, this.imageBase64, this.mediaId, this.positives, this.negatives, continuation, this.point);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A nonzero label means the fetch already suspended and has now resumed, so obj holds its
        // result; any failure is rethrown and the value is returned as is.
        if (this.label != 0) {
            ResultUtils.throwOnFailure(obj);
            return obj;
        }
        ResultUtils.throwOnFailure(obj);
        MediaHighlightDataSource mediaHighlightDataSource = this.source;
        String str2 = this.imageBase64;
        // The new tap is appended after the earlier positives, so two earlier positives give three
        // positive entries.
        AbstractCollection concatenate = CollectionUtils3.concatenate(this.positives, Collections.singletonList(new OffsetMath(this.point)));
        AbstractCollection mutableCopy = CoroutineUtils.mutableCopy(concatenate);
        for (OffsetMath offset : (AbstractCollection<OffsetMath>) concatenate) {
            mutableCopy.add(MediaHighlightDataSource.createPointInput("POSITIVE", offset.value));
        }
        AbstractCollection mutableCopy2 = CoroutineUtils.mutableCopy(this.negatives);
        for (OffsetMath offset : (List<OffsetMath>) this.negatives) {
            mutableCopy2.add(MediaHighlightDataSource.createPointInput("NEGATIVE", offset.value));
        }
        // Negative entries come first in the list sent to the server, followed by the positive
        // ones.
        ArrayList points = CollectionUtils3.concatenate(mutableCopy2, mutableCopy);
        // The label is set before the call, so a resume after suspension takes the early-return
        // branch at the top instead of rebuilding the points.
        this.label = 1;
        obj = MediaHighlightDataSource.fetchHighlightMask(mediaHighlightDataSource, str2, this.mediaId, points, this);
        if (obj == coroutineSingletons) {
            return coroutineSingletons;
        }
        return obj;
    }
}
