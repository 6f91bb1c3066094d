package app.ui;

import kotlin.jvm.functions.Function1;

/**
 * Shared predicate that is true only for ListItem9 instances; null gives false.
 */
public final class ListItemInstanceFilter implements Function1 {
    public static final ListItemInstanceFilter INSTANCE = new ListItemInstanceFilter();

    @Override
    public Object invoke(Object p0) {
        return p0 instanceof ListItem9;
    }
}
