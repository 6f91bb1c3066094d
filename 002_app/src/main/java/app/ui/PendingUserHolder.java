/*
 * Mutable pair of a username string and a MediaItemData2, with no logic.
 */
package app.ui;

public final class PendingUserHolder {
    public String username;
    public MediaItemData2 userState;

}
