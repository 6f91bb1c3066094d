/*
 * Holds four composable lambdas that are created once at class initialisation and shared through
 * static fields; the fields are not final, so any code may replace them.
 */
package app.ui;

import kotlin.jvm.functions.Function3;

public abstract class FunctionCache {
    public static SuspendFunction2 pageSizeFunction = ComposableLambdaFactory.create(new LambdaFunction1(1), 536512197);
    public static SuspendFunction2 sortFunction = ChatViewModelProvider.createCachedIntA(32, -1290326525);
    public static Function3 filterFunction = ComposableLambdaHelper.create(3, -338737850);
    public static Function3 transformFunction = ComposableLambdaFactory.create(new ComposableLambda4(4), -1534781333);
}
