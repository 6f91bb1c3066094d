/*
 * Holds one static lambda that ComposableLambdaFactory creates from IdentifierKey 127.
 */
package app.ui;

public abstract class FlagHolderTwo {
    public static SuspendFunction2 key = ComposableLambdaFactory.create(new IdentifierKey(127), 808244423);
}
