/*
 * Transforms using a Dispatcher3 together with an ArrayCursor for input.
 */
package app.ui;

public interface Transformer4 {
    Object transform(Dispatcher3 dispatcher3, ArrayCursor arrayCursor);
}
