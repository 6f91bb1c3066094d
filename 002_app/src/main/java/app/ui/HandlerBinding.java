/*
 * Holds a binding handler and its argument node in final fields; applying a config to this binding
 * has no effect.
 */
package app.ui;

public final class HandlerBinding extends ConfigBinding {
    public final BindingHandler handler;
    public final BinderArguments node;

    public HandlerBinding(BindingHandler handler, BinderArguments node) {
        this.handler = handler;
        this.node = node;
    }

    @Override
    public void applyConfig(BinderArguments config) {
    }
}
