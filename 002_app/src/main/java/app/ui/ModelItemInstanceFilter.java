/*
 * Predicate that returns true exactly when its argument is a ModelItem, and false otherwise,
 * including for null.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class ModelItemInstanceFilter implements Function1 {
    public static final ModelItemInstanceFilter INSTANCE = new ModelItemInstanceFilter();

    @Override
    public Object invoke(Object p0) {
        return p0 instanceof ModelItem;
    }
}
