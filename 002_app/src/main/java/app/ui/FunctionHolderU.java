/*
 * Holds three static Function3 values built at class load: one wraps a FunctionFactory through
 * ComposableLambdaFactory.create, and two come from ChampionFlowHelper.createFunction.
 */
package app.ui;

import kotlin.jvm.functions.Function3;

public abstract class FunctionHolderU {

    public static Function3 firstFunction = ComposableLambdaFactory.create(new FunctionFactory(65), -1669940972);

    public static Function3 secondFunction = ChampionFlowHelper.createFunction(25, 760292067);

    public static Function3 thirdFunction = ChampionFlowHelper.createFunction(26, 90612597);
}
