/*
 * QueryResponse variant whose only state is a mutable ResponsePayload field.
 */
package app.ui;

public final class ResultResponse implements QueryResponse {
    public ResponsePayload result;
}
