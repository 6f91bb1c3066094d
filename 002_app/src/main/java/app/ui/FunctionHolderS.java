/*
 * Holds three static Function3 values built at class load: the first via
 * ComposableLambdaFactory.create, the other two via FunctionFactory.create.
 */
package app.ui;

import kotlin.jvm.functions.Function3;

public abstract class FunctionHolderS {

    public static Function3 firstFunction = ComposableLambdaFactory.create(new FunctionFactory(58), -2116032999);

    public static Function3 secondFunction = FunctionFactory.create(59, 1640800642);

    public static Function3 thirdFunction = FunctionFactory.create(60, 333340454);
}
