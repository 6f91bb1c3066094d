/*
 * Displayable chat item that exposes a list of messages.
 */
package app.ui;

import java.util.List;

public interface ItemListSource extends ChatInteractive, Displayable {

  List getMessages();
}
