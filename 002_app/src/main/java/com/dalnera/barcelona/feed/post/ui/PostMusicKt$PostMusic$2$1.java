/*
 * Runs a music-loading job that, when respectLifecycle is set, hands the nested collecting step
 * PostMusicKt$PostMusic$2$1$1 to LifecycleRunner.runOnLifecycle together with RESUMED and the
 * lifecycle holder. The audioState flag here is passed into the nested step as its loadingState,
 * so both write the same flag. The flag is set to true when the nested step ends, when it throws,
 * and when respectLifecycle is false. label tracks whether runOnLifecycle was already started, so
 * a resumption only checks the result before setting the flag.
 */
package com.dalnera.barcelona.feed.post.ui;

import X.BooleanState;
import X.CoroutineFailure;
import X.LifecycleHolder;
import X.LifecycleRunner;
import X.LifecycleState;
import X.ListState;
import X.PlaybackState;
import X.ResultUtils;
import X._02bj;
import X._02bn;
import X._02ed;
import X._0Tmh;

import com.dalnera.common.session.UserSession;

import kotlin.Unit;

public final class PostMusicKt$PostMusic$2$1 extends _02bj implements _0Tmh {
    public int label;
    public final BooleanState audioState;
    public final boolean respectLifecycle;
    public final String musicId;
    public final PlaybackState playbackState;
    public final ListState postState;
    public final ListState state;
    public final ListState stream;
    public final LifecycleHolder user;
    public final UserSession userSession;
    public final ListState videoState;

    public PostMusicKt$PostMusic$2$1(ListState videoState, ListState stream, ListState state, ListState postState, LifecycleHolder user, BooleanState audioState, PlaybackState playbackState, UserSession userSession, String musicId, _02bn continuation, boolean respectLifecycle) {
        super(2, continuation);
        this.videoState = videoState;
        this.stream = stream;
        this.audioState = audioState;
        this.playbackState = playbackState;
        this.state = state;
        this.user = user;
        this.postState = postState;
        this.userSession = userSession;
        this.musicId = musicId;
        this.respectLifecycle = respectLifecycle;
    }

    @Override
    public final _02bn create(Object value, _02bn continuation) {
        ListState videoState = this.videoState;
        ListState stream = this.stream;
        BooleanState audioState = this.audioState;
        ListState state = this.state;
        LifecycleHolder user = this.user;
        ListState postState = this.postState;
        UserSession userSession = this.userSession;
        return new PostMusicKt$PostMusic$2$1(videoState, stream, state, postState, user, audioState, this.playbackState, userSession, this.musicId, continuation, this.respectLifecycle);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((PostMusicKt$PostMusic$2$1) create(value, (_02bn) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        _02ed coroutineSingletons = _02ed.COROUTINE_SUSPENDED;
        // Resumption after runOnLifecycle suspended: a failed result is rethrown, but only after
        // the flag is set in the catch below.
        if (this.label != 0) {
            try {
                if (result instanceof CoroutineFailure) {
                    ResultUtils.throwIfFailure(result);
                }
            } catch (Throwable th) {
                // The state is marked both on completion and on failure
                this.audioState.setValue(true);
                throw th;
            }
        } else {
            // A failure passed in at first entry is rethrown here, outside any try, so the flag is
            // left unchanged on this path.
            if (result instanceof CoroutineFailure) {
                ResultUtils.throwIfFailure(result);
            }
            // When respectLifecycle is false nothing is run, and control drops straight to setting
            // the flag below.
            if (this.respectLifecycle) {
                try {
                    LifecycleState lifecycleState = LifecycleState.RESUMED;
                    LifecycleHolder user = this.user;
                    BooleanState audioState = this.audioState;
                    // Label is set before the call so that a resumption goes to the first branch
                    // rather than starting the lifecycle run again.
                    this.label = 1;
                    // The argument order differs from the field names: postState is passed in the
                    // nested step's userStoryStream slot and audioState in its loadingState slot.
                    if (LifecycleRunner.runOnLifecycle(lifecycleState, user, this, new PostMusicKt$PostMusic$2$1$1(this.videoState, this.stream, this.state, this.postState, audioState, this.playbackState, this.userSession, this.musicId, null)) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                } catch (Throwable th) {
                    this.audioState.setValue(true);
                    throw th;
                }
            }
        }
        // Reached after a successful resumption, after runOnLifecycle returns without suspending,
        // or when respectLifecycle is false.
        this.audioState.setValue(true);
        return Unit.INSTANCE;
    }
}
