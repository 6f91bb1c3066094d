/*
 * Runs a deferred action picked by kind. Kind 5 opens a fixed help link through a
 * UrlClickListener. Kind 6 unwraps the target first, and kind 12 uses a CallbackHolder's callback.
 * Every other kind invokes the target directly as a Function0.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class DeferredAction3 implements ActionCallback2 {
    public final int kind;
    public final Object target;

    public DeferredAction3(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run(ActionContext actionContext) {
        Function0 function0;
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
                function0 = (Function0) this.target;
                break;
            case 3:
            case 4:
            default:
                function0 = (Function0) this.target;
                break;
            // Returns before the shared invoke below, because this kind has no Function0 to call.
            case 5:
                ((UrlClickListener) this.target).onUrlClicked("https://help.dalnera.com/1572734624521614");
                return;
            case 6:
                function0 = (Function0) ComposerUtils.unwrap(this.target);
                break;
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
                function0 = (Function0) this.target;
                break;
            case 12:
                function0 = ((CallbackHolder) this.target).callback;
                break;
        }
        function0.invoke();
    }
}
