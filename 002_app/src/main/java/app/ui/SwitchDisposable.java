/*
 * Disposable whose behavior depends on kind; only kind 2 does anything on dispose.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class SwitchDisposable implements Disposable2 {
    public final int kind;

    @Override
    public final void dispose() {
        // Disposing kind 2 replaces SessionSink.sessionCallback with a new ValueMapper3(336);
        // other kinds leave it untouched.
        if (this.kind == 2) {
            Function1 function1 = SessionSink.sessionCallback;
            SessionSink.sessionCallback = new ValueMapper3(336);
        }
    }

    public SwitchDisposable(int i) {
        this.kind = i;
    }
}
