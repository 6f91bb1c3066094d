/*
 * Gives each thread its own ExperimentReader.newInstance result, made on that thread's first get.
 */
package app.ui;

public final class ScratchLocal extends ThreadLocal {
    @Override
    public final Object initialValue() {
        return ExperimentReader.newInstance();
    }
}
