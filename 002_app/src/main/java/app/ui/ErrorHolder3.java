/*
 * A result state carrying one exception in a public mutable field.
 */
package app.ui;

public final class ErrorHolder3 implements ResultState
{
    public Exception exception;
}
