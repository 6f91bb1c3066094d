/*
 * Declares open, message, error and close callbacks for an event listener.
 */
package app.ui;

import java.util.List;

public interface EventListener {

   void onOpen();

   void onError(String message, Integer code);

   void onMessage(String data, List protocols);

   void onClose();


}
