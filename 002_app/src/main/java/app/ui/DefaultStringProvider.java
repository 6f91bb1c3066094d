/*
 * Returns value unless it is null or empty; in that case it invokes the lazy default and returns
 * "" if that is null too.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public abstract class DefaultStringProvider {
    public static final String orDefault(String value, Function0 lazyDefault) {
        if (value == null || value.length() <= 0) {
            value = ViewMathUtils.invokeForString(lazyDefault);
            if (value == null) {
                return "";
            }
        }
        return value;
    }
}
