/*
 * One static lambda from ComposableLambdaFactory and another from ComposeHelper, both built from
 * fixed integers.
 */
package app.ui;

import kotlin.jvm.functions.Function3;

public abstract class ExperimentProvidersE {
    public static SuspendFunction2 stringProvider = ComposableLambdaFactory.create(ComposeUtils2.newLambda(101), 799579226);
    public static Function3 lambdaProvider = ComposeHelper.create(28, -2036716231);
}
