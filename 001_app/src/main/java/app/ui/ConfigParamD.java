/*
 * Holds one static composable lambda that ComposableLambdaFactory builds from ShowcaseContent
 * variant 0.
 */
package app.ui;

public abstract class ConfigParamD {
    public static SuspendFunction2 param = ComposableLambdaFactory.create(ShowcaseContent.of(0), 1764972112);
}
