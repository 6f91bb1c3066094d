/*
 * Model holding an everstore handle and a frame timestamp, read through EverstoreInfo getters, an
 * integer field-id lookup or a snake_case field map; equals and hashCode use both fields.
 */
package app.ui;

import java.util.LinkedHashMap;
import java.util.Map;

public final class EverstoreFrameHandle extends ObjectBase implements EverstoreInfo {
    public Long frameTimestampMs;
    public String everstoreHandle;

    @Override
    public String getEverstoreHandle() {
        return this.everstoreHandle;
    }

    @Override
    public Object getValueByHashCode(int i) {
        // Each supported id maps to one getter; any other id throws the error built by
        // HashUtils3.unknownIdError.
        if (i == -161750271) return getFrameTimestampMs();
        if (i == -275654812) return getEverstoreHandle();
        throw HashUtils3.unknownIdError(i);
    }

    @Override
    public Long getFrameTimestampMs() {
        return this.frameTimestampMs;
    }

    @Override
    public Map getFieldValues() {
        LinkedHashMap fieldValues = CollectionUtils4.newLinkedHashMap();
        // Only the handle goes through putIfNotNull; the timestamp entry is handed to
        // copyUnmodifiableMap together with the map, and that call's result is returned.
        GraphQLModelHelpers.putIfNotNull("everstore_handle", getEverstoreHandle(), fieldValues);
        return ModelHelpers.copyUnmodifiableMap("frame_timestamp_ms", getFrameTimestampMs(), fieldValues);
    }

    public EverstoreFrameHandle(String __typename) {
        super(__typename);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EverstoreFrameHandle)) {
            return false;
        }
        EverstoreFrameHandle other2 = (EverstoreFrameHandle) other;
        return Preconditions.areEqual(this.everstoreHandle, other2.everstoreHandle) && Preconditions.areEqual(this.frameTimestampMs, other2.frameTimestampMs);
    }

    @Override
    public int hashCode() {
        // The handle term is scaled by 31 before adding the timestamp term: with terms 2 and 5 the
        // result is 67.
        return HashUtils3.stringHashOrZero(this.everstoreHandle) * 31 + HashUtils3.numberHashOrZero(this.frameTimestampMs);
    }
}
