package app.ui;

/**
 * Shared stateless no-op like EmptyResponseHandler; responses are ignored.
 */
public final class EmptyResponseHandlerAlt implements ResultCallback19 {
    public static final EmptyResponseHandlerAlt INSTANCE = new EmptyResponseHandlerAlt();

    @Override // app.ui.ResultCallback19
    public final void onResponse(BindingResult bindingResult) {
    }
}
