/*
 * Holds one static LambdaHolder, created once when the class initializes.
 */
package app.ui;

public abstract class ViewabilityKeys {
    public static LambdaHolder configKey = ComposableLambdaFactory.create(IteratorUtils.newLambdaGroup(104), -1203106003);
}
