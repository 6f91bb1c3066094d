/*
 * Holds a swappable Function1 that starts as defaultCallback; volatile makes each write visible to
 * all threads.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public abstract class CallbackHolder {
    public static final Function1 defaultCallback = new DefaultNameRes(13);
    public static volatile Function1 callback = CallbackHolder.defaultCallback;
}
