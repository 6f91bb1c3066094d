/*
 * Abstract node base that adds a public attachment field starting as null.
 */
package app.ui;

public abstract class StoryContainer extends ExtraBaseNode {
    public AttachmentInfo2 attachment = null;
}
