/*
 * Holds the state of one suspended scroll capture step on a ComposeScrollCaptureCallback. On
 * resume it saves the value in result, flags label, and calls A03 again with itself, returning
 * that call's result unchanged.
 */
package app.ui;

import androidx.compose.ui.scrollcapture.ComposeScrollCaptureCallback;

public final class ScrollCaptureContinuation extends ContinuationImpl2 {
    public final ComposeScrollCaptureCallback callback;
    public Object first;
    public Object second;
    public int label;
    public int count;
    public int total;
    public Object result;

    public ScrollCaptureContinuation(ComposeScrollCaptureCallback callback, _2cf continuation) {
        super(continuation);
        this.callback = callback;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        result = o;
        label |= 0x80000000;
        return ComposeScrollCaptureCallback.A03(
                null, callback, null, this);
    }
}
