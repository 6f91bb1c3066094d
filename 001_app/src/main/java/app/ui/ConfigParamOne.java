/*
 * Holds two static composable lambdas: one wrapped from ShowcaseContent variant 6, one built
 * directly for variant 5.
 */
package app.ui;

public abstract class ConfigParamOne {
    public static SuspendFunction2 primaryParam = ComposableLambdaFactory.create(ShowcaseContent.of(6), 1678973925);
    public static SuspendFunction2 secondaryParam = ShowcaseContent.composable(5, 1473265225);
}
