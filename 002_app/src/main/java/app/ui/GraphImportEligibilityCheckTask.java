/*
 * A sync task whose run only launches an EligibilityCheckJob for its owner. The job goes on the
 * owner's scope through the default dispatcher, and run returns without waiting for it to finish.
 */
package app.ui;

public final class GraphImportEligibilityCheckTask extends SyncListenerBase {
    public final GraphImportOwner owner;

    public GraphImportEligibilityCheckTask(GraphImportOwner graphImportOwner) {
        super(1786269470, 5, "GraphImportServerDrivenEligibilityChecker", false);
        this.owner = graphImportOwner;
    }

    @Override
    public final void run() {
        GraphImportOwner graphImportOwner = this.owner;
        TaskScope coroutineScope = graphImportOwner.scope;
        EligibilityCheckJob eligibilityCheckJob = new EligibilityCheckJob(graphImportOwner, null);
        CoroutineLauncher.launch(DispatchersHolder.DEFAULT, eligibilityCheckJob, coroutineScope);
    }
}
