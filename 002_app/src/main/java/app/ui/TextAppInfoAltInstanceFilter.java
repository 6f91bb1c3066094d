/*
 * Predicate that returns true exactly when its argument is a TextAppInfoImpl, and false otherwise,
 * including null.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class TextAppInfoAltInstanceFilter implements Function1 {
    public static final TextAppInfoAltInstanceFilter INSTANCE = new TextAppInfoAltInstanceFilter();

    @Override
    public Object invoke(Object p0) {
        return p0 instanceof TextAppInfoImpl;
    }
}
