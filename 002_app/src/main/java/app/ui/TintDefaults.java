/*
 * Holds two shared static lambda fields, each built once from a lambda source and a fixed integer
 * key.
 */
package app.ui;

import kotlin.jvm.functions.Function3;

public abstract class TintDefaults {
    public static ContentLambda LocalTintProvider = ContentLambdas.of(LambdaTable.get(144), -523480890);
    public static Function3 LocalBlendRenderer = ContentLambdas.of(new ContentLambdaGroup(10), 216881795);
}
