/*
 * Holds one static three-argument composable lambda wrapping ComponentPreviewContent variant 6.
 */
package app.ui;

import kotlin.jvm.functions.Function3;

public abstract class ImageHandlerT {
    public static Function3 handler = ComposableLambdaFactory.create(new ComponentPreviewContent(6), -1031022384);
}
