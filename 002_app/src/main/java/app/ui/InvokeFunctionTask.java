/*
 * Task that, each time it runs, invokes the stored no-argument Kotlin function once and ignores
 * its return value.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class InvokeFunctionTask extends BaseTask {
    public final Function0 function;

    public InvokeFunctionTask(Function0 function) {
        super(512325016, 3, false);
        this.function = function;
    }

    @Override
    public final void run() {
        this.function.invoke();
    }
}
