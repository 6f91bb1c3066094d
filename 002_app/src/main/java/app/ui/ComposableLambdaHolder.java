/*
 * Keeps two shared Function3 instances, built once when the class loads, for callers to reuse.
 */
package app.ui;

import kotlin.jvm.functions.Function3;

public abstract class ComposableLambdaHolder {
    public static Function3 headerLambda = ComposableLambdaFactory.create(new ComposableSlotRenderer(68), 810591854);
    public static Function3 footerLambda = ModelFactories.createCachedIntB(67, 761669413);
}
