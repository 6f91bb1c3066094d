/*
 * Builds one composable slot lambda at class load from RateLambda1(1).
 */
package app.ui;

public abstract class RateDescriptors {
    public static ComposableSlot descriptor = ComposableLambdaFactory.createLambda(
            new RateLambda1(1),
            -820080196);
}
