/*
 * Mutable holder for one live-chat attachment's fields, with value equality. equals and hashCode
 * read the same nine fields in the same order, so two states with matching fields compare equal
 * and hash alike.
 */
package app.ui;

import com.dalnera.barcelona.messaging.livechat.model.attachment.LiveChatAttachmentModel;

public final class LiveChatAttachmentState {
    public LiveChatAttachmentModel attachment;
    public String fileName;
    public boolean isDeleted;
    public boolean isHidden;
    public boolean isSent;
    public String label;
    public String mimeType;
    public ItemList2 payload;
    public String url;

    @Override
    public final boolean equals(final Object o) {
        // Any new field has to be added both here and in hashCode. If it is added to only one of
        // them, equal objects can produce different hashes.
        return this == o || (o instanceof LiveChatAttachmentState && NullChecks.areEqual(this.attachment, ((LiveChatAttachmentState) o).attachment) && NullChecks.areEqual(this.mimeType, ((LiveChatAttachmentState) o).mimeType) && NullChecks.areEqual(this.url, ((LiveChatAttachmentState) o).url) && NullChecks.areEqual(this.payload, ((LiveChatAttachmentState) o).payload) && NullChecks.areEqual(this.fileName, ((LiveChatAttachmentState) o).fileName) && this.isHidden == ((LiveChatAttachmentState) o).isHidden && this.isDeleted == ((LiveChatAttachmentState) o).isDeleted && NullChecks.areEqual(this.label, ((LiveChatAttachmentState) o).label) && this.isSent == ((LiveChatAttachmentState) o).isSent);
    }

    @Override
    public final int hashCode() {
        // The hash is a running value multiplied by 31 and combined field by field. All fields are
        // public and mutable, so changing one after the object is used as a set member or map key
        // leaves it stored under its old hash.
        int hash = ((Utils.hashOf(this.attachment) + HashUtils3.hashString(this.mimeType)) * 31 + HashUtils3.hashString(this.url)) * 31;
        int hash1 = (Utils.addHash(this.payload, hash) + HashUtils3.hashString(this.fileName)) * 31;
        int hash2 = HashUtils3.combineBoolean(this.isHidden, hash1);
        int hash3 = (HashUtils3.combineBoolean(this.isDeleted, hash2) + HashUtils3.hashNullableString(this.label)) * 31;
        return Utils.addBooleanHash(this.isSent, hash3);
    }
}
