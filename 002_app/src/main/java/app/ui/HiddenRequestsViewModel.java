/*
 * Holds the state of the hidden message-requests screen and changes it only through read-and-retry
 * loops on the shared MutableStateHolder in state. Each mutator reads the current
 * InboxRequestsState and builds a modified copy with InboxRequestsState.copy, copyMasked or
 * copyAll. It passes the old and new values to accept and loops until accept reports success.
 * getThreadMessages reads the repository's hidden-request threads rather than the view state, so
 * it reflects whatever the repository currently holds.
 */
package app.ui;

import android.app.Application;

import com.dalnera.barcelona.messaging.inbox.data.InboxFolderBadgeRepository;
import com.dalnera.barcelona.messaging.inbox.data.InboxRepository;
import com.dalnera.common.session.UserSession;
import com.meta.foa.barcelona.performancelogging.inboxnavigation.BcnFOAHiddenRequestsNavigationLogger;

import dalvik.annotation.optimization.NeverInline;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class HiddenRequestsViewModel extends ApplicationViewModel {
    public HiddenRequestsHelper hiddenRequestsHelper;
    public InboxRepository inboxRepository;
    public boolean initialized;
    public MutableStateHolder state;
    public ExecutorRef uiState;
    public InboxNavigationHelper navigationHelper;
    public InboxFolderBadgeRepository folderBadgeRepository;
    public BcnFOAHiddenRequestsNavigationLogger hiddenRequestsNavigationLogger;
    public UserSession userSession;
    public ModuleInfo moduleInfo;
    public ReminderStatus reminderStatus;

    /**
     * Finds the first thread in inboxRepository.hiddenRequestsThreads whose threadId equals str
     * and returns a new list built from that thread's participants. A null thread list or no
     * matching thread both yield the shared EmptyListHolder.EMPTY instead of a fresh list.
     */
    public static final List getThreadMessages(HiddenRequestsViewModel hiddenRequestsViewModel, String str) {
        InboxThread inboxThread2;
        List list2 = (List) hiddenRequestsViewModel.inboxRepository.hiddenRequestsThreads.getValue();
        if (list2 == null) {
            return EmptyListHolder.EMPTY;
        }
        // This is a linear scan, so if several threads share the same id, only the first one is
        // used.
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
            // The list is filled by calling ActionStateHelper.nextId on the participant iterator
            // until hasNext is false.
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
     * Static with an explicit instance argument. It writes a copy of the current state with the
     * empty-state field reset to ChartDataEmptyState.INITIAL.
     */
    public static final void updateLoadState(HiddenRequestsViewModel hiddenRequestsViewModel) {
        while (true) {
            MutableStateHolder mutableStateFlow = hiddenRequestsViewModel.state;
            Object value = mutableStateFlow.getValue();
            if (mutableStateFlow.accept(value, InboxRequestsState.copy((InboxRequestsState) value, null, null, ChartDataEmptyState.INITIAL, 1011))) {
                return;
            }
        }
    }

    @NeverInline
    public final void updateStateField7() {
        // Each pass rereads state, so a rejected update is rebuilt from the latest value rather
        // than a stale one.
        while (true) {
            MutableStateHolder mutableStateFlow = this.state;
            Object value = mutableStateFlow.getValue();
            // Only the mask argument differs between updateStateField7, updateStateField5 and
            // updateStateField4. The rest of the state is passed to copyMasked as read.
            if (mutableStateFlow.accept(value, InboxRequestsState.copyMasked((InboxRequestsState) value, 895))) {
                return;
            }
        }
    }

    @NeverInline
    public final void updateStateField5() {
        while (true) {
            MutableStateHolder mutableStateFlow = this.state;
            Object value = mutableStateFlow.getValue();
            if (mutableStateFlow.accept(value, InboxRequestsState.copyMasked((InboxRequestsState) value, 991))) {
                return;
            }
        }
    }

    @NeverInline
    public final void updateStateField4() {
        while (true) {
            MutableStateHolder mutableStateFlow = this.state;
            Object value = mutableStateFlow.getValue();
            if (mutableStateFlow.accept(value, InboxRequestsState.copyMasked((InboxRequestsState) value, 1007))) {
                return;
            }
        }
    }

    @NeverInline
    public final void enableStateFlag() {
        while (true) {
            MutableStateHolder mutableStateFlow = this.state;
            Object value = mutableStateFlow.getValue();
            // Unlike the masked variants, copyAll here receives explicit values, and exactly one
            // of the six trailing booleans is true.
            if (mutableStateFlow.accept(value, InboxRequestsState.copyAll((InboxRequestsState) value, null, null, null, 0, 991, false, false, true, false, false, false))) {
                return;
            }
        }
    }

    @NeverInline
    public final void toggleLoading() {
        while (true) {
            MutableStateHolder mutableStateFlow = this.state;
            Object value = mutableStateFlow.getValue();
            InboxRequestsState inboxRequestsState = (InboxRequestsState) value;
            // The loading flag is flipped from the value read in this same pass, so a retry
            // toggles against the latest state and never double-flips a stale one. The empty-state
            // field also resets to INITIAL.
            if (mutableStateFlow.accept(value, InboxRequestsState.copyAll(inboxRequestsState, null, null, ChartDataEmptyState.INITIAL, 0, 1011, !inboxRequestsState.loading, false, false, false, false, false))) {
                return;
            }
        }
    }

    /**
     * Nothing in this class assigns the collaborator fields, so they must be set before any method
     * that dereferences them runs.
     */
    public HiddenRequestsViewModel(Application application) {
        super(application);
    }
}
