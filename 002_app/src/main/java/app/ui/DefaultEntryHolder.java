/*
 * Holds one shared QuadFunction that ComposableLambdaFactory builds from
 * DefaultEntryFactory.INSTANCE when the class loads.
 */
package app.ui;

public abstract class DefaultEntryHolder {
    public static QuadFunction defaultEntry = ComposableLambdaFactory.create(DefaultEntryFactory.INSTANCE, 127448943);
}
