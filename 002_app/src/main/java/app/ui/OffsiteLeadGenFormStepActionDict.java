/*
 * Map-backed model of one lead form step: an action label string plus optional order and timeout
 * integers, each read by its own hash key. Map building and per-key lookup are delegated to
 * ActionStepMapper, and createTreeUpdater wraps that same map with MapFactory.newTreeUpdater.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class OffsiteLeadGenFormStepActionDict extends HybridMapModelBase implements OffsiteLeadGenFormStep {
    public OffsiteLeadGenFormStepActionDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public String getActionLabel() {
        return this.getStringValueByHashCode(-438815077);
    }

    @Override
    public Integer getOrder() {
        return this.getOptionalIntValueByHashCode(1583758243);
    }

    @Override
    public Integer getTimeout() {
        return this.getOptionalIntValueByHashCode(-1264039521);
    }

    @Override
    public String getTypeName() {
        return "XDTIGOffsiteLeadGenFormStepActionDict";
    }

    @Override
    public Map getFieldValues() {
        // Shares ActionStepMapper.toParamMap with createTreeUpdater, so both expose the same set
        // of fields.
        return ActionStepMapper.toParamMap(this);
    }

    @Override
    public TreeUpdaterJNI createTreeUpdater() {
        // touching the field initializes TreeUpdaterJNI
        TreeUpdaterJNI treeUpdater = TreeUpdaterJNI.$redex_init_class;
        Map fieldValues = ActionStepMapper.toParamMap(this);
        return MapFactory.newTreeUpdater(this, fieldValues);
    }

    @Override
    public Object getFieldValue(int hashCode) {
        return ActionStepMapper.readField(this, hashCode);
    }
}
