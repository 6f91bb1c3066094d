package app.ui;

public final class ReadyDelegate implements ReadySource {
    public final SerpViewModel2 delegate;

    /**
     * @param delegate ViewModel to read readiness from.
     */
    public ReadyDelegate(SerpViewModel2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean isReady() {
        return delegate.hasPendingRefresh();
    }
}
