/*
 * Holds one static LambdaHolder, created once when the class initializes.
 */
package app.ui;

public abstract class ViewabilityFlags {
    public static LambdaHolder flagKey = ComposableLambdaFactory.create(IteratorUtils.newLambdaGroup(103), -239674049);
}
