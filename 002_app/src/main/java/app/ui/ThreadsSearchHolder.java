package app.ui;

/**
 * Subclasses ModelBase4 with no additions, passing context and params to its constructor.
 */
public final class ThreadsSearchHolder extends ModelBase4 {
    public ThreadsSearchHolder(ComponentContext3 context, ModelParams params) {
        super(context, params);
    }
}
