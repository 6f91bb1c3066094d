/*
 * Passes its context and config straight to WorkerFactoryBase and adds one static WorkerCompanionA
 * made with 0.
 */
package app.ui;

public final class SessionWorkerFactoryA extends WorkerFactoryBase {
    public static final WorkerCompanionA companion = new WorkerCompanionA(0);

    public SessionWorkerFactoryA(WorkerContext workerContext, WorkerConfig workerConfig) {
        super(workerContext, workerConfig);
    }
}
