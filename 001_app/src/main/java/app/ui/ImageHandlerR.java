/*
 * Holds one static three-argument composable lambda wrapping ComponentPreviewContent variant 4.
 */
package app.ui;

import kotlin.jvm.functions.Function3;

public abstract class ImageHandlerR {
    public static Function3 handler = ComposableLambdaFactory.create(new ComponentPreviewContent(4), -1051947824);
}
