/*
 * Passes its context and config straight to WorkerFactoryBase and adds one static WorkerCompanionB
 * made with 0.
 */
package app.ui;

public final class SessionWorkerFactoryB extends WorkerFactoryBase {
    public static final WorkerCompanionB companion = new WorkerCompanionB(0);

    public SessionWorkerFactoryB(WorkerContext workerContext, WorkerConfig workerConfig) {
        super(workerContext, workerConfig);
    }
}
