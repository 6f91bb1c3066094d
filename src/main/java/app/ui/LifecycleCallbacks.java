/*
 * Plain mutable holder for four no-argument callbacks, one per lifecycle event.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class LifecycleCallbacks {
    public Function0 onEnd;
    public Function0 onPause;
    public Function0 onResume;
    public Function0 onStart;
}
