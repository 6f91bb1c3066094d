/*
 * View-model holding only a publicly assignable session state flow.
 */
package app.ui;

public final class SessionHolderState extends BaseViewModel {
    public StateFlow2 session;
}
