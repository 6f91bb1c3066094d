/*
 * Adapts a Kotlin Function0 to Action; perform invokes it and discards its result.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class Function0Runnable2 implements Action {
    public final Function0 function;

    public Function0Runnable2(Function0 function0) {
        this.function = function0;
    }

    @Override
    public final void perform() {
        this.function.invoke();
    }
}
