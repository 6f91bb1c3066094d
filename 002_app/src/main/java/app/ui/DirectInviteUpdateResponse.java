package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

// Pando response model for XDTIBCDirectInviteUpdateResponse: reads the required boolean `has_succeeded` (hash -1847175428), exposes it as a field map, and creates a tree updater from that map.
public final class DirectInviteUpdateResponse extends GraphQLTreeBase implements DirectInviteUpdateResponseModel {
    public DirectInviteUpdateResponse(final HybridData hybridData) {
        super(hybridData);
    }
    
    /**
     * Only the has_succeeded hash is known; any other throws.
     */
    @Override
    public final Object getField(final int n) {
        if (n != -1847175428) {
            throw HashUtils3.unknownFieldException(n);
        }
        return this.hasSucceeded();
    }
    
    @Override
    public final boolean hasSucceeded() {
        return this.getBooleanValueByHashCode(-1847175428);
    }
    
    /**
     * Reads through TreeFieldReaders with the same hash as hasSucceeded, not by calling it.
     */
    @Override
    public final Map getFieldValues() {
        final LinkedHashMap<Object, Object> linkedMapHelper = CollectionUtils4.newLinkedMap();
        return LayoutInflaterUtils.putAndReturn("has_succeeded", TreeFieldReaders.readBoolean(this, -1847175428), linkedMapHelper);
    }
    
    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        // Reading the field triggers TreeUpdaterJNI's static initialization.
        final TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        return ModelHelpers.newTreeUpdater(this, this.getFieldValues());
    }
    
    @Override
    public final String getTypeName() {
        return "XDTIBCDirectInviteUpdateResponse";
    }
}
