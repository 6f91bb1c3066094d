/*
 * Plain mutable holder for two event streams, a state stream and three no-argument callbacks.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ActionCallbacks3 {

    public EventStream startAnim;
    public EventStream endAnim;

    public StateStream tracker;

    public Function0 onFirst;

    public Function0 onSecond;

    public Function0 onThird;
}
