/*
 * Hybrid-backed model for a school badge with an int priority, an optional label, a required url,
 * a text string and an optional flag, each read by integer key. SchoolsBadgeMapper resolves fields
 * by key and builds the map shared by getFieldValues and createTreeUpdater.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class SchoolsBadgeMetadata extends HybridMapModelBase implements SchoolsBadgeMetadataFields {
    public SchoolsBadgeMetadata(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public Object getFieldValue(int i) {
        return SchoolsBadgeMapper.resolveField(this, i);
    }

    @Override
    public int getPriority() {
        return getIntValueByHashCode(885580398);
    }

    @Override
    public String getBadgeLabel() {
        return getOptionalStringByHashCode(135459270);
    }

    /**
     * Uses the required-string getter, while the label uses the optional one and the text uses the
     * plain one.
     */
    @Override
    public String getBadgeUrl() {
        return getRequiredStringByHashCode(1327489142);
    }

    @Override
    public String getBadgeText() {
        return getStringValueByHashCode(-1247189897);
    }

    @Override
    public Boolean getOptionalBadgeFlag() {
        return getOptionalBooleanValueByHashCode(2138819280);
    }

    @Override
    public Map getFieldValues() {
        return SchoolsBadgeMapper.buildFieldMap(this);
    }

    @Override
    public TreeUpdaterJNI createTreeUpdater() {
        return ModelHelpers.newTreeUpdater(this, SchoolsBadgeMapper.buildFieldMap(this));
    }

    @Override
    public String getTypeName() {
        return "XDTSchoolsBadgeMetadataDict";
    }
}
