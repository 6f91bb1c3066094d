/*
 * Hybrid-backed model exposing two string fields, description and header, each read by a fixed
 * integer key. getFieldValue sends a key to the matching getter; getFieldValues builds an ordered
 * map of both fields, which createTreeUpdater hands to ModelHelpers.newTreeUpdater.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.AbstractMap;
import java.util.Map;

public final class SectionHeaderComponent extends HybridMapModelBase implements HeaderInfo {
    public SectionHeaderComponent(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final String getDescription() {
        return readStringField(-1724546052);
    }

    @Override
    public final Object getFieldValue(int i) {
        if (i == -1724546052) {
            return getDescription();
        }
        if (i == -1221270899) {
            return getHeader();
        }
        // Any key other than the description and header keys ends here with the exception from
        // HashUtils3.
        throw HashUtils3.newUnknownFieldException(i);
    }

    @Override
    public final String getHeader() {
        return readStringField(-1221270899);
    }

    @Override
    public final Map getFieldValues() {
        AbstractMap newLinkedHashMap = CollectionUtils4.newLinkedHashMap();
        // Description goes in first; the header entry is added by
        // SerializationHelpers.putIndexedEntry, and its return value is the result.
        newLinkedHashMap.put("description", readStringField(-1724546052));
        return SerializationHelpers.putIndexedEntry(this, "header", newLinkedHashMap, -1221270899);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        // Builds its field map through getFieldValues, so both stay in step.
        return ModelHelpers.newTreeUpdater(this, getFieldValues());
    }

    @Override
    public final String getTypeName() {
        return "XDTSectionHeaderComponent";
    }
}
