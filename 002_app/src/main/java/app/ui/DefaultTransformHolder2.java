/*
 * Holds one Function3 built at class load from DefaultTransformFactory.INSTANCE; the field is not
 * final, so callers can reassign it.
 */
package app.ui;

import kotlin.jvm.functions.Function3;

public abstract class DefaultTransformHolder2 {
    public static Function3 defaultTransform = ComposableLambdaFactory.create(DefaultTransformFactory.INSTANCE, -1092249270);
}
