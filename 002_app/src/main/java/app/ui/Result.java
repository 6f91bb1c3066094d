/*
 * Holds a ComponentContext value and an Exception error, both null until assigned.
 */
package app.ui;

public final class Result {
    public ComponentContext value;
    public Exception error;

    public Result() {}

    public Result(int i) {}
}
