/*
 * Implements SheetExtra with three methods that ignore every call and keep no state.
 */
package app.ui;

public final class NoopCallbacks implements SheetExtra {
    @Override
    public final void onTextChanged(String value) {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }
}
