/*
 * Caches one suspend function and three Function3 lambdas in static fields filled at class
 * initialisation; the three Function3 values come from ChatViewModelProvider.
 */
package app.ui;

import kotlin.jvm.functions.Function3;

public abstract class FunctionCache4 {
    public static SuspendFunction2 sortFunction = ComposableLambdaFactory.create(ComposeUtils2.newLambda(65), 148362905);
    public static Function3 function14 = ChatViewModelProvider.createCachedIntC(14, -1303121481);
    public static Function3 function15 = ChatViewModelProvider.createCachedIntC(15, -541348704);
    public static Function3 function13 = ChatViewModelProvider.createCachedIntC(13, -1144492697);
}
