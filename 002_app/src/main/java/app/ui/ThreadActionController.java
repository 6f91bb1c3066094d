/*
 * Holds a no-argument confirm callback, a one-argument dismiss callback and analytics state.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ThreadActionController {
    public Function0 onConfirm;
    public Function1 onDismiss;
    public EntityAnalytics state;
}
