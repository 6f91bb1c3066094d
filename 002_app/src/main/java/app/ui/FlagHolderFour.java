/*
 * Holds one static lambda that ComposableLambdaFactory creates from IdentifierKey 129.
 */
package app.ui;

public abstract class FlagHolderFour {
    public static SuspendFunction2 key = ComposableLambdaFactory.create(new IdentifierKey(129), 1998363435);
}
