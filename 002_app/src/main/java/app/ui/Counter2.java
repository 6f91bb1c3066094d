/*
 * Contract for an indexed, labelled counter with a ChoiceType listener and finish step.
 */
package app.ui;

public interface Counter2 {
    void clear();

    int getCount();

    String getLabel();

    int getIndex();

    void setIndex(int i);

    void finish();

    void setListener(ChoiceType callback);

    boolean isActive();
}
