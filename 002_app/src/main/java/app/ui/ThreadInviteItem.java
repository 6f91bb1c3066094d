/*
 * MessageItem subtype with an enabled flag that starts false. Its constructor only forwards its
 * arguments to MessageItem.
 */
package app.ui;

public final class ThreadInviteItem extends MessageItem {

    public boolean enabled;


    public ThreadInviteItem(MessageOwner messageOwner, ThreadRef threadRef, TimezoneUiState timezoneUiState, String str, String str2, String str3, String str4) {
        super(messageOwner, threadRef, timezoneUiState, str, str2, str3, str4);
    }
}
