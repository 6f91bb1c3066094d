/*
 * Holds one static lambda that ComposableLambdaFactory creates from IdentifierKey 125.
 */
package app.ui;

public abstract class FlagHolderOne {
    public static SuspendFunction2 key = ComposableLambdaFactory.create(new IdentifierKey(125), 1618926676);
}
