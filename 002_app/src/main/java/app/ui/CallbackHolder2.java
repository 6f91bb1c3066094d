/*
 * Holds one Function3, created once at class initialization and shared by every user of the class.
 */
package app.ui;

import kotlin.jvm.functions.Function3;

public abstract class CallbackHolder2 {
    public static Function3 callback = ComposableLambdaFactory.create(new ComposableSlotRenderer(61), -144921182);
}
