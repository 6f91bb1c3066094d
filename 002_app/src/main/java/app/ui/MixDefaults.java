/*
 * Builds one three-argument composable callback at class load from HatchViewerLambda(29).
 */
package app.ui;

import kotlin.jvm.functions.Function3;

public abstract class MixDefaults {
    public static Function3 callback = ComposableLambdaFactory.createLambda(
            new HatchViewerLambda(29),
            854233047);
}
