/*
 * Holds two static composable lambdas: one wrapped from ShowcaseContent variant 11, one built
 * directly for variant 10.
 */
package app.ui;

public abstract class ConfigParamTwo {
    public static SuspendFunction2 primaryParam = ComposableLambdaFactory.create(ShowcaseContent.of(11), 54869973);
    public static SuspendFunction2 secondaryParam = ShowcaseContent.composable(10, -1319632607);
}
