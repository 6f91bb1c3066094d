/*
 * Transforms using a Dispatcher3, an ArrayCursor and extra TransformParams.
 */
package app.ui;

public interface ContextTransformer {
    Object transformWith(Dispatcher3 dispatcher3, ArrayCursor arrayCursor, TransformParams transformParams);
}
