/*
 * Fills a Compose MutableState with a post id while enabled. It writes the given post id directly;
 * if that is null, it suspends on a fetch task keyed by the gizmo source id; if both are null, it
 * writes null. create copies the captured arguments into a fresh instance and keeps its first
 * argument as the state to write, and invoke builds that instance and runs invokeSuspend. label
 * tells a first run (0) from a resume after the fetch suspended (1), and savedState carries the
 * target state across that suspension.
 */
package com.dalnera.barcelona.mainactivity.compose.commongraph.destinations.media;

import X.Continuation;
import X.CoroutineSingletons;
import X.CoroutineTaskA;
import X.CoroutineUtils;
import X.Function2;
import X.ResultKt;
import X.SuspendLambda;

import androidx.compose.runtime.MutableState;

import com.dalnera.common.session.UserSession;

import kotlin.Unit;

public final class GlimmerViewerDestination$createDestination$1$gizmoSourcePostId$2$1 extends SuspendLambda implements Function2 {
    public int label;
    public Object savedState;
    public Object sourceState;
    public final boolean enabled;
    public final String postId;
    public final String gizmoSourceId;
    public final UserSession session;

    public GlimmerViewerDestination$createDestination$1$gizmoSourcePostId$2$1(UserSession session, String str, String str2, Continuation continuation, boolean enabled) {
        super(2, continuation);
        this.enabled = enabled;
        this.postId = str;
        this.gizmoSourceId = str2;
        this.session = session;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        GlimmerViewerDestination$createDestination$1$gizmoSourcePostId$2$1 lambda = new GlimmerViewerDestination$createDestination$1$gizmoSourcePostId$2$1(session, postId, gizmoSourceId, continuation, enabled);
        lambda.sourceState = obj;
        return lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((GlimmerViewerDestination$createDestination$1$gizmoSourcePostId$2$1) CoroutineUtils.createLambda(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MutableState state;
        MutableState resumedState;
        Object resolvedId;
        // This is the state create stored, but sourceState is cleared before any suspension, so on
        // resume it is null and the copy in savedState is used instead.
        state = (MutableState) sourceState;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = label;
        if (i != 0) {
            // Resuming after the fetch: obj holds the fetched id or its failure, which is rethrown
            // before anything is written.
            resumedState = (MutableState) savedState;
            ResultKt.throwOnFailure(obj);
            resumedState.setValue(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            // When disabled the state is never touched and the body finishes at once.
            if (enabled) {
                String str = postId;
                String str2 = gizmoSourceId;
                UserSession userSession = session;
                CoroutineTaskA fetchTask = new CoroutineTaskA(userSession, null, 6, 42);
                // These fields are set before the call that may suspend, so a resume finds the
                // state and takes the label 1 branch.
                sourceState = null;
                savedState = state;
                label = 1;
                // Use the given post id, otherwise look it up from the gizmo source id
                if (str != null) {
                    resolvedId = str;
                } else if (str2 != null) {
                    resolvedId = fetchTask.invoke(str2, this);
                } else {
                    resolvedId = null;
                }
                // Only the fetch path can suspend, and then the id is written later by the resume
                // branch rather than here.
                if (resolvedId == coroutineSingletons) {
                    return coroutineSingletons;
                }
                resumedState = state;
                obj = resolvedId;
                resumedState.setValue(obj);
            }
        }
        return Unit.INSTANCE;
    }
}
