/*
 * Holds one static composable lambda that ComposableLambdaFactory builds from ShowcaseContent
 * variant 44.
 */
package app.ui;

public abstract class ConfigParamZ {
    public static SuspendFunction2 param = ComposableLambdaFactory.create(ShowcaseContent.of(44), -731740120);
}
