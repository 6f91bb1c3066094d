/*
 * Predicate that returns true exactly when its argument is a ContentItem, and false otherwise,
 * including for null.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class ContentItemInstanceFilter implements Function1 {
    public static final ContentItemInstanceFilter INSTANCE = new ContentItemInstanceFilter();

    @Override
    public Object invoke(Object p0) {
        return p0 instanceof ContentItem;
    }
}
