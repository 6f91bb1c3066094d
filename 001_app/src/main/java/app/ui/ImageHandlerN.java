/*
 * Holds one static three-argument composable lambda wrapping ComponentPreviewContent variant 2.
 */
package app.ui;

import kotlin.jvm.functions.Function3;

public abstract class ImageHandlerN {
    public static Function3 handler = ComposableLambdaFactory.create(new ComponentPreviewContent(2), -2024927186);
}
