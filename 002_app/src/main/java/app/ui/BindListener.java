/*
 * Listener contract called with a recycler event payload and an int.
 */
package app.ui;

public interface BindListener {
    void onBind(EventPayload2 recyclerEvent, int i);
}
