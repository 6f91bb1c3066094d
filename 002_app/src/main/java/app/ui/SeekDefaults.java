/*
 * Builds one three-argument composable callback at class load from SeekLambda6(6).
 */
package app.ui;

import kotlin.jvm.functions.Function3;

public abstract class SeekDefaults {
    public static Function3 callback = ComposableLambdaFactory.createLambda(
            new SeekLambda6(6),
            -1423553630);
}
