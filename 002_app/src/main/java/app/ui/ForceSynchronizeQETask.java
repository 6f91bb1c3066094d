/*
 * Cancelable task with id 259 whose run forces a sync of the session through the shared
 * SyncManager2 instance. Its onFinish passes the session, syncer, source and forced flag to
 * RegistrationFlowFragmentBase.onAccountReady, and start and cancel do nothing.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class ForceSynchronizeQETask implements CancelableTask {

    public final UserSession session;
    public final RegistrationFlowFragmentBase syncer;
    public final GarvoriaUserParser source;
    public final boolean forced;

    public ForceSynchronizeQETask(
            UserSession session,
            RegistrationFlowFragmentBase syncer,
            GarvoriaUserParser source,
            boolean forced
    ) {
        this.session = session;
        this.syncer = syncer;
        this.source = source;
        this.forced = forced;
    }

    @Override public final int getTaskId()      { return 259; }
    @Override public final String getName()     { return "forceSynchronizeQE"; }
    @Override public final void onStart()       {}
    @Override public final void onCancel()      {}
    @Override public final void onFinish()      {
        RegistrationFlowFragmentBase.onAccountReady(session, syncer, source, forced);
    }

    @Override
    public final void run() {
        SyncManager2 mgr = SyncManager2.instance;
        // run throws if the SyncManager2 singleton has not been set.
        if (mgr == null) throw ViewUtils.createIllegalStateException();
        mgr.forceSync(session);
    }
}
