/*
 * Declares a single-method listener that receives a CallbackEvent.
 */
package app.ui;

public interface Callback5 {
   void onEvent(CallbackEvent event);
}
