/*
 * On dispose, passes its stored key together with ComposeFactory's default values to the callback,
 * holding nothing beyond those two fields.
 */
package app.ui;

public final class DisposableCallback implements DisposableResult {
    public final BiCallback callback;
    public final String key;

    public DisposableCallback(String str, BiCallback biCallback) {
        this.callback = biCallback;
        this.key = str;
    }

    @Override
    public final void dispose() {
        this.callback.invoke(this.key, ComposeFactory.getDefaultValues());
    }
}
