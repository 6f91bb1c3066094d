/*
 * MessageItem with three extra texts and a fixed TimezoneUiState.INTERESTED. str is checked before
 * the superclass constructor runs, and str2, str3 and str7 are kept here instead of being passed
 * up.
 */
package app.ui;

public final class ThreadPreviewItem extends MessageItem {

    public final String primaryText;

    public final String secondaryText;

    public final String tertiaryText;

    public ThreadPreviewItem(MessageOwner messageOwner, ThreadRef threadRef, String str, String str2, String str3, String str4, String str5, String str6, String str7) {
        Preconditions.checkNotNull(str);
        super(messageOwner, threadRef, TimezoneUiState.INTERESTED, str, str4, str5, str6);
        this.primaryText = str2;
        this.secondaryText = str3;
        this.tertiaryText = str7;
    }
}
