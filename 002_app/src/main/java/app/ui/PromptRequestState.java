/*
 * Mutable holder for a prompt model and its action view; both fields are null until set.
 */
package app.ui;

public final class PromptRequestState {
    public MediaModel4 promptModel;
    public ProfileOverlayView promptAction;
    public PromptRequestState() {
        super();
    }
}
