/*
 * Flow collector whose behaviour depends on dispatchIndex, with the three Object fields
 * reinterpreted in each branch. Index 0 routes feed load results to a ProfileFeedDataSource,
 * collects parent ids, and marks the feed state as an error on failure. Index 1 scrolls a
 * LazyListState to the message whose key matches each emitted string. Other indices act on a
 * Hidden emission by passing the source keys of selected thread items to a callback.
 * scrollToThread is a suspendable state machine that keeps its progress in a DispatchContinuation.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;

import com.dalnera.api.schemas.ThreadIntf;
import com.dalnera.api.schemas.ThreadItemIntf;
import com.dalnera.barcelona.profile.data.ProfileFeedDataSource;
import com.dalnera.basel.text.composer.ui.compose.TextComposerBottomSheetContentKt;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

public final class ScrollToThreadCollector implements Emitter {
    public final int dispatchIndex;
    public final boolean fromProfile;
    public final Object target;
    public final Object selections;
    public final Object items;

    public ScrollToThreadCollector(int dispatchIndex, Object selections, Object items, Object target, boolean fromProfile) {
        this.dispatchIndex = dispatchIndex;
        this.fromProfile = fromProfile;
        this.target = target;
        this.selections = selections;
        this.items = items;
    }

    /**
     * State 0 searches the current messages for configId and starts the scroll, and state 1 is the
     * resume after a suspended scroll. Both set the items state to true once the scroll completes,
     * while finding no match returns without touching it.
     */
    public final Object scrollToThread(String configId, Resumable continuation) {
        DispatchContinuation inputContinuation;
        // A continuation created for this method (tag 9) with the sign bit set is being resumed,
        // so the bit is cleared and the continuation is reused; any other continuation is wrapped
        // in a new one.
        if (continuation instanceof DispatchContinuation && ((DispatchContinuation) continuation).dispatchIndex == 9 && (((DispatchContinuation) continuation).resumeFlags & 0x80000000) != 0) {
            inputContinuation = (DispatchContinuation) continuation;
            inputContinuation.resumeFlags -= 0x80000000;
        } else {
            inputContinuation = DispatchContinuation.create(this, continuation, 9);
        }
        Object obj = inputContinuation.secondaryArg;
        SuspendMarker COROUTINE_SUSPENDED = SuspendMarker.COROUTINE_SUSPENDED;
        int i = inputContinuation.resumeFlags;
        if (i == 0) {
            ResultChecks.throwOnFailure(obj);
            // The search runs unless the items state is already true and fromProfile is set; in
            // that case Unit is returned and nothing changes.
            if (!ComposeUtils3.getBooleanState(this.items) || !this.fromProfile) {
                Iterator messageIterator = ((List) ((ChatController) this.target).chatState.messagesFlow.getValue()).iterator();
                int itemIndex = 0;
                while (true) {
                    if (!messageIterator.hasNext()) {
                        return Unit.INSTANCE;
                    }
                    KeyedEntry2 entry = (KeyedEntry2) messageIterator.next();
                    if (Preconditions.areEqual(entry.key, configId)) {
                        if (itemIndex >= 0) {
                            LazyListState lazyListState = (LazyListState) this.selections;

                            // The state is set to 1 before the call, so a suspended scroll resumes
                            // in the second branch instead of repeating the search.
                            inputContinuation.resumeFlags = 1;
                            if (TextComposerBottomSheetContentKt.scrollToIndex(lazyListState, inputContinuation, itemIndex, false) == COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED;
                            }
                            break;
                        }
                        return Unit.INSTANCE;
                    }
                    itemIndex = itemIndex + 1;
                }

                ComposeLambdaFactory.setState(this.items, true);
                return Unit.INSTANCE;
            }
        } else if (i == 1) {
            ResultChecks.throwOnFailure(obj);
            ComposeLambdaFactory.setState(this.items, true);
            return Unit.INSTANCE;
        } else {
            // Any other state is an unexpected resume and throws.
            throw CollectionUtils4.unexpectedResume();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object emit(Object string, Resumable continuation) {
        int i = this.dispatchIndex;
        if (i != 0) {
            if (i == 1) {
                return scrollToThread((String) string, continuation);
            }
            // Other indices act only on HiddenState2.Hidden with fromProfile set. Selections are
            // narrowed to ThreadSourceItem entries whose threadKey is in the target state's set,
            // and their sourceKeys are handed to the items function.
            if (string == HiddenState2.Hidden && this.fromProfile) {
                List list = (List) this.selections;
                ArrayList mutableList = CollectionUtils4.newArrayList();
                Iterator iter = list.iterator();
                while (iter.hasNext()) {
                    Object item = iter.next();
                    if (item instanceof ThreadSourceItem) {
                        mutableList.add(item);
                    }
                }
                MutableState targetState = (MutableState) this.target;
                ArrayList resultList = CollectionUtils4.newArrayList();
                Iterator targetIter = mutableList.iterator();
                while (targetIter.hasNext()) {
                    Object threadItem = targetIter.next();
                    MessageItem messageItem = (MessageItem) threadItem;
                    if (((java.util.Set) targetState.getValue()).contains(messageItem.threadKey)) {
                        resultList.add(threadItem);
                    }
                }
                AbstractCollection sortSet = ListFactory5.newCollection(resultList);
                Iterator itemIterator = resultList.iterator();
                while (itemIterator.hasNext()) {
                    sortSet.add(((ThreadSourceItem) itemIterator.next()).sourceKey);
                }
                ObjectHelpers.invokeFunction1(this.items, sortSet);
            }
        } else {
            FlowEvent flowEvent = (FlowEvent) string;
            // Value events and completion events both carry an InboxThreadPage payload, which may
            // be null.
            if ((flowEvent instanceof ValueEvent) || (flowEvent instanceof CompletionEvent)) {
                InboxThreadPage inboxThreadPage = (InboxThreadPage) flowEvent.payload;
                // With fromProfile the page goes to handleRefreshedPage. Otherwise the parent id
                // of each thread item's content is first added to the selections set, and then
                // handleLoadedPage runs, even for a null page.
                if (this.fromProfile) {
                    ProfileFeedDataSource.handleRefreshedPage(inboxThreadPage, (ProfileFeedDataSource) this.target);
                } else {
                    if (inboxThreadPage != null) {
                        List nodes = inboxThreadPage.getThreads();
                        if (nodes != null) {
                            java.util.Set sortSet = (java.util.Set) this.selections;
                            Iterator iterator = nodes.iterator();
                            while (iterator.hasNext()) {
                                for (ThreadItemIntf itemIntf : (List<ThreadItemIntf>) ((ThreadIntf) iterator.next()).getItems()) {
                                    sortSet.add(itemIntf.getContent().parent.id);
                                }
                            }
                        }
                    }
                    ProfileFeedDataSource.handleLoadedPage(inboxThreadPage, (ProfileFeedDataSource) this.target);
                }
            } else if (!(flowEvent instanceof ErrorEvent4)) {
                // Any event other than a value, completion or ErrorEvent4 event throws.
                throw CollectionUtils4.newUnknownEventError();
            } else {
                ProfileFeedDataSource dataSource = (ProfileFeedDataSource) this.target;
                ProfileFeedDataSource.handleError(dataSource, (List) this.items, (java.util.Set) this.selections);
                // After handleError, the feed state is rewritten with kind Error, while status,
                // subtitle, title and expanded are carried over from the value being replaced.
                AtomicStateHolder flow = dataSource.feedState;
                Object value;
                FeedStyle feedStyle;
                FeedActionKind kind;
                FeedActionKind status;
                boolean expanded;
                // Retry until the state is swapped to the error kind without a concurrent update in between.
                do {
                    value = flow.getValue();
                    feedStyle = (FeedStyle) value;
                    kind = FeedActionKind.Error;
                    status = feedStyle.status;
                    expanded = feedStyle.expanded;
                } while (!flow.compareAndSet(value, FeedStyle.copyWith(kind, status, feedStyle.subtitle, feedStyle.title, expanded)));
            }
        }
        return Unit.INSTANCE;
    }
}
