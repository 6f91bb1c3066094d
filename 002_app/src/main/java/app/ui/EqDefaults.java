/*
 * Builds one three-argument composable callback at class load from HatchViewerLambda(50).
 */
package app.ui;

import kotlin.jvm.functions.Function3;

public abstract class EqDefaults {
    public static Function3 callback = ComposableLambdaFactory.createLambda(
            new HatchViewerLambda(50),
            1415708750);
}
