/*
 * Keeps one shared Function3, created once when the class loads by ComposableLambdaFactory from a
 * ComposableLambdaGroup.
 */
package app.ui;

import kotlin.jvm.functions.Function3;

public abstract class Function3Holder {
   public static Function3 count = ComposableLambdaFactory.create(new ComposableLambdaGroup(14), -17817604);
}
