/*
 * Holds one static composable lambda that ComposableLambdaFactory builds from ShowcaseContent
 * variant 9.
 */
package app.ui;

public abstract class ConfigParamJ {
    public static SuspendFunction2 param = ComposableLambdaFactory.create(ShowcaseContent.of(9), -936658743);
}
