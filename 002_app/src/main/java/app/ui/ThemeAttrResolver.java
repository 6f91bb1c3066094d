/*
 * Resolves a theme attribute to an Integer. A resource reference goes through function1, an inline
 * integer or color value is returned as is, and any other value or an unresolved attribute gives
 * null.
 */
package app.ui;

import android.content.Context;
import android.util.TypedValue;

import kotlin.jvm.functions.Function1;

public abstract class ThemeAttrResolver {

    public static final Integer resolveAttrInteger(Context context, Function1 function1, int i) {
        TypedValue typedValue = new TypedValue();
        Integer INTEGER = null;
        if (ViewHelpers3.resolveThemeAttr(context, typedValue, i)) {
            int i2 = 0;
            // A nonzero resourceId means the attribute points to a resource, so function1 decides
            // the result from that id.
            if (typedValue.resourceId != 0) {
                i2 = 1;
            }
            if (i2 != 0) {
                return (Integer) function1.invoke(typedValue.resourceId);
            } else {
                // Integer and color types (TYPE_FIRST_INT .. TYPE_LAST_INT)
                if (TypedValue.TYPE_FIRST_INT <= typedValue.type) {
                    if (typedValue.type < 32) {
                        return Integer.valueOf(typedValue.data);
                    }
                }
            }
        }
        return (Integer) INTEGER;
    }
}
