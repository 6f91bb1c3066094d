/*
 * Holds one static composable lambda that ComposableLambdaFactory builds from ShowcaseContent
 * variant 7.
 */
package app.ui;

public abstract class ConfigParamH {
    public static SuspendFunction2 param = ComposableLambdaFactory.create(ShowcaseContent.of(7), 716696661);
}
