/*
 * SharedSpec placeholder: createWorker never returns a handle and always throws the exception
 * PaintFactory.newIllegalState builds.
 */
package app.ui;

public final class DummyWorker extends SharedSpec {
    @Override
    public final WorkerHandle createWorker() {
        throw PaintFactory.newIllegalState("This is a dummy worker. It should not actually be called.");
    }
}
