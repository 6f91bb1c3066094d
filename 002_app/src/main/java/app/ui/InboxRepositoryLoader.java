/*
 * Builds the request's view model from the session, thread and threadId fields, which must be set
 * before createRequest runs. It looks up the session's InboxRepository and binds it to the thread
 * and id. It then fills an InboxRepositoryHolder with an initial not-loading state and launches
 * its work before returning it.
 */
package app.ui;

import com.dalnera.barcelona.messaging.inbox.data.InboxRepository;
import com.dalnera.common.session.UserSession;

public final class InboxRepositoryLoader extends BaseRequest2 {
    public AnalyticsLogger10 thread;
    public UserSession session;
    public String threadId;

    @Override
    public final BaseViewModel createRequest() {
        UserSession user = this.session;
        AnalyticsLogger10 thread = this.thread;
        String threadId = this.threadId;
        InboxRepository InboxRepositoryInstance = InboxRepository.getInstance(user);
        // Binding happens before the holder exists, using the same repository instance the holder
        // then stores.
        StringResolver2.bind(thread, threadId, InboxRepositoryInstance);
        InboxRepositoryHolder inboxRepositoryHolder2 = new InboxRepositoryHolder();
        inboxRepositoryHolder2.session = user;
        inboxRepositoryHolder2.thread = thread;
        inboxRepositoryHolder2.threadId = threadId;
        inboxRepositoryHolder2.repository = InboxRepositoryInstance;
        inboxRepositoryHolder2.experiment = (InboxExperiment) ExperimentHelper.getExperiment(user, InboxExperiment.DEFAULT);
        InboxState initialState = new InboxState(0);
        initialState.initiator = InitiatorFactory.DEFAULT;
        initialState.isLoading = false;
        initialState.isRefreshing = false;
        initialState.error = null;
        initialState.cursor = null;
        initialState.hasMore = false;
        // zeroState is assigned inside the argument, so it is set before the coroutine holder is
        // built from it.
        inboxRepositoryHolder2.coroutineHolder = ObjectHelpers.newCoroutineHolder(inboxRepositoryHolder2.zeroState = ViewUtils.newZeroState(initialState));
        // Launched only after every holder field, including both state holders, has been set.
        InboxSuspendLambda.launchOnMain(inboxRepositoryHolder2, ScopeProvider2.scopeFor(inboxRepositoryHolder2), 14);
        return inboxRepositoryHolder2;
    }
}
