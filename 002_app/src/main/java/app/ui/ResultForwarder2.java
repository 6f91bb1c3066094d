/*
 * Emits Unit to the presenter for every finished request, whatever its result or cache flag.
 */
package app.ui;

import kotlin.Unit;

public final class ResultForwarder2 implements CompletionCallback {
    public final EmptyResult3 presenter;

    public ResultForwarder2(EmptyResult3 presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onComplete(ThreadRequest result) {
        this.presenter.emit(Unit.INSTANCE);
    }
}
