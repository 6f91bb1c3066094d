/*
 * Holds one static composable lambda that ComposableLambdaFactory builds from ShowcaseContent
 * variant 39.
 */
package app.ui;

public abstract class ConfigParamQ {
    public static SuspendFunction2 param = ComposableLambdaFactory.create(ShowcaseContent.of(39), 774517685);
}
