/*
 * Holds two shared static lambda fields, each built once from a lambda group and a fixed integer
 * key.
 */
package app.ui;

import kotlin.jvm.functions.Function3;

public abstract class OverlayDefaults {
    public static Function3 LocalOverlayRenderer = ContentLambdas.of(new ComposeLambdaGroup(30), 1093829406);
    public static ContentLambda LocalOverlayProvider = LambdaFactory.create(107, -1436858624);
}
