package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ActionCallbacks {
    public final Function1 onDismiss;
    public final Function1 onResult;
    public final Function3 onSelect;

    /**
     * The second argument becomes onDismiss and the third becomes onSelect.
     */
    public ActionCallbacks(Function1 function1, Function1 function12, Function3 function3) {
        this.onResult = function1;
        this.onSelect = function3;
        this.onDismiss = function12;
    }
}
