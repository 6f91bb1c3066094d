/*
 * Holds one static composable lambda that SuggestedUsersContent draws as its inline icon.
 */
package app.ui;

import kotlin.jvm.functions.Function3;

public abstract class SuggestedUsersLambdaCache {
    public static Function3 LAMBDA = ComposableLambdaFactory.composableLambda(new ComposeLambdaBlock(14), -1079798388, false);
}
