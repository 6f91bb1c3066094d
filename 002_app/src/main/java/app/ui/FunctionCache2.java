/*
 * Static store of three suspend functions and one Function3, each built once when the class
 * initialises and then shared; none of the fields are final.
 */
package app.ui;

import kotlin.jvm.functions.Function3;

public abstract class FunctionCache2 {
    public static SuspendFunction2 sortFunction = ComposableLambdaFactory.create(ComposeUtils2.newLambda(29), 1048547397);
    public static SuspendFunction2 pageSizeFunction = ComposableLambdaFactory.create(ComposeUtils2.newLambda(28), 1041167076);
    public static SuspendFunction2 limitFunction = ChatViewModelProvider.createCachedIntA(145, 1033786755);
    public static Function3 transformFunction = ComposableLambdaFactory.create(new ComposableLambda4(15), 825483023);
}
