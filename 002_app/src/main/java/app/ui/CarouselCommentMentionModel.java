/*
 * Read accessors for a comment mention's offset, text and flag.
 */
package app.ui;

public interface CarouselCommentMentionModel extends TreeModel {
    int getMentionOffset();

    String getMentionText();

    boolean hasMentionFlag();
}
