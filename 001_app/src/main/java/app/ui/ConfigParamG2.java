/*
 * Holds three static composable lambdas. The primary wraps ShowcaseContent.of(57) through
 * ComposableLambdaFactory; the other two come straight from ShowcaseContent.composable for
 * variants 55 and 56.
 */
package app.ui;

public abstract class ConfigParamG2 {
    public static SuspendFunction2 primaryParam = ComposableLambdaFactory.create(ShowcaseContent.of(57), 1556595784);
    public static SuspendFunction2 secondaryParam = ShowcaseContent.composable(55, -2081963087);
    public static SuspendFunction2 tertiaryParam = ShowcaseContent.composable(56, -787544240);
}
