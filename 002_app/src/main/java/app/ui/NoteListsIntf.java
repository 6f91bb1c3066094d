/*
 * Model accessors for a note's text and its user, tag and slot lists.
 */
package app.ui;

import java.util.List;

public interface NoteListsIntf extends TreeModel {
    List getUsers();

    List getTags();

    String getText();

    List getSlots();
}
