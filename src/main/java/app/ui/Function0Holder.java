/*
 * Mutable holder for a single Function0 callback, null until assigned.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class Function0Holder {
    public Function0 callback;

    public Function0Holder() {}
}
