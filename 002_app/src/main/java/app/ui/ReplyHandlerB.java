/*
 * Exposes one static Function3 handler that ComposableLambdaFactory builds from a ReplyFunction.
 */
package app.ui;

import kotlin.jvm.functions.Function3;

public abstract class ReplyHandlerB {
    public static Function3 handler = ComposableLambdaFactory.create(new ReplyFunction(21), -95345603);
}
