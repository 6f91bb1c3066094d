/*
 * Public mutable holder that pairs an AnimatorCoordinator with a ResultValue.
 */
package app.ui;

public final class ResultPair4 {
    public AnimatorCoordinator first;
    public ResultValue second;
}
