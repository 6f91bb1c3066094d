/*
 * Holds one static three-argument composable lambda wrapping ComponentPreviewContent variant 7.
 */
package app.ui;

import kotlin.jvm.functions.Function3;

public abstract class ImageHandlerU {
    public static Function3 handler = ComposableLambdaFactory.create(new ComponentPreviewContent(7), 985371792);
}
