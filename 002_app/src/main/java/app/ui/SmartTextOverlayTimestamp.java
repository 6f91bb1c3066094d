/*
 * Read-only view over a JNI-backed timestamp model with two boxed integer fields, start and end.
 * It builds its own field map instead of using a helper class: end is put only when non-null, and
 * start goes to copyUnmodifiableMap along with the map. getValue dispatches on the same integer
 * keys that the getters read.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;

public final class SmartTextOverlayTimestamp extends HybridMapModelBase implements SmartTextOverlayTimestampModel {
    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        LinkedHashMap newLinkedHashMap = CollectionUtils4.newLinkedHashMap();
        // createTreeUpdater and getFieldValues build the map the same way, end first and then
        // start, so both stay in step.
        GraphQLModelHelpers.putIfNotNull("end", getEnd(), newLinkedHashMap);
        return ModelHelpers.newTreeUpdater(this, ModelHelpers.copyUnmodifiableMap("start", getStart(), newLinkedHashMap));
    }

    @Override
    public final Object getValue(int i) {
        switch (i) {
            case 100571:
                return getEnd();
            case 109757538:
                return getStart();
            default:
                // Any key other than the two field keys throws the error built by
                // unknownIndexError.
                throw HashUtils3.unknownIndexError(i);
        }
    }

    @Override
    public final java.util.Map getFieldValues() {
        LinkedHashMap newLinkedHashMap = CollectionUtils4.newLinkedHashMap();
        GraphQLModelHelpers.putIfNotNull("end", getEnd(), newLinkedHashMap);
        return ModelHelpers.copyUnmodifiableMap("start", getStart(), newLinkedHashMap);
    }

    @Override
    public final String getTypeName() {
        return "XDTIGNativeSmartTextOverlayTimestamp";
    }

    @Override
    public final Integer getEnd() {
        return getOptionalIntValueByHashCode(100571);
    }

    @Override
    public final Integer getStart() {
        return getOptionalIntValueByHashCode(109757538);
    }

    public SmartTextOverlayTimestamp(HybridData hybridData) {
        super(hybridData);
    }
}
