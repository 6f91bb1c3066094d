/*
 * QueryResponse variant whose only state is a mutable Throwable field.
 */
package app.ui;

public final class ErrorResponse implements QueryResponse {
    public Throwable error;
}
