/*
 * Callback that receives each DispatchEvent sent through a dispatcher.
 */
package app.ui;

public interface DispatchEventListener {
    public void onEvent(DispatchEvent dispatchEvent);
}
