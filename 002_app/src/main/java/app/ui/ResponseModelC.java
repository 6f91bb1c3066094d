package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

// Pando response model with two string fields and an optional boolean flag; field reads and the
// field map are delegated to ResponseModelCHelper.
public final class ResponseModelC extends GraphQLTreeBase implements ResponseModelCModel {
    public ResponseModelC(final HybridData hybridData) {
        super(hybridData);
    }
    
    @Override
    public final String getTitle() {
        return this.getStringValueByHashCode(96632902);
    }
    
    /**
     * Boxed, so an absent flag can come back as null.
     */
    @Override
    public final Boolean getOptionalFlag() {
        return this.getOptionalBooleanValueByHashCode(-1609594047);
    }
    
    @Override
    public final Object getField(final int n) {
        return ResponseModelCHelper.readField(this, n);
    }
    
    @Override
    public final String getSubtitle() {
        return this.getStringValueByHashCode(1389545506);
    }
    
    @Override
    public final Map getFieldValues() {
        return ResponseModelCHelper.buildFieldValues(this);
    }
    
    /**
     * Starts from the same map that getFieldValues returns.
     */
    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        // Reading the field triggers TreeUpdaterJNI's static initialization.
        final TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        return ModelHelpers.newTreeUpdater(this, ResponseModelCHelper.buildFieldValues(this));
    }
    
    /**
     * The type name comes from a string table entry rather than a literal.
     */
    @Override
    public final String getTypeName() {
        return StringTable.getString(892);
    }
}
