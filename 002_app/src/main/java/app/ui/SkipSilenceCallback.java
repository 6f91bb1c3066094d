package app.ui;

public final class SkipSilenceCallback implements ResultCallback {
    @Override
    public final void onResult(Object result) {
        // The result must be a PlayerListener, or the cast throws.
        PlayerListener listener = (PlayerListener) result;
        // Reading this field forces ClientConfig to be initialized.
        ClientConfig config = ClientConfig.$redex_init_class;
        listener.onSkipSilence();
    }
}
