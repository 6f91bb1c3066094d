/*
 * An event that ignores every annotation, throwable and report call. Because isSampled returns
 * false, ConfigManager.reportEventInternal drops it before configFn or report would run.
 */
package app.ui;

public final class NoOpConfigEvent implements ConfigEvent {
    public NoOpConfigEvent() {
    }

    @Override
    public final void annotateDouble(double value) {
    }

    @Override
    public final void annotateInt(String key, int value) {
    }

    @Override
    public final void annotateLong(String key, long value) {
    }

    @Override
    public final void annotateString(String key, String value) {
    }

    @Override
    public final void annotateBoolean(String key, boolean value) {
    }

    @Override
    public final void annotateStringArray(String key, String[] values) {
    }

    @Override
    public final void attachThrowable(Throwable throwable) {
    }

    @Override
    public final boolean isSampled() {
        // Always false, so sampling-gated reporting never proceeds with this event.
        return false;
    }

    @Override
    public final void report() {
    }

    /**
     * The int argument is ignored, so this builds the same object as the no-argument constructor.
     */
    public NoOpConfigEvent(int i) {
    }
}
