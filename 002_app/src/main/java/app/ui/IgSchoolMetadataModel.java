/*
 * JSON-backed model whose record is the nested ig_school_metadata object, read as
 * SchoolMetadataModel and cast to IdRecordHolder; null JSON is rejected.
 */
package app.ui;

import org.json.JSONObject;

public final class IgSchoolMetadataModel extends JsonBackedModel implements RecordHolder {
    @Override
    public IdRecordHolder getRecord() {
        return (IdRecordHolder) getModel(SchoolMetadataModel.class, "ig_school_metadata");
    }

    public IgSchoolMetadataModel(JSONObject json) {
        Preconditions.requireNonNull(json);
        super(json);
    }
}
