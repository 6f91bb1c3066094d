/*
 * Reports whether the argument is a TypeMarker, returning a boxed Boolean, and returns false for
 * null.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class TypeCheckFunction implements Function1 {
    public static final TypeCheckFunction INSTANCE = new TypeCheckFunction();

    @Override
    public final Object invoke(Object value) {
        return value instanceof TypeMarker;
    }
}
