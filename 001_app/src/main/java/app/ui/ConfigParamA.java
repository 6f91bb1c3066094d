/*
 * Holds one static composable lambda that ComposableLambdaFactory builds from ShowcaseContent
 * variant 45.
 */
package app.ui;

public abstract class ConfigParamA {
    public static SuspendFunction2 param = ComposableLambdaFactory.create(ShowcaseContent.of(45), -1081272553);
}
