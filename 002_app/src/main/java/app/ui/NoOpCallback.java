package app.ui;

/**
 * Stateless shared instance for callers that must pass a callback but ignore responses.
 */
public final class NoOpCallback implements ResultCallback19 {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    @Override
    public final void onResponse(BindingResult result) {
    }
}
