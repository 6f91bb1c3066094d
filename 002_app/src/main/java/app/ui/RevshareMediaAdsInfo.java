/*
 * Hybrid-backed model with two optional booleans and an optional integer, each read as a boxed
 * value by its own integer key. RevshareMediaAdsMapper resolves fields by key and builds the field
 * map that createTreeUpdater also uses.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class RevshareMediaAdsInfo extends HybridMapModelBase implements RevshareMediaAdsInfoFields {
    public RevshareMediaAdsInfo(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public Boolean getOptionalFlag() {
        return getOptionalBooleanValueByHashCode(1125869533);
    }

    @Override
    public Integer getOptionalCount() {
        return getOptionalIntValueByHashCode(1219959475);
    }

    @Override
    public Object getFieldValue(int i) {
        return RevshareMediaAdsMapper.resolveField(this, i);
    }

    @Override
    public Boolean getOptionalFlagAlt() {
        // This key differs from the one getOptionalFlag reads, so the two booleans are separate
        // fields.
        return getOptionalBooleanValueByHashCode(-1978388916);
    }

    @Override
    public Map getFieldValues() {
        return RevshareMediaAdsMapper.buildFieldMap(this);
    }

    @Override
    public TreeUpdaterJNI createTreeUpdater() {
        return ModelHelpers.newTreeUpdater(this, RevshareMediaAdsMapper.buildFieldMap(this));
    }

    @Override
    public String getTypeName() {
        return "XDTRevshareMediaAdsInfoDict";
    }
}
