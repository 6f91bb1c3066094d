/*
 * Body of a sequence builder that yields the users tied to a reply's mentions: first the media
 * author when there is one, then, only if includeFragments is true, the mentioned user of each
 * MENTION fragment in the caption. A fragment with no mention data or no user is skipped. Each
 * yield may suspend the body, and label, iterator and scope record where it stopped, so the next
 * resume continues after the last user it yielded.
 */
package com.dalnera.barcelona.creation.typeahead.viewmodel;

import X.Caption;
import X.CommonUtils;
import X.Continuation;
import X.CoroutineSingletons;
import X.EmptyLists;
import X.Function2;
import X.MediaItem;
import X.RestrictedSuspendLambda;
import X.ResultUnwrapper;
import X.SequenceScope;
import X.TextFragmentType;
import X.User;

import com.dalnera.api.schemas.TextAppMentionTextFragment;
import com.dalnera.api.schemas.TextAppTextFragment;
import com.dalnera.api.schemas.TextAppTextFragments;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

public final class UserTypeaheadSearchUseCaseKt$selectReplyMentionContextUsers$2$1 extends RestrictedSuspendLambda implements Function2 {
    public final MediaItem mediaItem;
    public final boolean includeFragments;
    /**
     * 0 before the author is yielded, 1 after the author yield, 2 inside the fragment loop.
     */
    public int label;
    /**
     * Fragment iterator kept across yields in the loop; set to null while the loop has not
     * started.
     */
    public Object iterator;
    public Object scope;

    public UserTypeaheadSearchUseCaseKt$selectReplyMentionContextUsers$2$1(MediaItem mediaItem, Continuation continuation, boolean includeFragments) {
        super(2, continuation);
        this.mediaItem = mediaItem;
        this.includeFragments = includeFragments;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        UserTypeaheadSearchUseCaseKt$selectReplyMentionContextUsers$2$1 lambda = new UserTypeaheadSearchUseCaseKt$selectReplyMentionContextUsers$2$1(
                this.mediaItem, continuation, this.includeFragments);
        lambda.scope = obj;
        return lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UserTypeaheadSearchUseCaseKt$selectReplyMentionContextUsers$2$1) CommonUtils.createCoroutine(obj2, obj, this))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SequenceScope sequenceScope = (SequenceScope) this.scope;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = this.label;
        Iterator it;
        fragments: {
            if (currentLabel != 0) {
                if (currentLabel != 1) {
                    // Label 2 restores the saved iterator and goes straight to the loop, skipping
                    // the author and the fragment lookup.
                    it = (Iterator) this.iterator;
                    ResultUnwrapper.throwOnFailure(obj);
                    break fragments;
                }
                ResultUnwrapper.throwOnFailure(obj);
            } else {
                ResultUnwrapper.throwOnFailure(obj);
                User author = this.mediaItem.media.author;
                if (author != null) {
                    // Position is saved before the yield so a suspended yield can resume at label
                    // 1.
                    this.scope = sequenceScope;
                    this.iterator = null;
                    this.label = 1;
                    if (sequenceScope.yield(author, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
            }
            // With fragments excluded, the sequence ends after the author, or holds nothing if
            // there is no author.
            if (!this.includeFragments) {
                return Unit.INSTANCE;
            }
            Caption caption = this.mediaItem.media.caption;
            TextAppTextFragments textFragments;
            List list;
            // A null caption, fragment holder or fragment list all fall back to an empty list, so
            // the loop yields nothing.
            if (caption == null || (textFragments = caption.getTextFragments()) == null
                    || (list = textFragments.getFragments()) == null) {
                list = EmptyLists.EMPTY;
            }
            it = list.iterator();
        }
        while (it.hasNext()) {
            TextAppTextFragment textAppTextFragment = (TextAppTextFragment) it.next();
            if (textAppTextFragment.getFragmentType() == TextFragmentType.MENTION) {
                TextAppMentionTextFragment mentionFragment = textAppTextFragment.getMentionFragment();
                if (mentionFragment != null) {
                    User mentionedUser = mentionFragment.getMentionedUser();
                    if (mentionedUser != null) {
                        // The iterator is saved with label 2 so a resume continues with the next
                        // fragment instead of starting over.
                        this.scope = sequenceScope;
                        this.iterator = it;
                        this.label = 2;
                        if (sequenceScope.yield(mentionedUser, this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
