/*
 * Holds one static three-argument composable lambda wrapping ComponentPreviewContent variant 5.
 */
package app.ui;

import kotlin.jvm.functions.Function3;

public abstract class ImageHandlerS {
    public static Function3 handler = ComposableLambdaFactory.create(new ComponentPreviewContent(5), 1118701254);
}
