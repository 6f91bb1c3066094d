/*
 * A suspend lambda that reads the current comment-sheet opener from a state holder and passes it
 * to CommentSheetHelpers.openCommentSheet, along with the captured post id, comment text and
 * enabled flag. There is no suspension point, so the body finishes in one call and returns Unit.
 */
package com.dalnera.barcelona.mainactivity.compose.destination.permalink;

import X.CollectionHelpers;
import X.CommentSheetHelpers;
import X.Continuation;
import X.Function2;
import X.ResultUnwrapper;
import X.StateHolder;
import X.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ReopenCommentSheetOnReturnKt$ReopenCommentSheetOnReturnEffect$1$1$listener$1$1
        extends SuspendLambda
        implements Function2 {

    public final boolean isEnabled;
    public final String commentText;
    public final String postId;
    public final StateHolder stateHolder;

    public ReopenCommentSheetOnReturnKt$ReopenCommentSheetOnReturnEffect$1$1$listener$1$1(
            StateHolder stateHolder,
            String postId,
            String commentText,
            Continuation continuation, boolean isEnabled) {
        // Arity 2 matches Function2: invoke forwards its second argument as the continuation.
        super(2, continuation);
        this.postId = postId;
        this.commentText = commentText;
        this.isEnabled = isEnabled;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each create builds a fresh instance with the same captured values, so separate runs
        // never share resumption state.
        return new ReopenCommentSheetOnReturnKt$ReopenCommentSheetOnReturnEffect$1$1$listener$1$1(
                stateHolder, postId, commentText, continuation, isEnabled);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReopenCommentSheetOnReturnKt$ReopenCommentSheetOnReturnEffect$1$1$listener$1$1)
                CollectionHelpers.createLambda(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUnwrapper.unwrap(obj);
        // The opener is read from the holder when the lambda runs, not when it is built, so the
        // latest stored value is used.
        Function3 openCommentSheet = (Function3) stateHolder.getValue();
        CommentSheetHelpers.openCommentSheet(postId, commentText, openCommentSheet, isEnabled);
        return Unit.INSTANCE;
    }
}
