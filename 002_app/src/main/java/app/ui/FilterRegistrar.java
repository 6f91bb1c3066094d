/*
 * Builds a filter handle from a Kotlin one-argument function supplied by the caller.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public interface FilterRegistrar {
    FilterHandle createFilter(Function1 function1);
}
