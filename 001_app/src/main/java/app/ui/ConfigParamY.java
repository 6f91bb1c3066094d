/*
 * Holds one static composable lambda that ComposableLambdaFactory builds from ShowcaseContent
 * variant 43.
 */
package app.ui;

public abstract class ConfigParamY {
    public static SuspendFunction2 param = ComposableLambdaFactory.create(ShowcaseContent.of(43), 1829244081);
}
