/*
 * Ignores its argument and returns ComposeScrollCaptureCallback.A04() on each call.
 */
package app.ui;

import androidx.compose.ui.scrollcapture.ComposeScrollCaptureCallback;

import kotlin.jvm.functions.Function1;

public final class ScrollCaptureCallbackFactory implements Function1 {
    @Override
    public Object invoke(Object obj) {
        return ComposeScrollCaptureCallback.A04();
    }
}
