/*
 * Single-method contract that turns a PoolEvent into a double value.
 */
package app.ui;

public interface DoubleEvaluator {
    double evaluate(PoolEvent poolEvent);
}
