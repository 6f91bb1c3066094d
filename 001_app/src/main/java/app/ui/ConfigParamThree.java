/*
 * Holds two static composable lambdas: one wrapped from ShowcaseContent variant 14, one built
 * directly for variant 13.
 */
package app.ui;

public abstract class ConfigParamThree {
    public static SuspendFunction2 primaryParam = ComposableLambdaFactory.create(ShowcaseContent.of(14), -656511399);
    public static SuspendFunction2 secondaryParam = ShowcaseContent.composable(13, -1936403139);
}
