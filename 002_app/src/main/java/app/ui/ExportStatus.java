/*
 * Serializable holder for an export id, a download URL, a status code and an entry list, with
 * equals and hashCode over all four fields.
 */
package app.ui;

import com.dalnera.basel.toolcalls.status.export.ExportStatus$Companion;

import java.util.List;

import kotlinx.serialization.Serializable;

@Serializable
public final class ExportStatus {

    public static final ExportStatus$Companion Companion = new ExportStatus$Companion(0);
    /**
     * Only the fourth child slot gets a serializer, from ComposeLambdaFactory.createSerializer;
     * the first three are null.
     */
    public static final LazyValue3[] childSerializers = {null, null, null, ComposeLambdaFactory.createSerializer(78)};

    public List entries;
    public String exportId;
    public String downloadUrl;
    public Integer statusCode;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExportStatus)) {
            return false;
        }
        ExportStatus exportStatus = (ExportStatus) obj;
        return Preconditions.areEqual(this.exportId, exportStatus.exportId) && Preconditions.areEqual(this.downloadUrl, exportStatus.downloadUrl) && Preconditions.areEqual(this.statusCode, exportStatus.statusCode) && Preconditions.areEqual(this.entries, exportStatus.entries);
    }

    @Override
    public final int hashCode() {
        // The fields fold in as ((exportId·31 + downloadUrl)·31 + statusCode)·31 + entries.
        return HashUtils3.hashList(this.entries) + ((HashUtils3.hashInteger(this.statusCode) + ((HashUtils3.hashString(this.downloadUrl) + (HashUtils3.hashString(this.exportId) * 31)) * 31)) * 31);
    }
}
