/*
 * One static lambda from ComposableLambdaFactory and one from ComposeHelper, each built from fixed
 * integers.
 */
package app.ui;

import kotlin.jvm.functions.Function3;

public abstract class ExperimentProvidersC {
    public static SuspendFunction2 stringProvider = ComposableLambdaFactory.create(ComposeUtils2.newLambda(95), 1770024214);
    public static Function3 lambdaProvider = ComposeHelper.create(26, -1713117423);
}
