/*
 * Read accessors for a mentioned user's id, names and length.
 */
package app.ui;

public interface FbMentionedUserModel extends TreeModel {
    int getUserId();

    String getFullName();

    String getUsername();

    int getLength();
}
