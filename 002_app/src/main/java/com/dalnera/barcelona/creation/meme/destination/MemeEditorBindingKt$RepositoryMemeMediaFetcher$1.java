/*
 * Loads a single post through PostSingleThreadRepository and wraps its model for the meme editor,
 * as a suspending call written out as a two-step state machine. Step 0 normalizes the id and calls
 * getPostText. Step 1 resumes after that call and only rethrows a failure. The singleton has no
 * fields, so each call builds a new repository from the session it is given.
 */
package com.dalnera.barcelona.creation.meme.destination;

import X.AdFormatResolver;
import X.Continuation;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.LoadContinuation;
import X.MemeThreadResult;
import X.PostQueryResult;
import X.ResultUtils;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.barcelona.share.data.PostSingleThreadRepository;
import com.dalnera.common.session.UserSession;

public final class MemeEditorBindingKt$RepositoryMemeMediaFetcher$1 {
    public static final MemeEditorBindingKt$RepositoryMemeMediaFetcher$1 INSTANCE = new MemeEditorBindingKt$RepositoryMemeMediaFetcher$1();

    public final Object fetchThread(UserSession userSession, String str, Continuation continuation) {
        String normalize;
        LoadContinuation loadContinuation;
        int label;
        // The continuation is reused only for a LoadContinuation of kind 5 whose label has the
        // high bit set, and that bit is stripped. Otherwise a new continuation starts at step 0.
        if (continuation instanceof LoadContinuation
                && (loadContinuation = (LoadContinuation) continuation).kind == 5
                && ((label = loadContinuation.label) & Integer.MIN_VALUE) != 0) {
            loadContinuation.label = label - Integer.MIN_VALUE;
        } else {
            loadContinuation = new LoadContinuation(this, continuation, 5);
        }
        Object obj = loadContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = loadContinuation.label;
        if (i == 0) {
            ResultUtils.throwOnFailure(obj);
            PostSingleThreadRepository postSingleThreadRepository = new PostSingleThreadRepository(userSession);
            // If AdFormatResolver.normalize returns null for an id such as "abc", getPostText
            // receives "abc" unchanged. Otherwise the normalized value is used.
            String str3 = AdFormatResolver.normalize(str);
            if (str3 == null) {
                normalize = str;
            } else {
                normalize = str3;
            }
            // The label is set before the call, so a resumed invocation goes straight to reading
            // the result.
            loadContinuation.label = 1;
            obj = postSingleThreadRepository.getPostText(normalize, loadContinuation);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            if (i != 1) {
                throw CoroutineUtils.unreachable();
            }
            ResultUtils.throwOnFailure(obj);
        }
        PostQueryResult postQueryResult = (PostQueryResult) obj;
        // A null query result yields null rather than a MemeThreadResult. Otherwise the model
        // fetched with the fixed arguments below is wrapped.
        if (postQueryResult != null) {
            GraphQLData model = postQueryResult.getModel(-1596785235, "threads-android");
            return new MemeThreadResult(model);
        }
        return null;
    }
}
