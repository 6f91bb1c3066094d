/*
 * Holds one shared SharedSpec, a DummyWorker created when the class loads.
 */
package app.ui;

public abstract class DefaultFactory {
    public static final SharedSpec instance =
            new DummyWorker();
}
