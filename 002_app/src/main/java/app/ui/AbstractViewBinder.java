/*
 * Abstract binder whose constructor only forwards its context to BaseBinder.
 */
package app.ui;

public abstract class AbstractViewBinder extends BaseBinder {
    public AbstractViewBinder(BinderContext binderContext) {
        super(binderContext);
    }
}
