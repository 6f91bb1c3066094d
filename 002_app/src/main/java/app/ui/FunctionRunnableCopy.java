/*
 * Same as FunctionRunnable: a BaseTask with fixed superclass arguments whose run invokes the given
 * Function0.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class FunctionRunnableCopy extends BaseTask {
    public final Function0 function;

    public FunctionRunnableCopy(Function0 function0) {
        super(1167961092, 3, false);
        this.function = function0;
    }

    @Override
    public final void run() {
        this.function.invoke();
    }
}
