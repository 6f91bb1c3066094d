/*
 * Loads inline replies for a post and merges a reply list into the permalink thread entries.
 * loadInlineReplies hands both ids and an InlineRepliesLoadBlock built around this instance to
 * ReplyFetcher.fetch, then suspends until the fetch finishes. applyReplyUpdates reads the current
 * entries from inlineRepliesStore and replaces the item for postId in every thread with the
 * replies. It then removes repeated post ids and returns the new list without storing it.
 */
package com.dalnera.barcelona.permalink.data;

import X.CollectionUtils;
import X.Continuation;
import X.CoroutineSingletons;
import X.FirstOrNull;
import X.InlineRepliesContinuation;
import X.InlineRepliesLoadBlock;
import X.IterableUtils;
import X.PermalinkStateReader;
import X.PermalinkStore;
import X.PostItem;
import X.PostThread;
import X.ReplyFetcher;
import X.ReplyRepository;
import X.ResultHelper;
import X.ThreadEntry;
import X.ThreadFieldSet;

import com.dalnera.common.session.UserSession;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

public final class PermalinkInlineReplies {
    public final UserSession userSession;
    public final PermalinkStore inlineRepliesStore;
    public final ReplyRepository replyRepository;
    public final ReplyFetcher replyFetcher;

    public PermalinkInlineReplies(PermalinkStore inlineRepliesStore, ReplyRepository replyRepository, ReplyFetcher replyFetcher, UserSession userSession) {
        this.userSession = userSession;
        this.inlineRepliesStore = inlineRepliesStore;
        this.replyRepository = replyRepository;
        this.replyFetcher = replyFetcher;
    }

    /**
     * Returns COROUTINE_SUSPENDED while the fetch runs and Unit afterwards; whatever the fetch
     * produces is not inspected here.
     */
    public final Object loadInlineReplies(String postId, String threadId, Continuation continuation) {
        InlineRepliesContinuation frame;
        int i;
        // Reuse the continuation when resuming, otherwise start a new frame.
        if (continuation instanceof InlineRepliesContinuation && (frame = (InlineRepliesContinuation) continuation).typeTag == 9 && ((i = frame.label) & Integer.MIN_VALUE) != 0) {
            frame.label = i - Integer.MIN_VALUE;
        } else {
            frame = new InlineRepliesContinuation(this, continuation, 9);
        }
        Object resumeResult = frame.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        // Label 1 is the resume after the fetch, where a failure it delivered is rethrown; any
        // other label throws.
        if (label != 0) {
            if (label != 1) {
                throw CollectionUtils.illegalResumeState();
            }
            ResultHelper.throwOnFailure(resumeResult);
        } else {
            ResultHelper.throwOnFailure(resumeResult);
            ReplyFetcher fetcher = this.replyFetcher;
            InlineRepliesLoadBlock loadBlock = new InlineRepliesLoadBlock(this, postId, threadId, null);
            frame.label = 1;
            if (fetcher.fetch(postId, frame, loadBlock) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds new entries from the stored ones. showEmptyState only matters when replies is empty,
     * in which case the target item is kept as one copy carrying that flag.
     */
    public static final List applyReplyUpdates(PermalinkInlineReplies permalinkInlineReplies, String postId, List replies, boolean showEmptyState) {
        PostThread thread;
        List items;
        ArrayList mergedItems;
        List threadEntries = PermalinkStateReader.read(permalinkInlineReplies.inlineRepliesStore).threadEntries;
        // Its result becomes the last argument of every reply copy below.
        boolean containsPost = CollectionUtils.contains(threadEntries, postId);
        boolean postInReplies = false;
        // updatedReplies keeps the size and order of replies.
        ArrayList updatedReplies = CollectionUtils.newSizedArrayList(replies);
        for (Object reply : replies) {
            updatedReplies.add(PostItem.copy((PostItem) reply, null, null, 516095, false, containsPost));
        }
        // Looks for postId among the replies themselves; postInReplies decides below whether the
        // original item is kept next to them.
        if (!(replies instanceof Collection) || !replies.isEmpty()) {
            Iterator it = replies.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                } else if (postId.equals(((PostItem) it.next()).post.getId())) {
                    postInReplies = true;
                    break;
                }
            }
        }
        ArrayList updatedEntries = CollectionUtils.newSizedArrayList(threadEntries);
        for (Object entryObject : threadEntries) {
            ThreadEntry entry = (ThreadEntry) entryObject;
            thread = entry.thread;
            items = thread.items;
            mergedItems = CollectionUtils.newArrayList();
            for (Object itemObject : items) {
                PostItem item = (PostItem) itemObject;
                if (postId.equals(item.post.getId())) {
                    // There are three cases. No replies keeps one copy of the original item.
                    // Replies that already include postId replace the item on their own. Otherwise
                    // the replies are combined with a copy of the original item.
                    List replacement = updatedReplies.isEmpty() ? Collections.singletonList(PostItem.copy(item, null, null, 520191, showEmptyState, false)) : postInReplies ? updatedReplies : FirstOrNull.plus(updatedReplies, Collections.singletonList(PostItem.copy(item, null, ThreadFieldSet.INSTANCE, 511803, false, true)));
                    IterableUtils.addAll(replacement, mergedItems);
                } else {
                    // Items for other posts pass through unchanged and in order.
                    IterableUtils.addAll(Collections.singletonList(item), mergedItems);
                }
            }
            // Drop items whose post id was already seen, keeping the first one.
            HashSet seenIds = new HashSet();
            ArrayList distinctItems = CollectionUtils.newArrayList();
            for (Object mergedItem : mergedItems) {
                // Example: item ids [a, b, a] become [a, b], so a reply that repeats a post
                // already in the thread does not appear twice.
                if (seenIds.add(((PostItem) mergedItem).post.getId())) {
                    distinctItems.add(mergedItem);
                }
            }
            // Every entry is rebuilt, even one whose thread lacks postId, with only its items
            // replaced.
            updatedEntries.add(ThreadEntry.create(PostThread.copy(thread, null, distinctItems, 1015), entry.attributes, entry.metadata, entry.options));
        }
        // Same count and order as the stored entries.
        return updatedEntries;
    }
}
