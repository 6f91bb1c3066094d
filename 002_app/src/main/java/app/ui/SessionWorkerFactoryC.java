/*
 * Passes its context and config straight to WorkerFactoryBase and adds one static WorkerCompanionC
 * made with 0.
 */
package app.ui;

public final class SessionWorkerFactoryC extends WorkerFactoryBase {
    public static final WorkerCompanionC companion = new WorkerCompanionC(0);

    public SessionWorkerFactoryC(WorkerContext workerContext, WorkerConfig workerConfig) {
        super(workerContext, workerConfig);
    }
}
