/*
 * Finds where a collapsed post's thread starts in a feed list and scrolls a LazyListState so that
 * run of items lands at a computed index with its sticky header fully on screen.
 * findStickyHeaderIndex maps a post key to the index where the unbroken run of same-thread replies
 * above its root item begins, but only when a HeaderItem falls inside that run.
 * scrollToCollapsedPost uses that start, the list position of the key and the currently visible
 * items to derive a target layout index, scrolls there and waits twice. It then repeats the
 * lookups on a freshly supplied list and checks the layout again. isItemVisible supplies the
 * "wholly inside the viewport" test before and after the scroll.
 */
package com.dalnera.barcelona.feed.post.ui;

import X.CollectionUtils;
import X.CommonUtils;
import X.Continuation;
import X.CoreUtils;
import X.CoroutineSingletons;
import X.CountUtils;
import X.Delayable;
import X.FrameAwaiter;
import X.FrameCallbacks;
import X.HeaderItem;
import X.Intrinsics;
import X.ItemInfo;
import X.ItemInfoImpl;
import X.IteratorUtils;
import X.KeyFactory;
import X.KeyFactoryImpl;
import X.KeyProvider;
import X.LayoutInfo;
import X.LayoutInfoUtils;
import X.LazyListUtils;
import X.ListStateUtils;
import X.PostItem;
import X.ReplyItem;
import X.ResultKt;
import X.ScopedKey;
import X.ScrollContinuation;
import X.StringUtils;
import X.ThreadItem;
import X.ThreadKeys;
import X.ThrowUtils;
import X.Waiter;

import androidx.compose.foundation.lazy.LazyListState;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

public abstract class LongPostThreadCollapseKt {
    /**
     * Built once when the class is initialised, from the provider that CoreUtils.keyProvider
     * returns for 540, and shared as a public static.
     */
    public static final KeyFactory threadKeyFactory;

    static {
        KeyProvider keyProvider = CoreUtils.keyProvider(540);
        threadKeyFactory = new KeyFactoryImpl(keyProvider);
    }

    /**
     * Returns the index where the thread holding the item equal to str starts, or null. The item
     * must occur exactly once and be a root ThreadItem, and a HeaderItem must lie between the
     * computed start and the item. Example: the key is at index 5, items 4 and 3 are ReplyItems
     * whose thread key equals the root's, and item 2 is not, so the start is 3. The result is 3 if
     * any item iterated from 3 to 5 is a HeaderItem, else null.
     */
    public static final Integer findStickyHeaderIndex(String str, List list) {
        // This is a 0/1 flag from CommonUtils.contains. It is compared with the occurrence count
        // below, so any duplicate of str makes the method return null.
        int contains = CommonUtils.contains(list, str) ? 1 : 0;
        Iterator it = list.iterator();
        int i = 0;
        // Linear search for the first index whose element equals str, or -1 when no element does.
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            }
            if (str.equals(IteratorUtils.next(it))) {
                break;
            }
            i++;
        }
        if (i >= 0 && (!(list instanceof Collection) || !list.isEmpty())) {
            Iterator it2 = list.iterator();
            int i3 = 0;
            while (it2.hasNext()) {
                // Counts every element equal to str. A count that turns negative means int
                // overflow, and it is turned into a thrown error rather than a wrong count.
                if (str.equals(IteratorUtils.next(it2)) && ++i3 < 0) {
                    CountUtils.throwOverflow();
                    throw ThrowUtils.createAndThrow();
                }
            }
            // The first index is at least 0 here, so the count is at least 1. This test therefore
            // passes only with exactly one occurrence and a flag of 1.
            if (i3 == contains) {
                Object at = CollectionUtils.getAt(list, i);
                if (at instanceof ThreadItem) {
                    ThreadItem threadItem = (ThreadItem) at;
                    // Only a root ThreadItem can anchor the search; any other element at that
                    // index yields null.
                    if (threadItem != null && threadItem.isRoot) {
                        // Walk back over the replies that belong to the same thread.
                        int i2;
                        // Stops at index 0 or at the first earlier item that is not a ReplyItem or
                        // whose thread key differs. Matching ReplyItems are read as PostItem to
                        // get their key.
                        for (i2 = i; i2 > 0; i2--) {
                            int previous = i2 - 1;
                            if (!(list.get(previous) instanceof ReplyItem)
                                    || !Intrinsics.areEqual(ThreadKeys.keyOf((PostItem) list.get(previous)), ThreadKeys.keyOf(threadItem))) {
                                break;
                            }
                        }
                        Integer start = i2;
                        // Scans the indices from the run's start up to the root's index. The start
                        // is returned only if a HeaderItem is among them; otherwise the result is
                        // null.
                        Iterator it3 = LazyListUtils.rangeIterator(start.intValue(), i);
                        while (it3.hasNext()) {
                            if (list.get(CoreUtils.nextInt(it3)) instanceof HeaderItem) {
                                return start;
                            }
                        }
                        return null;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Suspending function that yields Boolean true when the thread of str ends with its first item
     * at a non-negative offset and its sticky header fully visible. It yields false when any
     * lookup fails, or COROUTINE_SUSPENDED while waiting. function0 supplies the current items and
     * is invoked again after the scroll. i is the requested offset, clamped to at least 0 and
     * applied negated. Label 0 does the first pass, 1 resumes after the A04 scroll, 2 after the
     * first wait and 3 before the recheck.
     */
    public static final Object scrollToCollapsedPost(LazyListState lazyListState, ScopedKey scopedKey, String str, Continuation continuation, Function0 function0, int i) {
        ScopedKey scopedKey2 = scopedKey;
        String str2 = str;
        Function0 function02 = function0;
        LazyListState lazyListState2 = lazyListState;
        ScrollContinuation scrollContinuation;
        resume: {
            // Reuses the continuation when it is this function's own ScrollContinuation
            // re-entering with the sign bit of its label set, clearing that bit to recover the
            // label. Any other continuation is wrapped in a new ScrollContinuation, which starts
            // at label 0.
            if (continuation instanceof ScrollContinuation) {
                scrollContinuation = (ScrollContinuation) continuation;
                int resumeLabel = scrollContinuation.label;
                if ((resumeLabel & 0x80000000) != 0) {
                    scrollContinuation.label = resumeLabel - Integer.MIN_VALUE;
                    break resume;
                }
            }
            scrollContinuation = new ScrollContinuation(continuation);
        }
        Object obj = scrollContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = scrollContinuation.label;
        boolean z;
        String itemKey;
        String stickyKey;
        int targetIndex;
        recheck: {
            int startIndex;
            int endIndex;
            int scrollOffset;
            awaitFrame: {
                awaitDelay: {
                    // On first entry, throwOnFailure rethrows a failure carried in the incoming
                    // result. The items are copied into a list so all index lookups below work on
                    // one snapshot.
                    if (label == 0) {
                        z = true;
                        ResultKt.throwOnFailure(obj);
                        List list = CollectionUtils.toList((Iterable) function0.invoke());
                        Number number = findStickyHeaderIndex(str, list);
                        // A null start means there is no unique root with a header in its run, and
                        // control falls through to return false.
                        if (number != null) {
                            startIndex = number.intValue();
                            Iterator it = list.iterator();
                            endIndex = 0;
                            // endIndex is the snapshot index of str itself, the last position of
                            // the run that begins at startIndex.
                            while (true) {
                                if (!it.hasNext()) {
                                    endIndex = -1;
                                    break;
                                }
                                if (Intrinsics.areEqual(IteratorUtils.next(it), str)) {
                                    break;
                                }
                                endIndex++;
                            }
                            // itemKey is the run's first item. stickyKey is the first HeaderItem
                            // in the sublist from startIndex through endIndex inclusive; subList's
                            // upper bound is exclusive, hence endIndex + 1. No header, or a null
                            // key, gives false.
                            itemKey = ((PostItem) list.get(startIndex)).getKey();
                            Iterator it2 = list.subList(startIndex, endIndex + 1).iterator();
                            Object header;
                            do {
                                if (!it2.hasNext()) {
                                    header = null;
                                    break;
                                }
                                header = it2.next();
                            } while (!(header instanceof HeaderItem));
                            PostItem postItem = (PostItem) header;
                            if (postItem != null) {
                                stickyKey = postItem.getKey();
                                if (stickyKey != null) {
                                    // Negative offsets are clamped, so i = -20 gives 0 and i = 30
                                    // gives 30. The scroll below passes the negation.
                                    scrollOffset = i;
                                    if (i < 0) {
                                        scrollOffset = 0;
                                    }
                                    List visibleItems = LazyListUtils.visibleItems(lazyListState);
                                    // Single visible item with the thread's key; null if none or several.
                                    Iterator it3 = visibleItems.iterator();
                                    int found = 0;
                                    Object match = null;
                                    while (true) {
                                        if (it3.hasNext()) {
                                            Object candidate = it3.next();
                                            if (!IteratorUtils.matchesKey(scopedKey, candidate, itemKey)) {
                                                continue;
                                            }
                                            if (found == 0) {
                                                match = candidate;
                                                found = 1;
                                                continue;
                                            }
                                        } else if (found != 0) {
                                            break;
                                        }
                                        match = null;
                                        break;
                                    }
                                    ItemInfo itemInfo = (ItemInfo) match;
                                    // Returns true at once when nothing needs to move: the run's
                                    // first item is on screen at a non-negative offset and the
                                    // header is fully visible.
                                    if (itemInfo != null && ((ItemInfoImpl) itemInfo).offset >= 0 && isItemVisible(lazyListState, scopedKey, stickyKey)) {
                                        return z;
                                    }
                                    // The same single-match search, now for the visible item keyed
                                    // by str. If that item is off screen or matches twice, there
                                    // is no anchor and the result is false.
                                    Iterator it4 = visibleItems.iterator();
                                    int found2 = 0;
                                    Object match2 = null;
                                    while (true) {
                                        if (it4.hasNext()) {
                                            Object candidate2 = it4.next();
                                            if (!IteratorUtils.matchesKey(scopedKey, candidate2, str)) {
                                                continue;
                                            }
                                            if (found2 == 0) {
                                                match2 = candidate2;
                                                found2 = 1;
                                                continue;
                                            }
                                        } else if (found2 != 0) {
                                            break;
                                        }
                                        match2 = null;
                                        break;
                                    }
                                    ItemInfo itemInfo2 = (ItemInfo) match2;
                                    if (itemInfo2 != null) {
                                        // Shifts the visible index of str back by its distance
                                        // from the run start in the snapshot. Example: str at
                                        // layout index 40, endIndex 12 and startIndex 9 give 40 -
                                        // 12 + 9 = 37. The result must be from 0 to
                                        // totalItemsCount - 1, or the method returns false.
                                        targetIndex = ((ItemInfoImpl) itemInfo2).index - endIndex + startIndex;
                                        if (targetIndex >= 0 && targetIndex < LayoutInfoUtils.layoutInfo(lazyListState).totalItemsCount) {
                                            int scrollBy = -scrollOffset;
                                            // Every value needed later is stored in the
                                            // continuation before a call that may suspend, because
                                            // a suspension returns and the locals are lost.
                                            scrollContinuation.state = lazyListState;
                                            scrollContinuation.itemsProvider = function0;
                                            scrollContinuation.key = str;
                                            scrollContinuation.scopedKey = scopedKey;
                                            scrollContinuation.itemKey = itemKey;
                                            scrollContinuation.stickyKey = stickyKey;
                                            scrollContinuation.offsetArg = i;
                                            scrollContinuation.startIndex = startIndex;
                                            scrollContinuation.endIndex = endIndex;
                                            scrollContinuation.scrollOffset = scrollOffset;
                                            scrollContinuation.targetIndex = targetIndex;
                                            scrollContinuation.label = 1;
                                            // A04 gets the target index and the negated offset. If
                                            // it suspends, COROUTINE_SUSPENDED is passed up and
                                            // execution resumes at label 1; otherwise it goes
                                            // straight on to the wait.
                                            if (lazyListState.A04(scrollContinuation, targetIndex, scrollBy) == coroutineSingletons) {
                                                return coroutineSingletons;
                                            }
                                            break awaitDelay;
                                        }
                                    }
                                }
                            }
                        }
                        return false;
                    }
                    // Labels 1 and 2 restore the full state, label 3 restores only what the
                    // recheck reads, and any other label throws an illegal-state error.
                    if (label != 1) {
                        if (label != 2) {
                            if (label != 3) {
                                throw CommonUtils.createIllegalState();
                            }
                            targetIndex = scrollContinuation.targetIndex;
                            stickyKey = (String) scrollContinuation.stickyKey;
                            itemKey = (String) scrollContinuation.itemKey;
                            scopedKey2 = (ScopedKey) scrollContinuation.scopedKey;
                            str2 = (String) scrollContinuation.key;
                            function02 = (Function0) scrollContinuation.itemsProvider;
                            lazyListState2 = (LazyListState) scrollContinuation.state;
                            ResultKt.throwOnFailure(obj);
                            break recheck;
                        }
                        targetIndex = scrollContinuation.targetIndex;
                        scrollOffset = scrollContinuation.scrollOffset;
                        endIndex = scrollContinuation.endIndex;
                        startIndex = scrollContinuation.startIndex;
                        i = scrollContinuation.offsetArg;
                        stickyKey = (String) scrollContinuation.stickyKey;
                        itemKey = (String) scrollContinuation.itemKey;
                        scopedKey2 = (ScopedKey) scrollContinuation.scopedKey;
                        str2 = (String) scrollContinuation.key;
                        function02 = (Function0) scrollContinuation.itemsProvider;
                        lazyListState2 = (LazyListState) scrollContinuation.state;
                        ResultKt.throwOnFailure(obj);
                        break awaitFrame;
                    }
                    targetIndex = scrollContinuation.targetIndex;
                    scrollOffset = scrollContinuation.scrollOffset;
                    endIndex = scrollContinuation.endIndex;
                    startIndex = scrollContinuation.startIndex;
                    i = scrollContinuation.offsetArg;
                    stickyKey = (String) scrollContinuation.stickyKey;
                    itemKey = (String) scrollContinuation.itemKey;
                    scopedKey2 = (ScopedKey) scrollContinuation.scopedKey;
                    str2 = (String) scrollContinuation.key;
                    function02 = (Function0) scrollContinuation.itemsProvider;
                    lazyListState2 = (LazyListState) scrollContinuation.state;
                    ResultKt.throwOnFailure(obj);
                }
                // After the scroll, awaits the Delayable that FrameCallbacks.create(65) returns,
                // with the state saved under label 2.
                Delayable delayable = FrameCallbacks.create(65);
                scrollContinuation.state = lazyListState2;
                scrollContinuation.itemsProvider = function02;
                scrollContinuation.key = str2;
                scrollContinuation.scopedKey = scopedKey2;
                scrollContinuation.itemKey = itemKey;
                scrollContinuation.stickyKey = stickyKey;
                scrollContinuation.offsetArg = i;
                scrollContinuation.startIndex = startIndex;
                scrollContinuation.endIndex = endIndex;
                scrollContinuation.scrollOffset = scrollOffset;
                scrollContinuation.targetIndex = targetIndex;
                scrollContinuation.label = 2;
                if (Waiter.await(delayable, scrollContinuation) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            scrollContinuation.state = lazyListState2;
            scrollContinuation.itemsProvider = function02;
            scrollContinuation.key = str2;
            scrollContinuation.scopedKey = scopedKey2;
            scrollContinuation.itemKey = itemKey;
            scrollContinuation.stickyKey = stickyKey;
            scrollContinuation.offsetArg = i;
            scrollContinuation.startIndex = startIndex;
            scrollContinuation.endIndex = endIndex;
            scrollContinuation.scrollOffset = scrollOffset;
            scrollContinuation.targetIndex = targetIndex;
            scrollContinuation.label = 3;
            // A further wait through FrameAwaiter under label 3. The recheck runs only after both
            // waits have completed.
            if (FrameAwaiter.await(scrollContinuation) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // After scrolling, check that the same thread now sits at the expected index and its header is visible.
        List list = CollectionUtils.toList((Iterable) function02.invoke());
        // The recomputed start must still hold the same first-item key, and the header in its
        // range must still carry stickyKey. If the list has changed so that either differs, the
        // result is false.
        Number number = findStickyHeaderIndex(str2, list);
        if (number != null) {
            int startIndex = number.intValue();
            if (Intrinsics.areEqual(((PostItem) list.get(startIndex)).getKey(), itemKey)) {
                Iterator it = list.iterator();
                int endIndex = 0;
                while (true) {
                    if (!it.hasNext()) {
                        endIndex = -1;
                        break;
                    }
                    if (Intrinsics.areEqual(IteratorUtils.next(it), str2)) {
                        break;
                    }
                    endIndex++;
                }
                Iterator it2 = list.subList(startIndex, endIndex + 1).iterator();
                Object header;
                do {
                    if (!it2.hasNext()) {
                        header = null;
                        break;
                    }
                    header = it2.next();
                } while (!(header instanceof HeaderItem));
                PostItem postItem = (PostItem) header;
                if (Intrinsics.areEqual(postItem != null ? postItem.getKey() : null, stickyKey)) {
                    // Here the first item is looked up through ListStateUtils.itemsIterator rather
                    // than the visible list, again accepting only a single match.
                    Iterator it3 = ListStateUtils.itemsIterator(lazyListState2);
                    int found = 0;
                    Object match = null;
                    while (true) {
                        if (!it3.hasNext()) {
                            if (found == 0) {
                                match = null;
                            }
                            break;
                        }
                        Object candidate = it3.next();
                        if (!IteratorUtils.matchesKey(scopedKey2, candidate, itemKey)) {
                            continue;
                        }
                        if (found != 0) {
                            match = null;
                            break;
                        }
                        match = candidate;
                        found = 1;
                    }
                    ItemInfo itemInfo = (ItemInfo) match;
                    if (itemInfo != null) {
                        ItemInfoImpl itemInfoImpl = (ItemInfoImpl) itemInfo;
                        // Success needs the first item exactly at the computed targetIndex with a
                        // non-negative offset, plus the sticky header fully visible.
                        if (itemInfoImpl.index == targetIndex && itemInfoImpl.offset >= 0) {
                            boolean visible = isItemVisible(lazyListState2, scopedKey2, stickyKey);
                            z = true;
                            if (visible) {
                                return z;
                            }
                        }
                    }
                }
            }
        }
        z = false;
        return z;
    }

    /**
     * True only when exactly one visible item matches str through IteratorUtils.matchesKey and
     * that item lies wholly inside the viewport. No match, or two matches, gives false.
     */
    public static final boolean isItemVisible(LazyListState lazyListState, ScopedKey scopedKey, String str) {
        LayoutInfo layoutInfo = LayoutInfoUtils.layoutInfo(lazyListState);
        Iterator it = layoutInfo.visibleItems.iterator();
        Object itemInfo = null;
        Object itemInfo2 = null;
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                if (i != 0) {
                    itemInfo = itemInfo2;
                }
                break;
            }
            Object next = it.next();
            if (!IteratorUtils.matchesKey(scopedKey, next, str)) {
                continue;
            }
            // A second match ends the search with no result, since itemInfo is assigned only when
            // the loop finishes with a single match.
            if (i != 0) {
                break;
            }
            itemInfo2 = next;
            i = 1;
        }
        ItemInfo itemInfo3 = (ItemInfo) itemInfo;
        if (itemInfo3 != null) {
            ItemInfoImpl itemInfoImpl = (ItemInfoImpl) itemInfo3;
            int offset = itemInfoImpl.offset;
            // Fully visible: starts inside the viewport and ends before its end.
            if (offset >= 0 && (long) offset + itemInfoImpl.size <= layoutInfo.viewportEnd) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when obj equals str itself, or equals what StringUtils.format builds from the scoped
     * key's namespace, ":", id, ":" and str. obj must not be null, since equals is called on it.
     */
    public static final boolean matchesItemKey(ScopedKey scopedKey, Object obj, String str) {
        return obj.equals(str) || obj.equals(StringUtils.format(scopedKey.namespace, ":", scopedKey.id, ":", str));
    }
}
