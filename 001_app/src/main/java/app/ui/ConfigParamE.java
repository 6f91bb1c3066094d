/*
 * Holds one static composable lambda that ComposableLambdaFactory builds from ShowcaseContent
 * variant 2.
 */
package app.ui;

public abstract class ConfigParamE {
    public static SuspendFunction2 param = ComposableLambdaFactory.create(ShowcaseContent.of(2), -1448326411);
}
