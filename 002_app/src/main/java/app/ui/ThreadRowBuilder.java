/*
 * Picks recent inbox threads and turns them into titled rows for a short list. buildThreadRows
 * keeps sessions that are one-to-one or group threads, have a participant other than threadId, and
 * pass isUnreadInboxThread within a lookback window. It marks each kept session with whether
 * threadId made its latest activity, sorts them, and derives a title for each. Rows then pass
 * through a title-keyed set and are cut to the configured count. partitionByKey separately merges
 * two lists by a key function into one ordered list.
 */
package app.ui;

import com.dalnera.barcelona.messaging.protobufmodel.LastActivityContext;
import com.dalnera.barcelona.messaging.protobufmodel.LastSnippetActivityContext;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class ThreadRowBuilder {
    public static final ThreadRowBuilder instance = new ThreadRowBuilder(0);

    public ThreadRowBuilder() {
    }

    /**
     * toRow gives each element its key. The first pass splits list by whether that key is in
     * idSet: matches go to cv, the others to arrayList2.
     */
    public static final ArrayList partitionByKey(List list, List list2, java.util.Set idSet, java.util.Set secondarySet, Function1 isPriorityThread, Function1 toRow) {
        AbstractCollection cv = CollectionUtils4.newArrayList();
        ArrayList arrayList2 = CollectionUtils4.newArrayList();
        for (Object serverId : list) {
            if (idSet.contains(toRow.invoke(serverId))) {
                cv.add(serverId);
            } else {
                arrayList2.add(serverId);
            }
        }
        HashSet set3 = ObjectHelpers.newHashSet();
        ArrayList arrayList4 = CollectionUtils4.newArrayList();
        for (Object obj : list2) {
            ComposeHelpers.addToBothCollections(toRow.invoke(obj), obj, set3, arrayList4);
        }
        ArrayList arrayList5 = CollectionUtils4.newArrayList();
        for (Object obj2 : arrayList4) {
            AppUtils.addIfAbsentFromSet(toRow.invoke(obj2), obj2, arrayList5, idSet);
        }
        HashSet set5 = ObjectHelpers.newHashSet();
        Iterator it = arrayList5.iterator();
        while (it.hasNext()) {
            ChatViewModelProvider.addMapped(set5, it, toRow);
        }
        ArrayList arrayList7 = CollectionUtils4.newArrayList();
        for (Object obj3 : arrayList2) {
            ComposeUtils3.addIfKeyMissing(toRow.invoke(obj3), obj3, set5, arrayList7);
        }
        AbstractCollection cv9 = CollectionUtils4.newArrayList();
        AbstractCollection cv10 = CollectionUtils4.newArrayList();
        // Elements go to cv10 only when secondarySet is non-null, their key is not in it and
        // isPriorityThread does not match; all others go to cv9. With a null secondarySet,
        // everything lands in cv9.
        for (Object next5 : arrayList7) {
            if (secondarySet != null && !secondarySet.contains(toRow.invoke(next5)) && !HashUtils3.matchesPredicate(next5, isPriorityThread)) {
                cv10.add(next5);
            } else {
                cv9.add(next5);
            }
        }
        // The nested plus calls produce the order cv10, cv9, arrayList5, cv.
        return ListUtils4.plus(cv10, ListUtils4.plus(cv9, ListUtils4.plus(arrayList5, cv)));
    }

    /**
     * A thread qualifies only when it is in folder "INBOX", is not hidden, has a null, RESTORED or
     * unrecognised status, and has its last activity at or after cutoffMillis.
     */
    public static final boolean isUnreadInboxThread(SessionArgs sessionArgs, long cutoffMillis, boolean allowReadInbound) {
        if ("INBOX".equals(sessionArgs.folder) && !sessionArgs.hidden) {
            LinkInfo2 status = sessionArgs.status;
            if ((status == null || status == LinkInfo2.RESTORED || status == LinkInfo2.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) && sessionArgs.lastActivityTimestampMs >= cutoffMillis) {
                LastSnippetActivityContext snippetContext = sessionArgs.lastSnippetActivityContext;
                if (snippetContext != null) {
                    String timestamp = snippetContext.timestampMs_;
                    NullChecks.checkNotNullValue(timestamp);
                    Number parsed = ComposeUtils.toLongOrNull(timestamp);
                    long lastActivity = sessionArgs.lastActivityTimestampMs;
                    // The snippet context only counts when it belongs to the latest activity
                    if (parsed == null || parsed.longValue() != lastActivity) {
                        snippetContext = null;
                    }
                }
                Integer noContextType = null;
                if (snippetContext != null) {
                    Number contextType = snippetContext.lastActivityContextType_;
                    // Snippet type 2 always qualifies, and type 1 qualifies only when
                    // allowReadInbound is true. Any other type falls through to the checks below.
                    if (contextType.intValue() == 2) {
                        return true;
                    }
                    if (contextType.intValue() == 1) {
                        return allowReadInbound;
                    }
                }
                if (!allowReadInbound) {
                    LastActivityContext lastActivityContext = sessionArgs.lastActivityContext;
                    // A null lastActivityContext compares as null, which is not FIRST, so the
                    // thread still qualifies.
                    if ((lastActivityContext != null ? lastActivityContext.contextType() : noContextType) == Constants2.FIRST) {
                        return false;
                    }
                }
                return true;
            }
        }
        return false;
    }

    public final List buildThreadRows(InboxRowConfig config, ViewerThreadMapping viewerThreadMapping, String threadId, List list, long j, boolean z) {
        NullChecks.requireNonNullValue(threadId);
        NullChecks.checkParameter(viewerThreadMapping);
        // The cutoff is measured back from j; for example, lookbackHours 24 gives j - 86,400,000
        // ms.
        long j3 = j - TimeUnit.HOURS.toMillis(config.lookbackHours);
        // The viewer-actor check below runs only when the mapping's mode is Constants2.SECOND.
        boolean matchViewerActor = CollectionUtils4.isSame(viewerThreadMapping.mode, Constants2.SECOND);
        ArrayList arrayList = CollectionUtils4.newArrayList();
        for (Object next : list) {
            SessionArgs sessionArgs1 = (SessionArgs) next;
            CommunityGroupType threadType = ThreadUtils.getThreadType(sessionArgs1, threadId);
            if (threadType != CommunityGroupType.ONE_TO_ONE && threadType != CommunityGroupType.GROUP) {
                continue;
            }
            List participants = sessionArgs1.participantIds;
            // threadId is compared with participant ids here and with the snippet's actor below. A
            // thread whose only participants equal threadId is never added.
            if (participants instanceof Collection && participants.isEmpty()) {
                continue;
            }
            // Only threads with at least one participant other than the viewer
            for (Object participant : participants) {
                if (!NullChecks.areEqual(participant, threadId)) {
                    // A thread whose participants include this fixed id is excluded even when it
                    // is unread.
                    if (!sessionArgs1.participantIds.contains("900861992856424") && isUnreadInboxThread(sessionArgs1, j3, z)) {
                        arrayList.add(next);
                    }
                    // The loop stops at the first participant other than threadId, so each thread
                    // is checked and added at most once.
                    break;
                }
            }
        }
        AbstractCollection cv = ListFactory2.withCapacityOf(arrayList);
        Iterator it = ((ArrayList) arrayList).iterator();
        while (it.hasNext()) {
            SessionArgs sessionArgs = (SessionArgs) it.next();
            boolean viewerIsActor = false;
            if (matchViewerActor) {
                LastSnippetActivityContext lastSnippetActivityContext = sessionArgs.lastSnippetActivityContext;
                if (lastSnippetActivityContext != null) {
                    String str = lastSnippetActivityContext.timestampMs_;
                    NullChecks.checkNotNullValue(str);
                    Number number = ComposeUtils.toLongOrNull(str);
                    long j4 = sessionArgs.lastActivityTimestampMs;
                    // viewerIsActor is true only when the snippet belongs to the latest activity,
                    // has type 2, and its actor equals threadId.
                    if (number != null && number.longValue() == j4 && lastSnippetActivityContext.lastActivityContextType_.intValue() == 2) {
                        viewerIsActor = threadId.equals(lastSnippetActivityContext.actorFbId_);
                    }
                }
            }
            long j2 = sessionArgs.lastActivityTimestampMs;
            SortableItem2 sortableItem2 = new SortableItem2();
            sortableItem2.session = sessionArgs;
            sortableItem2.viewerIsActor = viewerIsActor;
            sortableItem2.sortTime = j2;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            cv.add(sortableItem2);
        }
        KeySelector keySelector = new KeySelector(25);
        // The sorted list replaces the filtering order; each item carries its session,
        // viewerIsActor and lastActivityTimestampMs as sortTime.
        List sorted = SortComparators2.sortedWith(cv, new SortComparators2(keySelector, 8), 7);
        ArrayList arrayList2 = ListFactory2.withCapacityOf(sorted);
        for (SortableItem2 sortableItem2 : (List<SortableItem2>) sorted) {
            SessionArgs threadSessionArgs = sortableItem2.session;
            // Types whose usesThreadName is false take the first string from the other
            // participants. The session's threadName is used when that type uses a thread name or
            // when that lookup gives null.
            String threadName = ThreadUtils.getThreadType(threadSessionArgs, threadId).usesThreadName() ? null : ModifierChain2.firstStringOf(ThreadUtils.getOtherParticipants(threadSessionArgs, threadId));
            if (threadName == null) {
                threadName = threadSessionArgs.threadName;
            }
            ThreadRow threadRow = new ThreadRow();
            threadRow.title = threadName;
            threadRow.session = threadSessionArgs;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            arrayList2.add(threadRow);
        }
        // Rows pass through a HashSet keyed by title before truncation, so maxRows counts rows
        // after this step.
        HashSet set = ObjectHelpers.newHashSet();
        ArrayList arrayList3 = CollectionUtils4.newArrayList();
        Iterator it2 = arrayList2.iterator();
        while (it2.hasNext()) {
            Object next2 = it2.next();
            ComposeHelpers.addToBothCollections(((ThreadRow) next2).title, next2, set, arrayList3);
        }
        // At most config.maxRows rows are returned, taken from the front of the sorted order.
        return ListUtils4.take(arrayList3, config.maxRows);
    }

    public ThreadRowBuilder(int i) {
    }
}
