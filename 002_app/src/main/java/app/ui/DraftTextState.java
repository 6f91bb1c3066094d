/*
 * Mutable holder for draft text, its draft id and attachment, all initially null.
 */
package app.ui;

public final class DraftTextState {

    public String text = null;
    public String draftId = null;
    public DraftAttachment attachment = null;
}
