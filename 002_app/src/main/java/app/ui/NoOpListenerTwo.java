package app.ui;

/**
 * Shared listener that ignores every response.
 */
public final class NoOpListenerTwo implements ServiceResponseListener {
    /**
     * Has no state, so one shared instance serves every caller.
     */
    public static final NoOpListenerTwo INSTANCE = new NoOpListenerTwo();

    @Override
    public final void onResponse(ServiceResponse response) {
        // intentionally empty
    }
}
