/*
 * Runs one suspending step that, only while isCurrentlyVisible is true, builds a flow with
 * FlowBuilders.observeCache over a CacheLookupFunction made from the flag and collects it into a
 * MusicTrackCollector. That collector holds the post list state, the track model, the flag, the
 * session, the music id and the index. When the item is not visible, the step finishes at once
 * without collecting anything. label marks that collect has started, so a resumption just rethrows
 * a failure or finishes.
 */
package com.dalnera.barcelona.feed.post.ui;

import X.BooleanState;
import X.CacheLookupFunction;
import X.CoroutineFailure;
import X.FlowBuilders;
import X.ListState;
import X.MusicTrackCollector;
import X.ResultUtils;
import X._02bj;
import X._02bn;
import X._02ed;
import X._06pb;
import X._0Tmh;

import com.dalnera.barcelona.audio.model.MusicTrackModel;
import com.dalnera.common.session.UserSession;

import kotlin.Unit;

public final class PostMusicKt$PostMusic$4$3$1 extends _02bj implements _0Tmh {
    public int label;
    public final int $index;
    public final BooleanState audioState;
    public final boolean isCurrentlyVisible;
    public final MusicTrackModel model;
    public final String musicId;
    public final ListState postState;
    public final UserSession userSession;

    public PostMusicKt$PostMusic$4$3$1(ListState postState, MusicTrackModel model, BooleanState audioState, UserSession userSession, String musicId, _02bn continuation, int index, boolean isCurrentlyVisible) {
        super(2, continuation);
        this.isCurrentlyVisible = isCurrentlyVisible;
        this.audioState = audioState;
        this.$index = index;
        this.userSession = userSession;
        this.model = model;
        this.musicId = musicId;
        this.postState = postState;
    }

    @Override
    public final _02bn create(Object value, _02bn continuation) {
        boolean isCurrentlyVisible = this.isCurrentlyVisible;
        // create rebuilds the step from the same captured values, so visibility is fixed when the
        // step is built and is not read again while it runs.
        return new PostMusicKt$PostMusic$4$3$1(this.postState, this.model, this.audioState, this.userSession, this.musicId, continuation, this.$index, isCurrentlyVisible);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((PostMusicKt$PostMusic$4$3$1) create(value, (_02bn) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        _02ed coroutineSingletons = _02ed.COROUTINE_SUSPENDED;
        // On resumption after collect suspended, the result is passed to throwIfFailure directly,
        // whereas first entry checks for CoroutineFailure first.
        if (this.label != 0) {
            ResultUtils.throwIfFailure(result);
        } else {
            if (result instanceof CoroutineFailure) {
                ResultUtils.throwIfFailure(result);
            }
            if (this.isCurrentlyVisible) {
                BooleanState audioState = this.audioState;
                _06pb flow = FlowBuilders.observeCache(new CacheLookupFunction(audioState, 37));
                // Label is set before collect so that a resumption takes the branch above and does
                // not collect a second time.
                this.label = 1;
                // The same BooleanState instance feeds both the cache lookup and the collector, so
                // both act on one flag.
                if (flow.collect(new MusicTrackCollector(this.postState, this.model, audioState, this.userSession, this.musicId, this.$index), this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
