/*
 * Mutable holder grouping an index, a label and an Expression.
 */
package app.ui;

public final class ExpressionHolder {
    public int index;
    public String label;
    public Expression expression;
}
