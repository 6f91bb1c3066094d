/*
 * Merges a fetched batch of inline replies into the permalink threads and starts inline-reply
 * fetches through a keyed fetcher. mergeInlineReplies reads the current threads from the state
 * store, marks every given reply as inline, and rebuilds each thread's reply group so that the
 * reply with the target id is either re-expanded, replaced by the batch, or preceded by the batch;
 * it then drops repeated post ids. The merged list is returned to the caller, not written back
 * here. fetchInlineReplies hands a FetchInlineRepliesBlock to the fetcher under the post id and
 * suspends until the fetcher finishes.
 */
package com.dalnera.barcelona.permalink.data.repository;

import X.Checks;
import X.CollectionUtils;
import X.Continuation;
import X.CoroutineSingletons;
import X.DistinctHelpers;
import X.EmptyReplyList;
import X.FetchInlineRepliesBlock;
import X.Helpers;
import X.InlineRepliesContinuation;
import X.KeyedFetcher;
import X.ListOps;
import X.PermalinkStateStore;
import X.ReplyContext;
import X.ReplyGroup;
import X.ReplyIndicator;
import X.ReplyItem;
import X.ReplyLayout;
import X.ReplyMedia;
import X.ReplyPost;
import X.ReplyThread;
import X.Results;
import X.StateHolder;

import com.dalnera.barcelona.permalink.data.remote.RestPermalinkRemoteDataSource;
import com.dalnera.common.session.UserSession;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

public final class PermalinkInlineReplies {
    public RestPermalinkRemoteDataSource remoteDataSource;
    public PermalinkStateStore stateStore;
    public KeyedFetcher fetcher;
    public UserSession userSession;

    // Marks the given replies as inline and splices them into each thread at the reply with the given id.
    public static final List mergeInlineReplies(PermalinkInlineReplies replies, String replyId, List inlineReplies,
            boolean expanded) {
        // Works on the threads current at call time; later changes to the store are not seen by
        // this merge.
        List threads = StateHolder.stateOf(replies.stateStore).current.threads;
        Checks.checkParam(replyId, 1);
        ArrayList markedReplies = Helpers.newArrayListFor(inlineReplies);
        for (ReplyItem item : (List<ReplyItem>) inlineReplies) {
            ReplyMedia media = item.media;
            ReplyPost post = item.post;
            List children = item.children;
            ReplyLayout layout = item.layout;
            String text = item.text;
            Boolean visible = item.visible;
            boolean hasChildren = item.hasChildren;
            ReplyIndicator indicator = item.indicator;
            boolean selected = item.selected;
            ReplyContext context = item.context;
            boolean muted = item.muted;
            String title = item.title;
            boolean itemExpanded = item.expanded;
            boolean hidden = item.hidden;
            boolean highlighted = item.highlighted;
            String subtitle = item.subtitle;
            boolean pinned = item.pinned;
            boolean liked = item.liked;
            // Each copy keeps every field of the original except the inline flag, which is forced
            // to true.
            markedReplies.add(new ReplyItem(indicator, context, media, post, layout, visible, text, title, subtitle,
                    children, hasChildren, selected, muted, itemExpanded, true, hidden, highlighted, pinned, liked));
        }
        boolean isCollection = inlineReplies instanceof Collection;
        int containsReply = 0;
        // containsReply becomes 1 only if some inline reply carries the target id; an empty batch
        // leaves it 0.
        search: {
            if (!isCollection || !inlineReplies.isEmpty()) {
                Iterator iterator = inlineReplies.iterator();
                do {
                    if (!iterator.hasNext()) {
                        break search;
                    }
                } while (!replyId.equals(((ReplyItem) iterator.next()).post.getId()));
                containsReply = 1;
            }
        }
        ArrayList mergedThreads = Helpers.newArrayListFor(threads);
        for (ReplyThread thread : (List<ReplyThread>) threads) {
            ReplyGroup group = thread.group;
            List groupReplies = group.replies;
            List merged = Helpers.newArrayList();
            for (ReplyItem item : (List<ReplyItem>) groupReplies) {
                ReplyPost post = item.post;
                List replacement;
                // Replies other than the target pass through unchanged as one-element lists.
                if (!replyId.equals(post.getId())) {
                    replacement = Collections.singletonList(item);
                } else if (markedReplies.isEmpty()) {
                    ReplyMedia media = item.media;
                    List children = item.children;
                    ReplyLayout layout = item.layout;
                    String text = item.text;
                    Boolean visible = item.visible;
                    boolean hasChildren = item.hasChildren;
                    ReplyIndicator indicator = item.indicator;
                    boolean selected = item.selected;
                    ReplyContext context = item.context;
                    boolean muted = item.muted;
                    String title = item.title;
                    boolean inline = item.inline;
                    boolean hidden = item.hidden;
                    boolean highlighted = item.highlighted;
                    String subtitle = item.subtitle;
                    boolean pinned = item.pinned;
                    boolean liked = item.liked;
                    replacement = Collections.singletonList(new ReplyItem(indicator, context, media, post, layout,
                            visible, text, title, subtitle, children, hasChildren, selected, muted, expanded, inline,
                            hidden, highlighted, pinned, liked));
                } else if (containsReply != 0) {
                    // When the batch already includes the target, the whole batch takes the
                    // target's place.
                    replacement = markedReplies;
                } else {
                    // Otherwise the batch is placed before a copy of the target whose indicator is
                    // null, whose children are emptied, and whose hasChildren and expanded flags
                    // are false and inline flag true. For example, group [a, t, b] with batch [x,
                    // y] becomes [a, x, y, t', b].
                    EmptyReplyList empty = EmptyReplyList.INSTANCE;
                    ReplyMedia media = item.media;
                    ReplyLayout layout = item.layout;
                    String text = item.text;
                    Boolean visible = item.visible;
                    boolean selected = item.selected;
                    ReplyContext context = item.context;
                    boolean muted = item.muted;
                    String title = item.title;
                    boolean hidden = item.hidden;
                    boolean highlighted = item.highlighted;
                    String subtitle = item.subtitle;
                    boolean pinned = item.pinned;
                    boolean liked = item.liked;
                    replacement = ListOps.concat(markedReplies,
                            Collections.singletonList(new ReplyItem(null, context, media, post, layout, visible, text,
                            title, subtitle, empty, false, selected, muted, false, true, hidden, highlighted, pinned,
                            liked)));
                }
                CollectionUtils.addAllTo(replacement, merged);
            }
            // Keeps one reply per post id, using the seen-id set while walking the merged replies
            // in order, so an inline reply that also appears elsewhere in the group is not shown
            // twice.
            HashSet seenIds = new HashSet<>();
            ArrayList distinct = Helpers.newArrayList();
            for (Object candidate : merged) {
                DistinctHelpers.addIfNew(((ReplyItem) candidate).post.getId(), candidate, seenIds, distinct);
            }
            // Builds the updated group from the old group and the distinct replies.
            ReplyGroup updatedGroup = ReplyGroup.copy(group, null, distinct, 503);
            Integer position = thread.position;
            String label = thread.label;
            String tag = thread.tag;
            // Thread position, label and tag are carried over unchanged; only the group is new.
            mergedThreads.add(new ReplyThread(updatedGroup, position, label, tag));
        }
        return mergedThreads;
    }

    /**
     * Returns Unit on completion; any merged replies reach the state through the block, not
     * through this return value.
     */
    public final Object fetchInlineReplies(String postId, String replyId, Continuation continuation) {
        InlineRepliesContinuation frame;
        int frameLabel;
        // A frame of kind 12 with the high bit of label set is being resumed, so the bit is
        // cleared to recover its state; otherwise a new frame wraps the caller.
        if (continuation instanceof InlineRepliesContinuation
                && (frame = (InlineRepliesContinuation) continuation).kind == 12
                && ((frameLabel = frame.label) & 0x80000000) != 0) {
            frame.label = frameLabel - Integer.MIN_VALUE;
        } else {
            frame = new InlineRepliesContinuation(this, continuation, 12);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = frame.label;
        if (state != 0) {
            if (state != 1) {
                throw Helpers.badStateError();
            }
            Results.throwOnFailure(result);
        } else {
            Results.throwOnFailure(result);
            KeyedFetcher keyedFetcher = fetcher;
            // The block captures this instance, the post id and the reply id.
            FetchInlineRepliesBlock block = new FetchInlineRepliesBlock(this, postId, replyId, null, 0);
            frame.label = 1;
            // The fetch is keyed by postId, and the label is set first so that resumption goes to
            // the completed branch.
            if (keyedFetcher.fetch(postId, frame, block) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
