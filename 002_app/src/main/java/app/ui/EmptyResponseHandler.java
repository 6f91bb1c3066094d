/*
 * Shared response callback that ignores every BindingResult, payload included.
 */
package app.ui;

public final class EmptyResponseHandler implements ResultCallback19 {
    public static final EmptyResponseHandler INSTANCE = new EmptyResponseHandler();

    @Override
    public final void onResponse(BindingResult bindingResult) {
    }
}
