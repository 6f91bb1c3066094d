/*
 * Declares an overlay that can be shown, hidden, checked for activity and given a callback or
 * listener.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public interface OverlayController {
    ThreadItem2 getSnapshot();

    void hide();

    boolean isActive();

    void setCallback(Function1 function1);

    void setListener(Notice notice);

    void show();
}
