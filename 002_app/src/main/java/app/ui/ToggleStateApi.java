/*
 * Declares toggle-state calls over ThreadApi. release returns nothing and every other method
 * returns a ThreadModel2.
 */
package app.ui;

public interface ToggleStateApi extends ThreadApi {
    void release();

    ThreadModel2 reset();

    ThreadModel2 setChecked(Boolean bool);

    ThreadModel2 setEnabledFlag(boolean z);

    ThreadModel2 setExpanded(Boolean bool);

    ThreadModel2 setMode(int i);

    ThreadModel2 setSelected(Boolean bool);

    ThreadModel2 setVisible(boolean z);

    ThreadModel2 toggle();
}
