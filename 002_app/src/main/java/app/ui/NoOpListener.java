package app.ui;

/**
 * Shared listener that ignores every response.
 */
public final class NoOpListener implements ServiceResponseListener {
    /**
     * Has no state, so one shared instance serves every caller.
     */
    public static final NoOpListener INSTANCE = new NoOpListener();

    @Override
    public final void onResponse(ServiceResponse response) {
        // intentionally empty
    }
}
