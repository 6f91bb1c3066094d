/*
 * Coroutine body that starts a long-post collapse reposition for one requestId. It snapshots the
 * current ResizeRequest, creates a fresh deferred and fetches a string from layoutState through
 * ResourceStrings. It then builds three pieces that share that request: the inner resize lambda, a
 * ResizeAction holding the deferred and the DimensionProvider, and a CollapseAction holding the
 * collapse state, onCollapse and scrollCallback. All of these go, with postState and requestId, to
 * LongPostCollapsePositioningKt.updateCollapsePosition, and the body returns Unit once that call
 * completes.
 */
package com.dalnera.barcelona.feed.post.ui;

import X.BooleanRef;
import X.CollapseAction;
import X.ComposerStateAccess;
import X.CoroutineLambdas;
import X.DimensionProvider;
import X.ListState;
import X.LongPostConstants;
import X.PostState;
import X.ResizeAction;
import X.ResizeRequest;
import X.ResourceStrings;
import X.ScrollCallback;
import X.Scroller;
import X._02bj;
import X._02bn;
import X._02ed;
import X._03jb;
import X._0Tmh;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PostTextKt$PostText$requestLongPostResize$1$1$1 extends _02bj implements _0Tmh {
    /**
     * Only 0 and other values matter: 0 launches the update, and any other value just finishes
     * with Unit.
     */
    public int label;
    public final PostState postState;
    public final int requestId;
    public final ListState resizeRequestState;
    public final ListState layoutState;
    public final Scroller scroller;
    public final float distance;
    public final MutableState progressState;
    public final DimensionProvider dimensionProvider;
    public final ScrollCallback scrollCallback;
    public final Function1 onCollapse;
    public final MutableState collapseState;

    public PostTextKt$PostText$requestLongPostResize$1$1$1(Scroller scroller, MutableState mutableState, MutableState mutableState2, ListState listState, ListState listState2, DimensionProvider dimensionProvider, ScrollCallback scrollCallback, PostState postState, _02bn continuation, Function1 function1, float f, int i) {
        super(2, continuation);
        this.postState = postState;
        this.requestId = i;
        this.resizeRequestState = listState;
        this.layoutState = listState2;
        this.scroller = scroller;
        this.distance = f;
        this.progressState = mutableState;
        this.dimensionProvider = dimensionProvider;
        this.scrollCallback = scrollCallback;
        this.onCollapse = function1;
        this.collapseState = mutableState2;
    }

    @Override
    public final _02bn create(Object obj, _02bn continuation) {
        return new PostTextKt$PostText$requestLongPostResize$1$1$1(this.scroller, this.progressState, this.collapseState, this.resizeRequestState, this.layoutState, this.dimensionProvider, this.scrollCallback, this.postState, continuation, this.onCollapse, this.distance, this.requestId);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PostTextKt$PostText$requestLongPostResize$1$1$1) CoroutineLambdas.create(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        _02ed suspended = _02ed.COROUTINE_SUSPENDED;
        if (this.label != 0) {
            _03jb.A01(obj);
        } else {
            _03jb.A01(obj);
            float f = LongPostConstants.OFFSET;
            // Read once here, so every piece built below gets the same request even if the state
            // changes later. It may be null, in which case the inner lambda animates the scroll
            // itself.
            ResizeRequest resizeRequest = (ResizeRequest) this.resizeRequestState.getValue();
            // One deferred object is given to both the inner lambda and ResizeAction, so whatever
            // one completes on it is seen by the other.
            BooleanRef createDeferred = ComposerStateAccess.createDeferred();
            ResourceStrings string = ResourceStrings.getString(this.layoutState, 294);
            PostTextKt$PostText$requestLongPostResize$1$1$1$2 postTextKt$PostText$requestLongPostResize$1$1$1$2 = new PostTextKt$PostText$requestLongPostResize$1$1$1$2(this.scroller, this.progressState, resizeRequest, null, createDeferred, this.distance);
            ResizeAction resizeAction = new ResizeAction(7, resizeRequest, createDeferred, this.dimensionProvider);
            CollapseAction collapseAction = new CollapseAction(7, this.layoutState, resizeRequest, this.collapseState, this.onCollapse, this.scrollCallback);
            this.label = 1;
            if (LongPostCollapsePositioningKt.updateCollapsePosition(this.postState, this, string, resizeAction, collapseAction, postTextKt$PostText$requestLongPostResize$1$1$1$2, this.requestId) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
