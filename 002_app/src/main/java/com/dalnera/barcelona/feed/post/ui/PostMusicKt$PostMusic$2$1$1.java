/*
 * Runs one suspending step that turns the playback state into a flow through
 * FlowBuilders.observeState and wraps it in a FlowMapWithIndex together with a handler that sets
 * the loading flag. It then collects that flow into a MusicStateCollector built from the three
 * list states, the user story stream, the loading flag, the session and the music id. The label
 * field records whether collect has started: at 0 the body runs, and at any other value a
 * resumption only rethrows a failure and finishes. create copies every captured field into a new
 * instance, and invoke runs that copy from the start.
 */
package com.dalnera.barcelona.feed.post.ui;

import X.BooleanState;
import X.FlowBuilders;
import X.FlowMapWithIndex;
import X.ListState;
import X.MusicStateCollector;
import X.PlaybackState;
import X.ResultUtils;
import X.StateReaderFunction;
import X._02bj;
import X._02bn;
import X._02ed;
import X._06pa;
import X._0Tmh;

import com.dalnera.common.session.UserSession;

import kotlin.Unit;

public final class PostMusicKt$PostMusic$2$1$1 extends _02bj implements _0Tmh {
    public int label;
    public final PlaybackState audioState;
    public final BooleanState loadingState;
    public final String musicId;
    public final ListState state;
    public final ListState stream;
    public final ListState userStoryStream;
    public final UserSession userSession;
    public final ListState videoState;

    public PostMusicKt$PostMusic$2$1$1(ListState videoState, ListState stream, ListState state, ListState userStoryStream, BooleanState loadingState, PlaybackState audioState, UserSession userSession, String musicId, _02bn continuation) {
        super(2, continuation);
        this.videoState = videoState;
        this.stream = stream;
        this.loadingState = loadingState;
        this.state = state;
        this.userStoryStream = userStoryStream;
        this.audioState = audioState;
        this.userSession = userSession;
        this.musicId = musicId;
    }

    @Override
    public final _02bn create(Object value, _02bn continuation) {
        ListState videoState = this.videoState;
        ListState stream = this.stream;
        BooleanState loadingState = this.loadingState;
        ListState state = this.state;
        ListState userStoryStream = this.userStoryStream;
        PlaybackState audioState = this.audioState;
        UserSession userSession = this.userSession;
        return new PostMusicKt$PostMusic$2$1$1(videoState, stream, state, userStoryStream, loadingState, audioState, userSession, this.musicId, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((PostMusicKt$PostMusic$2$1$1) create(value, (_02bn) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        _02ed coroutineSingletons = _02ed.COROUTINE_SUSPENDED;
        // A run resumed after collect suspended lands here, so collect is never started twice on
        // one instance.
        if (this.label != 0) {
            ResultUtils.throwIfFailure(result);
            return Unit.INSTANCE;
        }
        ResultUtils.throwIfFailure(result);
        _06pa flow = FlowBuilders.observeState(new StateReaderFunction(this.audioState, 13));
        // The inner lambda marks the loading state once the flow finishes
        FlowMapWithIndex completionFlow = new FlowMapWithIndex(6, flow, new PostMusicKt$PostMusic$2$1$1$2(this.loadingState, null));
        // Label is set before collect so that a resumption after suspension takes the finishing
        // branch above instead of collecting again.
        this.label = 1;
        // Getting the suspended marker back means collect has not finished yet; this instance is
        // passed as the continuation and is resumed later with the outcome.
        if (completionFlow.collect(new MusicStateCollector(this.videoState, this.stream, this.state, this.userStoryStream, this.loadingState, this.userSession, this.musicId), this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }
}
