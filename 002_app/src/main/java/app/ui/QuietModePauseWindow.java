/*
 * Hybrid-backed model for a pause window whose start and end timestamps are read as Long by
 * integer key. getFieldValue, getFieldValues and createTreeUpdater expose the same two fields.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class QuietModePauseWindow extends HybridMapModelBase implements QuietModePauseWindowFields {
    public QuietModePauseWindow(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public Long getEndTimestamp() {
        return getOptionalTimeValueByHashCode(1004967602);
    }

    @Override
    public Object getFieldValue(int i) {
        // The keys match the two timestamp getters; any other key throws.
        switch (i) {
            case -1526966919:
                return getStartTimestamp();
            case 1004967602:
                return getEndTimestamp();
            default:
                throw HashUtils3.newUnknownFieldException(i);
        }
    }

    @Override
    public Map getFieldValues() {
        // The end timestamp goes in first through putIfNotNull, then copyUnmodifiableMap adds the
        // start timestamp, and its result is returned.
        LinkedHashMap values = CollectionUtils4.newLinkedHashMap();
        GraphQLModelHelpers.putIfNotNull("end_timestamp", getEndTimestamp(), values);
        return ModelHelpers.copyUnmodifiableMap("start_timestamp", getStartTimestamp(), values);
    }

    @Override
    public TreeUpdaterJNI createTreeUpdater() {
        // Mirrors getFieldValues so the tree updater sees the same fields; keep the two in step.
        LinkedHashMap values = CollectionUtils4.newLinkedHashMap();
        GraphQLModelHelpers.putIfNotNull("end_timestamp", getEndTimestamp(), values);
        return ModelHelpers.newTreeUpdater(this, ModelHelpers.copyUnmodifiableMap("start_timestamp", getStartTimestamp(), values));
    }

    @Override
    public Long getStartTimestamp() {
        return getOptionalTimeValueByHashCode(-1526966919);
    }

    @Override
    public String getTypeName() {
        return "XDTQuietModePauseWindow";
    }
}
