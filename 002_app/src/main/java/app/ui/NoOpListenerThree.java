package app.ui;

/**
 * Shared listener that ignores every response.
 */
public final class NoOpListenerThree implements ServiceResponseListener {
    /**
     * Has no state, so one shared instance serves every caller.
     */
    public static final NoOpListenerThree INSTANCE = new NoOpListenerThree();

    @Override
    public final void onResponse(ServiceResponse response) {
        // intentionally empty
    }
}
