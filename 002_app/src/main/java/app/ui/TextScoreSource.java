/*
 * TreeModel that also exposes a text string and a double score.
 */
package app.ui;

public interface TextScoreSource extends TreeModel {
    String getText();

    double getScore();
}
