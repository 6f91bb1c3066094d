/*
 * Plain mutable holder grouping a counter, a component context, two Kotlin callbacks, a payload
 * and a runnable, with no behavior of its own.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class CallbackHolder15 {
   public int counter;
   public ComponentContext componentContext;
   public Function3 handler;
   public Function0 getter;
   public Payload payload;
   public Runnable runnable;
}
