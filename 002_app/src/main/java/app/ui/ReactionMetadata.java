/*
 * Hybrid-backed model for a reaction with an int count and required name and value strings. Field
 * lookup and the field map are delegated to ReactionMetadataMapper, and the tree updater is built
 * from that same map.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ReactionMetadata extends HybridMapModelBase implements ReactionMetadataFields {
    public ReactionMetadata(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public Object getFieldValue(int i) {
        return ReactionMetadataMapper.resolveField(this, i);
    }

    @Override
    public Map getFieldValues() {
        return ReactionMetadataMapper.buildFieldMap(this);
    }

    @Override
    public TreeUpdaterJNI createTreeUpdater() {
        return ModelHelpers.newTreeUpdater(this, ReactionMetadataMapper.buildFieldMap(this));
    }

    @Override
    public int getCount() {
        return getIntValueByHashCode(94851343);
    }

    /**
     * Name and value use the required-string getter, while count reads an int.
     */
    @Override
    public String getName() {
        return getRequiredStringByHashCode(3373707);
    }

    @Override
    public String getTypeName() {
        return "XDTReactionMetadata";
    }

    @Override
    public String getValue() {
        return getRequiredStringByHashCode(111972721);
    }
}
