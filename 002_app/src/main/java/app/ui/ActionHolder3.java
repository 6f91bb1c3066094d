/*
 * Keeps one shared Function3, built once at class load by ComposableLambdaFactory.
 */
package app.ui;

import kotlin.jvm.functions.Function3;

public abstract class ActionHolder3
{
    public static Function3 action =
        ComposableLambdaFactory.create(new ActionSlotRenderer(41), 1376177588);
}
