/*
 * Plain mutable holder pairing a session handle with a suggestions-context listener.
 */
package app.ui;

public final class ResultHolder4 {
    public SessionHandle session;
    public SuggestionsContext listener;
}
