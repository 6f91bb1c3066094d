/*
 * Adapts a Kotlin Function0 to ReleaseListener, invoking it each time onRelease is called.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class CallbackAdapter6 implements ReleaseListener {
    public final Function0 callback;

    public CallbackAdapter6(Function0 callback) {
        this.callback = callback;
    }

    @Override
    public void onRelease() {
        this.callback.invoke();
    }
}
