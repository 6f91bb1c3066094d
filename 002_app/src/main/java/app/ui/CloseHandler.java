/*
 * On dismiss, closes the sheet through the optional manager when one was given, then always
 * delivers an empty cursor to the listener, so the listener is signalled even without a manager.
 */
package app.ui;

public final class CloseHandler implements DismissListener {

    public final BottomSheetManager nullableSink;

    public final CompletionSignal listener;

    public CloseHandler(CompletionSignal listener, BottomSheetManager nullableSink) {
        this.nullableSink = nullableSink;
        this.listener = listener;
    }

    @Override
    public void onDismiss() {
        BottomSheetManager sink = nullableSink;
        if (sink != null) {
            sink.dismissSheet();
        }
        listener.deliver(ArrayCursor.EMPTY);
    }
}
