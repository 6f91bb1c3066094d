/*
 * Validates an object at an int position within a BinderContext.
 */
package app.ui;

public interface Validator {
    boolean onValidate(BinderContext binderContext, Object obj, int i);
}
