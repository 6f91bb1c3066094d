/*
 * Binds one argument holder to one action holder for use as an ActionCallback.
 */
package app.ui;

public final class ActionBinding2 implements ActionCallback {
    public final ActionHolder action;
    public final ArgumentHolder argument;

    public ActionBinding2(ArgumentHolder holder, ActionHolder actionHolder) {
        this.action = actionHolder;
        this.argument = holder;
    }

    @Override
    public final void execute() {
        // Reads argument.value at call time, not at construction, so later changes to the holder
        // are passed on.
        this.action.function.invoke(this.argument.value);
    }
}
