package app.ui;

/**
 * Stateless shared instance for callers that must pass a callback but ignore responses.
 *
 * Adds no behaviour to BaseCaptureCallback.
 */
public final class NoOpCallback extends BaseCaptureCallback implements ResultCallback19 {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    @Override
    public final void onResponse(BindingResult result) {
    }
}
