/*
 * Holder of a no-argument primary callback and a one-argument secondary callback.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionCallbacks5 {
    public Function0 onPrimary;
    public Function1 onSecondary;
}
