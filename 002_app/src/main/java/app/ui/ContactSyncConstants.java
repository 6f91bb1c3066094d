/*
 * Holds a shared instance and a marker definition that pairs a fixed numeric id with the
 * CONTACT_SYNC label.
 */
package app.ui;

public final class ContactSyncConstants {
    public static final ContactSyncConstants INSTANCE = new ContactSyncConstants(0);
    public static final MarkerDefinition CONTACT_SYNC_SOURCE = new MarkerDefinition(917448377, "CONTACT_SYNC");

    public ContactSyncConstants() {
    }

    public ContactSyncConstants(int marker) {
    }
}
