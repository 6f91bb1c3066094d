/*
 * A SheetState4 that ignores both dismissal and submitted text.
 */
package app.ui;

public final class NoOpCallbacks implements SheetState4 {
    public NoOpCallbacks() {
    }

    @Override
    public final void onDismissed() {
    }

    @Override
    public final void onTextSubmitted(String str) {
    }
}
