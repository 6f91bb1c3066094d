/*
 * Holds one static composable lambda that ComposableLambdaFactory builds from ShowcaseContent
 * variant 38.
 */
package app.ui;

public abstract class ConfigParamP {
    public static SuspendFunction2 param = ComposableLambdaFactory.create(ShowcaseContent.of(38), 435718260);
}
