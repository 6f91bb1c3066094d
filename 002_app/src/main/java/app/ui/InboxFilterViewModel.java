/*
 * Holds the state of the message-requests inbox and its nested filters, updating the
 * MutableStateHolder in state through the same read-and-retry loops as the hidden-requests view
 * model. selectFilter is the main entry point. When the chosen filter differs from the one in
 * uiState, it closes the old filter's navigation log and opens a new one, then stores the filter
 * in state and starts work for it through Launcher.startIn. getThreadMessages reads the
 * repository's message-request threads, not the view state. The updateStateField methods each
 * apply one fixed mask through copyMasked.
 */
package app.ui;

import android.app.Application;

import com.dalnera.barcelona.messaging.inbox.data.BcnSlideFolderPrefetcher;
import com.dalnera.barcelona.messaging.inbox.data.InboxFolderBadgeRepository;
import com.dalnera.barcelona.messaging.inbox.data.InboxRepository;
import com.dalnera.common.session.UserSession;
import com.meta.foa.barcelona.performancelogging.inboxnavigation.BcnFOAMessagingInboxNavigationLogger;
import com.meta.foa.barcelona.performancelogging.inboxnavigation.BcnFOAMessagingRequestsNavigationLogger;
import com.meta.foa.barcelona.performancelogging.inboxnavigation.BcnInboxNavigationLoggerProvider;

import dalvik.annotation.optimization.NeverInline;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class InboxFilterViewModel extends ApplicationViewModel {
    public RequestsInboxHelper requestsInboxHelper;
    public InboxRepository inboxRepository;
    public boolean initialized;
    public MutableStateHolder state;
    public ExecutorRef uiState;
    public InboxNavigationHelper navigationHelper;
    public InboxCompanionHolder companionHolder;
    public InboxFolderBadgeRepository folderBadgeRepository;
    public InboxPrefetchStore prefetchStore;
    public BcnSlideFolderPrefetcher slideFolderPrefetcher;
    public UserSession userSession;
    public ModuleInfo moduleInfo;
    public ReminderStatus reminderStatus;
    public BcnFOAMessagingRequestsNavigationLogger requestsNavigationLogger;
    public InboxThreadStore threadStore;

    /**
     * The comparison uses reference inequality (!=), so the logging branch runs only when a
     * different FilterState object is passed. The state write and the Launcher call happen on
     * every call, including when the current filter is selected again.
     */
    public final void selectFilter(FilterState filterState) {
        // The previous filter, its thread count and its list status are all read from uiState,
        // while the update below is written to state.
        ExecutorRef executorRef = this.uiState;
        // A filter change ends the current inbox flow and starts a new one for the new filter
        if (filterState != ((InboxFilterState) executorRef.getValue()).filter) {
            // getNavigationLogger can return null, in which case no exit event is logged for the
            // old filter.
            BcnFOAMessagingInboxNavigationLogger createNavigationLogger = BcnInboxNavigationLoggerProvider.getNavigationLogger(ThreadListKind.MESSAGE_REQUESTS, FilterKeyMapper.toFilterKey(((InboxFilterState) executorRef.getValue()).filter));
            if (createNavigationLogger != null) {
                createNavigationLogger.onInboxExit("filter_button_tap", ((InboxFilterState) executorRef.getValue()).threads.size(), ((InboxFilterState) executorRef.getValue()).listState.status.name());
            }
            // A fresh logger is always created for the new filter, so the start and rendering
            // events fire even when no old logger was found.
            BcnFOAMessagingInboxNavigationLogger createNavigationLogger2 = BcnInboxNavigationLoggerProvider.createNavigationLogger(this.userSession, ThreadListKind.MESSAGE_REQUESTS, FilterKeyMapper.toFilterKey(filterState));
            createNavigationLogger2.onStartFlow("barcelona_messages_switch_nested_filter", this.moduleInfo.getModuleName());
            createNavigationLogger2.onInboxRendering();
        }
        // The loop retries until accept succeeds, so the new filter is stored in state before the
        // launch below starts.
        while (true) {
            MutableStateHolder mutableStateFlow = this.state;
            Object value = mutableStateFlow.getValue();
            if (mutableStateFlow.accept(value, InboxFilterState.copy(filterState, (InboxFilterState) value, null, 262135))) {
                break;
            }
        }
        // The work runs in the scope returned by ScopeProvider.scopeOf(this) and receives the same
        // filterState that was just stored.
        Launcher.startIn(filterState, this, ScopeProvider.scopeOf(this), 48);
    }

    /**
     * Unlike selectFilter, this passes null as the filter argument of copy and supplies
     * ChartDataEmptyState.INITIAL with its own mask, retrying with a fresh read whenever accept
     * returns false.
     */
    public static final void updateLoadState(InboxFilterViewModel inboxFilterViewModel) {
        while (true) {
            MutableStateHolder mutableStateFlow = inboxFilterViewModel.state;
            Object value = mutableStateFlow.getValue();
            if (mutableStateFlow.accept(value, InboxFilterState.copy(null, (InboxFilterState) value, ChartDataEmptyState.INITIAL, 261951))) {
                return;
            }
        }
    }

    /**
     * Does the same lookup as the hidden-requests variant but over messageRequestsThreads. It
     * takes the first thread with a matching threadId and maps its participants through
     * ActionStateHelper.nextId. It returns EmptyListHolder.EMPTY when the list is null or no
     * thread matches.
     */
    public static final List getThreadMessages(InboxFilterViewModel inboxFilterViewModel, String str) {
        InboxThread inboxThread2;
        List list2 = (List) inboxFilterViewModel.inboxRepository.messageRequestsThreads.getValue();
        if (list2 == null) {
            return EmptyListHolder.EMPTY;
        }
        // Because the scan stops at the first match, duplicate thread ids resolve to the earliest
        // entry in the list.
        Iterator it = list2.iterator();
        while (true) {
            if (!it.hasNext()) {
                inboxThread2 = null;
                break;
            }
            InboxThread inboxThread = (InboxThread) it.next();
            if (inboxThread.threadId.equals(str)) {
                inboxThread2 = inboxThread;
                break;
            }
        }
        if (inboxThread2 != null) {
            List list3 = inboxThread2.participants;
            ArrayList arrayList = ListFactory.newArrayListFor(list3);
            Iterator it2 = list3.iterator();
            while (it2.hasNext()) {
                arrayList.add(ActionStateHelper.nextId(it2));
            }
            return arrayList;
        }
        return EmptyListHolder.EMPTY;
    }

    /**
     * Only the mask argument differs between updateStateField10, updateStateField9 and
     * updateStateField8. Each one rereads state on every retry, so a rejected update is rebuilt
     * from the current value.
     */
    @NeverInline
    public final void updateStateField10() {
        while (true) {
            MutableStateHolder mutableStateFlow = this.state;
            Object value = mutableStateFlow.getValue();
            if (mutableStateFlow.accept(value, InboxFilterState.copyMasked((InboxFilterState) value, 261119))) {
                return;
            }
        }
    }

    public final void updateStateField9() {
        while (true) {
            MutableStateHolder mutableStateFlow = this.state;
            Object value = mutableStateFlow.getValue();
            if (mutableStateFlow.accept(value, InboxFilterState.copyMasked((InboxFilterState) value, 261631))) {
                return;
            }
        }
    }

    @NeverInline
    public final void updateStateField8() {
        while (true) {
            MutableStateHolder mutableStateFlow = this.state;
            Object value = mutableStateFlow.getValue();
            if (mutableStateFlow.accept(value, InboxFilterState.copyMasked((InboxFilterState) value, 261887))) {
                return;
            }
        }
    }

    /**
     * None of the collaborator fields is assigned in this class, so they must be populated before
     * selectFilter or the lookups dereference them.
     */
    public InboxFilterViewModel(Application application) {
        super(application);
    }
}
