/*
 * Each animation frame runs ActionExecutor.execute with the stored dispatcher, cursor and
 * expression.
 */
package app.ui;

public final class ActionBinder extends AnimationBinding {
    public final Expression expression;
    public final ArrayCursor cursor;
    public final Dispatcher3 dispatcher;

    /**
     * Constructor parameters come in dispatcher, cursor, expression order, but the callback
     * parameter is stored as expression.
     */
    public ActionBinder(Dispatcher3 dispatcher3, ArrayCursor arrayCursor, Expression callback) {
        this.expression = callback;
        this.cursor = arrayCursor;
        this.dispatcher = dispatcher3;
    }

    @Override
    public final void applyFrame(PropertyAnimator frameCallback) {
        Expression expression = this.expression;
        ArrayCursor arrayCursor = this.cursor;
        ActionExecutor.execute(this.dispatcher, arrayCursor, expression);
    }
}
