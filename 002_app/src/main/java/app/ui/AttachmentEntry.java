/*
 * Immutable value that pairs an attachment file with a name and a url, with equality and hashing
 * defined over all three fields.
 */
package app.ui;

import com.meta.hatch.model.HatchAttachmentFile;

public final class AttachmentEntry implements AttachmentRef {
    public final HatchAttachmentFile file;
    public final String name;
    public final String url;

    public AttachmentEntry(HatchAttachmentFile hatchAttachmentFile, String str, String str2) {
        this.file = hatchAttachmentFile;
        this.name = str;
        this.url = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof AttachmentEntry) {
            AttachmentEntry attachmentEntry = (AttachmentEntry) obj;
            // Two entries are equal only when file, name and url all match, and hashCode mixes the
            // same three fields, so equal entries hash alike.
            if (this.file.equals(attachmentEntry.file) && Preconditions.areEqual(this.name, attachmentEntry.name) && Preconditions.areEqual(this.url, attachmentEntry.url)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The file and name hashes are added before the multiply. For example, hashes 1, 2 and 3
        // give (1 + 2) * 31 + 3 = 96.
        return (CollectionUtils4.hashOf(this.file) + HashUtils3.hashString(this.name)) * 31 + HashUtils3.hashUrl(this.url);
    }
}
