/*
 * Predicate that returns true exactly when its argument is a SectionItem, and false otherwise,
 * including for null.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class SectionItemInstanceFilter implements Function1 {
    public static final SectionItemInstanceFilter INSTANCE = new SectionItemInstanceFilter();

    @Override
    public Object invoke(Object p0) {
        return p0 instanceof SectionItem;
    }
}
