/*
 * Holds one static lambda that ComposableLambdaFactory creates from IdentifierKey 128.
 */
package app.ui;

public abstract class FlagHolderThree {
    public static SuspendFunction2 key = ComposableLambdaFactory.create(new IdentifierKey(128), -1297296545);
}
