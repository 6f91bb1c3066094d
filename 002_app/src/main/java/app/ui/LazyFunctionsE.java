/*
 * A sheet renderer and an icon function object, each created once at class initialization from a
 * lambda object and a fixed key.
 */
package app.ui;

import kotlin.jvm.functions.Function3;

public abstract class LazyFunctionsE {
    public static ComposableContent sheetRenderer = ComposableLambdaFactory.create(new BarcelonaMenuLambda(48), -1768837566);
    public static Function3 iconFactory = ComposableLambdaFactory.create(new IconLambda(14), 1747352350);
}
