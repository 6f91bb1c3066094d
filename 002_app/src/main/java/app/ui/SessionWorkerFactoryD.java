/*
 * Passes its context and config straight to WorkerFactoryBase and adds one static WorkerCompanionD
 * made with 0.
 */
package app.ui;

public final class SessionWorkerFactoryD extends WorkerFactoryBase {
    public static final WorkerCompanionD companion = new WorkerCompanionD(0);

    public SessionWorkerFactoryD(WorkerContext workerContext, WorkerConfig workerConfig) {
        super(workerContext, workerConfig);
    }
}
