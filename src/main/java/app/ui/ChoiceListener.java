/*
 * Told when a choice is cleared or selected; selection returns a boolean.
 */
package app.ui;

public interface ChoiceListener {
    void onChoiceCleared();

    boolean onChoiceSelected(String choice);
}
