/*
 * Displayable chat item for a thread: its id, users, admins, label count and pending bubble type.
 */
package app.ui;

import java.util.List;

public interface ThreadSource extends ChatInteractive, Displayable {

  List getAdmins();

  String getId();

  Integer getLabelsCount();

  MediaModel4 getPendingBubbleType();

  List getUsers();
}
