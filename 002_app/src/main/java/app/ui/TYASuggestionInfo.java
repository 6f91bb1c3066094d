/*
 * Native-backed model for suggestion details: eight strings, a string list, six doubles and two
 * integers, each read from the native tree by its own hash key. SuggestionInfoFields assembles the
 * whole field set for getFieldValues and the tree updater, and getValueByHashCode resolves keys
 * through the same helper.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.List;

public final class TYASuggestionInfo extends HybridMapModelBase implements TYASuggestionInfoModel {
    public TYASuggestionInfo(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        // Reading this static field makes sure TreeUpdaterJNI is initialised before the updater is
        // built.
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        return ModelHelpers.newTreeUpdater(this, SuggestionInfoFields.buildFieldValues(this));
    }

    @Override
    public final java.util.Map getFieldValues() {
        return SuggestionInfoFields.buildFieldValues(this);
    }

    @Override
    public final String getCategory() {
        // The eight string getters all use getStringValueByHashCode, while the getters further
        // down use the optional readers and return boxed values.
        return getStringValueByHashCode(471319037);
    }

    @Override
    public final String getDescription() {
        return getStringValueByHashCode(1552962870);
    }

    @Override
    public final String getImageUrl() {
        return getStringValueByHashCode(1206424287);
    }

    @Override
    public final String getLabelText() {
        return getStringValueByHashCode(-527106106);
    }

    @Override
    public final String getPrimaryText() {
        return getStringValueByHashCode(-2143176392);
    }

    @Override
    public final String getSecondaryText() {
        return getStringValueByHashCode(-1779789343);
    }

    @Override
    public final String getSourceName() {
        return getStringValueByHashCode(-805272727);
    }

    @Override
    public final String getTrackingId() {
        return getStringValueByHashCode(-1649467243);
    }

    @Override
    public final Object getValueByHashCode(int i) {
        return SuggestionInfoFields.getValue(this, i);
    }

    @Override
    public final List getOptionalTags() {
        // Tags come from the optional string-list reader, not from a tree list.
        return getOptionalStringListByHashCode(2051029760);
    }

    @Override
    public final Double getOptionalScoreA() {
        // The five scores and the weight share one optional double reader. Their keys must stay
        // distinct, since nothing else tells them apart.
        return getOptionalDoubleValueByHashCode(-1198506631);
    }

    @Override
    public final Double getOptionalScoreB() {
        return getOptionalDoubleValueByHashCode(1987203992);
    }

    @Override
    public final Double getOptionalScoreC() {
        return getOptionalDoubleValueByHashCode(-1589210506);
    }

    @Override
    public final Double getOptionalScoreD() {
        return getOptionalDoubleValueByHashCode(-36168096);
    }

    @Override
    public final Double getOptionalScoreE() {
        return getOptionalDoubleValueByHashCode(573710063);
    }

    @Override
    public final Double getOptionalWeight() {
        return getOptionalDoubleValueByHashCode(308916814);
    }

    @Override
    public final Integer getOptionalCount() {
        // Count and rank come back as boxed Integer values from the optional int reader.
        return getOptionalIntValueByHashCode(1236501084);
    }

    @Override
    public final Integer getOptionalRank() {
        return getOptionalIntValueByHashCode(-295861847);
    }

    @Override
    public final String getTypeName() {
        return "XDTTYASuggestionInfo";
    }
}
