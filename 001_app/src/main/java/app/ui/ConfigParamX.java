/*
 * Holds one static composable lambda that ComposableLambdaFactory builds from ShowcaseContent
 * variant 42.
 */
package app.ui;

public abstract class ConfigParamX {
    public static SuspendFunction2 param = ComposableLambdaFactory.create(ShowcaseContent.of(42), -1354289103);
}
