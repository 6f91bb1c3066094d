/*
 * Plain mutable holder of one Kotlin Function1 callback, with no behaviour of its own.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class Function1Holder {
    public Function1 callback;
}
