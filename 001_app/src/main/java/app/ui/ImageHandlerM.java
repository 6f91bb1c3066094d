/*
 * Holds one static three-argument composable lambda wrapping ComponentPreviewContent variant 1.
 */
package app.ui;

import kotlin.jvm.functions.Function3;

public abstract class ImageHandlerM {
    public static Function3 handler = ComposableLambdaFactory.create(new ComponentPreviewContent(1), -515485118);
}
