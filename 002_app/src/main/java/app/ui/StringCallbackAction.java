/*
 * Invokes a stored callback with the stored string when run. Kinds 1 and 2 first pass the callback
 * through ComposerUtils.unwrap; other kinds cast it straight to Function1.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class StringCallbackAction implements ActionCallback2 {
    public final int kind;
    public final Object callback;
    public final String value;

    /**
     * A StateHolder5 stored here is cast to Function1 unchanged by kinds other than 1 and 2, so
     * this constructor fits those two kinds.
     */
    public StringCallbackAction(StateHolder5 state, String str, int kind) {
        this.kind = kind;
        this.value = str;
        this.callback = state;
    }

    public StringCallbackAction(String str, int kind, Function1 function1) {
        this.kind = kind;
        // Every branch stores the same two fields.
        switch (kind) {
            case 0:
            case 4:
            case 5:
                this.callback = function1;
                this.value = str;
                return;
            case 1:
            case 2:
            case 3:
            default:
                this.callback = function1;
                this.value = str;
                return;
        }
    }

    @Override
    public final void run(ActionContext actionContext) {
        Function1 function;
        switch (this.kind) {
            case 1:
            case 2:
                function = (Function1) ComposerUtils.unwrap(this.callback);
                break;
            default:
                function = (Function1) this.callback;
                break;
        }
        function.invoke(this.value);
    }
}
