/*
 * Implements each MaisaEventReporter method with an empty body, so INSTANCE can stand wherever a
 * reporter is required and drops every block, record and lifecycle event.
 */
package app.ui;

public final class NoOpMaisaListener implements MaisaEventReporter {
    /**
     * Built through the int constructor, whose argument is ignored; both constructors give
     * identical stateless objects.
     */
    public static final NoOpMaisaListener INSTANCE = new NoOpMaisaListener(0);

    public NoOpMaisaListener() {
    }

    @Override
    public void onBlockAdded(MaisaBlockEvent marker, String surface) {
    }

    @Override
    public void onRecordAdded(MaisaRecordEvent marker, String surface) {
    }

    @Override
    public void logCancel(String tag) {
    }

    @Override
    public void logEnd(String tag) {
    }

    @Override
    public void logPause(String tag) {
    }

    @Override
    public void logResume(String tag) {
    }

    @Override
    public void logStart(String tag) {
    }

    @Override
    public void logStop(String tag) {
    }

    @Override
    public void logTriple(String tag, String entryId, String tripleId) {
    }

    @Override
    public void logWithCount(String tag, String entryId, int tripleCount) {
    }

    @Override
    public void logWithPayload(String tag, String entryId, String payload) {
    }

    public NoOpMaisaListener(int i) {
    }
}
