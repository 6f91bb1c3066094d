/*
 * Mutable holder of two strings and a one-argument callback.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

/** String callback holder. */
public final class StringCallback2 {
    public String first;
    public String second;
    public Function1 callback;
}
