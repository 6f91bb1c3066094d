/*
 * Single-method contract that computes an int from an arbitrary object.
 */
package app.ui;

public interface IntEvaluator {
    int evaluateInt(Object obj);
}
