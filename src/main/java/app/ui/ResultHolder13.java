/*
 * Holds a mutable ViewHost2 result; both constructors leave it null.
 */
package app.ui;

public final class ResultHolder13 {
    public ViewHost2 result;

    public ResultHolder13() {}

    public ResultHolder13(int unused) {}
}
