/*
 * Holds one optional integer, exposed as `timestamp`, in native tree storage under a single hash
 * key. getField, getTimestamp and getFieldValues all read that same key, and createTreeUpdater
 * builds its updater from the field map, so the key must stay identical in all of them.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

// Pando tree model with an optional timestamp field (Integer).
public final class LastPasswordChangeTimestampResponse extends GraphQLTreeBase implements LastPasswordChangeTimestampResponseModel {
    public LastPasswordChangeTimestampResponse(final HybridData hybridData) {
        super(hybridData);
    }
    
    @Override
    public final Object getField(final int n) {
        // Only the timestamp key is known to this model; any other hash throws instead of
        // returning null, so callers must ask only for that key.
        if (n != 55126294) {
            throw HashUtils3.unknownFieldException(n);
        }
        return this.getTimestamp();
    }
    
    @Override
    public final Integer getTimestamp() {
        // The boxed Integer return type lets a missing value come back as null rather than 0.
        return this.getOptionalIntValueByHashCode(55126294);
    }
    
    @Override
    public final Map getFieldValues() {
        final LinkedHashMap<Object, Object> linkedMapHelper = CollectionUtils4.newLinkedMap();
        // The map carries the single `timestamp` entry, read from the tree again here rather than
        // through getTimestamp.
        return ModelHelpers.copyUnmodifiableMap("timestamp", this.getOptionalIntValueByHashCode(55126294), linkedMapHelper);
    }
    
    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        // Reading the field triggers TreeUpdaterJNI's static initialization.
        final TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        return ModelHelpers.newTreeUpdater(this, this.getFieldValues());
    }
    
    @Override
    public final String getTypeName() {
        return "XDTLastPasswordChangeTimestampResponse";
    }
}
