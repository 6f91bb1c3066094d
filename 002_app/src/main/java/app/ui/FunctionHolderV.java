/*
 * Holds three static Function3 values built at class load; the ChampionFlowHelper-built pair
 * receives 29 for the second field and 28 for the third.
 */
package app.ui;

import kotlin.jvm.functions.Function3;

public abstract class FunctionHolderV {

    public static Function3 firstFunction = ComposableLambdaFactory.create(new ListenerFactory(27), -1005993378);


    public static Function3 secondFunction = ChampionFlowHelper.createFunction(29, 1482258522);

    public static Function3 thirdFunction = ChampionFlowHelper.createFunction(28, -2136015916);
}
