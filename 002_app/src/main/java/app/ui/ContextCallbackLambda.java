/*
 * Event callback that requires both arguments to be non-null, wraps them with the stored event
 * name in a ThreadSelectionHandler, and dispatches that handler through the holder's presenter
 * under the stored tag. It always returns Unit.
 */
package app.ui;

import kotlin.Unit;

public final class ContextCallbackLambda extends LambdaBase implements SuspendFunction2 {
    public final ScopeHolder holder;
    public final ComposeScopeKey tag;
    public final String eventName;

    public ContextCallbackLambda(ComposeScopeKey tag, ScopeHolder holder, String eventName) {
        super(2);
        this.holder = holder;
        this.tag = tag;
        this.eventName = eventName;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Preconditions.requireNonNull(first);
        Preconditions.requireNonNullValue(second);
        this.holder.presenter.dispatch(this.tag, new ThreadSelectionHandler(first, second, this.eventName, 0));
        return Unit.INSTANCE;
    }
}
