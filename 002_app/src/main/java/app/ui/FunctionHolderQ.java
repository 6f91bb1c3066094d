/*
 * Holds three static Function3 values built at class load: the first through
 * ComposableLambdaFactory.create, the other two through FunctionArgs.create.
 */
package app.ui;

import kotlin.jvm.functions.Function3;

public abstract class FunctionHolderQ {

    public static Function3 firstFunction = ComposableLambdaFactory.create(new FunctionArgs(101), -1298053035);

    public static Function3 secondFunction = FunctionArgs.create(102, -301678449);

    public static Function3 thirdFunction = FunctionArgs.create(103, -399157780);
}
