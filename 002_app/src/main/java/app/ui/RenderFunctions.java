/*
 * Holds two static Function3 renderers, one made from a composable lambda and one from an indexed
 * provider, both created at class load.
 */
package app.ui;

import kotlin.jvm.functions.Function3;

public abstract class RenderFunctions {
   public static Function3 coverRenderer = ComposableLambdaFactory.createLambda(new ComposableSlotRenderer(50), 1648773170);
   public static Function3 vinylRenderer = ComposeHelpers2.createIndexedProvider(19, -1915917830);
}
