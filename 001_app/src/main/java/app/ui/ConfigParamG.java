/*
 * Holds one static composable lambda that ComposableLambdaFactory builds from ShowcaseContent
 * variant 4.
 */
package app.ui;

public abstract class ConfigParamG {
    public static SuspendFunction2 param = ComposableLambdaFactory.create(ShowcaseContent.of(4), 886814321);
}
