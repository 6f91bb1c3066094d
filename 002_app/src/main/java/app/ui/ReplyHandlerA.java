/*
 * Exposes one static Function3 handler that ComposableLambdaFactory builds from a ReplyFunction.
 */
package app.ui;

import kotlin.jvm.functions.Function3;

public abstract class ReplyHandlerA {
    public static Function3 handler = ComposableLambdaFactory.create(new ReplyFunction(12), 1307311959);
}
