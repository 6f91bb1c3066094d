/*
 * Scheduler spec with no state of its own, shared through INSTANCE; the int constructor ignores
 * its argument.
 */
package app.ui;

public final class NoOpSchedulerFactory extends SharedSpec {
    public static final NoOpSchedulerFactory INSTANCE = new NoOpSchedulerFactory(0);

    public NoOpSchedulerFactory() {
    }

    public NoOpSchedulerFactory(int notUsed) {
    }

}
