/*
 * Exposes one static Function3, created once by ComposableLambdaFactory when the class loads.
 */
package app.ui;

import kotlin.jvm.functions.Function3;

public abstract class DefaultActionHandlers {
    public static Function3 onAction = ComposableLambdaFactory.create(new IndexedLambda(22), 178630170);
}
