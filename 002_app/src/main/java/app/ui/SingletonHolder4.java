/*
 * Returns a CaptureHolder for a logger through CollectionUtils4.createFor, passing a
 * ServiceProviderLambda built from that logger, inside a synchronized method.
 */
package app.ui;

public final class SingletonHolder4 {
    public SingletonHolder4() {
    }

    public final synchronized CaptureHolder getOrCreate(AnalyticsLogger9 logger) {
        CaptureHolder captureHolder;
        captureHolder = (CaptureHolder) CollectionUtils4.createFor(logger, CaptureHolder.class, new ServiceProviderLambda(logger, 80));
        return captureHolder;
    }

    public SingletonHolder4(int i) {
    }
}
