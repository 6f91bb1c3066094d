/*
 * Holds one static composable lambda that ComposableLambdaFactory builds from ShowcaseContent
 * variant 8.
 */
package app.ui;

public abstract class ConfigParamI {
    public static SuspendFunction2 param = ComposableLambdaFactory.create(ShowcaseContent.of(8), 1297296354);
}
