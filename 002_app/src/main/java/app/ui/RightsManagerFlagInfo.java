/*
 * Hybrid-backed model with an optional string list, three strings, an optional boolean and a type
 * string, each read by its own integer key. RightsManagerFlagMapper resolves fields by key and
 * builds the map that getFieldValues returns and createTreeUpdater consumes.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.List;
import java.util.Map;

public final class RightsManagerFlagInfo extends HybridMapModelBase implements RightsManagerFlagInfoFields {
    public RightsManagerFlagInfo(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public List getOptionalStringList() {
        return getOptionalStringListByHashCode(1481334695);
    }

    @Override
    public Object getFieldValue(int i) {
        return RightsManagerFlagMapper.resolveField(this, i);
    }

    @Override
    public String getStringFieldA() {
        return getStringValueByHashCode(-934964668);
    }

    @Override
    public String getStringFieldB() {
        return getStringValueByHashCode(-1518183679);
    }

    @Override
    public Boolean getOptionalFlag() {
        return getOptionalBooleanValueByHashCode(-2136344583);
    }

    @Override
    public Map getFieldValues() {
        return RightsManagerFlagMapper.buildFieldMap(this);
    }

    @Override
    public TreeUpdaterJNI createTreeUpdater() {
        return ModelHelpers.newTreeUpdater(this, RightsManagerFlagMapper.buildFieldMap(this));
    }

    /**
     * getType reads a stored field, unlike getTypeName, which returns a fixed model type name.
     */
    @Override
    public String getType() {
        return getStringValueByHashCode(3575610);
    }

    @Override
    public String getTypeName() {
        return "XDTRightsManagerFlagInfoDict";
    }
}
