/*
 * Wraps one call to uploadCoverStory as a suspendable two-argument function so it can be started
 * as a coroutine body. The constructor captures the context, session, cover request, title, media
 * list, frame index and count, and the two callbacks. create copies them into a fresh instance
 * bound to a new continuation, and invoke builds that instance and starts it. invokeSuspend then
 * forwards every captured value to uploadCoverStory and returns its result.
 */
package com.dalnera.archive.musichighlights;

import X.Continuation;
import X.Function2;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.CoverRequest;
import X.ResultUtils;
import X.SuspendLambda;

import android.content.Context;

import com.dalnera.common.session.UserSession;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MusicHighlightCoverStoryUploaderKt$repositoryCoverStoryUploader$1$1 extends SuspendLambda implements Function2 {
    public final Context $context;
    public final UserSession $userSession;
    public final List $items;
    public final String $title;
    public final CoverRequest $coverRequest;
    public final int $frameIndex;
    public final int $frameCount;
    public final Function1 $onProgress;
    public final Function1 $onResult;
    /**
     * Resume state: 0 before uploadCoverStory has been called, 1 once it has been called and this
     * lambda is waiting for its result.
     */
    public int label;

    public MusicHighlightCoverStoryUploaderKt$repositoryCoverStoryUploader$1$1(Context context, UserSession session, CoverRequest coverRequest, String title, List list, Continuation continuation, Function1 onProgress, Function1 onResult, int frameIndex, int frameCount) {
        // Arity 2 matches Function2; create ignores its first argument, so the receiver has no
        // effect on the upload.
        super(2, continuation);
        $context = context;
        $userSession = session;
        $items = list;
        $title = title;
        $frameIndex = frameIndex;
        $frameCount = frameCount;
        $coverRequest = coverRequest;
        $onProgress = onProgress;
        $onResult = onResult;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Context context = $context;
        UserSession userSession = $userSession;
        List list = $items;
        String str = $title;
        int i = $frameIndex;
        int i2 = $frameCount;
        CoverRequest coverRequest = $coverRequest;
        Function1 function1 = $onProgress;
        Function1 function12 = $onResult;
        return new MusicHighlightCoverStoryUploaderKt$repositoryCoverStoryUploader$1$1(context, userSession, coverRequest, str, list, continuation, function1, function12, i, i2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MusicHighlightCoverStoryUploaderKt$repositoryCoverStoryUploader$1$1) CoroutineUtils.castToCoroutine(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (label == 0) {
            ResultUtils.throwOnFailure(obj);
            Context context = $context;
            UserSession userSession = $userSession;
            List list = $items;
            String str = $title;
            int i = $frameIndex;
            int i2 = $frameCount;
            CoverRequest coverRequest = $coverRequest;
            Function1 function1 = $onProgress;
            Function1 function12 = $onResult;
            // The label is advanced before the call so that, if uploadCoverStory suspends and
            // later resumes this lambda, the else branch returns the delivered result instead of
            // starting a second upload.
            this.label = 1;
            obj = MusicHighlightCoverStoryUploaderKt.uploadCoverStory(context, userSession, coverRequest, str, list, this, function1, function12, i, i2);
            if (obj == obj2) {
                return obj2;
            }
            return obj;
        } else {
            // On resumption the passed value is uploadCoverStory's outcome; a failure result is
            // rethrown here rather than returned.
            ResultUtils.throwOnFailure(obj);
            return obj;
        }
    }
}
