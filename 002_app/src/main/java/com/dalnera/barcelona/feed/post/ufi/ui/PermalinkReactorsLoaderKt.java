/*
 * Loads the reactors shown for a permalink by calling a page loader repeatedly with a cursor, then
 * returns a ReactorsResult capped at 20 entries. It is a resumable suspend function: its locals
 * are copied onto a ReactorsPageContinuation before every loader call and read back when the call
 * resumes at label 1. Each page is flattened from groups to users to reaction entries, filtered,
 * and appended to one accumulating list. Deduplication by userId happens only when deciding
 * whether to fetch another page and when building the result.
 */
package com.dalnera.barcelona.feed.post.ufi.ui;

import X.CoroutineUtils;
import X.AnimationSpecs;
import X.CollectionUtils;
import X.CollectionHelper;
import X.CoroutineHelper;
import X._02bn;
import X._02ed;
import X.ResultUtils;
import X.ListUtils;
import X.ReactionGroup;
import X.ReactionUser;
import X.ImmutableList2;
import X.ReactionSource;
import X.ReactionResponse;
import X.ImmutableListFactory;
import X._0BZ6;
import X.ReactorEntry;
import X.ReactorFilter;
import X.ReactorsPageContinuation;
import X.ReactorsResult;
import X.ReactionFactory;
import X.CollectionUtils3;
import X.Reaction;
import X._0Tmh;
import X.ReactionEntry2;
import X.FollowEntry;

import com.dalnera.common.typedurl.SimpleImageUrl;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import redex.$StoreFenceHelper;

public abstract class PermalinkReactorsLoaderKt {
    /**
     * Returns null only when the very first page comes back null; a later null page ends paging
     * and the reactors gathered so far are still returned. The loader is invoked at most three
     * times: once with a null cursor, then once per further page while fewer than 20 distinct
     * reactors are known.
     */
    public static final Object loadPermalinkReactors(String permalink, _02bn continuation, _0Tmh loader) {
        ReactorsPageContinuation pageCont;
        int pendingLabel;
        // A frame is reused only if it is a ReactorsPageContinuation with tag 0 and the high bit
        // of its label set; clearing that bit restores the label to resume at. Any other
        // continuation is wrapped in a fresh frame starting at label 0.
        if (continuation instanceof ReactorsPageContinuation
                && (pageCont = (ReactorsPageContinuation) continuation).tag == 0
                && ((pendingLabel = pageCont.label) & 0x80000000) != 0) {
            pageCont.label = pendingLabel - Integer.MIN_VALUE;
        } else {
            pageCont = new ReactorsPageContinuation(continuation);
        }

        Object result = pageCont.result;
        _02ed suspended = _02ed.COROUTINE_SUSPENDED;
        int resumeLabel = pageCont.label;
        List reactors;
        int attempts;
        int total;
        // Label 1 means an earlier loader call suspended: the locals come back from the frame, and
        // the resumed value in result is that page.
        if (resumeLabel != 0) {
            if (resumeLabel != 1) {
                // Only labels 0 and 1 exist, so any other label is rejected here.
                throw CoroutineUtils.resumeBeforeInvoke();
            }
            attempts = pageCont.attempts;
            total = pageCont.total;
            reactors = (List) pageCont.reactors;
            loader = (_0Tmh) pageCont.block;
            permalink = CoroutineHelper.restoreString(pageCont.permalink, result);
        } else {
            ResultUtils.throwOnFailure(result);
            reactors = CoroutineUtils.newArrayList();
            attempts = 0;
            total = 0;
            // These are saved before the call so that a suspension can resume with the same
            // permalink, loader, accumulated list and counters.
            pageCont.permalink = permalink;
            pageCont.block = loader;
            pageCont.reactors = reactors;
            pageCont.total = total;
            pageCont.attempts = attempts;
            pageCont.label = 1;
            result = loader.invoke(null, pageCont);
            if (result == suspended) {
                return suspended;
            }
        }

        while (true) {
            ReactionResponse response = (ReactionResponse) result;
            boolean morePending;
            // Example: if the first call returns null, attempts is still 0 and the caller gets
            // null. If the second call returns null, attempts is already 1, so control falls
            // through and builds the result from page one.
            if (response == null) {
                if (attempts == 0) {
                    return null;
                }
                morePending = false;
            } else {
                // total is taken from the last page's totalCount rather than summed, and it is
                // used only for the final hasMore flag.
                total = response.totalCount;
                List groups = response.groups;
                List allUsers = CoroutineUtils.newArrayList();
                for (ReactionGroup group : (List<ReactionGroup>) groups) {
                    ListUtils.addAllTo(group.users, allUsers);
                }

                List allEntries = CoroutineUtils.newArrayList();
                for (ReactionUser user : (List<ReactionUser>) allUsers) {
                    ListUtils.addAllTo(user.reactionEntries, allEntries);
                }

                AbstractCollection pageReactors = CoroutineUtils.newArrayList();
                // An entry becomes a ReactorEntry only if it is not THUMBS_DOWN, its follow entry
                // has a non-empty profilePicUrl, and ReactionFactory yields a non-null source;
                // every other entry is dropped.
                for (ReactionEntry2 reactionEntry : (List<ReactionEntry2>) allEntries) {
                    Reaction reactionType = reactionEntry.reactionType;
                    if (reactionType != Reaction.THUMBS_DOWN) {
                        FollowEntry entry = reactionEntry.followEntry;
                        String profilePicUrl;
                        if ((profilePicUrl = entry.profilePicUrl) != null && profilePicUrl.length() > 0) {
                            ReactionSource source = ReactionFactory.create(reactionType, reactionEntry.reactionData,
                                    reactionEntry.reactionExtra, null);
                            if (source != null) {
                                String userId = entry.userId;
                                SimpleImageUrl imageUrl = AnimationSpecs.imageUrl(profilePicUrl);
                                pageReactors.add(new ReactorEntry(source, imageUrl, userId));
                            }
                        }
                    }
                }
                ListUtils.addAllTo(pageReactors, reactors);

                String nextCursor = response.nextCursor;
                // Paging continues only when the page reports hasMore and also gives a cursor.
                // morePending stays true if paging then stops because of the count or the attempt
                // limit, and that keeps hasMore on in the result.
                if (response.hasMore && nextCursor != null) {
                    morePending = true;
                    HashSet existingIds = CollectionHelper.newHashSet();
                    AbstractCollection distinctReactors = CoroutineUtils.newArrayList();
                    for (Object reactor : reactors) {
                        CollectionUtils.addIfNewKey(((ReactorEntry) reactor).userId, reactor, existingIds, distinctReactors);
                    }

                    // Keep paging while too few distinct reactors are known and the attempt limit isn't reached.
                    if (distinctReactors.size() < 20 && ++attempts < 3) {
                        pageCont.permalink = permalink;
                        pageCont.block = loader;
                        pageCont.reactors = reactors;
                        pageCont.total = total;
                        pageCont.attempts = attempts;
                        pageCont.label = 1;
                        result = loader.invoke(nextCursor, pageCont);
                        if (result == suspended) {
                            // On suspension control leaves the loop and returns the suspended
                            // marker; the resumed call re-enters at label 1.
                            break;
                        }
                        continue;
                    }
                } else {
                    morePending = false;
                }
            }

            // Duplicates keyed on userId are removed again, this time over the full accumulated
            // list.
            HashSet seenIds = CollectionHelper.newHashSet();
            ArrayList distinctReactors = CoroutineUtils.newArrayList();
            for (Object reactor : reactors) {
                CollectionUtils.addIfNewKey(((ReactorEntry) reactor).userId, reactor, seenIds, distinctReactors);
            }

            // The ReactorFilter built with the permalink is applied before the cap of 20, so users
            // it filters out do not take up any of the 20 slots.
            ImmutableList2 userIds = ImmutableListFactory.toImmutableList(
                    CollectionUtils3.take(CollectionUtils3.filter(distinctReactors, new ReactorFilter(permalink, 0)), 20));
            // Example: total 12 with an empty filtered list and no pending page gives false; a
            // total of 0 always gives false.
            boolean remoteHasMore = total > 0 && (!userIds.isEmpty() || morePending);
            _0BZ6.requireValue(userIds);
            ReactorsResult reactorsResult = new ReactorsResult();
            reactorsResult.reactors = userIds;
            reactorsResult.hasMore = remoteHasMore;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return reactorsResult;
        }
        return suspended;
    }
}
