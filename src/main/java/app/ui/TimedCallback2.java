/*
 * Mutable holder of a name, a no-argument callback and start and end times.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

/** Timed callback. */
public final class TimedCallback2 {
    public String name;
    public Function0 callback;
    public long startMs;
    public long endMs;
}
