/*
 * Message item that adds a subtitle and a highlight flag to MessageItem.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class ExtendedThreadItem extends MessageItem {

    public String subtitle;
    public boolean isHighlighted;

    public ExtendedThreadItem(MessageOwner messageOwner, ThreadRef threadRef, TimezoneUiState timezoneUiState, String str, String str2, String str3, String str4, String str5, boolean highlighted) {
        // checkArgs runs while super's arguments are evaluated, so str and timezoneUiState are
        // checked before the superclass constructor runs.
        super(messageOwner, threadRef, checkArgs(timezoneUiState, str), str, str2, str3, str4);

        this.isHighlighted = highlighted;
        this.subtitle = str5;
        // This volatile write comes after the field stores, which the Java memory model orders
        // before it.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    private static TimezoneUiState checkArgs(TimezoneUiState timezoneUiState, String str) {
        Preconditions.checkNotNull(str);
        Preconditions.checkNotNullArgument(timezoneUiState);
        return timezoneUiState;
    }

    /**
     * This constructor skips the argument checks and leaves subtitle null and isHighlighted false.
     */
    public ExtendedThreadItem(MessageOwner messageOwner, ThreadRef threadRef, TimezoneUiState timezoneUiState, String str, String str2, String str3, String str4) {
        super(messageOwner, threadRef, timezoneUiState, str, str2, str3, str4);
    }
}
