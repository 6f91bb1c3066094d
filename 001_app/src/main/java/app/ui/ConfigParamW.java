/*
 * Holds one static composable lambda that ComposableLambdaFactory builds from ShowcaseContent
 * variant 41.
 */
package app.ui;

public abstract class ConfigParamW {
    public static SuspendFunction2 param = ComposableLambdaFactory.create(ShowcaseContent.of(41), 1488638933);
}
