/*
 * Holds one static composable lambda that ComposableLambdaFactory builds from ShowcaseContent
 * variant 3.
 */
package app.ui;

public abstract class ConfigParamF {
    public static SuspendFunction2 param = ComposableLambdaFactory.create(ShowcaseContent.of(3), 510224977);
}
