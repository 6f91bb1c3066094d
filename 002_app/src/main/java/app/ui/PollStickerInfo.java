/*
 * Declares getters for a vote count, a label and a score.
 */
package app.ui;

public interface PollStickerInfo extends TreeModel {
    Integer getVoteCount();

    String getLabel();

    Double getScore();
}
