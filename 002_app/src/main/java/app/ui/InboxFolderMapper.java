/*
 * Maps an inbox folder to a share destination by ordinal: 0 to INBOX, 1 to PENDING, 2 to SPAM; any
 * other ordinal throws an illegal-state error.
 */
package app.ui;

public abstract class InboxFolderMapper {
    public static final ShareDestination toInboxFolder(InboxFolder inboxFolder) {
        switch (ComposeModifierHelpers.enumOrdinalRecorded(inboxFolder)) {
            case 0:
                return ShareDestination.INBOX;
            case 1:
                return ShareDestination.PENDING;
            case 2:
                return ShareDestination.SPAM;
            default:
                throw CollectionUtils4.newIllegalState();
        }
    }
}
