/*
 * Holds one static three-argument composable lambda wrapping ComponentPreviewContent variant 3.
 */
package app.ui;

import kotlin.jvm.functions.Function3;

public abstract class ImageHandlerO {
    public static Function3 handler = ComposableLambdaFactory.create(new ComponentPreviewContent(3), -1846945182);
}
