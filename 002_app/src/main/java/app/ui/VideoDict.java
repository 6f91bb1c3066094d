/*
 * Exposes numeric, label and list fields read by integer key from a native-backed tree model.
 * ShowcaseMedia returns it from getVideoInfo. Index access and the field map come from
 * MetricsReflectionUtils.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;
import com.dalnera.api.schemas.ImmutablePandoVideoVersion;

import java.util.List;
import java.util.Map;

public final class VideoDict extends HybridMapModelBase implements NumericFieldsSource {
    public VideoDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public Object getFieldAt(int index) {
        // Index access and getFieldValues both go through MetricsReflectionUtils.
        return MetricsReflectionUtils.getFieldAt(this, index);
    }

    @Override
    public Boolean getEnabledFlag() {
        // The Boolean, Integer and Double getters return boxed values, so null-check before
        // unboxing.
        return getOptionalBooleanValueByHashCode(53851633);
    }

    @Override
    public Integer getCountValue() {
        return getOptionalIntValueByHashCode(2030838443);
    }

    @Override
    public String getLabelPrimary() {
        return getStringValueByHashCode(1370685266);
    }

    @Override
    public String getLabelSecondary() {
        return getStringValueByHashCode(-134887560);
    }

    @Override
    public Double getScore() {
        return getOptionalDoubleValueByHashCode(706299096);
    }

    @Override
    public Integer getRank() {
        return getOptionalIntValueByHashCode(-324368021);
    }

    @Override
    public String getHandle() {
        // Uses the nullable-string accessor, unlike the two labels.
        return getNullableStringValue(1151387487);
    }

    @Override
    public List getItems() {
        // List elements are materialized as ImmutablePandoVideoVersion.
        return getOptionalTreeListByHashCode(713258463, ImmutablePandoVideoVersion.class);
    }

    @Override
    public Integer getTotalCount() {
        return getOptionalIntValueByHashCode(1388977410);
    }

    @Override
    public Integer getOffset() {
        return getOptionalIntValueByHashCode(-181834353);
    }

    @Override
    public Map getFieldValues() {
        return MetricsReflectionUtils.getFieldValues(this);
    }

    @Override
    public TreeUpdaterJNI createTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        return ModelHelpers.newTreeUpdater(this, MetricsReflectionUtils.getFieldValues(this));
    }

    @Override
    public String getTypeName() {
        // The type name comes from a string table lookup, not from a literal as in the other
        // models.
        return StringTable.getString(1866);
    }
}
